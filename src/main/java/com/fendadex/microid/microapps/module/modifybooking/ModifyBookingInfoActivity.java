/*
 * Connects the modify-booking info flow to this app. start() packs the booking details, charges,
 * route and seats into one ModifyBookingRequest extra. The overrides hand the base activity its
 * pickup, dropoff and checkout-review fragments. callCheckoutActivity passes the final request on
 * to ModifyCheckoutActivity.
 */
package com.fendadex.microid.microapps.module.modifybooking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.ModificationChargesResponse;
import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.AbsModifyBookingInfoActivity;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview.AbsModifyCheckoutReviewFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.pickup.ChoosePickupFragment;
import com.fendadex.microid.microapps.App;

import java.util.List;

public class ModifyBookingInfoActivity extends AbsModifyBookingInfoActivity {

  public static void start(Activity activity, Route route, List<Seat> seats,
      BookingDetails details, ModificationChargesResponse chargesResponse, int requestCode) {
    final Intent intent = new Intent(activity, ModifyBookingInfoActivity.class);
    // All four inputs travel as one ModifyBookingRequest stored under a single key, so the object
    // must be a type an Intent can carry (Parcelable or Serializable).
    intent.putExtra("booking_request_data",
        ModifyBookingRequest.create(details, chargesResponse, route, seats));
    // Started for a result, so the caller gets requestCode back when this screen finishes.
    activity.startActivityForResult(intent, requestCode);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override public String getWebSiteURL() {
    return WebSiteURLParser.getWebsiteURL("http://www.busoperator.example/");
  }

  @Override protected ChoosePickupFragment callPickupFragment(List<Pickup> pickupList) {
    return ChoosePickupFragment.get(pickupList);
  }

  @Override protected ChooseDropoffFragment callDropOffFragment(List<Dropoff> dropoffList) {
    return ChooseDropoffFragment.get(dropoffList);
  }

  @Override protected AbsModifyCheckoutReviewFragment getCheckoutReviewFragment(Route route,
      List<Seat> seats) {
    return ModifyCheckoutReviewFragment.get(route, seats);
  }

  @Override
  protected void callCheckoutActivity(ModifyBookingRequest bookingRequest, String pgDetails, boolean isPhonePeApp) {
    // The result is set before checkout is launched. A later finish of this activity therefore
    // reports RESULT_OK unless another setResult call replaces it.
    setResult(RESULT_OK);
    // Launches checkout with the fixed request code 201 and forwards the request and gateway
    // details unchanged.
    ModifyCheckoutActivity.start(this, 201, bookingRequest, pgDetails, isPhonePeApp);
  }
}
