package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config (not served): no remote settings reach this program. */
public class FirebaseRemoteConfig {

  public static FirebaseRemoteConfig getInstance() {
    // Returns a new object on each call, unlike Firebase's single shared instance.
    return new FirebaseRemoteConfig();
  }

  public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
  }
}
