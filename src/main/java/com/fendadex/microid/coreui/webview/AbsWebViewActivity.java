package com.fendadex.microid.coreui.webview;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

public abstract class AbsWebViewActivity extends Activity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
  }

  public void showToast(String text) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show();
  }

  protected abstract void initDependencies();

  public abstract void openBookings();

  public abstract void openFeedBack();

  public abstract void openAccount();
}
