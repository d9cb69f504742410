package com.fendadex.microid.microapps.module.home;

public enum HomeContent {
  Search("Search"), AboutUs("About us"), MyBookings("My bookings"), MyAccount("My account");

  public final String title;

  HomeContent(String title) {
    this.title = title;
  }
}
