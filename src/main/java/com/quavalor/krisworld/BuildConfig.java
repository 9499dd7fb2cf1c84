package com.quavalor.krisworld;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quavalor.krisworld";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "amadeusPrd";
  public static final int VERSION_CODE = 2001240918;
  public static final String VERSION_NAME = "";
  public static final String FLAVOR_airline = "amadeus";
  public static final String FLAVOR_endpoints = "prd";
  public static final boolean IS_THALES_PAIRING_ENABLED = true;
  public static final boolean isWatermarkEnabled = false;
}
