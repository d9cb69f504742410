/*
 * Parcelable voucher booking request made of source and destination city info plus a list of
 * buses. create takes an ArrayList, which matches what AbsSearchFragment.callVoucherActivity
 * supplies, while the accessor exposes it as a List. All three values must be non-null.
 */
package com.fendadex.microid.coreapi.model;

import android.os.Parcelable;

import com.fendadex.microid.coreapi.model.tripresponse.BusInfo;
import com.fendadex.microid.coreapi.model.tripresponse.CityInfo;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.List;

@AutoValue public abstract class VoucherBookingRequest implements Parcelable {

  public abstract CityInfo source();

  public abstract CityInfo destination();

  public abstract List<BusInfo> buses();

  public static VoucherBookingRequest create(CityInfo source, CityInfo destination,
      ArrayList<BusInfo> buses) {
    return new AutoValue_VoucherBookingRequest(source, destination, buses);
  }
}
