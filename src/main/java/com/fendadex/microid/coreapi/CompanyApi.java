package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.coreapi.remote.TokenService;

public class CompanyApi {

  public CompanyApi(BusDataStore busDataStore, MicrositeService micrositeService,
      TokenService tokenService, PreferenceApi preferenceApi, int agentId) {
  }
}
