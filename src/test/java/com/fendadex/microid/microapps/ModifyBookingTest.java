package com.fendadex.microid.microapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListFragment;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.ModificationChargesResponse;
import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;
import com.fendadex.microid.microapps.module.home.HomeContent;
import com.fendadex.microid.microapps.module.modifybooking.ModifyBookingInfoActivity;
import com.fendadex.microid.microapps.module.modifybooking.ModifyCheckoutActivity;
import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

public class ModifyBookingTest extends AppTest {

  private static <T> T json(String json, Class<T> type) {
    return new Gson().fromJson(json, type);
  }

  private static void choose(Activity activity, int position) {
    ListFragment list = (ListFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    list.onListItemClick(list.getListView(), null, position, position);
    shadowOf(android.os.Looper.getMainLooper()).idle();
  }

  @Test public void modifyChoosePointsReviewPayAndSeeTheSavedBooking() throws Exception {
    Route route = json("{fromCity:'Jakarta',toCity:'Bandung',travels:'Day Express',departure:'07:00',"
        + "pickups:[{name:'Gambir'},{name:'Cawang'}],dropoffs:[{name:'Pasteur'},{name:'Dago'}]}", Route.class);
    BookingDetails details = json("{passengerName:'Sari',passengerMobile:'0812',passengerEmail:'s@x.id',"
        + "paxDetailsList:['Sari','Budi']}", BookingDetails.class);
    Intent start = started(caller -> ModifyBookingInfoActivity.start(caller, route,
        Arrays.asList(json("{number:'3A'}", Seat.class), json("{number:'3B'}", Seat.class)), details,
        json("{modificationCharge:15000}", ModificationChargesResponse.class), 7));
    Activity info = Robolectric.buildActivity(ModifyBookingInfoActivity.class, start).setup().get();
    choose(info, 1);
    choose(info, 1);
    ViewGroup review = (ViewGroup) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0);
    assertTrue(((TextView) review.getChildAt(0)).getText().toString().endsWith("Seats: 3A, 3B\nModification charges: 15000.0"));
    review.getChildAt(1).performClick();
    waitFor(() -> shadowOf(info).peekNextStartedActivityForResult() != null);
    ShadowActivity.IntentForResult checkout = shadowOf(info).getNextStartedActivityForResult();
    assertEquals(201, checkout.requestCode);
    assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
    assertEquals("{\"gateway\":\"card\",\"merchantId\":\"M-42182\"}", checkout.intent.getStringExtra("intent_pg_details"));
    ModifyBookingRequest request = checkout.intent.getParcelableExtra("intent_booking_request");
    assertEquals("Cawang", request.pickup().name);
    assertEquals("Dago", request.dropoff().name);

    Activity pay = Robolectric.buildActivity(ModifyCheckoutActivity.class, checkout.intent).setup().get();
    assertNull(returnFromGateway(pay, "https://www.busoperator.example/pg?status=failure"));
    assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
    Intent result = returnFromGateway(pay, "https://www.busoperator.example/pg?status=success");
    BookingRequest booking = result.getParcelableExtra("intent_booking_request");
    assertEquals("Sari", booking.passengerName());
    assertEquals(2, booking.seats().size());
    assertEquals("Dago", booking.dropoff().name);

    Robolectric.buildActivity(BookingResultActivity.class, result).setup();
    Activity home = home(HomeContent.MyBookings);
    ListFragment bookings = (ListFragment) home.getFragmentManager().findFragmentById(android.R.id.content);
    waitFor(() -> bookings.getListAdapter() != null);
    assertEquals("Jakarta - Bandung, Day Express at 07:00, fare 0.0\nSari, seats 3A, 3B",
        bookings.getListAdapter().getItem(0).toString());
  }
}
