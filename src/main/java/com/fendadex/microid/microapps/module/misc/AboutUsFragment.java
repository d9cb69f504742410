/*
 * Gives the about-us screen this app's dependency injection and its website address. Layout and
 * behaviour come from AbsAboutUsFragment.
 */
package com.fendadex.microid.microapps.module.misc;

import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.about.AbsAboutUsFragment;
import com.fendadex.microid.microapps.App;

public class AboutUsFragment extends AbsAboutUsFragment {

  @Override protected void initDependencies() {
    // Uses getContext(), so injection needs the fragment to be attached to its host first.
    App.get(getContext()).getComponent().inject(this);
  }

  public static AboutUsFragment newInstance() {
    return new AboutUsFragment();
  }

  @Override
  public String getWebsiteURL() {
    return WebSiteURLParser.getWebsiteURL("http://www.busoperator.example/");
  }
}
