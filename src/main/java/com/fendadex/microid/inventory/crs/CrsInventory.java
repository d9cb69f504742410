package com.fendadex.microid.inventory.crs;

import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.tripresponse.TripResponse;
import com.fendadex.microid.inventory.core.Inventory;
import com.fendadex.microid.inventory.crs.remote.CrsMicrositeService;
import com.fendadex.microid.inventory.crs.remote.CrsService;
import com.fendadex.microid.inventory.crs.remote.CrsStagingService;
import com.fendadex.microid.inventory.crs.remote.MicroSiteHoldService;

import java.util.List;

import rx.Observable;

public class CrsInventory implements Inventory {

  private final CrsService crsService;

  public CrsInventory(CrsService crsService, CrsStagingService crsStagingService,
      MicroSiteHoldService holdService, CrsMicrositeService crsMicrositeService, int agentId) {
    this.crsService = crsService;
  }

  @Override public Observable<List<City>> getCities() {
    return crsService.getCities();
  }

  @Override public Observable<List<Route>> getRoutes(int fromCityId, int toCityId, String doj) {
    return crsService.getRoutes(fromCityId, toCityId, doj);
  }

  @Override public Observable<TripResponse> getVoucherTrip(int fromCityId, int toCityId) {
    return crsService.getVoucherTrip(fromCityId, toCityId);
  }
}
