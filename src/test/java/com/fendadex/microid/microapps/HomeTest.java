package com.fendadex.microid.microapps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.webkit.WebView;

import com.fendadex.microid.microapps.module.home.FragmentHostingActivity;
import com.fendadex.microid.microapps.module.home.HomeContent;
import com.fendadex.microid.microapps.module.login.LoginActivity;
import com.fendadex.microid.microapps.module.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class HomeTest extends AppTest {

  private static ViewGroup content(Activity activity) {
    return activity.findViewById(android.R.id.content);
  }

  @Test public void menuSwitchesToAboutUsWithTheSitesText() throws Exception {
    Activity home = Robolectric.setupActivity(FragmentHostingActivity.class);
    shadowOf(home).clickMenuItem(HomeContent.AboutUs.ordinal());
    waitFor(() -> content(home).getChildAt(0) instanceof TextView
        && ((TextView) content(home).getChildAt(0)).getText().toString()
        .equals("Bus Operator has run coaches across Java since 1998."));
    assertEquals("About us", home.getTitle());
  }

  @Test public void webPageMenuLeadsToLoginFeedbackAndBookings() {
    Intent page = started(caller -> WebViewActivity.start(caller, "Terms", "terms", false));
    Activity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
    assertEquals("https://www.coachbooking.example/terms",
        shadowOf((WebView) content(web).getChildAt(0)).getLastLoadedUrl());

    shadowOf(web).clickMenuItem(2);
    ShadowActivity.IntentForResult login = shadowOf(web).getNextStartedActivityForResult();
    assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
    assertEquals(1040, login.requestCode);

    shadowOf(web).clickMenuItem(1);
    assertEquals("https://www.coachbooking.example/feedback",
        shadowOf(web).getNextStartedActivity().getStringExtra("intent_page_url"));

    shadowOf(web).clickMenuItem(0);
    assertEquals(HomeContent.MyBookings,
        shadowOf(web).getNextStartedActivity().getSerializableExtra("intent_home_content"));
  }

  @Test public void myBookingsSaysWhenThereAreNone() throws Exception {
    Activity home = home(HomeContent.MyBookings);
    ListFragment bookings = (ListFragment) home.getFragmentManager().findFragmentById(android.R.id.content);
    waitFor(() -> bookings.getListAdapter() != null);
    assertEquals(0, bookings.getListAdapter().getCount());
    assertEquals("No bookings on this device yet",
        ((TextView) bookings.getListView().getEmptyView()).getText().toString());
  }

  @Test public void myAccountRefusesAnEmptyAmountAndReviewsAnAmount() {
    Activity home = home(HomeContent.MyAccount);
    ViewGroup form = (ViewGroup) content(home).getChildAt(0);
    EditText amount = (EditText) form.getChildAt(0);
    form.getChildAt(1).performClick();
    assertEquals("Enter an amount", amount.getError().toString());
    amount.setText("500");
    form.getChildAt(1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ViewGroup review = (ViewGroup) content(home).getChildAt(0);
    assertEquals("Prepaid card recharge: 500", ((TextView) review.getChildAt(0)).getText().toString());
  }
}
