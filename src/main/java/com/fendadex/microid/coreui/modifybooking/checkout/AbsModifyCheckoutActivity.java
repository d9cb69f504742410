/*
 * Payment screen for booking modifications. On a successful gateway return, it passes the shared
 * result request code to the subclass's gotoBookingResult. It also passes the ModifyBookingRequest
 * from "intent_booking_request" and the "intent_pg_details" string, without using the return URL.
 */
package com.fendadex.microid.coreui.modifybooking.checkout;

import android.net.Uri;

import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.coreui.payment.AbsPaymentActivity;

public abstract class AbsModifyCheckoutActivity extends AbsPaymentActivity {

  @Override protected void onPaymentSuccess(Uri returnUrl) {
    gotoBookingResult(REQUEST_CODE_PAYMENT_RESULT,
        getIntent().getParcelableExtra("intent_booking_request"),
        getIntent().getStringExtra("intent_pg_details"));
  }

  public abstract void gotoBookingResult(int requestCode, ModifyBookingRequest bookingRequest,
      String pgDetails);
}
