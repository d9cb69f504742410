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

  public interface OnPayListener {
    void onPay(RechargeRequest rechargeRequest, String pgDetails);
  }

  @Inject protected BookingApi bookingApi;
  protected RechargeRequest rechargeRequest;
  private String pgDetails;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
  }

  protected void initDependencies() {
    rechargeRequest = getArguments().getParcelable("intent_recharge_request");
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    LinearLayout layout = new LinearLayout(getActivity());
    layout.setOrientation(LinearLayout.VERTICAL);
    TextView summary = new TextView(getActivity());
    summary.setText("Prepaid card recharge: " + rechargeRequest.amount());
    Button pay = new Button(getActivity());
    pay.setText("Pay");
    pay.setEnabled(false);
    pay.setOnClickListener(v -> ((OnPayListener) getActivity()).onPay(rechargeRequest, pgDetails));
    layout.addView(summary);
    layout.addView(pay);
    bookingApi.getPgDetails(getWebsiteURL())
        .subscribe(details -> {
          pgDetails = details;
          pay.setEnabled(true);
        }, Timber::e);
    return layout;
  }

  public abstract String getWebsiteURL();
}
