package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import rx.functions.Func1;

public class RecentSearch {

  public final String source;
  public final String destination;
  public final String doj;

  public RecentSearch(String source, String destination, String doj) {
    this.source = source;
    this.destination = destination;
    this.doj = doj;
  }

  public static Func1<Cursor, RecentSearch> mapper() {
    return cursor -> new RecentSearch(cursor.getString(1), cursor.getString(2), cursor.getString(3));
  }
}
