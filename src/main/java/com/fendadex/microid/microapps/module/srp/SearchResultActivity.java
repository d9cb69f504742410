/*
 * Search result screen; start opens it with a plain intent that carries no extras and asks for no
 * result.
 */
package com.fendadex.microid.microapps.module.srp;

import android.app.Activity;
import android.content.Intent;

import com.fendadex.microid.coreapi.model.City;

public class SearchResultActivity extends Activity {

  public static void start(Activity activity, City source, City destination, String doj,
      String returnDate) {
    Intent intent = new Intent(activity, SearchResultActivity.class);
    activity.startActivity(intent);
  }
}
