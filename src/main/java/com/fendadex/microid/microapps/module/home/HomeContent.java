/*
 * Picks the content of the home screen; the tests select AboutUs by using its ordinal as an
 * options-menu item id.
 */
package com.fendadex.microid.microapps.module.home;

public enum HomeContent {
  Search, AboutUs, MyBookings, MyAccount
}
