/*
 * Boots the app process: registers the GPS job creator, turns on crash collection, creates the
 * notification channel, plants a Crashlytics-backed Timber tree, builds the Dagger application
 * graph and installs the bus-hire and cargo feature modules, then reports an app-open event. The
 * class also acts as the dependency graph for those two features, handing each a component built
 * from the shared application component plus build-time URLs and the agent id. Everything after
 * the graph is built depends on onCreate having run first.
 */
package com.fendadex.microid.microapps;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.multidex.MultiDexApplication;

import com.evernote.android.job.JobManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.fendadex.microid.corecommon.analytics.Analytics;
import com.fendadex.microid.corecommon.util.CrashlyticsTree;
import com.fendadex.microid.coreui.viewbooking.GPSJobCreator;
import com.fendadex.microid.microapps.di.component.ApplicationComponent;
import com.fendadex.microid.microapps.di.component.DaggerApplicationComponent;
import com.fendadex.microid.microapps.di.module.ApplicationModule;
import com.microapps.bushire.BusHireApp;
import com.microapps.bushire.BusHireComponent;
import com.microapps.bushire.BusHireModule;
import com.microapps.cargo.CargoApp;
import com.microapps.cargo.CargoComponent;
import com.microapps.cargo.CargoModule;

import timber.log.Timber;

public class App extends MultiDexApplication implements BusHireApp.BusHireDependencyGraph, CargoApp.CargoDependencyGraph {

    private ApplicationComponent applicationComponent;

    /**
     * Casts the application context, so any caller's Context resolves to the single App instance;
     * a ClassCastException results if the process application is not App.
     */
    public static App get(Context context) {
        return (App) context.getApplicationContext();
    }

    @Override public void onCreate() {
        super.onCreate();

        JobManager.create(this).addJobCreator(new GPSJobCreator());

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        createNotificationChannel();

        Timber.plant(new CrashlyticsTree(getPackageName()));

        // Built before the two install calls because busHireComponent and cargoComponent
        // dereference applicationComponent and would throw a NullPointerException if reached
        // earlier.
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        BusHireApp.install(this);
        CargoApp.install(this);

        PackageInfo packageInfo;
        // A missing package only skips the analytics event below; all earlier setup has already
        // finished.
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
            return;
        }

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Analytics.trackAppOpened(
                packageInfo.versionCode,
                Build.VERSION.SDK_INT,
                getPackageName(),
                firebaseAnalytics
        );
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getResources().getString(R.string.app_name);
            // The channel id and the visible name come from the same string resource.
            String id = getResources().getString(R.string.app_name);
            NotificationChannel mChannel = new NotificationChannel(
                    id,
                    name,
                    NotificationManager.IMPORTANCE_DEFAULT);
            mChannel.setDescription("Notification for all Important app Bookings and Updates");
            // Register the channel with the system
            NotificationManager notificationManager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);
        }
    }

    public ApplicationComponent getComponent() {
        return applicationComponent;
    }

    @Override
    public BusHireComponent busHireComponent() {
        // Nothing is cached: every call creates a new BusHireModule and asks the application
        // component again.
        return applicationComponent.getBusHireComponent(new BusHireModule(BuildConfig.WEBSITE_URL));
    }

    @Override
    public CargoComponent cargoComponent() {
        // The cargo module receives both the website URL and the CRS base URL, plus the agent id.
        return applicationComponent.getCargoComponent(new CargoModule(BuildConfig.WEBSITE_URL, BuildConfig.BASE_URL, BuildConfig.AGENT_ID));
    }
}
