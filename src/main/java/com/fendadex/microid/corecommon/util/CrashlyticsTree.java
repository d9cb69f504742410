/*
 * Timber tree that forwards warnings and errors to Crashlytics, prefixing each line with the
 * package name and the tag.
 */
package com.fendadex.microid.corecommon.util;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public class CrashlyticsTree extends Timber.Tree {

  private final String packageName;

  public CrashlyticsTree(String packageName) {
    this.packageName = packageName;
  }

  /**
   * Timber calls log only when this returns true, so DEBUG, INFO and VERBOSE messages never reach
   * Crashlytics.
   */
  @Override protected boolean isLoggable(String tag, int priority) {
    return priority >= Log.WARN;
  }

  @Override protected void log(int priority, String tag, String message, Throwable t) {
    FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
    crashlytics.log(packageName + "/" + tag + ": " + message);
    // The message is always logged as a line. A throwable is additionally recorded as a non-fatal
    // exception, but only when one is present.
    if (t != null) crashlytics.recordException(t);
  }
}
