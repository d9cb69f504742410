package com.fendadex.microid.microapps.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for sign-in: the sign-in service is not rebuilt here, so this screen signs nobody in.
 */
public class LoginActivity extends Activity {

  public static void start(Activity activity, int requestCode, String extra) {
    Intent intent = new Intent(activity, LoginActivity.class);
    intent.putExtra("intent_extra", extra);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    TextView text = new TextView(this);
    text.setText("Sign-in is not available in this build.");
    setContentView(text);
  }
}
