/*
 * Static helper that logs an "app_opened" analytics event; the private constructor prevents
 * instantiation.
 */
package com.fendadex.microid.corecommon.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class Analytics {

  private Analytics() {
  }

  /**
   * Packs the version code, SDK level and package name into a Bundle under fixed keys. These keys
   * become the event's parameter names in analytics reports.
   */
  public static void trackAppOpened(int versionCode, int sdkInt, String packageName,
      FirebaseAnalytics firebaseAnalytics) {
    Bundle bundle = new Bundle();
    bundle.putInt("version_code", versionCode);
    bundle.putInt("sdk_int", sdkInt);
    bundle.putString("package_name", packageName);
    firebaseAnalytics.logEvent("app_opened", bundle);
  }
}
