package com.fendadex.microid.microapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.app.ListFragment;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendadex.microid.coreapi.model.BookingRequest;
import com.fendadex.microid.coreapi.model.IndoVoucherBookingRequest;
import com.fendadex.microid.coreapi.model.ModificationChargesResponse;
import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.Seat;
import com.fendadex.microid.coreapi.model.VoucherBookingRequest;
import com.fendadex.microid.coreapi.model.BookingDetails;
import com.fendadex.microid.coreapi.model.phonebooking.PhoneBooking;
import com.fendadex.microid.microapps.module.bookingsuccess.BookingResultActivity;
import com.fendadex.microid.microapps.module.covid19safe.Covid19SafeActivity;
import com.fendadex.microid.microapps.module.home.FragmentHostingActivity;
import com.fendadex.microid.microapps.module.home.HomeContent;
import com.fendadex.microid.microapps.module.login.LoginActivity;
import com.fendadex.microid.microapps.module.modifybooking.ModifyBookingInfoActivity;
import com.fendadex.microid.microapps.module.modifybooking.ModifyCheckoutActivity;
import com.fendadex.microid.microapps.module.myaccount.PaymentResultActivity;
import com.fendadex.microid.microapps.module.myaccount.RechargeCheckoutActivity;
import com.fendadex.microid.microapps.module.phonebooking.PhoneBookingCheckoutActivity;
import com.fendadex.microid.microapps.module.phonebooking.PhoneBookingResultActivity;
import com.fendadex.microid.microapps.module.srp.SearchResultActivity;
import com.fendadex.microid.microapps.module.voucher.VoucherActivity;
import com.fendadex.microid.microapps.module.voucherbooking.booking.bookingresult.IndoVoucherBookingResultActivity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import timber.log.Timber;

