package com.elnonor.compass;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.elnonor.compass";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 969;
    public static final String VERSION_NAME = "19.25";
}
