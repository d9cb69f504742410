package com.fendadex.microid.microapps.module.bookingsuccess;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.microapps.App;

import javax.inject.Inject;

public class BookingResultActivity extends Activity {

  @Inject BookingApi bookingApi;

  public static void start(Activity activity, BookingRequest bookingRequest, int requestCode,
      String pgDetails, boolean isModification) {
    Intent intent = new Intent(activity, BookingResultActivity.class);
    intent.putExtra("intent_booking_request", bookingRequest);
    intent.putExtra("intent_pg_details", pgDetails);
    intent.putExtra("intent_is_modification", isModification);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    App.get(this).getComponent().inject(this);
    BookingRequest request = getIntent().getParcelableExtra("intent_booking_request");
    String seats = TextUtils.join(", ", request.seats());
    setTitle(getIntent().getBooleanExtra("intent_is_modification", false)
        ? "Booking modified" : "Booking confirmed");
    TextView text = new TextView(this);
    text.setText(request.passengerName() + "\n" + request.route() + "\nSeats: " + seats
        + "\nPickup: " + request.pickup() + "\nDropoff: " + request.dropoff());
    setContentView(text);
    if (savedInstanceState == null) {
      bookingApi.saveBooking(new BusBooking(request.passengerName(), request.route().toString(), seats));
    }
  }
}
