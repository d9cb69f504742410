/*
 * Dagger module that builds the app-wide singletons. One OkHttpClient feeds six Retrofit service
 * interfaces, three pointed at the website URL and three at CRS hosts. A SQLite helper is wrapped
 * by SqlBrite into a BriteDatabase, which backs five typed Dao instances that are bundled into one
 * BusDataStore. The booking, route and company APIs and the CRS inventory combine that store, the
 * preference wrapper, the remote services and BuildConfig.AGENT_ID. Firebase Remote Config is
 * exposed both raw and wrapped.
 */
package com.fendadex.microid.microapps.di.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.fendadex.microid.coreapi.BookingApi;
import com.fendadex.microid.coreapi.CompanyApi;
import com.fendadex.microid.coreapi.PreferenceApi;
import com.fendadex.microid.coreapi.RouteApi;
import com.fendadex.microid.coreapi.SharedPreferenceAPI;
import com.fendadex.microid.coreapi.local.BusDataStore;
import com.fendadex.microid.coreapi.local.BusDbHelper;
import com.fendadex.microid.coreapi.local.dao.Dao;
import com.fendadex.microid.coreapi.local.entity.BusBooking;
import com.fendadex.microid.coreapi.local.entity.CityPairTable;
import com.fendadex.microid.coreapi.local.entity.PastPassengerHistory;
import com.fendadex.microid.coreapi.local.entity.RecentSearch;
import com.fendadex.microid.coreapi.local.entity.VoucherBooking;
import com.fendadex.microid.coreapi.remote.MicrositeService;
import com.fendadex.microid.coreapi.remote.TokenService;
import com.fendadex.microid.corecommon.util.RemoteConfig;
import com.fendadex.microid.inventory.core.Inventory;
import com.fendadex.microid.inventory.crs.CrsInventory;
import com.fendadex.microid.inventory.crs.remote.CrsMicrositeService;
import com.fendadex.microid.inventory.crs.remote.CrsService;
import com.fendadex.microid.inventory.crs.remote.CrsStagingService;
import com.fendadex.microid.inventory.crs.remote.MicroSiteHoldService;
import com.fendadex.microid.microapps.BuildConfig;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

import timber.log.Timber;

@Module public class ApplicationModule {

  /**
   * The root of the graph; every provider that needs a Context receives it through
   * provideApplication.
   */
  private final Application mApplication;

  public ApplicationModule(Application application) {
    mApplication = application;
  }

  @Provides @Singleton Application provideApplication() {
    return mApplication;
  }

  @Provides @Singleton SharedPreferences provideSharedPreferences(Application application) {
    return application.getSharedPreferences("microid_file_name", Context.MODE_PRIVATE);
  }

  @Provides @Singleton PreferenceApi providePreferenceManager(SharedPreferences sharedPreferences) {
    return new PreferenceApi(sharedPreferences);
  }

  /**
   * The login preferences live in a second file and are returned only inside SharedPreferenceAPI.
   * A second plain SharedPreferences binding would clash with the one above, because Dagger allows
   * a single unqualified binding per type.
   */
  @Provides @Singleton SharedPreferenceAPI provideLoginPreferenceManager(Application application) {
    SharedPreferences cred_prefs = application.getSharedPreferences("microid_file_login", Context.MODE_PRIVATE);
    return new SharedPreferenceAPI(cred_prefs);
  }

  /**
   * All three timeouts are 60000 ms, that is 60 s. Every Retrofit service below shares this one
   * client, so changing a timeout here changes it for every backend. At Level.NONE the interceptor
   * writes nothing.
   */
  @Provides @Singleton OkHttpClient provideOkHttpClient() {
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
    return new OkHttpClient.Builder().writeTimeout(60000, TimeUnit.MILLISECONDS)
        .connectTimeout(60000, TimeUnit.MILLISECONDS)
        .readTimeout(60000, TimeUnit.MILLISECONDS)
        .addInterceptor(interceptor)
        .build();
  }

  /**
   * Uses BuildConfig.BASE_URL, which ends in "/" as Retrofit requires of a base URL. The RxJava
   * adapter lets interface methods return Observables, and Gson converts the request and response
   * bodies.
   */
  @Provides @Singleton CrsService provideCrsService(OkHttpClient okHttpClient) {
    return new Retrofit.Builder().baseUrl(BuildConfig.BASE_URL)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .build()
        .create(CrsService.class);
  }

  @Provides @Singleton CrsStagingService provideCrsStagingService(OkHttpClient okHttpClient) {
    // The host is written here rather than taken from BuildConfig, so it stays the same for every
    // build flavor.
    return new Retrofit.Builder().baseUrl("http://staging-crs-api.example/Service.svc/")
        .client(okHttpClient)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .build()
        .create(CrsStagingService.class);
  }

  /**
   * This and the next two services all use WEBSITE_URL. Each gets its own Retrofit instance but
   * the same client.
   */
  @Provides @Singleton MicroSiteHoldService provideBookingService(OkHttpClient okHttpClient) {
    return new Retrofit.Builder().baseUrl(BuildConfig.WEBSITE_URL)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .build()
        .create(MicroSiteHoldService.class);
  }

  @Provides @Singleton MicrositeService provideFeedbackService(OkHttpClient okHttpClient) {
    return new Retrofit.Builder().baseUrl(BuildConfig.WEBSITE_URL)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .build()
        .create(MicrositeService.class);
  }

