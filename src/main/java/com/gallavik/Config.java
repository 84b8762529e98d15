/*
 * Holds ad and promotion settings as mutable statics, seeded from BuildConfig. They may be
 * replaced by the DEBUG_ set in init or by manifest meta-data in initConfig. init stores the
 * current single ids in SPUtils under "AS_"-prefixed keys, and getId and idIsNull read those
 * stored copies, running init first if it has not yet run. The getAdId*Arr methods build
 * comma-split id lists, preferring a stored override key and falling back to the matching single
 * id. Since isInit stops init from running again on its own, values changed by initConfig after
 * the first init are not stored until init is called again.
 */
package com.gallavik;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.gallavik.utils.LogUtils;
import com.gallavik.utils.SPUtils;

public class Config {
    public static String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static String ORIENTATION = "orientation_" + "portrait_" + "6623";
    public static String NEED_AGREEMENT = "need_agreement_" + "false_" + "6623";
    public static String IS_LOGIN_IN_SPLASH = "login_in_splash_" + "false_" + "6833";
    /**
     * init tests this string with contains("true"); the value shown does not contain it, so the
     * release ids stay in place.
     */
    public static String USE_DEBUG = "use_debug_" + "false_" + "6833";
    public static String USE_OBB = "use_obb_" + "false_" + "6833";
    public static String NEED_HUAWEI = "need_huawei_" + "false_" + "6726";

    public static String IS_NEED_SERVICE = "is_need_service_" + "false_" + "6833";
    public static String[] OUT_CHANNEL = new String[]{"huawei", "toponout", "taidong"};
    public static String FONTS_POSITION = "ziti.ttf";
    public static String UPLOAD_PLATFORM = "channel";

    public static String CHANNEL = "bytedance_topon";
    /**
     * These start from the release BuildConfig values; init may replace them with the DEBUG_
     * values and initConfig with manifest meta-data.
     */
    public static String PROMO_CHANNEL = BuildConfig.PROMO_CHANNEL;
    public static String AD_CHANNEL = BuildConfig.AD_CHANNEL;
    public static String PROMO_APP_ID = BuildConfig.PROMO_APP_ID;
    public static String PROMO_APP_KEY = BuildConfig.PROMO_APP_KEY;
    public static String PROMO_APP_NAME = BuildConfig.PROMO_APP_NAME;
    public static String AD_APP_ID = BuildConfig.AD_APP_ID;
    public static String AD_APP_KEY = BuildConfig.AD_APP_KEY;
    public static String AD_ID_SPLASH = BuildConfig.AD_ID_SPLASH;
    public static String AD_ID_BANNER = BuildConfig.AD_ID_BANNER;
    public static String AD_ID_BANNER2 = BuildConfig.AD_ID_BANNER2;
    public static String AD_ID_NATIVE = BuildConfig.AD_ID_NATIVE;
    public static String AD_ID_FULLSCREEN_VIDEO = BuildConfig.AD_ID_FULLSCREEN_VIDEO;
    public static String AD_ID_HALFSCREEN_VIDEO = BuildConfig.AD_ID_HALFSCREEN_VIDEO;
    public static String AD_ID_FULLSCREEN_IMAGE = BuildConfig.AD_ID_FULLSCREEN_IMAGE;
    public static String AD_ID_REWARD_VIDEO = BuildConfig.AD_ID_REWARD_VIDEO;
    public static String AD_ID_FEED = BuildConfig.AD_ID_FEED;

    //广告id转数组
    public static String[] AD_ID_FEED_ARR = getAdIdFeedArr();
    /**
     * These arrays are built during class initialisation in textual order, so they must stay below
     * the single id fields they fall back to; placed above them, those fields would still be null
     * when read.
     */
    public static String[] AD_ID_NATIVE_ARR = getAdIdNativeArr();
    public static String[] AD_ID_INTER_ARR = getAdIdInterArr();
    public static String[] AD_ID_HALFINTER_ARR = getAdIdHalfInterArr();
    public static String[] AD_ID_REWARD_ARR = getAdIdRewardArr();
    public static String[] AD_ID_BANNER_ARR = getAdIdBannerArr();

    /**
     * Set only at the end of init and never cleared, so getId and idIsNull trigger init at most
     * once on their own.
     */
    private static boolean isInit = false;
    /**
     * Becomes true only in initConfig, when the manifest IS_GAME value is "GAME".
     */
    public static boolean IS_OUT_GAME = false;
    public static String IS_OPEN_DEBUG = "close";
    public static String IS_GAME = "inGame";

