package com.fendadex.microid.coreapi.local;

import android.content.ContentValues;

import com.fendadex.microid.coreapi.local.dao.Dao;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.local.entity.CityPairTable;
import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.local.entity.VoucherBooking;

import java.util.List;

import rx.Observable;

public class BusDataStore {

  private final Dao<BusBooking> busBookingDao;

  public BusDataStore(Dao<RecentSearch> recentSearchDao, Dao<BusBooking> busBookingDao,
      Dao<CityPairTable> cityPairTableDao, Dao<PastPassengerHistory> pastPassengerHistoryDao,
      Dao<VoucherBooking> voucherBookingDao) {
    this.busBookingDao = busBookingDao;
  }

  public void saveBooking(BusBooking booking) {
    ContentValues values = new ContentValues();
    values.put("passenger", booking.passenger);
    values.put("route", booking.route);
    values.put("seats", booking.seats);
    busBookingDao.insert(values);
  }

  public Observable<List<BusBooking>> bookings() {
    return busBookingDao.all();
  }
}
