/*
 * Local bus data store, assembled from one Dao per entity: recent searches, bus bookings, city
 * pairs, past passengers and voucher bookings. Each Dao pairs a BriteDatabase table with that
 * entity's cursor mapper. BookingApi, CompanyApi and RouteApi take the store at construction.
 */
package com.fendadex.microid.coreapi.local;

import com.fendadex.microid.coreapi.local.dao.Dao;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.local.entity.CityPairTable;
import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.local.entity.VoucherBooking;

public class BusDataStore {

  public BusDataStore(Dao<RecentSearch> recentSearchDao, Dao<BusBooking> busBookingDao,
      Dao<CityPairTable> cityPairTableDao, Dao<PastPassengerHistory> pastPassengerHistoryDao,
      Dao<VoucherBooking> voucherBookingDao) {
  }
}
