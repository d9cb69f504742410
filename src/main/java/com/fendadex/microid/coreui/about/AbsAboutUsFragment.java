/*
 * Base fragment that shows a site's about-us text. Subclasses must inject companyApi in
 * initDependencies, which runs in onCreate. That has to happen before onCreateView subscribes to
 * getAboutUs with the subclass's website URL.
 */
package com.fendadex.microid.coreui.about;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendadex.microid.coreapi.CompanyApi;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class AbsAboutUsFragment extends Fragment {

  @Inject CompanyApi companyApi;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    TextView text = new TextView(getActivity());
    // The TextView is returned at once and filled when the result arrives on the main thread. An
    // error is only logged, which leaves the text empty.
    companyApi.getAboutUs(getWebsiteURL()).subscribe(text::setText, Timber::e);
    return text;
  }

  protected abstract void initDependencies();

  public abstract String getWebsiteURL();
}
