/*
 * Recent search row type whose mapper returns a new, empty RecentSearch for each cursor row.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import rx.functions.Func1;

public class RecentSearch {

  public static Func1<Cursor, RecentSearch> mapper() {
    return cursor -> new RecentSearch();
  }
}
