/*
 * Mutable, Serializable holder of passenger, GST, insurance and coupon data. ModifyBookingRequest
 * reads these public fields on each call, so any unset field shows up there as null, false or 0.0.
 */
package com.fendadex.microid.coreapi.model;

import java.io.Serializable;
import java.util.List;

public class BookingDetails implements Serializable {

  public String passengerName;
  public String passengerMobile;
  public String passengerEmail;
  public List<String> paxDetailsList;
  public String gstNumber;
  public String companyName;
  public boolean travelInsurance;
  public String couponId;
  public double couponDiscount;
}
