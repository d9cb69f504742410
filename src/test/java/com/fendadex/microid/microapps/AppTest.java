package com.fendadex.microid.microapps;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fendadex.microid.stub.ApiStandIn;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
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

  /** The payment gateway returns to the checkout (an Activity); gives what it started, if anything. */
  static Object returnFromGateway(Object activity, String url) {
    Activity checkout = (Activity) activity;
    WebView webView = (WebView) ((ViewGroup) checkout.findViewById(android.R.id.content)).getChildAt(0);
    assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url));
    return shadowOf(checkout).getNextStartedActivity();
  }
}
