package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.local.entity.InventorySource;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.tripresponse.TripResponse;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.inventory.core.Inventory;

import java.util.List;

import rx.Observable;

public class RouteApi {

  private final BusDataStore busDataStore;
  private final Inventory inventory;

  public RouteApi(BusDataStore busDataStore, PreferenceApi preferenceApi, int agentId,
      MicrositeService micrositeService, Inventory inventory) {
    this.busDataStore = busDataStore;
    this.inventory = inventory;
  }

  public Observable<List<City>> getCities(InventorySource source) {
    return Background.onMain(inventory.getCities());
  }

  public Observable<List<Route>> getRoutes(City source, City destination, String doj) {
    return Background.onMain(inventory.getRoutes(source.id, destination.id, doj));
  }

  public Observable<TripResponse> getVoucherTrip(City source, City destination) {
    return Background.onMain(inventory.getVoucherTrip(source.id, destination.id));
  }

  public void saveRecentSearch(City source, City destination, String doj) {
    busDataStore.saveRecentSearch(new RecentSearch(source.name, destination.name, doj));
  }
}