  @Provides @Singleton TokenService provideTokenService(OkHttpClient okHttpClient) {
    return new Retrofit.Builder().baseUrl(BuildConfig.WEBSITE_URL)
        .client(okHttpClient)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .build()
        .create(TokenService.class);
  }

  @Provides @Singleton CrsMicrositeService provideCrsMicrositeService(OkHttpClient okHttpClient) {
    // Also a fixed host, unlike CrsService, which follows BuildConfig.BASE_URL.
    return new Retrofit.Builder().baseUrl("http://crs-api.example/Service.svc/")
        .client(okHttpClient)
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(new Gson()))
        .build()
        .create(CrsMicrositeService.class);
  }

  @Provides @Singleton SQLiteOpenHelper provideOpenHelper(Application app) {
    // The database file name is fixed; changing it would make the app open an empty database
    // instead of the existing one.
    return new BusDbHelper(app, "microid.bus");
  }

  @Provides @Singleton SqlBrite provideSqlBrite() {
    // SqlBrite log messages go to Timber at verbose level under the tag "Database".
    return new SqlBrite.Builder().logger(message -> Timber.tag("Database").v(message)).build();
  }

  @Provides @Singleton BriteDatabase provideDatabase(SqlBrite sqlBrite, SQLiteOpenHelper helper) {
    // Query notifications are delivered on Schedulers.io(). The logging flag sends each statement
    // to the logger set up in provideSqlBrite.
    BriteDatabase db = sqlBrite.wrapDatabaseHelper(helper, Schedulers.io());
    db.setLoggingEnabled(true);
    return db;
  }

  @Provides @Singleton Dao<RecentSearch> provideRecentSearchDao(BriteDatabase db) {
    // Each Dao receives the shared database, a table name and that entity's mapper. Dagger tells
    // the five Dao bindings apart only by their type argument.
    return new Dao<>(db, "recent_search", RecentSearch.mapper());
  }

  @Provides @Singleton Dao<BusBooking> provideBusBookingDao(BriteDatabase db) {
    return new Dao<>(db, "bus_booking", BusBooking.mapper());
  }

  @Provides @Singleton Dao<CityPairTable> provideCityPairDao(BriteDatabase db) {
    return new Dao<>(db, "city_pair_table", CityPairTable.mapper());
  }

  @Provides @Singleton Dao<PastPassengerHistory> providePastPassengerHistoryDao(BriteDatabase db) {
    return new Dao<>(db, "past_passenger_history", PastPassengerHistory.mapper());
  }

  @Provides @Singleton Dao<VoucherBooking> provideVoucherBookingDao(BriteDatabase db) {
    return new Dao<>(db, "voucher_booking", VoucherBooking.mapper());
  }

  @Provides @Singleton BusDataStore provideBusDataStore(Dao<RecentSearch> recentSearchDao,
      Dao<BusBooking> busBookingDao, Dao<CityPairTable> cityPairTableDao,
      Dao<PastPassengerHistory> pastPassengerHistoryDao,
      Dao<VoucherBooking> voucherBookingDao) {
    // The single BusDataStore is shared by BookingApi, RouteApi and CompanyApi, so all three see
    // the same local tables.
    return new BusDataStore(recentSearchDao, busBookingDao, cityPairTableDao,
        pastPassengerHistoryDao, voucherBookingDao);
  }

  @Provides @Singleton BookingApi provideBookingApi(BusDataStore busDataStore, Inventory inventory,
      PreferenceApi preferenceApi, MicrositeService micrositeService) {
    // The constructor takes micrositeService before preferenceApi, the reverse of the provider's
    // parameter order.
    return new BookingApi(busDataStore, inventory, micrositeService, preferenceApi,
        BuildConfig.AGENT_ID);
  }

  @Provides @Singleton Inventory provideInventory(CrsService crsService,
      CrsStagingService crsStagingService, MicroSiteHoldService holdService,
      CrsMicrositeService crsMicrositeService) {
    // Every Inventory request resolves to CrsInventory, which reaches the production, staging,
    // hold and microsite CRS services together.
    return new CrsInventory(crsService, crsStagingService, holdService,
        crsMicrositeService, BuildConfig.AGENT_ID);
  }

  @Provides @Singleton RouteApi provideRouteApi(BusDataStore busDataStore,
      PreferenceApi preferenceApi, MicrositeService micrositeService, Inventory inventory) {
    // Here AGENT_ID is the third constructor argument, not the last as in the other APIs.
    return new RouteApi(busDataStore, preferenceApi, BuildConfig.AGENT_ID, micrositeService,
        inventory);
  }

  @Provides @Singleton CompanyApi provideCompanyApi(BusDataStore busDataStore,
      MicrositeService micrositeService, TokenService tokenService, PreferenceApi preferenceApi) {
    return new CompanyApi(busDataStore, micrositeService, tokenService, preferenceApi, BuildConfig.AGENT_ID);
  }


  @Provides @Singleton FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

    FirebaseRemoteConfigSettings configSettings =
        new FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(BuildConfig.DEBUG)
            .build();
    firebaseRemoteConfig.setConfigSettings(configSettings);

    return firebaseRemoteConfig;
  }

  @Provides @Singleton RemoteConfig provideRemoteConfig(FirebaseRemoteConfig firebaseRemoteConfig) {
    // The wrapper receives the build's version code together with the website URL.
    return new RemoteConfig(firebaseRemoteConfig, BuildConfig.VERSION_CODE,
        BuildConfig.WEBSITE_URL);
  }
}