    /**
     * The debug branch swaps every channel and id for its DEBUG_ counterpart and then rebuilds the
     * arrays, which otherwise still hold lists computed from the earlier values.
     */
    public static void init() {
        if (USE_DEBUG.contains("true")) {
            LogUtils.d("Game is debug");
            CHANNEL = "bytedance_topon";
            PROMO_CHANNEL = BuildConfig.DEBUG_PROMO_CHANNEL;
            AD_CHANNEL = BuildConfig.DEBUG_AD_CHANNEL;
            PROMO_APP_ID = BuildConfig.DEBUG_PROMO_APP_ID;
            PROMO_APP_KEY = BuildConfig.DEBUG_PROMO_APP_KEY;
            PROMO_APP_NAME = BuildConfig.DEBUG_PROMO_APP_NAME;
            AD_APP_ID = BuildConfig.DEBUG_AD_APP_ID;
            AD_APP_KEY = BuildConfig.DEBUG_AD_APP_KEY;
            AD_ID_SPLASH = BuildConfig.DEBUG_AD_ID_SPLASH;
            AD_ID_BANNER = BuildConfig.DEBUG_AD_ID_BANNER;
            AD_ID_BANNER2 = BuildConfig.DEBUG_AD_ID_BANNER2;
            AD_ID_NATIVE = BuildConfig.DEBUG_AD_ID_NATIVE;
            AD_ID_FULLSCREEN_VIDEO = BuildConfig.DEBUG_AD_ID_FULLSCREEN_VIDEO;
            AD_ID_HALFSCREEN_VIDEO = BuildConfig.DEBUG_AD_ID_HALFSCREEN_VIDEO;
            AD_ID_FULLSCREEN_IMAGE = BuildConfig.DEBUG_AD_ID_FULLSCREEN_IMAGE;
            AD_ID_REWARD_VIDEO = BuildConfig.DEBUG_AD_ID_REWARD_VIDEO;
            AD_ID_FEED = BuildConfig.DEBUG_AD_ID_FEED;

            AD_ID_FEED_ARR = getAdIdFeedArr();
            AD_ID_NATIVE_ARR = getAdIdNativeArr();
            AD_ID_INTER_ARR = getAdIdInterArr();
            AD_ID_HALFINTER_ARR = getAdIdHalfInterArr();
            AD_ID_REWARD_ARR = getAdIdRewardArr();
            AD_ID_BANNER_ARR = getAdIdBannerArr();
        }
        // Only the single values are stored, not the arrays, and callers of getId and idIsNull
        // must use these exact key names, e.g. "AS_AD_ID_SPLASH".
        SPUtils.put("AS_UMENG_APP_KEY", UMENG_APP_KEY);
        SPUtils.put("AS_ORIENTATION", ORIENTATION);
        SPUtils.put("AS_NEED_AGREEMENT", NEED_AGREEMENT);
        SPUtils.put("AS_CHANNEL", CHANNEL);
        SPUtils.put("AS_PROMO_CHANNEL", PROMO_CHANNEL);
        SPUtils.put("AS_AD_CHANNEL", AD_CHANNEL);
        SPUtils.put("AS_PROMO_APP_ID", PROMO_APP_ID);
        SPUtils.put("AS_PROMO_APP_KEY", PROMO_APP_KEY);
        SPUtils.put("AS_PROMO_APP_NAME", PROMO_APP_NAME);
        SPUtils.put("AS_AD_APP_ID", AD_APP_ID);
        SPUtils.put("AS_AD_APP_KEY", AD_APP_KEY);
        SPUtils.put("AS_AD_ID_SPLASH", AD_ID_SPLASH);
        SPUtils.put("AS_AD_ID_BANNER", AD_ID_BANNER);
        SPUtils.put("AS_AD_ID_BANNER2", AD_ID_BANNER2);
        SPUtils.put("AS_AD_ID_NATIVE", AD_ID_NATIVE);
        SPUtils.put("AS_AD_ID_FULLSCREEN_VIDEO", AD_ID_FULLSCREEN_VIDEO);
        SPUtils.put("AS_AD_ID_HALFSCREEN_VIDEO", AD_ID_HALFSCREEN_VIDEO);
        SPUtils.put("AS_AD_ID_FULLSCREEN_IMAGE", AD_ID_FULLSCREEN_IMAGE);
        SPUtils.put("AS_AD_ID_REWARD_VIDEO", AD_ID_REWARD_VIDEO);
        SPUtils.put("AS_AD_ID_FEED", AD_ID_FEED);

        LogUtils.d("AD_ID_NATIVE is " + AD_ID_NATIVE);
        // Set after all writes, so if a put throws, isInit stays false and the next getId or
        // idIsNull runs init again.
        isInit = true;
    }

