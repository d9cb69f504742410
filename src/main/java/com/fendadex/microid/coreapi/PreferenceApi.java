/*
 * Takes SharedPreferences at construction and exposes no methods; the API classes receive it in
 * their constructors.
 */
package com.fendadex.microid.coreapi;

import android.content.SharedPreferences;

public class PreferenceApi {

  public PreferenceApi(SharedPreferences sharedPreferences) {
  }
}
