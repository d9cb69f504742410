package com.fendadex.microid.coreui.modifybooking.bookinginfo.checkoutreview;

import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendadex.microid.coreapi.model.ModifyBookingRequest;
import com.fendadex.microid.coreui.modifybooking.bookinginfo.AbsModifyBookingInfoActivity;

import java.util.List;

/** The new route and seats (arguments "route", "seats") and the charges, with Proceed. */
public abstract class AbsModifyCheckoutReviewFragment extends Fragment {

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    ModifyBookingRequest request =
        getActivity().getIntent().getParcelableExtra("booking_request_data");
    TextView summary = new TextView(getActivity());
    summary.setText(getArguments().getSerializable("route") + "\nSeats: "
        + TextUtils.join(", ", (List<?>) getArguments().getSerializable("seats"))
        + "\nModification charges: " + request.charges().modificationCharge);
    Button proceed = new Button(getActivity());
    proceed.setText("Proceed");
    proceed.setOnClickListener(v -> ((AbsModifyBookingInfoActivity) getActivity()).onProceed());
    LinearLayout layout = new LinearLayout(getActivity());
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.addView(summary);
    layout.addView(proceed);
    return layout;
  }
}
