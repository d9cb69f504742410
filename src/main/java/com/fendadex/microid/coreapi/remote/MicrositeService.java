package com.fendadex.microid.coreapi.remote;

import com.fendadex.microid.coreapi.dto.offer.Offer;
import com.fendadex.microid.coreapi.model.GalleryImage;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public interface MicrositeService {

  @GET("api/GetGalleryImages") Observable<List<GalleryImage>> getGalleryImages(
      @Query("website") String website);

  @GET("api/GetOffers") Observable<List<Offer>> getOffers(@Query("website") String website);

  @GET("api/GetAboutUs") Observable<String> getAboutUs(@Query("website") String website);

  @GET("api/GetPaymentGatewayDetails") Observable<String> getPaymentGatewayDetails(
      @Query("website") String website);
}
