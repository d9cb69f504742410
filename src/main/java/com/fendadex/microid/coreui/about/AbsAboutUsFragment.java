package com.fendadex.microid.coreui.about;

import android.app.Fragment;
import android.os.Bundle;

public abstract class AbsAboutUsFragment extends Fragment {

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
  }

  protected abstract void initDependencies();

  public abstract String getWebsiteURL();
}
