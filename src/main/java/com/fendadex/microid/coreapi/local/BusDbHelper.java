package com.fendadex.microid.coreapi.local;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BusDbHelper extends SQLiteOpenHelper {

  public BusDbHelper(Context context, String name) {
    super(context, name, null, 1);
  }

  @Override public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE recent_search (_id INTEGER PRIMARY KEY, source TEXT, destination TEXT, doj TEXT)");
    db.execSQL("CREATE TABLE bus_booking (_id INTEGER PRIMARY KEY, passenger TEXT, route TEXT, seats TEXT)");
    db.execSQL("CREATE TABLE city_pair_table (_id INTEGER PRIMARY KEY, source TEXT, destination TEXT)");
    db.execSQL("CREATE TABLE past_passenger_history (_id INTEGER PRIMARY KEY, name TEXT, mobile TEXT)");
    db.execSQL("CREATE TABLE voucher_booking (_id INTEGER PRIMARY KEY, order_id TEXT, voucher TEXT)");
  }

  @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }
}
