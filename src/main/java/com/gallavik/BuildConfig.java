package com.gallavik;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.gallavik";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "anythinkRanger";
    public static final String FLAVOR_PROMO = "ranger";
    public static final String FLAVOR_AD = "anythink";
    public static final int VERSION_CODE = 101;
    public static final String VERSION_NAME = "1.0.1";
    // Fields from default config.
    public static final String PROMO_CHANNEL = "bytedance";
    public static final String AD_CHANNEL = "topon";
    public static final String PROMO_APP_ID = "";
    public static final String PROMO_APP_KEY = "1";
    public static final String PROMO_APP_NAME = "";
    public static final String AD_APP_ID = "YOUR_AD_APP_ID";
    public static final String AD_APP_KEY = "YOUR_AD_APP_KEY";
    public static final String AD_ID_SPLASH = "YOUR_AD_ID_SPLASH";
    public static final String AD_ID_BANNER = "1";
    public static final String AD_ID_BANNER2 = "1";
    public static final String AD_ID_NATIVE = "YOUR_AD_ID_NATIVE";
    public static final String AD_ID_FULLSCREEN_VIDEO = "YOUR_AD_ID_FULLSCREEN_VIDEO";
    public static final String AD_ID_HALFSCREEN_VIDEO = "YOUR_AD_ID_REWARD_VIDEO";
    public static final String AD_ID_FULLSCREEN_IMAGE = "YOUR_AD_ID_NATIVE";
    public static final String AD_ID_REWARD_VIDEO = "YOUR_AD_ID_REWARD_VIDEO";
    public static final String AD_ID_FEED = "YOUR_AD_ID_FEED";
    public static final String DEBUG_PROMO_APP_ID = "";
    public static final String DEBUG_PROMO_APP_KEY = "1";
    public static final String DEBUG_PROMO_APP_NAME = "";
    public static final String DEBUG_PROMO_CHANNEL = "bytedance";
    public static final String DEBUG_AD_CHANNEL = "topon";
    public static final String DEBUG_AD_APP_ID = "YOUR_DEBUG_AD_APP_ID";
    public static final String DEBUG_AD_APP_KEY = "YOUR_AD_APP_KEY";
    public static final String DEBUG_AD_ID_SPLASH = "YOUR_DEBUG_AD_ID_SPLASH";
    public static final String DEBUG_AD_ID_BANNER = "YOUR_DEBUG_AD_ID_BANNER";
    public static final String DEBUG_AD_ID_BANNER2 = "YOUR_DEBUG_AD_ID_BANNER";
    public static final String DEBUG_AD_ID_NATIVE = "YOUR_DEBUG_AD_ID_NATIVE";
    public static final String DEBUG_AD_ID_FULLSCREEN_VIDEO = "YOUR_DEBUG_AD_ID_FULLSCREEN_VIDEO";
    public static final String DEBUG_AD_ID_HALFSCREEN_VIDEO = "YOUR_DEBUG_AD_ID_FULLSCREEN_VIDEO";
    public static final String DEBUG_AD_ID_FULLSCREEN_IMAGE = "YOUR_DEBUG_AD_ID_NATIVE";
    public static final String DEBUG_AD_ID_REWARD_VIDEO = "YOUR_DEBUG_AD_ID_REWARD_VIDEO";
    public static final String DEBUG_AD_ID_FEED = "YOUR_DEBUG_AD_ID_FEED";
}
