/*
 * Base search screen that injects dependencies in onCreate and inflates fragment_search.
 * Subclasses fill in gallery images and offers, with separate offer setters for the two themes.
 * They also handle a search from source and destination cities with a journey date string. Further
 * hooks supply the web URL and inventory source and launch the voucher and Covid-19 safe screens.
 * rlSearchBackground is left for subclasses to bind.
 */
package com.fendadex.microid.coreui.search;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fendadex.microid.coreapi.dto.offer.Offer;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.GalleryImage;
import com.fendadex.microid.coreapi.model.tripresponse.BusInfo;
import com.fendadex.microid.coreapi.model.tripresponse.CityInfo;
import com.fendadex.microid.coreui.R;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsSearchFragment extends Fragment {

  protected RelativeLayout rlSearchBackground;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDependencies();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the framework adds the returned view to container itself;
    // attaching here too would add it twice.
    return inflater.inflate(R.layout.fragment_search, container, false);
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
