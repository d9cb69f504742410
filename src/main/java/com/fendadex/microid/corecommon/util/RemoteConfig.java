/*
 * Remote configuration built from the remote config instance, the app version code and the website
 * URL, exposing no methods.
 */
package com.fendadex.microid.corecommon.util;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class RemoteConfig {

  public RemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig, int versionCode,
      String websiteUrl) {
  }
}