    /**
     * Recomputes all six arrays from the current single ids and any stored overrides; without this
     * call, ids replaced in initConfig would not reach the arrays.
     */
    public static void initArr() {
        AD_ID_FEED_ARR = getAdIdFeedArr();
        AD_ID_NATIVE_ARR = getAdIdNativeArr();
        AD_ID_INTER_ARR = getAdIdInterArr();
        AD_ID_HALFINTER_ARR = getAdIdHalfInterArr();
        AD_ID_REWARD_ARR = getAdIdRewardArr();
        AD_ID_BANNER_ARR = getAdIdBannerArr();
    }


    /**
     * Returns the stored copy written by init, not the live static field, so it reflects the
     * values as they were at the last init call.
     */
    public static String getId(String key) {
        if (!isInit) {
            init();
        }
        return SPUtils.getString(key);
    }

    public static boolean idIsNull(String key) {
        if (!isInit) {
            init();
        }
        String value = SPUtils.getString(key);
        // A stored null, "" or "1" counts as no id; for example, the release AD_ID_BANNER is "1",
        // so idIsNull("AS_AD_ID_BANNER") returns true after init stores that value.
        return value == null || value.equals("1") || value.equals("");
    }

    //解析出来个广告id数组
    public static String[] getAdIdFeedArr() {
        String adFeedId;
        String[] idDataArr;
        try {
            // "0" is passed as the default; any other stored "feed_id" replaces AD_ID_FEED
            // completely, e.g. "111,222" gives {"111","222"}.
            adFeedId = SPUtils.getString("feed_id", "0");
            //如果存储中有要切换的id 则会覆盖 id
            if (!adFeedId.equals("0")) {
                LogUtils.d("getAdIdFeedArr,newId");
            } else {
                adFeedId = AD_ID_FEED;
            }
            LogUtils.d("getAdIdFeedArr,idData=" + adFeedId);
            // A value with no comma gives a one-element array, and "" gives {""}.
            idDataArr = adFeedId.split(",");
            LogUtils.d("getAdIdFeedArr,callBackSrt=" + idDataArr[0]);
        } catch (Exception e) {
            // On any exception the fallback is a one-element array holding AD_ID_FEED as it
            // stands, without splitting it.
            idDataArr = new String[]{AD_ID_FEED};
            LogUtils.e(true, "getAdIdFeedArr error = " + e);
        }
        return idDataArr;
    }

    public static String[] getAdIdNativeArr() {
        String adNativeId;
        String[] idDataArr;
        try {
            // Same override rule as the feed list, with the key "native_id" and the fallback
            // AD_ID_NATIVE.
            adNativeId = SPUtils.getString("native_id", "0");
            LogUtils.d("getAdIdNativeArr newId=" + adNativeId);
            //如果存储中有要切换的id 则会覆盖 id
            if (adNativeId.equals("0")) {
                adNativeId = AD_ID_NATIVE;
                LogUtils.d("getAdIdNativeArr idData=" + adNativeId);
            }
            idDataArr = adNativeId.split(",");
        } catch (Exception e) {
            idDataArr = new String[]{AD_ID_NATIVE};
            LogUtils.e(true, "getAdIdNativeArr error = " + e);
        }
        return idDataArr;
    }

    public static String[] getAdIdInterArr() {
        String adInterId;
        String[] idDataArr;
        try {
            // The interstitial list falls back to AD_ID_FULLSCREEN_VIDEO, so without an "inter_id"
            // override it uses the same id as full-screen video.
            adInterId = SPUtils.getString("inter_id", "0");
            //如果存储中有要切换的id 则会覆盖 id
            if (adInterId.equals("0")) {
                adInterId = AD_ID_FULLSCREEN_VIDEO;
            }
            idDataArr = adInterId.split(",");
        } catch (Exception e) {
            idDataArr = new String[]{AD_ID_FULLSCREEN_VIDEO};
            LogUtils.e(true, "getAdIdInterArr error = " + e);
        }
        return idDataArr;
    }

