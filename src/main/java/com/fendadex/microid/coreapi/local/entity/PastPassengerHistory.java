/*
 * Past passenger row type whose mapper returns a new, empty PastPassengerHistory for each cursor
 * row given to it.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import rx.functions.Func1;

public class PastPassengerHistory {

  public static Func1<Cursor, PastPassengerHistory> mapper() {
    return cursor -> new PastPassengerHistory();
  }
}
