package com.fendadex.microid.microapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import com.microapps.bushire.BusHireApp;
import com.microapps.cargo.CargoApp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import timber.log.Timber;

public class AppStartTest extends AppTest {

  private static String log(String tag) {
    return ShadowLog.getLogsForTag(tag).toString();
  }

  @Test public void appStartWiresReportingAnalyticsAndGraphs() {
    App app = (App) RuntimeEnvironment.getApplication();
    assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("Bus Operator"));
    assertTrue(log("FirebaseAnalytics"), log("FirebaseAnalytics").contains("version_code=17210200"));
    Timber.w("slow network");
    Timber.d("not reported");
    assertTrue(log("FirebaseCrashlytics").contains("slow network"));
    assertTrue(!log("FirebaseCrashlytics").contains("not reported"));
    assertEquals(BuildConfig.WEBSITE_URL, BusHireApp.component().websiteUrl());
    assertEquals(BuildConfig.WEBSITE_URL, CargoApp.component().websiteUrl());
    assertEquals(BuildConfig.BASE_URL, CargoApp.component().baseUrl());
    assertEquals(BuildConfig.AGENT_ID, CargoApp.component().agentId());
  }
}