    public static String[] getAdIdHalfInterArr() {
        String adHalfInterId;
        String[] idDataArr;
        try {
            // The override key is "half_inter_id" and the fallback is AD_ID_HALFSCREEN_VIDEO.
            adHalfInterId = SPUtils.getString("half_inter_id", "0");
            //如果存储中有要切换的id 则会覆盖 id
            if (adHalfInterId.equals("0")) {
                adHalfInterId = AD_ID_HALFSCREEN_VIDEO;
            }
            idDataArr = adHalfInterId.split(",");
        } catch (Exception e) {
            idDataArr = new String[]{AD_ID_HALFSCREEN_VIDEO};
            LogUtils.e(true, "getAdIdHalfInterArr error = " + e);
        }
        return idDataArr;
    }

    public static String[] getAdIdRewardArr() {
        String adRewardId;
        String[] idDataArr;
        try {
            // The override key is "reward_id" and the fallback is AD_ID_REWARD_VIDEO.
            adRewardId = SPUtils.getString("reward_id", "0");
            //如果存储中有要切换的id 则会覆盖 id
            if (adRewardId.equals("0")) {
                adRewardId = AD_ID_REWARD_VIDEO;
            }
            idDataArr = adRewardId.split(",");
        } catch (Exception e) {
            idDataArr = new String[]{AD_ID_REWARD_VIDEO};
            LogUtils.e(true, "getAdIdRewardArr error = " + e);
        }
        return idDataArr;
    }

    public static String[] getAdIdBannerArr() {
        String adBannerId;
        String[] idDataArr;
        try {
            // Only AD_ID_BANNER feeds this list; AD_ID_BANNER2 has no array.
            adBannerId = SPUtils.getString("banner_id", "0");
            //如果存储中有要切换的id 则会覆盖 id
            if (adBannerId.equals("0")) {
                adBannerId = AD_ID_BANNER;
            }
            idDataArr = adBannerId.split(",");
        } catch (Exception e) {
            idDataArr = new String[]{AD_ID_BANNER};
            LogUtils.e(true, "getAdIdBannerArr error = " + e);
        }
        return idDataArr;
    }

    /**
     * getData returns "0" on any failure, so a missing IS_GAME leaves every id alone, but a
     * missing key inside the "GAME" branch sets that single id to "0", which is then used as an
     * id. Channels, AD_APP_KEY, PROMO_APP_NAME and AD_ID_BANNER2 are never replaced here, and
     * nothing is written to storage.
     */
    public static void initConfig(Context context) {
        IS_OPEN_DEBUG = getData(context, "OPEN_DEBUG");
        IS_GAME = getData(context, "IS_GAME");
        if (IS_GAME.equals("GAME")) {
            IS_OUT_GAME = true;
            UMENG_APP_KEY = getData(context, "UMENG_APP_KEY");
            PROMO_APP_ID = getData(context, "PROMO_APP_ID");
            PROMO_APP_KEY = getData(context, "PROMO_APP_KEY");
            AD_APP_ID = getData(context, "AD_APP_ID");
            AD_ID_SPLASH = getData(context, "AD_ID_SPLASH");
            AD_ID_BANNER = getData(context, "AD_ID_BANNER");
            AD_ID_NATIVE = getData(context, "AD_ID_NATIVE");
            AD_ID_FULLSCREEN_VIDEO = getData(context, "AD_ID_FULLSCREEN_VIDEO");
            AD_ID_HALFSCREEN_VIDEO = getData(context, "AD_ID_HALFSCREEN_VIDEO");
            AD_ID_FULLSCREEN_IMAGE = getData(context, "AD_ID_FULLSCREEN_IMAGE");
            AD_ID_REWARD_VIDEO = getData(context, "AD_ID_REWARD_VIDEO");
            AD_ID_FEED = getData(context, "AD_ID_FEED");

            // The arrays are rebuilt here because they were computed at class load from the old
            // ids.
            initArr();
        }
    }

    //从 manifest 的 meta-data 读取值，取 "id_" 之后的部分
    private static String getData(Context context, String key) {
        String data;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = applicationInfo.metaData;
            String idData = metaData.getString(key);
            // Keeps the text between the first and second "id_": "abc_id_777" gives "777" and
            // "id_a_id_b" gives "a_". A value without "id_" fails at index 1, and a missing key or
            // bundle fails with null. Bundle.getString also returns null for a non-string value.
            // Each of these ends in "0".
            data = idData.split("id_")[1];
        } catch (Exception e) {
            LogUtils.e(true, key + " is error");
            data = "0";
        }
        LogUtils.d(key + "=" + data);
        return data;
    }


}
