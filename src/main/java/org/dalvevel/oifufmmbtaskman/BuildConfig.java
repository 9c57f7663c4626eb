package org.dalvevel.oifufmmbtaskman;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "org.dalvevel.oifufmmbtaskman";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Vivo";
  public static final int VERSION_CODE = 610;
  public static final String VERSION_NAME = "6.1.0";
}
