/*
 * Base activity for the booking-modification info step. It runs initDependencies in onCreate and
 * leaves the rest of the flow to subclasses. Hooks build the pickup and dropoff choosers and the
 * checkout review for a route and seats. A final hook launches checkout with the finished
 * ModifyBookingRequest, the gateway details string and the isPhonePeApp flag.
 */
package com.fendadex.microid.coreui.modifybooking.bookinginfo;

import android.app.Activity;
import android.os.Bundle;

import com.fendadex.microid.coreapi.model.Dropoff;
import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.coreapi.model.Pickup;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview.AbsModifyCheckoutReviewFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.dropoff.ChooseDropoffFragment;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.pickup.ChoosePickupFragment;

import java.util.List;

public abstract class AbsModifyBookingInfoActivity extends Activity {

  /**
   * Injection happens after super.onCreate and before any subclass hook runs, so subclasses can
   * rely on their injected fields in those hooks.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
  }

  protected abstract void initDependencies();

  public abstract String getWebSiteURL();

  protected abstract ChoosePickupFragment callPickupFragment(List<Pickup> pickupList);

  protected abstract ChooseDropoffFragment callDropOffFragment(List<Dropoff> dropoffList);

  protected abstract AbsModifyCheckoutReviewFragment getCheckoutReviewFragment(Route route,
      List<Seat> seats);

  /**
   * AbsModifyCheckoutActivity reads the request and details back from the "intent_booking_request"
   * and "intent_pg_details" extras.
   */
  protected abstract void callCheckoutActivity(ModifyBookingRequest bookingRequest,
      String pgDetails, boolean isPhonePeApp);
}
