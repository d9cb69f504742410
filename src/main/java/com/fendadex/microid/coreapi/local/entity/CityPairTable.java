/*
 * City pair row type whose mapper returns a new, empty CityPairTable for each cursor row.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import rx.functions.Func1;

public class CityPairTable {

  public static Func1<Cursor, CityPairTable> mapper() {
    return cursor -> new CityPairTable();
  }
}
