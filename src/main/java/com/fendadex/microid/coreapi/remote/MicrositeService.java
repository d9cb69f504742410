/*
 * Retrofit endpoints for microsite data. Each call sends the site as the "website" query parameter
 * and emits the response body as a single String.
 */
package com.fendadex.microid.coreapi.remote;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public interface MicrositeService {

  @GET("api/GetAboutUs") Observable<String> getAboutUs(@Query("website") String website);

  @GET("api/GetPaymentGatewayDetails") Observable<String> getPaymentGatewayDetails(
      @Query("website") String website);
}
