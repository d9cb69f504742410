package com.fendadex.microid.coreapi;

import android.content.SharedPreferences;

/** Nothing in this program keeps settings here yet. */
public class PreferenceApi {

  public PreferenceApi(SharedPreferences sharedPreferences) {
  }
}
