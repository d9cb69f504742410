package com.fendadex.microid.coreui.search;

import android.app.Fragment;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.dto.offer.Offer;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.coreapi.model.tripresponse.BusInfo;
import com.fendadex.microid.coreapi.model.tripresponse.CityInfo;
import com.fendadex.microid.coreui.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class AbsSearchFragment extends Fragment {

  @Inject RouteApi routeApi;
  @Inject CompanyApi companyApi;
  protected RelativeLayout rlSearchBackground;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_search, container, false);
  }

  /** The form works once the cities are in. */
  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    Spinner source = rlSearchBackground.findViewById(R.id.sp_source);
    Spinner destination = rlSearchBackground.findViewById(R.id.sp_destination);
    TextView doj = rlSearchBackground.findViewById(R.id.et_doj);
    doj.setText(DateFormat.format("yyyy-MM-dd", new Date()));
    routeApi.getCities(getSource()).subscribe(cities -> {
      source.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, cities));
      destination.setAdapter(source.getAdapter());
      rlSearchBackground.findViewById(R.id.btn_search).setOnClickListener(v -> {
        City from = (City) source.getSelectedItem();
        City to = (City) destination.getSelectedItem();
        if (from == to) {
          Toast.makeText(getActivity(), "Choose two different cities", Toast.LENGTH_SHORT).show();
          return;
        }
        routeApi.saveRecentSearch(from, to, doj.getText().toString());
        onSearchClicked(from, to, doj.getText().toString());
      });
      rlSearchBackground.findViewById(R.id.btn_voucher).setOnClickListener(v -> routeApi
          .getVoucherTrip((City) source.getSelectedItem(), (City) destination.getSelectedItem())
          .subscribe(trip -> callVoucherActivity(trip.source, trip.destination, trip.buses),
              Timber::e));
    }, Timber::e);
    rlSearchBackground.findViewById(R.id.tv_covid19_safe)
        .setOnClickListener(v -> callCovid19SafeActivity());
    companyApi.getGalleryImages(getWebUrl()).subscribe(this::showSearchPageImages, Timber::e);
    companyApi.getOffers(getWebUrl()).subscribe(offers -> {
      setOffers(offers);
      setOffersForThemeV2(offers);
    }, Timber::e);
  }

  protected abstract void initDependencies();

  public abstract void showSearchPageImages(List<GalleryImage> galleryImages);

  public abstract void setOffers(List<Offer> offerList);

  public abstract void setOffersForThemeV2(List<Offer> offers);

  protected abstract void onSearchClicked(City sourceCity, City destinationCity, String doj);

  protected abstract String getWebUrl();

  protected abstract InventorySource getSource();

  public abstract void callVoucherActivity(CityInfo sourceCityInfo, CityInfo destCityInfo,
      ArrayList<BusInfo> busInfoList);

  protected abstract void callCovid19SafeActivity();
}
