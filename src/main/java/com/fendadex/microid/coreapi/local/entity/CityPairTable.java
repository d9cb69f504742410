package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import rx.functions.Func1;

public class CityPairTable {

  public final String source;
  public final String destination;

  public CityPairTable(String source, String destination) {
    this.source = source;
    this.destination = destination;
  }

  public static Func1<Cursor, CityPairTable> mapper() {
    return cursor -> new CityPairTable(cursor.getString(1), cursor.getString(2));
  }
}
