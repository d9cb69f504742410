package com.fendadex.microid.microapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;
import com.fendadex.microid.microapps.module.home.FragmentHostingActivity;
import com.fendadex.microid.microapps.module.home.HomeContent;
import com.fendadex.microid.microapps.module.phonebooking.PhoneBookingCheckoutActivity;
import com.fendadex.microid.microapps.module.voucherbooking.booking.checkout.IndoVoucherCheckoutActivity;
import com.fendadex.microid.stub.ApiStandIn;
import com.microapps.bushire.BusHireApp;
import com.microapps.cargo.CargoApp;

import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import timber.log.Timber;

/** Each job from its start, in the app that the manifest names, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JobsTest.PostRecordingWebView.class)
public class JobsTest {

  /** Robolectric's WebView, the payment gateway's stand-in, keeping what is posted to it. */
  @Implements(WebView.class)
  public static class PostRecordingWebView extends ShadowWebView {
    static String posted;

    @Implementation protected void postUrl(String url, byte[] postData) {
      posted = url + "?" + new String(postData);
    }
  }

  /** RxJava 1 cannot tell Robolectric's Android from here; it runs as on a plain JVM. */
  @Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
  public static class ShadowPlatformDependent {
    @Implementation protected static void __staticInitializer__() {
    }
  }

  @BeforeClass public static void startApi() throws Exception {
    ApiStandIn.start();
  }

  static Activity open(Consumer<Activity> start) throws Exception {
    Activity caller = Robolectric.buildActivity(Activity.class).create().get();
    start.accept(caller);
    return open(shadowOf(caller).getNextStartedActivity());
  }

  static Activity open(Intent intent) throws Exception {
    return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
        .asSubclass(Activity.class), intent).setup().get();
  }

  static View shown(Activity activity) {
    return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  /** The gateway returns to the checkout; gives the screen that the checkout started, if any. */
  static Intent returnFromGateway(Activity checkout, String url) {
    WebView webView = (WebView) shown(checkout);
    assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url));
    return shadowOf(checkout).getNextStartedActivity();
  }

  @Test public void appStartWiresReportingAnalyticsAndGraphs() {
    App app = (App) RuntimeEnvironment.getApplication();
    assertEquals("Bus Operator", app.getSystemService(NotificationManager.class)
        .getNotificationChannel("Bus Operator").getName());
    assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").toString().contains("version_code=17210200"));
    Timber.d("not reported");
    Timber.w("slow network");
    String reported = ShadowLog.getLogsForTag("FirebaseCrashlytics").toString();
    assertTrue(reported.contains("slow network") && !reported.contains("not reported"));
    assertEquals(BuildConfig.WEBSITE_URL, BusHireApp.component().websiteUrl());
    assertEquals(BuildConfig.WEBSITE_URL + BuildConfig.BASE_URL + BuildConfig.AGENT_ID,
        CargoApp.component().websiteUrl() + CargoApp.component().baseUrl() + CargoApp.component().agentId());
  }

  @Test public void myAccountRefusesNoAmountThenReviewsPaysAndShowsTheRecharge() throws Exception {
    Activity home = open(caller -> FragmentHostingActivity.start(caller, HomeContent.MyAccount));
    ViewGroup form = (ViewGroup) shown(home);
    form.getChildAt(1).performClick();
    assertEquals("Enter an amount", ((EditText) form.getChildAt(0)).getError().toString());
    ((EditText) form.getChildAt(0)).setText("500");
    form.getChildAt(1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ViewGroup review = (ViewGroup) shown(home);
    assertEquals("Prepaid card recharge: 500", text(review.getChildAt(0)));
    for (int i = 0; i < 500 && !review.getChildAt(1).isEnabled(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    review.getChildAt(1).performClick();
    Activity checkout = open(shadowOf(home).getNextStartedActivity());
    assertTrue(PostRecordingWebView.posted.startsWith("https://www.busoperator.example/api/payment/makePaymentPrepaid?"));
    assertTrue(PostRecordingWebView.posted.contains("intent_pg_details=gateway%3Dcard%3Bmerchant%3DM-42182"));
    assertTrue(PostRecordingWebView.posted.contains("%7B%22amount%22%3A%22500%22%7D"));
    assertTrue(PostRecordingWebView.posted.contains("intent_app_version=21.02.00"));
    assertNull(returnFromGateway(checkout, "https://www.busoperator.example/pg?status=cancelled"));
    assertEquals("Prepaid card recharged with 500",
        text(shown(open(returnFromGateway(checkout, "https://www.busoperator.example/pg?status=success")))));
  }

  @Test public void phoneBookingPaysAtItsPageAndShowsTheBooking() throws Exception {
    PhoneBooking booking = PhoneBooking.create("0812", "Jakarta 07:00", Arrays.asList("Sari", "Budi"), "240000");
    Activity pay = open(caller -> PhoneBookingCheckoutActivity.start(caller, 9, booking, "https://pay.example/77"));
    assertEquals("https://pay.example/77", shadowOf((WebView) shown(pay)).getLastLoadedUrl());
    assertNull(returnFromGateway(pay, "https://www.busoperator.example/pg?status=declined"));
    assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
    Intent result = returnFromGateway(pay, "https://www.busoperator.example/pg?status=success");
    assertEquals(9, shadowOf(pay).getNextStartedActivityForResult().requestCode);
    assertEquals("Booking paid: Jakarta 07:00\nPassengers: Sari, Budi\nAmount: 240000\nMobile: 0812",
        text(shown(open(result))));
  }

  @Test public void voucherBookingPostsAndShowsOrderAndPaymentModeFromTheReturn() throws Exception {
    IndoVoucherBookingRequest request =
        IndoVoucherBookingRequest.create("Jakarta - Bandung", Arrays.asList("Sari", "Budi"), "220000");
    Activity pay = open(caller -> IndoVoucherCheckoutActivity.start(caller, request, "card", "ORD-5"));
    assertTrue(PostRecordingWebView.posted.startsWith("https://www.coachbooking.example/api/payment/makePaymentAPPVouvher?"));
    assertTrue(PostRecordingWebView.posted.contains("intent_order_id=ORD-5"));
    assertTrue(PostRecordingWebView.posted.contains("%22passengers%22%3A%5B%22Sari%22%2C%22Budi%22%5D"));
    Intent result = returnFromGateway(pay, "https://www.coachbooking.example/pg?status=success&paymentMode=2");
    assertEquals("Voucher booked: Jakarta - Bandung\nPassengers: Sari, Budi\nAmount: 220000\nOrder: ORD-5"
        + "\nPayment mode: 2", text(shown(open(result))));
  }
}
