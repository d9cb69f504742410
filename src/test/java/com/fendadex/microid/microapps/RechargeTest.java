package com.fendadex.microid.microapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.microapps.module.home.HomeContent;
import com.fendadex.microid.microapps.module.myaccount.PaymentResultActivity;
import com.fendadex.microid.microapps.module.myaccount.RechargeCheckoutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

@Config(shadows = RechargeTest.PostRecordingWebView.class)
public class RechargeTest extends AppTest {

  @Implements(WebView.class)
  public static class PostRecordingWebView extends ShadowWebView {
    static String posted;

    @Implementation protected void postUrl(String url, byte[] postData) {
      posted = url + "\n" + new String(postData);
    }
  }

  @Test public void reviewPayAndSeeThePaidRecharge() throws Exception {
    Activity home = home(HomeContent.MyAccount);
    ViewGroup content = home.findViewById(android.R.id.content);
    ((EditText) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).setText("500");
    ((ViewGroup) content.getChildAt(0)).getChildAt(1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ViewGroup review = (ViewGroup) content.getChildAt(0);
    waitFor(() -> review.getChildAt(1).isEnabled());
    review.getChildAt(1).performClick();
    Intent checkout = shadowOf(home).getNextStartedActivity();
    assertEquals(RechargeCheckoutActivity.class.getName(), checkout.getComponent().getClassName());
    assertEquals("500", ((RechargeRequest) checkout.getParcelableExtra("intent_recharge_request")).amount());
    assertTrue(checkout.getStringExtra("intent_pg_details").contains("M-42182"));

    Activity pay = Robolectric.buildActivity(RechargeCheckoutActivity.class, checkout).setup().get();
    assertTrue(PostRecordingWebView.posted.startsWith(
        "https://www.busoperator.example/api/payment/makePaymentPrepaid\n"));
    assertTrue(PostRecordingWebView.posted.contains("intent_app_version=21.02.00"));
    assertTrue(PostRecordingWebView.posted.contains("%22amount%22%3A%22500%22"));
    assertNull(returnFromGateway(pay, "https://www.busoperator.example/pg?status=cancelled"));
    Intent result = returnFromGateway(pay, "https://www.busoperator.example/pg?status=success");
    Activity paid = Robolectric.buildActivity(PaymentResultActivity.class, result).setup().get();
    assertEquals("Prepaid card recharged with 500",
        ((TextView) ((ViewGroup) paid.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
  }
}
