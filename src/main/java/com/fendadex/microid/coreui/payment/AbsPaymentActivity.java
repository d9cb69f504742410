/*
 * Base payment screen hosting a JavaScript-enabled WebView. onCreate injects dependencies,
 * installs a client that watches navigations, then calls openGateway, which by default POSTs every
 * intent extra as a form to getPaymentUrl. Navigating to a URL that starts with getPgUrl and
 * carries a status parameter ends the flow. A status of "success" calls onPaymentSuccess, and any
 * other status shows a failure toast.
 */
package com.fendadex.microid.coreui.payment;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.gson.Gson;

public abstract class AbsPaymentActivity extends Activity {

  /**
   * The request code that subclasses pass on when they open the result screen.
   */
  protected static final int REQUEST_CODE_PAYMENT_RESULT = 301;
  protected WebView webView;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
    webView = new WebView(this);
    webView.getSettings().setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebViewClient() {
      // For example, a URL under the pg URL with status=success triggers onPaymentSuccess, and
      // status=failed shows the toast. In both cases returning true stops the WebView from loading
      // that URL. A URL without a status, or outside the pg URL, returns false and loads normally.
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        String status = uri.getQueryParameter("status");
        if (!url.startsWith(getPgUrl()) || status == null) return false;
        if (status.equals("success")) {
          onPaymentSuccess(uri);
        } else {
          Toast.makeText(AbsPaymentActivity.this, "Payment failed", Toast.LENGTH_LONG).show();
        }
        return true;
      }
    });
    setContentView(webView);
    // openGateway runs last, after webView exists and is on screen, so overrides can use it
    // directly.
    openGateway();
  }

  protected void openGateway() {
    Bundle extras = getIntent().getExtras();
    Uri.Builder form = new Uri.Builder();
    // Requires the intent to carry extras, since getExtras returns null otherwise. Parcelable
    // values are sent as Gson JSON and all other values go through String.valueOf, so a null value
    // becomes the text "null".
    for (String key : extras.keySet()) {
      Object value = extras.get(key);
      form.appendQueryParameter(key,
          value instanceof Parcelable ? new Gson().toJson(value) : String.valueOf(value));
    }
    // The encoded query, e.g. "amount=150&intent_pg_details=...", is sent as the POST body.
    webView.postUrl(getPaymentUrl(), form.build().getEncodedQuery().getBytes());
  }

  protected void initDependencies() {
  }

  protected abstract void onPaymentSuccess(Uri returnUrl);

  protected abstract String getPaymentUrl();

  protected abstract String getPgUrl();
}
