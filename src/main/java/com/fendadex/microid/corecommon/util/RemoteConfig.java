package com.fendadex.microid.corecommon.util;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Nothing in this program reads remote settings yet. */
public class RemoteConfig {

  public RemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig, int versionCode,
      String websiteUrl) {
  }
}
