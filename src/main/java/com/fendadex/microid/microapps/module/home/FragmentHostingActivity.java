/*
 * Home activity that hosts one content fragment, chosen by its HomeContent extra. MyAccount gives
 * the recharge form, AboutUs the about-us fragment, and anything else, including a missing extra,
 * gives search. Menu items start this activity again with another HomeContent. As the
 * OnPayListener, it receives the recharge CheckoutFragment's Pay tap and starts
 * RechargeCheckoutActivity with the gateway details and the request.
 */
package com.fendadex.microid.microapps.module.home;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.rechargereview.AbsCheckoutFragment;
import com.fendadex.microid.microapps.module.misc.AboutUsFragment;
import com.fendadex.microid.microapps.module.myaccount.CheckoutFragment;
import com.fendadex.microid.microapps.module.myaccount.RechargeCheckoutActivity;
import com.fendadex.microid.microapps.module.search.SearchFragment;

public class FragmentHostingActivity extends Activity implements AbsCheckoutFragment.OnPayListener {

  public static void start(Context context, HomeContent homeContent) {
    context.startActivity(intent(context, homeContent));
  }

  /**
   * HomeContent is read back with getSerializableExtra, which works because enum constants are
   * Serializable.
   */
  private static Intent intent(Context context, HomeContent homeContent) {
    return new Intent(context, FragmentHostingActivity.class)
        .putExtra("intent_home_content", homeContent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only on first creation: after recreation the fragment manager restores the fragment that was
    // already added, and adding it again would stack a duplicate.
    if (savedInstanceState == null) {
      Object content = getIntent().getSerializableExtra("intent_home_content");
      // The == comparisons hold after the extra is deserialized, because enum deserialization
      // resolves to the same constant.
      getFragmentManager().beginTransaction()
          .add(android.R.id.content, content == HomeContent.MyAccount ? new MyAccountFragment()
              : content == HomeContent.AboutUs ? AboutUsFragment.newInstance()
              : SearchFragment.newInstance())
          .commit();
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    // Item ids are the enum ordinals. Because nothing here overrides onOptionsItemSelected, a tap
    // starts the attached intent, which stacks a new FragmentHostingActivity.
    menu.add(0, HomeContent.AboutUs.ordinal(), 0, "About us")
        .setIntent(intent(this, HomeContent.AboutUs));
    menu.add(0, HomeContent.MyAccount.ordinal(), 0, "My account")
        .setIntent(intent(this, HomeContent.MyAccount));
    return true;
  }

  @Override public void onPay(RechargeRequest rechargeRequest, String pgDetails) {
    RechargeCheckoutActivity.start(this, pgDetails, rechargeRequest);
  }

  /**
   * Static, so the framework can recreate it through its no-argument constructor without an outer
   * activity instance.
   */
  public static class MyAccountFragment extends Fragment {

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
      EditText amount = new EditText(getActivity());
      amount.setHint("Recharge amount");
      Button recharge = new Button(getActivity());
      recharge.setText("Recharge prepaid card");
      recharge.setOnClickListener(v -> {
        // Only empty input is rejected; any other text, e.g. "150", becomes the request amount
        // exactly as typed.
        if (amount.length() == 0) {
          amount.setError("Enter an amount");
          return;
        }
        // The back stack entry lets Back return from the checkout fragment to this form.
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
}
