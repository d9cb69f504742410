package com.fendadex.microid.microapps.module.home;

import android.app.Activity;
import android.app.Fragment;
import android.app.ListFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.rechargereview.AbsCheckoutFragment;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.module.misc.AboutUsFragment;
import com.fendadex.microid.microapps.module.myaccount.CheckoutFragment;
import com.fendadex.microid.microapps.module.myaccount.RechargeCheckoutActivity;
import com.fendadex.microid.microapps.module.search.SearchFragment;

import javax.inject.Inject;

import timber.log.Timber;

public class FragmentHostingActivity extends Activity implements AbsCheckoutFragment.OnPayListener {

  public static void start(Context context, HomeContent homeContent) {
    Intent intent = new Intent(context, FragmentHostingActivity.class);
    intent.putExtra("intent_home_content", homeContent);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    HomeContent content = (HomeContent) getIntent().getSerializableExtra("intent_home_content");
    if (savedInstanceState == null) show(content == null ? HomeContent.Search : content);
  }

  private void show(HomeContent content) {
    Fragment[] fragments = {SearchFragment.newInstance(), AboutUsFragment.newInstance(),
        new MyBookingsFragment(), new MyAccountFragment()};
    setTitle(content.title);
    getFragmentManager().beginTransaction()
        .replace(android.R.id.content, fragments[content.ordinal()])
        .commit();
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    for (HomeContent content : HomeContent.values()) {
      menu.add(0, content.ordinal(), content.ordinal(), content.title);
    }
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    show(HomeContent.values()[item.getItemId()]);
    return true;
  }

  @Override public void onPay(RechargeRequest rechargeRequest, String pgDetails) {
    RechargeCheckoutActivity.start(this, pgDetails, rechargeRequest);
  }

  /** The bookings saved on this device, newest first. */
  public static class MyBookingsFragment extends ListFragment {

    @Inject BookingApi bookingApi;

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      App.get(getContext()).getComponent().inject(this);
      setEmptyText("No bookings on this device yet");
      bookingApi.getBookings().subscribe(bookings -> setListAdapter(
          new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, bookings)), Timber::e);
    }
  }

  /** The prepaid-card recharge: an amount, reviewed before paying. */
  public static class MyAccountFragment extends Fragment {

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
      EditText amount = new EditText(getActivity());
      amount.setHint("Recharge amount");
      Button recharge = new Button(getActivity());
      recharge.setText("Recharge prepaid card");
      recharge.setOnClickListener(v -> {
        if (amount.length() == 0) {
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
}
