package com.evvatec.android.sdk.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.evvatec.android.sdk.base";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodKr";
  public static final String FLAVOR_env = "prod";
  public static final String FLAVOR_region = "kr";
  public static final int VERSION_CODE = 20102;
  public static final String VERSION_NAME = "2.1.2";
  public static final String API_URL = "https://security-api.example";
}
