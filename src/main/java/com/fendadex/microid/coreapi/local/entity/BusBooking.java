package com.fendadex.microid.coreapi.local.entity;

import android.database.Cursor;

import rx.functions.Func1;

public class BusBooking {

  public final String passenger;
  public final String route;
  public final String seats;

  public BusBooking(String passenger, String route, String seats) {
    this.passenger = passenger;
    this.route = route;
    this.seats = seats;
  }

  public static Func1<Cursor, BusBooking> mapper() {
    return cursor -> new BusBooking(cursor.getString(1), cursor.getString(2), cursor.getString(3));
  }

  @Override public String toString() {
    return route + "\n" + passenger + ", seats " + seats;
  }
}
