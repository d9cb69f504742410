package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

public abstract class RechargeRequest implements Parcelable {
}
