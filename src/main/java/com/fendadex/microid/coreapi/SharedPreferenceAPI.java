/*
 * Reads login state from the SharedPreferences handed in at construction.
 */
package com.fendadex.microid.coreapi;

import android.content.SharedPreferences;

public class SharedPreferenceAPI {

  private final SharedPreferences sharedPreferences;

  public SharedPreferenceAPI(SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  /**
   * Gives the stored "is_logged_in" flag, or false when that key has never been written.
   */
  public boolean isLoggedIn() {
    return sharedPreferences.getBoolean("is_logged_in", false);
  }
}
