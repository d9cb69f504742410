/*
 * Immutable booking request generated by AutoValue and made Parcelable so it can ride in an Intent
 * extra. It holds the outbound route, seats, pickup and dropoff, the passenger, GST, insurance and
 * coupon data, and optional return-trip fields. create is the only factory, and
 * BookingResultActivity.start takes an instance of this class.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue public abstract class BookingRequest implements Parcelable {

  public abstract Route route();

  public abstract String appVersion();

  public abstract List<Seat> seats();

  @Nullable public abstract Route returnRoute();

  @Nullable public abstract List<Seat> returnSeats();

  @Nullable public abstract String returnDate();

  /**
   * Nothing in this class ties the isReturnTrip flag to whether the nullable return fields are
   * filled.
   */
  public abstract boolean isReturnTrip();

  @Nullable public abstract Pickup returnPickup();

  @Nullable public abstract Dropoff returnDropoff();

  public abstract Pickup pickup();

  public abstract Dropoff dropoff();

  public abstract String passengerName();

  public abstract String passengerMobile();

  public abstract String passengerEmail();

  public abstract List<String> paxDetailsList();

  @Nullable public abstract String gstNumber();

  @Nullable public abstract String companyName();

  public abstract boolean travelInsurance();

  @Nullable public abstract String couponId();

  public abstract double couponDiscount();

  /**
   * Arguments are handed positionally to the generated constructor in accessor order. Swapping two
   * values of the same type, such as passengerName and passengerMobile, still compiles but stores
   * each under the wrong property.
   */
  public static BookingRequest create(Route route, String appVersion, List<Seat> seats,
      Route returnRoute, List<Seat> returnSeats, String returnDate, boolean isReturnTrip,
      Pickup returnPickup, Dropoff returnDropoff, Pickup pickup, Dropoff dropoff,
      String passengerName, String passengerMobile, String passengerEmail,
      List<String> paxDetailsList, String gstNumber, String companyName, boolean travelInsurance,
      String couponId, double couponDiscount) {
    return new AutoValue_BookingRequest(route, appVersion, seats, returnRoute, returnSeats,
        returnDate, isReturnTrip, returnPickup, returnDropoff, pickup, dropoff, passengerName,
        passengerMobile, passengerEmail, paxDetailsList, gstNumber, companyName, travelInsurance,
        couponId, couponDiscount);
  }
}
