package com.jalvilor.kramaning;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalvilor.kramaning";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2022.0";
  public static final int VERSION_CODE = 20220;
}
