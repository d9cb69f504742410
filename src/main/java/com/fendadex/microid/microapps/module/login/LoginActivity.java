/*
 * Screen that other screens open for a result, such as the web page's login menu item; only its
 * launcher is defined here.
 */
package com.fendadex.microid.microapps.module.login;

import android.app.Activity;
import android.content.Intent;

/** Stand-in for sign-in, a service that is not rebuilt here: it signs nobody in. */
public class LoginActivity extends Activity {

  /**
   * Starting for a result means the caller later receives requestCode back; the extra travels
   * under the key intent_extra.
   */
  public static void start(Activity activity, int requestCode, String extra) {
    Intent intent = new Intent(activity, LoginActivity.class);
    intent.putExtra("intent_extra", extra);
    activity.startActivityForResult(intent, requestCode);
  }
}
