package com.fendadex.microid.microapps;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * RxJava 1 asks for android.os.Build$VERSION in a way that reaches the host JVM's copy, which
 * cannot initialize outside Robolectric's sandbox; it then runs as on a plain JVM.
 */
@Implements(className = "rx.internal.util.PlatformDependent", isInAndroidSdk = false)
public class ShadowPlatformDependent {

  @Implementation protected static void __staticInitializer__() {
  }
}
