/*
 * Fetches a website's about-us text through the microsite service. The request runs on the io
 * scheduler and the result is delivered on the Android main thread.
 */
package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.coreapi.remote.TokenService;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CompanyApi {

  private final MicrositeService micrositeService;

  public CompanyApi(BusDataStore busDataStore, MicrositeService micrositeService,
      TokenService tokenService, PreferenceApi preferenceApi, int agentId) {
    this.micrositeService = micrositeService;
  }

  /**
   * Of the constructor arguments, only micrositeService is stored. AbsAboutUsFragment sets the
   * emitted string straight onto a TextView, which is why delivery must be on the main thread.
   */
  public Observable<String> getAboutUs(String website) {
    return micrositeService.getAboutUs(website)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
