package com.velterex.mylibrary;

public final class BuildConfig {
  public static final boolean   DEBUG = false;
  public static final boolean  LOG_DEBUG = true;
  public static final String   BASE_URL = "https://new-test.app.example/";
  public static final String   BUILD_TYPE = "beta";
  public static final String   LIBRARY_PACKAGE_NAME = "com.velterex.mylibrary";
}
