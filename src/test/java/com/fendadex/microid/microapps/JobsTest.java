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
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;
import com.fendadex.microid.microapps.module.home.FragmentHostingActivity;
import com.fendadex.microid.microapps.module.home.HomeContent;
import com.fendadex.microid.microapps.module.phonebooking.PhoneBookingCheckoutActivity;
import com.fendadex.microid.microapps.module.voucherbooking.booking.checkout.IndoVoucherCheckoutActivity;
import com.fendadex.microid.microapps.module.webview.WebViewActivity;
import com.fendadex.microid.stub.ApiStandIn;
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

@RunWith(RobolectricTestRunner.class)
@Config(shadows = JobsTest.PostRecordingWebView.class)
public class JobsTest {

  /**
   * Replaces WebView.postUrl to record a checkout's POST as url?body. posted is static and never
   * cleared, so it keeps an earlier test's post until a new one overwrites it.
   */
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
    /**
     * An empty body stands in for the class's static initializer, so none of that class's static
     * setup runs.
     */
    @Implementation protected static void __staticInitializer__() {
    }
  }

  /**
   * Runs once before this class's tests. The server binds a fixed local port and is never stopped,
   * so starting it a second time in the same JVM would fail.
   */
  @BeforeClass public static void startApi() throws Exception {
    ApiStandIn.start();
  }

  /**
   * Checks the condition first, then runs up to 500 rounds of a 10 ms real sleep plus a
   * main-looper idle, about 5 s in all. The sleep lets other threads finish, and the idle runs
   * whatever they posted to the main thread; the final assert turns a timeout into a test failure.
   */
  static void waitFor(BooleanSupplier shown) throws InterruptedException {
    for (int i = 0; i < 500 && !shown.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(shown.getAsBoolean());
  }

  /**
   * A bare created Activity acts as the caller that start launches from. If start launches
   * nothing, the intent is null and the overload below throws.
   */
  static Activity open(Consumer<Activity> start) throws Exception {
    Activity caller = Robolectric.buildActivity(Activity.class).create().get();
    start.accept(caller);
    return open(shadowOf(caller).getNextStartedActivity());
  }

  /**
   * Loads the class named in the intent's component, so the intent must be explicit; setup takes
   * the activity through create, start, resume and visible.
   */
  static Activity open(Intent intent) throws Exception {
    return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
        .asSubclass(Activity.class), intent).setup().get();
  }

  /**
   * The first child of the content frame is the view the activity set as its content.
   */
  static View shown(Activity activity) {
    return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  /**
   * Fires the options-menu item with this id as a tap would, and returns the intent it started, or
   * null when the item starts nothing right away.
   */
  static Intent chooseInMenu(Activity activity, int id) {
    activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, id, 0);
    return shadowOf(activity).getNextStartedActivity();
  }

  /**
   * Prefix of a gateway return URL; the tests append a status such as success, cancelled or
   * declined.
   */
  static final String PG = "https://www.busoperator.example/pg?status=";

  /**
   * The checkout's WebViewClient must claim the URL, as the assert checks; the intent it then
   * started is returned, or null when it started nothing.
   */
  static Intent returnFromGateway(Activity checkout, String url) {
    WebView webView = (WebView) shown(checkout);
    assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url));
    return shadowOf(checkout).getNextStartedActivity();
  }

  @Test public void appStartWiresReportingAnalyticsAndGraphs() {
    // Channel id and name are both Bus Operator, which shows that the channel was created at app
    // start.
    assertEquals("Bus Operator", RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)
        .getNotificationChannel("Bus Operator").getName());
    assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").toString().contains("version_code=17210200"));
    // Debug lines must stay out of the crash log while warnings reach it; since the stub logs only
    // while collection is on, this also shows that collection was enabled.
    Timber.d("not reported");
    Timber.w("slow network");
    String reported = ShadowLog.getLogsForTag("FirebaseCrashlytics").toString();
    assertTrue(reported.contains("slow network") && !reported.contains("not reported"));
    assertEquals(BuildConfig.WEBSITE_URL, BusHireApp.component().websiteUrl());
    // Cargo's three values are joined into one string, so a single assert covers all of them.
    assertEquals(BuildConfig.WEBSITE_URL + BuildConfig.BASE_URL + BuildConfig.AGENT_ID,
        CargoApp.component().websiteUrl() + CargoApp.component().baseUrl() + CargoApp.component().agentId());
  }

  @Test public void launcherMenuOpensAboutUsWithTheSitesText() throws Exception {
    Activity home = open(RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.fendadex.microid.microapps"));
    // The about text appears only after it loads, hence the waitFor below.
    Activity about = open(chooseInMenu(home, HomeContent.AboutUs.ordinal()));
    waitFor(() -> text(shown(about)).equals("Coaches across Java since 1998."));
  }

  @Test public void webPageLoadsUnderItsTitleWithAMenuForLoginFeedbackAndBookings() throws Exception {
    // A bare page name is joined to the site address, as the loaded URL shows.
    Activity web = open(caller -> WebViewActivity.start(caller, "Terms", "terms", false));
    assertEquals("Terms", web.getTitle());
    assertEquals("https://www.coachbooking.example/terms", shadowOf((WebView) shown(web)).getLastLoadedUrl());
    assertEquals("https://www.coachbooking.example/feedback", chooseInMenu(web, 2).getStringExtra("intent_page_url"));
    // Item 1 starts nothing at once; the bookings home screen opens later, so the test waits for
    // it and then checks that it asks for MyBookings.
    assertNull(chooseInMenu(web, 1));
    waitFor(() -> shadowOf(web).peekNextStartedActivity() != null);
    assertEquals(HomeContent.MyBookings, shadowOf(web).getNextStartedActivity().getSerializableExtra("intent_home_content"));
    // Item 3 opens login for a result, with request code 1040.
    assertTrue(chooseInMenu(web, 3).getComponent().getClassName().endsWith("LoginActivity"));
    assertEquals(1040, shadowOf(web).getNextStartedActivityForResult().requestCode);
    // With a full external URL and the last argument true, item 1 likewise starts nothing at once.
    assertNull(chooseInMenu(open(caller -> WebViewActivity.start(caller, "Us", "https://social.example/op", true)), 1));
  }

  @Test public void myAccountRefusesNoAmountThenReviewsPaysAndShowsTheRecharge() throws Exception {
    Activity home = open(caller -> FragmentHostingActivity.start(caller, HomeContent.MyAccount));
    ViewGroup form = (ViewGroup) shown(home);
    // Child 0 is the amount field and child 1 the submit button; submitting with the field empty
    // sets an error on the field.
    form.getChildAt(1).performClick();
    assertEquals("Enter an amount", ((EditText) form.getChildAt(0)).getError().toString());
    ((EditText) form.getChildAt(0)).setText("500");
    form.getChildAt(1).performClick();
    // The idle lets the review screen replace the form before it is read.
    shadowOf(Looper.getMainLooper()).idle();
    ViewGroup review = (ViewGroup) shown(home);
    // The review button stays disabled until its data arrives.
    waitFor(() -> review.getChildAt(1).isEnabled());
    review.getChildAt(1).performClick();
    Activity checkout = open(shadowOf(home).getNextStartedActivity());
    // The checkout posts the gateway details and the recharge request as URL-encoded form fields
    // after the question mark.
    assertEquals("https://www.busoperator.example/api/payment/makePaymentPrepaid?intent_pg_details="
        + "gateway%3Dcard%3Bmerchant%3DM-42182&intent_recharge_request=%7B%22amount%22%3A%22500%22%7D",
        PostRecordingWebView.posted);
    // A cancelled return starts nothing; only a successful return opens the result, which shows
    // the amount entered, 500.
    assertNull(returnFromGateway(checkout, PG + "cancelled"));
    assertEquals("Prepaid card recharged with 500",
        text(shown(open(returnFromGateway(checkout, PG + "success")))));
  }

  @Test public void phoneBookingPaysAtItsPageAndShowsTheBooking() throws Exception {
    PhoneBooking booking = PhoneBooking.create("0812", "Jakarta 07:00", Arrays.asList("Sari", "Budi"), "240000");
    // A phone booking pays at the URL it is given, which is loaded directly rather than posted.
    Activity pay = open(caller -> PhoneBookingCheckoutActivity.start(caller, 9, booking, "https://pay.example/77"));
    assertEquals("https://pay.example/77", shadowOf((WebView) shown(pay)).getLastLoadedUrl());
    // A declined return starts nothing and shows a Payment failed toast.
    assertNull(returnFromGateway(pay, PG + "declined"));
    assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
    Intent result = returnFromGateway(pay, PG + "success");
    // The result screen is started for the request code given to start, 9.
    assertEquals(9, shadowOf(pay).getNextStartedActivityForResult().requestCode);
    assertEquals("Booking paid: Jakarta 07:00\nPassengers: Sari, Budi\nAmount: 240000\nMobile: 0812",
        text(shown(open(result))));
  }

  @Test public void voucherBookingPostsToItsGatewayAndShowsThePaymentModeFromTheReturn() throws Exception {
    IndoVoucherBookingRequest request =
        IndoVoucherBookingRequest.create("Jakarta - Bandung", Arrays.asList("Sari", "Budi"), "220000");
    Activity pay = open(caller -> IndoVoucherCheckoutActivity.start(caller, request, "card", "ORD-5"));
    // The voucher checkout posts to the coach site's voucher payment endpoint.
    assertTrue(PostRecordingWebView.posted.startsWith("https://www.coachbooking.example/api/payment/makePaymentAPPVouvher?"));
    // The payment mode shown, 2, comes from the return URL rather than the card argument, while
    // the order id ORD-5 passes through from start.
    Intent result = returnFromGateway(pay, "https://www.coachbooking.example/pg?status=success&paymentMode=2");
    assertEquals("Voucher booked: Jakarta - Bandung\nPassengers: Sari, Budi\nAmount: 220000\nOrder: ORD-5"
        + "\nPayment mode: 2", text(shown(open(result))));
  }
}
