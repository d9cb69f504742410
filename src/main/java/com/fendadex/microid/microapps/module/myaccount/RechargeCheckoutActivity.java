/*
 * Checks out a prepaid-card recharge. start() passes the request and payment-gateway details in
 * the intent, and the prepaid payment endpoint is supplied to the base activity. gotoPaymentResult
 * forwards the outcome to PaymentResultActivity.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.checkout.AbsRechargeCheckoutActivity;
import com.fendadex.microid.microapps.App;

public class RechargeCheckoutActivity extends AbsRechargeCheckoutActivity {

  public static void start(Activity activity, String pgDetails,
      RechargeRequest rechargeRequest) {
    Intent intent = new Intent(activity, RechargeCheckoutActivity.class);
    intent.putExtra("intent_recharge_request", rechargeRequest);
    intent.putExtra("intent_pg_details", pgDetails);
    // Started with startActivity rather than for a result, so the caller gets no result back from
    // this screen.
    activity.startActivity(intent);
  }

  @Override protected void initDependencies() {
    super.initDependencies();
    App.get(this).getComponent().inject(this);
  }

  @Override protected void gotoPaymentResult(int requestCode, RechargeRequest bookingRequest,
      String pgDetails) {
    // The requestCode and pgDetails from the base activity are forwarded unchanged, together with
    // the recharge request.
    PaymentResultActivity.start(this, bookingRequest, requestCode, pgDetails);
  }

  @Override protected String getPaymentUrl() {
    return "https://www.busoperator.example/api/payment/makePaymentPrepaid";
  }

  @Override protected String getPgUrl() {
    return "https://www.busoperator.example/";
  }
}
