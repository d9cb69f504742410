package com.fendadex.microid.inventory.core;

import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.tripresponse.TripResponse;

import java.util.List;

import rx.Observable;

public interface Inventory {

  Observable<List<City>> getCities();

  Observable<List<Route>> getRoutes(int fromCityId, int toCityId, String doj);

  Observable<TripResponse> getVoucherTrip(int fromCityId, int toCityId);
}
