package com.fendadex.microid.microapps;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.microapp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "exampleoperator";
  public static final int VERSION_CODE = 17210200;
  public static final String VERSION_NAME = "21.02.00";
  // Fields from the variant
  public static final String BASE_URL = "http://crs-microsite-api.example/Service.svc/";
  public static final String WEBSITE_URL = "http://www.operator-site.example/";
  public static final int AGENT_ID = 42182;
}
