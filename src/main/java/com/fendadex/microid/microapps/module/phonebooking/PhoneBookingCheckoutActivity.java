/*
 * Handles payment for a phone booking. start() stores the booking, gateway details and request
 * code in the intent. gotoBookingResult sends the outcome to PhoneBookingResultActivity with the
 * result code supplied by the base activity.
 */
package com.fendadex.microid.microapps.module.phonebooking;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;
import com.fendadex.microid.coreui.phonebooking.AbsPhoneBookingCheckoutActivity;
import com.fendadex.microid.microapps.App;

public class PhoneBookingCheckoutActivity extends AbsPhoneBookingCheckoutActivity {

  public static void start(Activity activity, int requestCode, PhoneBooking phoneBooking, String pgDetails) {
    Intent intent = new Intent(activity, PhoneBookingCheckoutActivity.class);
    intent.putExtra("intent_phone_booking", phoneBooking);
    // The payment-gateway details go under "intent_url", unlike the "intent_pg_details" key used
    // by the other checkout screens.
    intent.putExtra("intent_url", pgDetails);
    // The request code is stored in the intent as well as passed to startActivityForResult, so the
    // started activity can read it from its extras.
    intent.putExtra("intent_req_code", requestCode);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override protected void initDependencies() {
    App.get(this).getComponent().inject(this);
  }

  @Override public void gotoBookingResult(int appResultCode, PhoneBooking phoneBooking,
      String pgDetails) {
    PhoneBookingResultActivity.start(this, phoneBooking, appResultCode, pgDetails);
  }

  @Override protected String getPgUrl() {
    return "https://www.busoperator.example/";
  }
}
