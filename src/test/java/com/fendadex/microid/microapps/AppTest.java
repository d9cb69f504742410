package com.fendadex.microid.microapps;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fendadex.microid.microapps.module.home.FragmentHostingActivity;
import com.fendadex.microid.microapps.module.home.HomeContent;
import com.fendadex.microid.stub.ApiStandIn;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs the app from its manifest against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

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

  static Activity home(HomeContent content) {
    return Robolectric.buildActivity(FragmentHostingActivity.class,
        started(caller -> FragmentHostingActivity.start(caller, content))).setup().get();
  }

  /** The payment gateway returns to the checkout; gives what the checkout started, if anything. */
  static Intent returnFromGateway(Activity checkout, String url) {
    shadowOf(checkout).clearNextStartedActivities();
    WebView webView = (WebView) ((ViewGroup) checkout.findViewById(android.R.id.content)).getChildAt(0);
    assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url));
    return shadowOf(checkout).getNextStartedActivity();
  }
}
