package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import rx.functions.Func1;

public class PastPassengerHistory {

  public final String name;
  public final String mobile;

  public PastPassengerHistory(String name, String mobile) {
    this.name = name;
    this.mobile = mobile;
  }

  public static Func1<Cursor, PastPassengerHistory> mapper() {
    return cursor -> new PastPassengerHistory(cursor.getString(1), cursor.getString(2));
  }
}
