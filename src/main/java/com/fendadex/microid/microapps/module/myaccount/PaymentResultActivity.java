/*
 * Shows the outcome of a prepaid card recharge. start packs the RechargeRequest into the intent,
 * and onCreate reads it back under the same key and shows its amount in a single TextView.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.RechargeRequest;

public class PaymentResultActivity extends Activity {

  public static void start(Activity activity, RechargeRequest rechargeRequest, int requestCode,
      String pgDetails) {
    Intent intent = new Intent(activity, PaymentResultActivity.class);
    intent.putExtra("intent_recharge_request", rechargeRequest);
    // Starting for a result lets the caller match the finished screen by requestCode.
    activity.startActivityForResult(intent, requestCode);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The key must match the one used in start; without that extra, request is null and the next
    // line throws.
    RechargeRequest request = getIntent().getParcelableExtra("intent_recharge_request");
    TextView text = new TextView(this);
    // An amount of 500 gives "Prepaid card recharged with 500", which JobsTest checks.
    text.setText("Prepaid card recharged with " + request.amount());
    setContentView(text);
  }
}
