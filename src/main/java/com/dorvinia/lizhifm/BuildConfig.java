package com.dorvinia.lizhifm;

/**
 * Build settings of the app. SplashActivity looks up CHANNEL_<channel> flags here by reflection;
 * this build sets none, so no channel logo is shown.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dorvinia.lizhifm";
}
