package com.garvedor.module_debug;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.garvedor.module_debug";
  public static final String BUILD_TYPE = "release";
}
