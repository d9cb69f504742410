package com.fendadex.microid.microapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;
import com.fendadex.microid.microapps.module.phonebooking.PhoneBookingCheckoutActivity;
import com.fendadex.microid.microapps.module.phonebooking.PhoneBookingResultActivity;
import com.fendadex.microid.microapps.module.voucherbooking.booking.bookingresult.IndoVoucherBookingResultActivity;
import com.fendadex.microid.microapps.module.voucherbooking.booking.checkout.IndoVoucherCheckoutActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PhoneAndVoucherCheckoutTest extends AppTest {

  private static String text(Activity activity) {
    return ((TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0))
        .getText().toString();
  }

  @Test public void phoneBookingPaysAtItsPageAndShowsTheBooking() {
    PhoneBooking booking = PhoneBooking.create("0812", "Jakarta - Bandung 07:00",
        Arrays.asList("Sari", "Budi"), "240000");
    Intent start = started(caller -> PhoneBookingCheckoutActivity.start(caller, 9, booking,
        "https://pay.busoperator.example/phone/77"));
    Activity pay = Robolectric.buildActivity(PhoneBookingCheckoutActivity.class, start).setup().get();
    WebView page = (WebView) ((ViewGroup) pay.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals("https://pay.busoperator.example/phone/77", shadowOf(page).getLastLoadedUrl());
    assertNull(returnFromGateway(pay, "https://www.busoperator.example/pg?status=declined"));
    assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
    Intent result = returnFromGateway(pay, "https://www.busoperator.example/pg?status=success");
    assertEquals(9, shadowOf(pay).getNextStartedActivityForResult().requestCode);
    assertEquals("Booking paid: Jakarta - Bandung 07:00\nPassengers: Sari, Budi\nAmount: 240000\nMobile: 0812",
        text(Robolectric.buildActivity(PhoneBookingResultActivity.class, result).setup().get()));
  }

  @Test public void voucherBookingShowsOrderAndPaymentModeFromTheReturn() {
    IndoVoucherBookingRequest request = IndoVoucherBookingRequest.create("Jakarta - Bandung",
        Arrays.asList("Sari", "Budi"), "220000");
    Intent start = started(caller -> IndoVoucherCheckoutActivity.start(caller, request, "pg", "ORD-5"));
    Activity pay = Robolectric.buildActivity(IndoVoucherCheckoutActivity.class, start).setup().get();
    Intent result = returnFromGateway(pay, "https://www.coachbooking.example/pg?status=success&paymentMode=2");
    assertEquals("Voucher booked: Jakarta - Bandung\nPassengers: Sari, Budi\nAmount: 220000\nOrder: ORD-5\nPayment mode: 2",
        text(Robolectric.buildActivity(IndoVoucherBookingResultActivity.class, result).setup().get()));
  }
}
