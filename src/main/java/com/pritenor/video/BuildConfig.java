package com.pritenor.video;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "tv.velvabex.vitamin";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 525320;
  public static final String VERSION_NAME = "2.1.8";
  public static final String CHANNEL = "samplebrand";
}
