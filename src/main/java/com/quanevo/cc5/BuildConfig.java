package com.quanevo.cc5;

/**
 * Written by hand as Gradle would generate it, with the flags that the code reads: both ad SDKs
 * are built in.
 */
public final class BuildConfig {
    public static final boolean APP_LOVIN = true;
    public static final boolean IRON_SOURCE = true;
    public static final boolean IRON_SOURCE_INTERSTITIAL = true;
}
