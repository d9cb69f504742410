package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import rx.functions.Func1;

public class CityPairTable {

  public final String source;

  public CityPairTable(String source) {
    this.source = source;
  }

  public static Func1<Cursor, CityPairTable> mapper() {
    return cursor -> new CityPairTable(cursor.getString(1));
  }
}
