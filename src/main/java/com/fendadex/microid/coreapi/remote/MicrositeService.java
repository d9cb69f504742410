package com.fendadex.microid.coreapi.remote;

public interface MicrositeService {
}
