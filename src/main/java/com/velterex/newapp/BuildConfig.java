package com.velterex.newapp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.velterex.newapp";
  public static final String BUILD_TYPE = "beta";
  public static final int VERSION_CODE = 57;
  public static final String VERSION_NAME = "2.4.7";
  public static final String BASE_URL = "https://app-test.example/";
  public static final boolean LOG_DEBUG = true;
}
