/*
 * Customises the search home screen. onViewCreated binds the gallery and offer views before the
 * base class runs, and the show and set methods then fill them with gallery images and offers. A
 * search opens SearchResultActivity, a voucher selection opens VoucherActivity, and the COVID-19
 * safety entry opens Covid19SafeActivity. The website host and the CRS inventory source are fixed
 * here.
 */
package com.fendadex.microid.microapps.module.search;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendadex.microid.coreapi.dto.offer.Offer;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.coreapi.model.VoucherBookingRequest;
import com.fendadex.microid.coreapi.model.tripresponse.BusInfo;
import com.fendadex.microid.coreapi.model.tripresponse.CityInfo;
import com.fendadex.microid.coreui.search.AbsSearchFragment;
import com.fendadex.microid.microapps.App;
import com.fendadex.microid.microapps.R;
import com.fendadex.microid.microapps.module.covid19safe.Covid19SafeActivity;
import com.fendadex.microid.microapps.module.srp.SearchResultActivity;
import com.fendadex.microid.microapps.module.voucher.VoucherActivity;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends AbsSearchFragment {

  ViewPager viewPager;
  private PageIndicatorView pageIndicator;
  private LinearLayout llSearchGallery;
  protected RecyclerView rvOffers;
  protected ViewGroup llOffers;
  private OfferAdapter adapter;
  /**
   * Starts empty, and setOffers replaces the whole list.
   */
  private List<Offer> offers = new ArrayList<>();

  public static SearchFragment newInstance() {
    return new SearchFragment();
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    viewPager = view.findViewById(R.id.vp_photos);
    pageIndicator = view.findViewById(R.id.indicator);
    llSearchGallery = view.findViewById(R.id.ll_search_gallery);
    // rlSearchBackground is a base-class field, filled here before super.onViewCreated runs.
    rlSearchBackground = view.findViewById(R.id.rl_search_background);
    rvOffers = view.findViewById(R.id.rv_offers);
    llOffers = view.findViewById(R.id.ll_offers);

    // With nested scrolling off, the offer list does not scroll on its own inside a scrolling
    // parent.
    rvOffers.setNestedScrollingEnabled(false);
    rvOffers.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    adapter = new OfferAdapter(offer -> {
      // offer clicks are not handled
    });
    rvOffers.setAdapter(adapter);

    // Every view and the adapter are bound before the base class's onViewCreated runs, so they are
    // ready if the callbacks below arrive during it.
    super.onViewCreated(view, savedInstanceState);
  }

  @Override protected void initDependencies() {
    App.get(getContext()).getComponent().inject(this);
  }

  @Override public void showSearchPageImages(List<GalleryImage> galleryImages) {
    // A null or empty list hides the whole gallery block. For example, 3 images give 3 swipeable
    // pages with the indicator shown, and 0 images show nothing.
    if (galleryImages != null && galleryImages.size() > 0) {
      PhotoAdapter pagerAdapter = new PhotoAdapter(galleryImages);
      viewPager.setAdapter(pagerAdapter);
      // 30 pixels of space between adjacent pages.
      viewPager.setPageMargin(30);
      pageIndicator.setViewPager(viewPager);
      pageIndicator.setVisibility(View.VISIBLE);
      llSearchGallery.setVisibility(View.VISIBLE);
    } else {
      llSearchGallery.setVisibility(View.GONE);
    }
  }

  @Override
  public void setOffers(List<Offer> offerList) {
    offers = offerList;
    // A non-empty list shows the block and hands the list to the adapter. An empty list only hides
    // the block and leaves the adapter's earlier data in place.
    if (offers.size() > 0) {
      llOffers.setVisibility(View.VISIBLE);
      adapter.setDataList(offers);
    } else {
      llOffers.setVisibility(View.GONE);
    }
  }

  @Override
  public void setOffersForThemeV2(List<Offer> offers) {
    // Intentionally empty
  }

  @Override protected void onSearchClicked(City sourceCity, City destinationCity, String doj) {
    SearchResultActivity.start(getActivity(), sourceCity, destinationCity, doj, null);
  }

  @Override protected String getWebUrl() {
    // host without the leading "www." part and without the path
    return "http://www.busoperator.example/".split("\\.", 2)[1].split("/")[0];
  }

  @Override protected InventorySource getSource() {
    // Fixes the inventory source given to the base class as CRS.
    return InventorySource.CRS;
  }

  @Override
  public void callVoucherActivity(CityInfo sourceCityInfo, CityInfo destCityInfo, ArrayList<BusInfo> busInfoList) {
    // Combines the two city infos and the bus list into one request before the voucher screen
    // starts.
    VoucherBookingRequest bookingRequest =
            VoucherBookingRequest.create(sourceCityInfo, destCityInfo, busInfoList);
    VoucherActivity.start(getActivity(), bookingRequest);
  }

  @Override
  protected void callCovid19SafeActivity() {
    Covid19SafeActivity.start(getActivity(), 52);
  }
}
