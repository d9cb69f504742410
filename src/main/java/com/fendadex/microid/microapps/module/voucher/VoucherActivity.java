/*
 * Voucher screen opened with its booking request under intent_voucher_request; it is started
 * without a request code, so nothing comes back to the caller.
 */
package com.fendadex.microid.microapps.module.voucher;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.VoucherBookingRequest;

public class VoucherActivity extends Activity {

  public static void start(Activity activity, VoucherBookingRequest bookingRequest) {
    Intent intent = new Intent(activity, VoucherActivity.class);
    intent.putExtra("intent_voucher_request", bookingRequest);
    activity.startActivity(intent);
  }
}
