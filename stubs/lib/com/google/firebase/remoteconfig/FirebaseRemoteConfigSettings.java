package com.google.firebase.remoteconfig;

/** Stand-in for Firebase Remote Config's settings (not served). */
public class FirebaseRemoteConfigSettings {

  public static class Builder {

    /**
     * Ignores the flag, which Firebase's builder would store.
     */
    public Builder setDeveloperModeEnabled(boolean enabled) {
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings();
    }
  }
}
