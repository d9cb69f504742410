/*
 * Payment screen for phone bookings that opens "intent_url" with a plain GET instead of posting
 * the extras. On success, it passes gotoBookingResult the "intent_req_code" (0 when absent), the
 * PhoneBooking from "intent_phone_booking" and that same URL.
 */
package com.fendadex.microid.coreui.phonebooking;

import android.net.Uri;

import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;
import com.fendadex.microid.coreui.payment.AbsPaymentActivity;

public abstract class AbsPhoneBookingCheckoutActivity extends AbsPaymentActivity {

  @Override protected String getPaymentUrl() {
    return getIntent().getStringExtra("intent_url");
  }

  /**
   * This replaces the base form POST entirely; the base class calls it at the end of onCreate,
   * once webView is set.
   */
  @Override protected void openGateway() {
    webView.loadUrl(getPaymentUrl());
  }

  @Override protected void onPaymentSuccess(Uri returnUrl) {
    gotoBookingResult(getIntent().getIntExtra("intent_req_code", 0),
        getIntent().getParcelableExtra("intent_phone_booking"),
        getPaymentUrl());
  }

  public abstract void gotoBookingResult(int appResultCode, PhoneBooking phoneBooking,
      String pgDetails);
}