/** Each job from its start, in the app that the manifest names, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = JobsTest.PostRecordingWebView.class)
public class JobsTest {

  /** Robolectric's WebView, keeping what was posted to the payment gateway. */
  @Implements(WebView.class)
  public static class PostRecordingWebView extends ShadowWebView {
    static String posted;

    @Implementation protected void postUrl(String url, byte[] postData) {
      posted = url + "?" + new String(postData);
    }
  }

  /**
   * RxJava 1 asks for android.os.Build$VERSION in a way that reaches the host JVM's copy, which
   * cannot initialize outside Robolectric's sandbox; it then runs as on a plain JVM.
   */
  @Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
  public static class ShadowPlatformDependent {
    @Implementation protected static void __staticInitializer__() {
    }
  }

  @BeforeClass public static void startApi() throws Exception {
    ApiStandIn.start();
  }

  /** Lets the main looper run until the background calls have shown their data. */
  static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(done.getAsBoolean());
  }

  /** What a screen's start method, called from another screen, starts. */
  static Intent started(Consumer<Activity> start) {
    Activity caller = Robolectric.buildActivity(Activity.class).create().get();
    start.accept(caller);
    Intent intent = shadowOf(caller).getNextStartedActivity();
    shadowOf(caller).clearNextStartedActivities();
    return intent;
  }

  static <T extends Activity> T open(Class<T> screen, Intent intent) {
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  static Activity home(HomeContent content) {
    return open(FragmentHostingActivity.class,
        started(caller -> FragmentHostingActivity.start(caller, content)));
  }

  static View shown(Activity activity) {
    return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
  }

  static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  /** The payment gateway returns to the checkout; gives what the checkout started, if anything. */
  static Intent returnFromGateway(Activity checkout, String url) {
    shadowOf(checkout).clearNextStartedActivities();
    WebView webView = (WebView) shown(checkout);
    assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url));
    return shadowOf(checkout).getNextStartedActivity();
  }

  static <T> T json(String json, Class<T> type) {
    return new Gson().fromJson(json, type);
  }

  @Test public void appStartWiresReportingAnalyticsAndGraphs() {
    App app = (App) RuntimeEnvironment.getApplication();
    assertTrue(app.getSystemService(NotificationManager.class).getNotificationChannels().stream()
        .anyMatch(channel -> channel.getId().equals("Bus Operator")));
    assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").toString().contains("version_code=17210200"));
    Timber.w("slow network");
    Timber.d("not reported");
    String reported = ShadowLog.getLogsForTag("FirebaseCrashlytics").toString();
    assertTrue(reported.contains("slow network"));
    assertFalse(reported.contains("not reported"));
    assertEquals(BuildConfig.WEBSITE_URL, BusHireApp.component().websiteUrl());
    assertEquals(BuildConfig.WEBSITE_URL, CargoApp.component().websiteUrl());
    assertEquals(BuildConfig.BASE_URL, CargoApp.component().baseUrl());
    assertEquals(BuildConfig.AGENT_ID, CargoApp.component().agentId());
  }

  private static Activity searchHome() throws InterruptedException {
    Activity home = home(HomeContent.Search);
    waitFor(() -> ((Spinner) home.findViewById(R.id.sp_destination)).getCount() == 3
        && ((RecyclerView) home.findViewById(R.id.rv_offers)).getChildCount() == 2
        && ((ViewPager) home.findViewById(R.id.vp_photos)).getAdapter() != null);
    return home;
  }

  @Test public void searchShowsGalleryAndOffersAndListsThePairsRoutes() throws Exception {
    Activity home = searchHome();
    assertEquals(2, ((ViewPager) home.findViewById(R.id.vp_photos)).getAdapter().getCount());
    assertEquals("WEEKEND10\n10% off weekend trips",
        text(((RecyclerView) home.findViewById(R.id.rv_offers)).getChildAt(0)));
    home.findViewById(R.id.btn_search).performClick();
    assertNull(shadowOf(home).getNextStartedActivity());
    assertEquals("Choose two different cities", ShadowToast.getTextOfLatestToast());

    ((Spinner) home.findViewById(R.id.sp_destination)).setSelection(1);
    home.findViewById(R.id.btn_search).performClick();
    ListActivity results = open(SearchResultActivity.class, shadowOf(home).getNextStartedActivity());
    waitFor(() -> results.getListAdapter() != null);
    assertEquals(2, results.getListAdapter().getCount());
    for (int i = 0; i < 2; i++) {
      assertTrue(results.getListAdapter().getItem(i).toString().startsWith("Jakarta - Bandung"));
    }
  }

  @Test public void voucherAndBannerOpenTheirScreens() throws Exception {
    Activity home = searchHome();
    ((Spinner) home.findViewById(R.id.sp_destination)).setSelection(1);
    home.findViewById(R.id.btn_voucher).performClick();
    waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
    VoucherBookingRequest request =
        shadowOf(home).getNextStartedActivity().getParcelableExtra("intent_voucher_request");
    assertEquals("Bandung", request.destination().name);
    assertEquals(2, request.buses().size());
    home.findViewById(R.id.tv_covid19_safe).performClick();
    assertEquals(Covid19SafeActivity.class.getName(),
        shadowOf(home).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void homeMenuSwitchesToAboutUsWithTheSitesText() throws Exception {
    Activity home = home(HomeContent.Search);
    shadowOf(home).clickMenuItem(HomeContent.AboutUs.ordinal());
    waitFor(() -> shown(home) instanceof TextView
        && text(shown(home)).equals("Bus Operator has run coaches across Java since 1998."));
    assertEquals("About us", home.getTitle());
  }

  @Test public void webPageMenuLeadsToLoginFeedbackAndBookings() {
    Activity web = open(WebViewActivity.class,
        started(caller -> WebViewActivity.start(caller, "Terms", "terms", false)));
    assertEquals("https://www.coachbooking.example/terms", shadowOf((WebView) shown(web)).getLastLoadedUrl());
    shadowOf(web).clickMenuItem(2);
    ShadowActivity.IntentForResult login = shadowOf(web).getNextStartedActivityForResult();
    assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
    assertEquals(1040, login.requestCode);
    shadowOf(web).clearNextStartedActivities();
    shadowOf(web).clickMenuItem(1);
    assertEquals("https://www.coachbooking.example/feedback",
        shadowOf(web).getNextStartedActivity().getStringExtra("intent_page_url"));
    shadowOf(web).clickMenuItem(0);
    assertEquals(HomeContent.MyBookings,
        shadowOf(web).getNextStartedActivity().getSerializableExtra("intent_home_content"));
  }

  @Test public void myBookingsSaysWhenThereAreNone() throws Exception {
    ListFragment bookings = (ListFragment) home(HomeContent.MyBookings).getFragmentManager()
        .findFragmentById(android.R.id.content);
    waitFor(() -> bookings.getListAdapter() != null);
    assertEquals(0, bookings.getListAdapter().getCount());
    assertEquals("No bookings on this device yet", text(bookings.getListView().getEmptyView()));
  }

  @Test public void modifyChoosePointsReviewPayAndSeeTheSavedBooking() throws Exception {
    Route route = json("{fromCity:'Jakarta',toCity:'Bandung',travels:'Day Express',departure:'07:00',"
        + "pickups:[{name:'Gambir'},{name:'Cawang'}],dropoffs:[{name:'Pasteur'},{name:'Dago'}]}", Route.class);
    BookingDetails details = json("{passengerName:'Sari',passengerMobile:'0812',passengerEmail:'s@x.id',"
        + "paxDetailsList:['Sari','Budi']}", BookingDetails.class);
    Activity info = open(ModifyBookingInfoActivity.class, started(caller -> ModifyBookingInfoActivity
        .start(caller, route, Arrays.asList(json("{number:'3A'}", Seat.class), json("{number:'3B'}", Seat.class)),
            details, json("{modificationCharge:15000}", ModificationChargesResponse.class), 7)));
    for (int choice = 0; choice < 2; choice++) {
      ListFragment points = (ListFragment) info.getFragmentManager().findFragmentById(android.R.id.content);
      points.onListItemClick(points.getListView(), null, 1, 1);
      shadowOf(Looper.getMainLooper()).idle();
    }
    ViewGroup review = (ViewGroup) shown(info);
    assertTrue(text(review.getChildAt(0)).endsWith("Seats: 3A, 3B\nModification charges: 15000.0"));
    review.getChildAt(1).performClick();
    waitFor(() -> shadowOf(info).peekNextStartedActivityForResult() != null);
    ShadowActivity.IntentForResult checkout = shadowOf(info).getNextStartedActivityForResult();
    assertEquals(201, checkout.requestCode);
    assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
    assertTrue(checkout.intent.getStringExtra("intent_pg_details").contains("M-42182"));
    ModifyBookingRequest request = checkout.intent.getParcelableExtra("intent_booking_request");
    assertEquals("Cawang", request.pickup().name);
    assertEquals("Dago", request.dropoff().name);

    Activity pay = open(ModifyCheckoutActivity.class, checkout.intent);
    assertTrue(PostRecordingWebView.posted.startsWith("https://www.busoperator.example/api/payment/makePaymentAPPV4?"));
    assertNull(returnFromGateway(pay, "https://www.busoperator.example/pg?status=failure"));
    assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
    Intent result = returnFromGateway(pay, "https://www.busoperator.example/pg?status=success");
    BookingRequest booking = result.getParcelableExtra("intent_booking_request");
    assertEquals("Sari", booking.passengerName());
    assertEquals("Dago", booking.dropoff().name);
    open(BookingResultActivity.class, result);
    ListFragment bookings = (ListFragment) home(HomeContent.MyBookings).getFragmentManager()
        .findFragmentById(android.R.id.content);
    waitFor(() -> bookings.getListAdapter() != null);
    assertEquals("Jakarta - Bandung, Day Express at 07:00, fare 0.0\nSari, seats 3A, 3B",
        bookings.getListAdapter().getItem(0).toString());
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
    assertEquals("Prepaid card recharge: 500", text(review.getChildAt(0)));
    waitFor(() -> review.getChildAt(1).isEnabled());
    review.getChildAt(1).performClick();
    Intent checkout = shadowOf(home).getNextStartedActivity();
    assertEquals("500", ((RechargeRequest) checkout.getParcelableExtra("intent_recharge_request")).amount());
    assertTrue(checkout.getStringExtra("intent_pg_details").contains("M-42182"));

    Activity pay = open(RechargeCheckoutActivity.class, checkout);
    assertTrue(PostRecordingWebView.posted.startsWith("https://www.busoperator.example/api/payment/makePaymentPrepaid?"));
    assertTrue(PostRecordingWebView.posted.contains("intent_app_version=21.02.00"));
    assertTrue(PostRecordingWebView.posted.contains("%22amount%22%3A%22500%22"));
    assertNull(returnFromGateway(pay, "https://www.busoperator.example/pg?status=cancelled"));
    Activity paid = open(PaymentResultActivity.class,
        returnFromGateway(pay, "https://www.busoperator.example/pg?status=success"));
    assertEquals("Prepaid card recharged with 500", text(shown(paid)));
  }

  @Test public void phoneBookingPaysAtItsPageAndShowsTheBooking() {
    PhoneBooking booking = PhoneBooking.create("0812", "Jakarta - Bandung 07:00",
        Arrays.asList("Sari", "Budi"), "240000");
    Activity pay = open(PhoneBookingCheckoutActivity.class, started(caller -> PhoneBookingCheckoutActivity
        .start(caller, 9, booking, "https://pay.busoperator.example/phone/77")));
    assertEquals("https://pay.busoperator.example/phone/77", shadowOf((WebView) shown(pay)).getLastLoadedUrl());
    assertNull(returnFromGateway(pay, "https://www.busoperator.example/pg?status=declined"));
    assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
    Intent result = returnFromGateway(pay, "https://www.busoperator.example/pg?status=success");
    assertEquals(9, shadowOf(pay).getNextStartedActivityForResult().requestCode);
    assertEquals("Booking paid: Jakarta - Bandung 07:00\nPassengers: Sari, Budi\nAmount: 240000\nMobile: 0812",
        text(shown(open(PhoneBookingResultActivity.class, result))));
  }

  @Test public void voucherBookingShowsOrderAndPaymentModeFromTheReturn() {
    IndoVoucherBookingRequest request = IndoVoucherBookingRequest.create("Jakarta - Bandung",
        Arrays.asList("Sari", "Budi"), "220000");
    Activity pay = open(IndoVoucherCheckoutActivity.class,
        started(caller -> IndoVoucherCheckoutActivity.start(caller, request, "pg", "ORD-5")));
    assertTrue(PostRecordingWebView.posted.contains("intent_order_id=ORD-5"));
    Intent result = returnFromGateway(pay, "https://www.coachbooking.example/pg?status=success&paymentMode=2");
    assertEquals("Voucher booked: Jakarta - Bandung\nPassengers: Sari, Budi\nAmount: 220000\nOrder: ORD-5\nPayment mode: 2",
        text(shown(open(IndoVoucherBookingResultActivity.class, result))));
  }
}
