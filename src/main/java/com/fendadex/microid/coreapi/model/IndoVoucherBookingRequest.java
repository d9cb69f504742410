/*
 * Immutable, Parcelable voucher booking request holding the voucher, the passengers and the amount
 * as text. AbsIndoVoucherChekoutActivity reads it back from the "intent_booking_request" extra,
 * and every value must be non-null.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue public abstract class IndoVoucherBookingRequest implements Parcelable {

  public abstract String voucher();

  public abstract List<String> passengers();

  public abstract String amount();

  public static IndoVoucherBookingRequest create(String voucher, List<String> passengers,
      String amount) {
    return new AutoValue_IndoVoucherBookingRequest(voucher, passengers, amount);
  }
}
