package com.fendadex.microid.inventory.crs.remote;

import com.fendadex.microid.coreapi.model.City;
import com.fendadex.microid.coreapi.model.Route;
import com.fendadex.microid.coreapi.model.tripresponse.TripResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public interface CrsService {

  @GET("GetCities") Observable<List<City>> getCities();

  @GET("GetRoutes") Observable<List<Route>> getRoutes(@Query("fromCityId") int fromCityId,
      @Query("toCityId") int toCityId, @Query("doj") String doj);

  @GET("GetVoucherTrip") Observable<TripResponse> getVoucherTrip(
      @Query("fromCityId") int fromCityId, @Query("toCityId") int toCityId);
}
