package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.rechargereview;

import android.app.Fragment;
import android.os.Bundle;

public abstract class AbsCheckoutFragment extends Fragment {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
  }

  protected void initDependencies() {
  }

  public abstract String getWebsiteURL();
}
