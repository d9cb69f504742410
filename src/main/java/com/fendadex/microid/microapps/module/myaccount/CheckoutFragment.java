/*
 * Builds the recharge review fragment from a RechargeRequest kept in its arguments and supplies
 * injection and the website address. Everything else comes from AbsCheckoutFragment.
 */
package com.fendadex.microid.microapps.module.myaccount;

import android.os.Bundle;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.corecommon.util.WebSiteURLParser;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.rechargereview.AbsCheckoutFragment;
import com.fendadex.microid.microapps.App;

public class CheckoutFragment extends AbsCheckoutFragment {

  public static CheckoutFragment get(RechargeRequest rechargeRequest) {
    CheckoutFragment fragment = new CheckoutFragment();
    Bundle bundle = new Bundle();
    // Kept in the arguments Bundle rather than a field, so the request survives when the system
    // recreates the fragment.
    bundle.putParcelable("intent_recharge_request", rechargeRequest);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override protected void initDependencies() {
    // Runs the base class's setup first, then injects this subclass's members.
    super.initDependencies();
    App.get(getContext()).getComponent().inject(this);
  }

  @Override
  public String getWebsiteURL() {
    return WebSiteURLParser.getWebsiteURL("http://www.busoperator.example/");
  }
}
