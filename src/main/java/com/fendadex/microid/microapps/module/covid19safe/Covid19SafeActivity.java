/*
 * WebViewActivity subclass for the Covid-19 safe travel page. start builds the page URL from a
 * fixed base plus the id and sets a fixed title, using the extras that AbsWebViewActivity reads in
 * onCreate. With no "social_link" extra, the menu is shown.
 */
package com.fendadex.microid.microapps.module.covid19safe;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.microapps.module.webview.WebViewActivity;

public class Covid19SafeActivity extends WebViewActivity {

  public static void start(Activity activity, int id) {
    Intent intent = new Intent(activity, Covid19SafeActivity.class);
    intent.putExtra("intent_page_url", "http://www.busoperator.example/covid19safe/" + id);
    intent.putExtra("intent_page_title", "Covid-19 safe travel");
    activity.startActivity(intent);
  }
}
