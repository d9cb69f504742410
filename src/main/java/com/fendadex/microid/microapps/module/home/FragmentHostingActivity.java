package com.fendadex.microid.microapps.module.home;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.fendadex.microid.coreapi.model.RechargeRequest;
import com.fendadex.microid.coreui.myaccount.coupons.prepaidcard.recharge.rechargereview.AbsCheckoutFragment;
import com.fendadex.microid.microapps.module.misc.AboutUsFragment;
import com.fendadex.microid.microapps.module.myaccount.MyAccountFragment;
import com.fendadex.microid.microapps.module.myaccount.RechargeCheckoutActivity;
import com.fendadex.microid.microapps.module.mybookings.MyBookingsFragment;
import com.fendadex.microid.microapps.module.search.SearchFragment;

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
    Fragment fragment;
    switch (content) {
      case AboutUs:
        fragment = AboutUsFragment.newInstance();
        break;
      case MyBookings:
        fragment = new MyBookingsFragment();
        break;
      case MyAccount:
        fragment = new MyAccountFragment();
        break;
      default:
        fragment = SearchFragment.newInstance();
    }
    setTitle(content.title);
    getFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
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
}
