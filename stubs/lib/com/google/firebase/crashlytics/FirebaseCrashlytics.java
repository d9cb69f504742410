package com.google.firebase.crashlytics;

import android.util.Log;

/** Stand-in for Firebase Crashlytics (not served): while collection is on, reports go to the log. */
public class FirebaseCrashlytics {

  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
  /**
   * Starts false, unlike Crashlytics, where collection is on by default.
   */
  private boolean enabled;

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void setCrashlyticsCollectionEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void log(String message) {
    if (enabled) Log.w("FirebaseCrashlytics", message);
  }

  public void recordException(Throwable throwable) {
    if (enabled) Log.e("FirebaseCrashlytics", "recorded", throwable);
  }
}
