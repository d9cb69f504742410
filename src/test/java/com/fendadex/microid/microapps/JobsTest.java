package com.fendadex.microid.microapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListFragment;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;


import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.coreapi.model.ModificationChargesResponse;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;
import com.fendadex.microid.microapps.module.home.FragmentHostingActivity;
import com.fendadex.microid.microapps.module.home.HomeContent;
import com.fendadex.microid.microapps.module.modifybooking.ModifyBookingInfoActivity;
import com.fendadex.microid.microapps.module.phonebooking.PhoneBookingCheckoutActivity;
import com.fendadex.microid.microapps.module.voucherbooking.booking.checkout.IndoVoucherCheckoutActivity;
import com.fendadex.microid.microapps.module.webview.WebViewActivity;
import com.fendadex.microid.stub.ApiStandIn;
import com.google.gson.Gson;
import com.microapps.bushire.BusHireApp;
import com.microapps.cargo.CargoApp;

import java.util.Arrays;
import java.util.function.BooleanSupplier;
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

  static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(done.getAsBoolean());
  }

  /** Starts a screen as its start method, called from another screen, asks. */
  static Activity open(Consumer<Activity> start) throws Exception {
    Activity caller = Robolectric.buildActivity(Activity.class).create().get();
    start.accept(caller);
    return open(started(caller));
  }

  static Activity open(Intent intent) throws Exception {
    return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
        .asSubclass(Activity.class), intent).setup().get();
  }

  static Activity home(HomeContent content) throws Exception {
    return open(caller -> FragmentHostingActivity.start(caller, content));
  }

  static View shown(Activity activity) {
    return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  static Intent started(Activity activity) {
    Intent intent = shadowOf(activity).getNextStartedActivity();
    shadowOf(activity).clearNextStartedActivities();
    return intent;
  }

  /** The payment gateway returns to the checkout; gives what the checkout started, if anything. */
  static Intent returnFromGateway(Activity checkout, String status) {
    WebView webView = (WebView) shown(checkout);
    assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
        "https://www." + (checkout instanceof IndoVoucherCheckoutActivity ? "coachbooking" : "busoperator")
            + ".example/pg?paymentMode=2&status=" + status));
    return started(checkout);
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
    assertEquals(BuildConfig.BASE_URL + BuildConfig.AGENT_ID,
        CargoApp.component().baseUrl() + CargoApp.component().agentId());
  }

  @Test public void homeMenuOpensAboutUsWithTheSitesText() throws Exception {
    Activity home = home(HomeContent.Search);
    shadowOf(home).clickMenuItem(HomeContent.AboutUs.ordinal());
    waitFor(() -> shown(home) instanceof TextView && text(shown(home)).equals("Coaches across Java since 1998."));
  }

  @Test public void webPageMenuLeadsToLoginFeedbackAndOfflineBookings() throws Exception {
    Activity web = open(caller -> WebViewActivity.start(caller, "Terms", "terms", false));
    assertEquals("https://www.coachbooking.example/terms", shadowOf((WebView) shown(web)).getLastLoadedUrl());
    shadowOf(web).clickMenuItem(2);
    assertEquals(1040, shadowOf(web).getNextStartedActivityForResult().requestCode);
    started(web);
    shadowOf(web).clickMenuItem(1);
    assertEquals("https://www.coachbooking.example/feedback", started(web).getStringExtra("intent_page_url"));
    shadowOf(web).clickMenuItem(0);
    assertEquals(HomeContent.MyBookings, started(web).getSerializableExtra("intent_home_content"));
  }

  static ListFragment bookings() throws Exception {
    ListFragment bookings = (ListFragment) home(HomeContent.MyBookings).getFragmentManager()
        .findFragmentById(android.R.id.content);
    waitFor(() -> bookings.getListAdapter() != null);
    return bookings;
  }

  @Test public void modifyChoosesPointsReviewsPaysAndSavesTheBooking() throws Exception {
    assertEquals("No bookings on this device yet", text(bookings().getListView().getEmptyView()));
    Gson gson = new Gson();
    Route route = gson.fromJson("{fromCity:Jakarta,toCity:Bandung,travels:Day,departure:'07:00',"
        + "pickups:[{name:Gambir},{name:Cawang}],dropoffs:[{name:Pasteur},{name:Dago}]}", Route.class);
    Activity info = open(caller -> ModifyBookingInfoActivity.start(caller,
        route, Arrays.asList(gson.fromJson("{number:'3A'}", Seat.class)),
        gson.fromJson("{passengerName:Sari,passengerMobile:'0812',passengerEmail:s,paxDetailsList:[]}", BookingDetails.class),
        gson.fromJson("{modificationCharge:15000}", ModificationChargesResponse.class), 7));
    for (int choice = 0; choice < 2; choice++) {
      ListFragment points = (ListFragment) info.getFragmentManager().findFragmentById(android.R.id.content);
      points.onListItemClick(points.getListView(), null, 1, 1);
      shadowOf(Looper.getMainLooper()).idle();
    }
    ViewGroup review = (ViewGroup) shown(info);
    assertTrue(text(review.getChildAt(0)).endsWith("Seats: 3A\nModification charges: 15000.0"));
    review.getChildAt(1).performClick();
    waitFor(() -> shadowOf(info).peekNextStartedActivityForResult() != null);
    assertEquals(201, shadowOf(info).getNextStartedActivityForResult().requestCode);
    assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());

    Activity pay = open(started(info));
    assertTrue(PostRecordingWebView.posted.contains("makePaymentAPPV4?") && PostRecordingWebView.posted
        .contains("merchant%3DM-42182") && PostRecordingWebView.posted.contains("Cawang"));
    assertNull(returnFromGateway(pay, "failure"));
    assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
    open(returnFromGateway(pay, "success"));
    assertEquals("Jakarta - Bandung, Day at 07:00\nSari, seats 3A",
        bookings().getListAdapter().getItem(0).toString());
  }

  @Test public void myAccountRefusesNoAmountThenReviewsPaysAndShowsTheRecharge() throws Exception {
    Activity home = home(HomeContent.MyAccount);
    ViewGroup form = (ViewGroup) shown(home);
    form.getChildAt(1).performClick();
    assertEquals("Enter an amount", ((EditText) form.getChildAt(0)).getError().toString());
    ((EditText) form.getChildAt(0)).setText("500");
    form.getChildAt(1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ViewGroup review = (ViewGroup) shown(home);
    waitFor(() -> review.getChildAt(1).isEnabled());
    review.getChildAt(1).performClick();
    Activity pay = open(started(home));
    assertTrue(PostRecordingWebView.posted.contains("makePaymentPrepaid?") && PostRecordingWebView.posted
        .contains("intent_app_version=21.02.00") && PostRecordingWebView.posted.contains("merchant%3DM-42182"));
    assertNull(returnFromGateway(pay, "cancelled"));
    assertEquals("Prepaid card recharged with 500", text(shown(open(returnFromGateway(pay, "success")))));
  }

  @Test public void phoneBookingPaysAtItsPageAndShowsTheBooking() throws Exception {
    PhoneBooking booking = PhoneBooking.create("0812", "Jakarta 07:00", Arrays.asList("Sari", "Budi"), "240000");
    Activity pay = open(caller -> PhoneBookingCheckoutActivity.start(caller, 9, booking, "https://pay.example/77"));
    assertEquals("https://pay.example/77", shadowOf((WebView) shown(pay)).getLastLoadedUrl());
    assertNull(returnFromGateway(pay, "declined"));
    Intent result = returnFromGateway(pay, "success");
    assertEquals("Booking paid: Jakarta 07:00\nPassengers: Sari, Budi\nAmount: 240000\nMobile: 0812",
        text(shown(open(result))));
  }

  @Test public void voucherBookingShowsOrderAndPaymentModeFromTheReturn() throws Exception {
    IndoVoucherBookingRequest request =
        IndoVoucherBookingRequest.create("Jakarta - Bandung", Arrays.asList("Sari", "Budi"), "220000");
    Activity pay = open(caller -> IndoVoucherCheckoutActivity.start(caller, request, "pg", "ORD-5"));
    assertTrue(PostRecordingWebView.posted.contains("intent_order_id=ORD-5"));
    assertEquals("Voucher booked: Jakarta - Bandung\nPassengers: Sari, Budi\nAmount: 220000\nOrder: ORD-5"
        + "\nPayment mode: 2", text(shown(open(returnFromGateway(pay, "success")))));
  }
}
