/*
 * Payment screen for voucher bookings. On success, it parses "paymentMode" from the gateway return
 * URL and passes it on together with the request from "intent_booking_request", "intent_order_id"
 * and "intent_pg_details".
 */
package com.fendadex.microid.coreui.voucherbooking.booking.checkout;

import android.net.Uri;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.coreui.payment.AbsPaymentActivity;

public abstract class AbsIndoVoucherChekoutActivity extends AbsPaymentActivity {

  @Override protected void onPaymentSuccess(Uri returnUrl) {
    // For example, paymentMode=2 yields 2. A missing or non-numeric value makes parseInt throw
    // NumberFormatException.
    gotoBookingResult(Integer.parseInt(returnUrl.getQueryParameter("paymentMode")),
        getIntent().getParcelableExtra("intent_booking_request"),
        getIntent().getStringExtra("intent_order_id"),
        getIntent().getStringExtra("intent_pg_details"));
  }

  protected abstract void gotoBookingResult(int paymentMode,
      IndoVoucherBookingRequest indoVoucherBookingRequest, String orderId, String pgDetails);
}
