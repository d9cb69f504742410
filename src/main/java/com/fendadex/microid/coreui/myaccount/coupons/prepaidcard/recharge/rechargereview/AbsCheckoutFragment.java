/*
 * Review fragment for a prepaid card recharge. onCreate reads the RechargeRequest from the
 * "intent_recharge_request" argument. onCreateView then shows its amount and a Pay button that
 * stays disabled until bookingApi delivers the gateway details. Tapping Pay passes the request and
 * the details to the host activity.
 */
package com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.rechargereview;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.model.RechargeRequest;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class AbsCheckoutFragment extends Fragment {

  /**
   * Host callback for the Pay button; FragmentHostingActivity implements it and starts the
   * recharge checkout.
   */
  public interface OnPayListener {
    void onPay(RechargeRequest rechargeRequest, String pgDetails);
  }

  @Inject BookingApi bookingApi;
  private RechargeRequest rechargeRequest;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
  }

  /**
   * A subclass that overrides this to inject bookingApi must call super. Otherwise rechargeRequest
   * stays null and the amount lookup in onCreateView throws.
   */
  protected void initDependencies() {
    rechargeRequest = getArguments().getParcelable("intent_recharge_request");
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    TextView summary = new TextView(getActivity());
    summary.setText("Prepaid card recharge: " + rechargeRequest.amount());
    Button pay = new Button(getActivity());
    pay.setText("Pay");
    // The button starts disabled so Pay cannot fire before pgDetails exists. On an error, the
    // error is only logged and the button stays disabled.
    pay.setEnabled(false);
    bookingApi.getPgDetails(getWebsiteURL()).subscribe(pgDetails -> {
      // The cast runs at tap time, so a host that does not implement OnPayListener only fails with
      // a ClassCastException when Pay is pressed.
      pay.setOnClickListener(v -> ((OnPayListener) getActivity()).onPay(rechargeRequest, pgDetails));
      pay.setEnabled(true);
    }, Timber::e);
    LinearLayout layout = new LinearLayout(getActivity());
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.addView(summary);
    layout.addView(pay);
    return layout;
  }

  public abstract String getWebsiteURL();
}
