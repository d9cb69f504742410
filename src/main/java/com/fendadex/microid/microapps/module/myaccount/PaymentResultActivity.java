package com.fendadex.microid.microapps.module.myaccount;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.RechargeRequest;

public class PaymentResultActivity extends Activity {

  public static void start(Activity activity, RechargeRequest rechargeRequest, int requestCode,
      String pgDetails) {
    Intent intent = new Intent(activity, PaymentResultActivity.class);
    intent.putExtra("intent_recharge_request", rechargeRequest);
    intent.putExtra("intent_pg_details", pgDetails);
    activity.startActivityForResult(intent, requestCode);
  }
}
