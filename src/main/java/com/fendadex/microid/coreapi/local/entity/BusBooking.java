/*
 * Bus booking row type whose mapper returns a new, empty BusBooking for each cursor row.
 */
package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import rx.functions.Func1;

public class BusBooking {

  public static Func1<Cursor, BusBooking> mapper() {
    return cursor -> new BusBooking();
  }
}
