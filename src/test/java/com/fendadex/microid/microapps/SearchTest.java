package com.fendadex.microid.microapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendadex.microid.coreapi.model.VoucherBookingRequest;
import com.fendadex.microid.microapps.module.covid19safe.Covid19SafeActivity;
import com.fendadex.microid.microapps.module.home.FragmentHostingActivity;
import com.fendadex.microid.microapps.module.srp.SearchResultActivity;
import com.fendadex.microid.microapps.module.voucher.VoucherActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends AppTest {

  private Activity home() throws InterruptedException {
    Activity home = Robolectric.setupActivity(FragmentHostingActivity.class);
    RecyclerView offers = home.findViewById(R.id.rv_offers);
    Spinner to = home.findViewById(R.id.sp_destination);
    waitFor(() -> to.getCount() == 3 && offers.getChildCount() == 2
        && ((ViewPager) home.findViewById(R.id.vp_photos)).getAdapter() != null);
    return home;
  }

  @Test public void searchShowsGalleryAndOffersAndListsThePairsRoutes() throws Exception {
    Activity home = home();
    assertEquals(2, ((ViewPager) home.findViewById(R.id.vp_photos)).getAdapter().getCount());
    assertEquals("WEEKEND10\n10% off weekend trips",
        ((TextView) ((RecyclerView) home.findViewById(R.id.rv_offers)).getChildAt(0)).getText().toString());

    home.findViewById(R.id.btn_search).performClick();
    assertNull(shadowOf(home).getNextStartedActivity());
    assertEquals("Choose two different cities", ShadowToast.getTextOfLatestToast());

    ((Spinner) home.findViewById(R.id.sp_destination)).setSelection(1);
    home.findViewById(R.id.btn_search).performClick();
    Intent search = shadowOf(home).getNextStartedActivity();
    assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
    ListActivity results = Robolectric.buildActivity(SearchResultActivity.class, search).setup().get();
    waitFor(() -> results.getListAdapter() != null);
    assertEquals(2, results.getListAdapter().getCount());
    for (int i = 0; i < 2; i++) {
      assertTrue(results.getListAdapter().getItem(i).toString().startsWith("Jakarta - Bandung"));
    }
  }

  @Test public void voucherAndBannerOpenTheirScreens() throws Exception {
    Activity home = home();
    ((Spinner) home.findViewById(R.id.sp_destination)).setSelection(1);
    home.findViewById(R.id.btn_voucher).performClick();
    waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
    Intent voucher = shadowOf(home).getNextStartedActivity();
    assertEquals(VoucherActivity.class.getName(), voucher.getComponent().getClassName());
    VoucherBookingRequest request = voucher.getParcelableExtra("intent_voucher_request");
    assertEquals("Bandung", request.destination().name);
    assertEquals(2, request.buses().size());

    home.findViewById(R.id.tv_covid19_safe).performClick();
    assertEquals(Covid19SafeActivity.class.getName(),
        shadowOf(home).getNextStartedActivity().getComponent().getClassName());
  }
}
