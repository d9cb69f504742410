/*
 * Generic web page screen whose title and URL come from the "intent_page_title" and
 * "intent_page_url" extras. Its options menu offers Bookings, Feedback and Account under ids 1, 2
 * and 3, each mapped to an abstract navigation hook.
 */
package com.fendadex.microid.coreui.webview;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Toast;

public abstract class AbsWebViewActivity extends Activity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
    setTitle(getIntent().getStringExtra("intent_page_title"));
    WebView webView = new WebView(this);
    setContentView(webView);
    webView.loadUrl(getIntent().getStringExtra("intent_page_url"));
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // When the "social_link" extra is true, returning false shows no menu at all; an absent extra
    // counts as false.
    if (getIntent().getBooleanExtra("social_link", false)) return false;
    menu.add(0, 1, 0, "Bookings");
    menu.add(0, 2, 0, "Feedback");
    menu.add(0, 3, 0, "Account");
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == 1) openBookings();
    if (item.getItemId() == 2) openFeedBack();
    if (item.getItemId() == 3) openAccount();
    // Returns true for every item, including ids outside 1 to 3, so no selection ever reaches the
    // framework's default handling.
    return true;
  }

  public void showToast(String text) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show();
  }

  protected abstract void initDependencies();

  public abstract void openBookings();

  public abstract void openFeedBack();

  public abstract void openAccount();
}
