/*
 * Parcelable request for modifying a booking, combining BookingDetails, modification charges, the
 * route and the chosen seats. The passenger accessors read straight from the details object.
 * AbsModifyCheckoutActivity receives this request through its "intent_booking_request" extra.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue public abstract class ModifyBookingRequest implements Parcelable {

  public abstract BookingDetails details();

  public abstract ModificationChargesResponse charges();

  public abstract Route route();

  public abstract List<Seat> selectedSeats();

  @Nullable public abstract Pickup pickup();

  @Nullable public abstract Dropoff dropoff();

  public static ModifyBookingRequest create(BookingDetails details,
      ModificationChargesResponse charges, Route route, List<Seat> seats) {
    // The two trailing nulls fill the @Nullable pickup and dropoff slots, so create always leaves
    // both empty. Details, charges, route and seats must be non-null or the generated constructor
    // throws.
    return new AutoValue_ModifyBookingRequest(details, charges, route, seats, null, null);
  }

  /**
   * Each of these accessors reads details() at call time. The request keeps a reference to the
   * mutable BookingDetails, so later field changes show through here.
   */
  public String passengerName() {
    return details().passengerName;
  }

  public String passengerMobile() {
    return details().passengerMobile;
  }

  public String passengerEmail() {
    return details().passengerEmail;
  }

  public List<String> paxDetailsList() {
    return details().paxDetailsList;
  }

  public String gstNumber() {
    return details().gstNumber;
  }

  public String companyName() {
    return details().companyName;
  }

  public boolean travelInsurance() {
    return details().travelInsurance;
  }

  public String couponId() {
    return details().couponId;
  }

  public double couponDiscount() {
    return details().couponDiscount;
  }
}
