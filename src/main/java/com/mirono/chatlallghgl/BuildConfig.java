package com.mirono.chatlallghgl;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mirono.chatlallghgl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ztsq";
  public static final int VERSION_CODE = 64;
  public static final String VERSION_NAME = "1.2.5";
}
