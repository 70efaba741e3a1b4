package com.ty.zhaopin;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ty.zhaopin";
  public static final String BUILD_TYPE = "release";
  public static final boolean LOG_DEBUG = false;
  public static final String BASE_URL = "https://www.recruit-app.example:8080/";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "1.0.7";
}
