/*
 * Shows a paid phone booking. start puts the PhoneBooking under intent_phone_booking and starts
 * this screen for a result, and onCreate reads the booking back and lists its fields in one
 * TextView.
 */
package com.fendadex.microid.microapps.module.phonebooking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;

public class PhoneBookingResultActivity extends Activity {

  public static void start(Activity activity, PhoneBooking phoneBooking, int requestCode,
      String pgDetails) {
    Intent intent = new Intent(activity, PhoneBookingResultActivity.class);
    intent.putExtra("intent_phone_booking", phoneBooking);
    // The caller gets requestCode back; JobsTest expects the code that was passed to the checkout.
    activity.startActivityForResult(intent, requestCode);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Same key as in start; a missing extra leaves booking null, and the text below then throws.
    PhoneBooking booking = getIntent().getParcelableExtra("intent_phone_booking");
    TextView text = new TextView(this);
    // Passengers are joined with ", ", so journey Jakarta 07:00, passengers Sari and Budi, amount
    // 240000 and mobile 0812 give four lines, the second reading "Passengers: Sari, Budi".
    text.setText("Booking paid: " + booking.journey() + "\nPassengers: "
        + String.join(", ", booking.passengers()) + "\nAmount: " + booking.amount()
        + "\nMobile: " + booking.mobile());
    setContentView(text);
  }
}
