/*
 * Parcelable phone booking with mobile, journey, passengers and amount, all required to be
 * non-null. AbsPhoneBookingCheckoutActivity reads it from the "intent_phone_booking" extra and
 * hands it on after a successful payment.
 */
package com.fendadex.microid.coreapi.model.phonebooking;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue public abstract class PhoneBooking implements Parcelable {

  public abstract String mobile();

  public abstract String journey();

  public abstract List<String> passengers();

  public abstract String amount();

  public static PhoneBooking create(String mobile, String journey, List<String> passengers,
      String amount) {
    return new AutoValue_PhoneBooking(mobile, journey, passengers, amount);
  }
}
