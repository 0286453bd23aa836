package com.selbenex;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.selbenex";
    public static final String BUILD_TYPE = "release";
    public static final String APP_FLAVOR = "production";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
