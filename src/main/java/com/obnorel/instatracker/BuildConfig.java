/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.obnorel.instatracker;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.obnorel.instatracker";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Field from build type: debug (read by the SDK's AFInitializer)
  public static final String type = "debug";
}
