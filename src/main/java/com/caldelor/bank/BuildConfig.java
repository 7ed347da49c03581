package com.caldelor.bank;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.caldelor.bank";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG_MODE = false;
  public static final String CLIENT_ID = "YOUR_CLIENT_ID";
  public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
  public static final String FIXEDSECUREKEY = "YOUR_FIXED_SECURE_KEY";
  public static final String TRUSTSTORE_BKS_PASSWORD = "YOUR_TRUSTSTORE_PASSWORD";
  public static final String CLIENT_BKS_PASSWORD = "YOUR_CLIENT_BKS_PASSWORD";
  public static final int VERSION_CODE = 39;
  public static final String VERSION_NAME = "2.2.9";
}
