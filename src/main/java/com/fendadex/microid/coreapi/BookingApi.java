/*
 * Wraps the microsite call for payment gateway details so that callers get an Observable. The
 * network work runs on the io scheduler and results arrive on the Android main thread.
 */
package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.inventory.core.Inventory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BookingApi {

  private final MicrositeService micrositeService;

  public BookingApi(BusDataStore busDataStore, Inventory inventory,
      MicrositeService micrositeService, PreferenceApi preferenceApi, int agentId) {
    this.micrositeService = micrositeService;
  }

  /**
   * The gateway details come back as one raw string. Because results arrive on the main thread,
   * subscribers such as AbsCheckoutFragment can enable views directly in onNext.
   */
  public Observable<String> getPgDetails(String website) {
    return micrositeService.getPaymentGatewayDetails(website)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }
}
