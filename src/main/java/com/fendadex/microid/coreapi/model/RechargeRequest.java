/*
 * Parcelable recharge request holding only the amount, kept as the text the user typed. It travels
 * under the "intent_recharge_request" key, both as a fragment argument and as an Intent extra.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue public abstract class RechargeRequest implements Parcelable {

  public abstract String amount();

  public static RechargeRequest create(String amount) {
    return new AutoValue_RechargeRequest(amount);
  }
}
