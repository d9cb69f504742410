/*
 * Runs the payment step of a booking modification. start() puts the request, payment-gateway
 * details and app version into the intent, and the base activity works with the URLs these
 * overrides return. gotoBookingResult turns the ModifyBookingRequest into a plain BookingRequest
 * so the shared BookingResultActivity can show the outcome.
 */
package com.fendadex.microid.microapps.module.modifybooking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.coreui.modifybooking.checkout.AbsModifyCheckoutActivity;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.BuildConfig;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;

public class ModifyCheckoutActivity extends AbsModifyCheckoutActivity {

  /**
   * isPhonePeApp is accepted here but not put into the intent.
   */
  public static void start(Activity activity, int requestCode, ModifyBookingRequest bookingRequest,
      String pgDetails, boolean isPhonePeApp) {
    Intent intent = new Intent(activity, ModifyCheckoutActivity.class);
    intent.putExtra("intent_booking_request", bookingRequest);
    intent.putExtra("intent_pg_details", pgDetails);
    // The version name comes from BuildConfig, the constants generated by the build, so it tracks
    // the app's versionName.
    intent.putExtra("intent_app_version", BuildConfig.VERSION_NAME);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override
  public void gotoBookingResult(int requestCode, ModifyBookingRequest bookingRequest, String pgDetails) {
    // Values a modification request does not carry are passed as null, and the flag among them is
    // false. Only the route, seats, pickup, dropoff, passenger, GST, company, insurance and coupon
    // values are copied across. requestCode, pgDetails and the trailing true go to
    // BookingResultActivity unchanged.
    BookingResultActivity.start(this, BookingRequest.create(
            bookingRequest.route(),
            BuildConfig.VERSION_NAME,
            bookingRequest.selectedSeats(),
            null,
            null,
            null,
            false,
            null,
            null,
            bookingRequest.pickup(),
            bookingRequest.dropoff(),
            bookingRequest.passengerName(),
            bookingRequest.passengerMobile(),
            bookingRequest.passengerEmail(),
            bookingRequest.paxDetailsList(),
            bookingRequest.gstNumber(),
            bookingRequest.companyName(),
            bookingRequest.travelInsurance(),
            bookingRequest.couponId(),
            bookingRequest.couponDiscount()
        ),
        requestCode, pgDetails, true);
  }

  @Override
  protected String getPaymentUrl() {
    // Modification payment endpoint. RechargeCheckoutActivity returns a different path on the same
    // host.
    return "https://www.busoperator.example/api/payment/makePaymentAPPV4";
  }

  @Override protected String getPgUrl() {
    return "https://www.busoperator.example/";
  }
}
