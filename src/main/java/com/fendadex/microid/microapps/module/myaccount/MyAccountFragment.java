package com.fendadex.microid.microapps.module.myaccount;

import android.app.Fragment;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fendadex.microid.coreapi.model.RechargeRequest;

public class MyAccountFragment extends Fragment {

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    EditText amount = new EditText(getActivity());
    amount.setHint("Recharge amount");
    amount.setInputType(InputType.TYPE_CLASS_NUMBER);
    Button recharge = new Button(getActivity());
    recharge.setText("Recharge prepaid card");
    recharge.setOnClickListener(v -> {
      if (amount.getText().length() == 0) {
        amount.setError("Enter an amount");
        return;
      }
      getFragmentManager().beginTransaction()
          .replace(android.R.id.content,
              CheckoutFragment.get(RechargeRequest.create(amount.getText().toString())))
          .addToBackStack(null)
          .commit();
    });
    LinearLayout layout = new LinearLayout(getActivity());
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.addView(amount);
    layout.addView(recharge);
    return layout;
  }
}
