package com.fendadex.microid.coreapi;

import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.inventory.core.Inventory;

import java.util.List;

import rx.Observable;

public class BookingApi {

  private final BusDataStore busDataStore;
  private final MicrositeService micrositeService;

  public BookingApi(BusDataStore busDataStore, Inventory inventory,
      MicrositeService micrositeService, PreferenceApi preferenceApi, int agentId) {
    this.busDataStore = busDataStore;
    this.micrositeService = micrositeService;
  }

  public Observable<String> getPgDetails(String website) {
    return Background.onMain(micrositeService.getPaymentGatewayDetails(website));
  }

  public void saveBooking(BusBooking booking) {
    busDataStore.saveBooking(booking);
  }

  public Observable<List<BusBooking>> getBookings() {
    return Background.onMain(busDataStore.bookings().first());
  }
}
