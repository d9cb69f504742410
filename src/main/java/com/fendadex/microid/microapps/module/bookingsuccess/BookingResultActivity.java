/*
 * Result screen for bookings, launched for a result.
 */
package com.fendadex.microid.microapps.module.bookingsuccess;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.BookingRequest;

public class BookingResultActivity extends Activity {

  public static void start(Activity activity, BookingRequest bookingRequest, int requestCode,
      String pgDetails, boolean isModification) {
    Intent intent = new Intent(activity, BookingResultActivity.class);
    // The result comes back to the caller's onActivityResult under the requestCode passed in.
    activity.startActivityForResult(intent, requestCode);
  }
}
