/*
 * Payment screen for prepaid card recharges. On a successful gateway return, it hands the result
 * request code to gotoPaymentResult. It also hands over the RechargeRequest from
 * "intent_recharge_request" and the "intent_pg_details" string.
 */
package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.checkout;

import android.net.Uri;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreui.payment.AbsPaymentActivity;

public abstract class AbsRechargeCheckoutActivity extends AbsPaymentActivity {

  @Override protected void onPaymentSuccess(Uri returnUrl) {
    gotoPaymentResult(REQUEST_CODE_PAYMENT_RESULT,
        getIntent().getParcelableExtra("intent_recharge_request"),
        getIntent().getStringExtra("intent_pg_details"));
  }

  protected abstract void gotoPaymentResult(int requestCode, RechargeRequest bookingRequest,
      String pgDetails);
}
