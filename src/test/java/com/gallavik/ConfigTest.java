/*
 * Exercises Config against the Robolectric application. setMetaData replaces the manifest
 * meta-data, and SPUtils writes seed the settings store. Assertions then check the IDs Config
 * reports and the ID arrays it fills. SPUtils.put works only after SPUtils.init has bound the
 * store, as initSDK does first.
 */
package com.gallavik;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;

import com.gallavik.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Config's fields are statics that outlive each test: each test sets what it relies on. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    /**
     * This application's package-manager entry is what setMetaData rewrites.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Expects an even count of alternating keys and values, so ("A", "x", "B", "y") puts A=x and
     * B=y.
     */
    private void setMetaData(String... keysAndValues) {
        Bundle metaData = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            metaData.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        // Replaces the whole Bundle, so keys from an earlier call are gone rather than merged.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    }

    @After
    public void restoreReleaseNativeId() {
        // AppTest expects the release native ID after start.
        Config.USE_DEBUG = "use_debug_false_6833";
        // Puts back the native ID that manifestValueRules and unsetOrBrokenListsKeepCompiledIds
        // overwrite, with "0" and "native", since static fields carry into later tests.
        Config.AD_ID_NATIVE = BuildConfig.AD_ID_NATIVE;
    }

    @Test
    public void gameManifestIdsReachStoreAndArrays() {
        // The "id_" prefix is expected to be stripped: "id_r1" becomes r1, and "id_b1,b2" splits
        // into b1 and b2.
        setMetaData("IS_GAME", "id_GAME", "AD_ID_REWARD_VIDEO", "id_r1", "AD_ID_BANNER", "id_b1,b2");
        // Runs the full sequence so the store is bound before Config writes the IDs it reads back.
        XlabHelper.initSDK(app);
        assertEquals("r1", Config.getId("AS_AD_ID_REWARD_VIDEO"));
        assertArrayEquals(new String[]{"r1"}, Config.AD_ID_REWARD_ARR);
        assertArrayEquals(new String[]{"b1", "b2"}, Config.AD_ID_BANNER_ARR);
    }

    @Test
    public void manifestValueRules() {
        // An unprefixed "12345" is expected as "0", while "ad_id_9" yields "9". Keys absent from
        // the Bundle, like AD_ID_SPLASH and IS_OPEN_DEBUG, are also expected as "0".
        setMetaData("IS_GAME", "id_GAME", "AD_ID_NATIVE", "12345", "AD_ID_FEED", "ad_id_9");
        Config.initConfig(app);
        assertEquals("0", Config.AD_ID_NATIVE);
        assertEquals("9", Config.AD_ID_FEED);
        assertEquals("0", Config.AD_ID_SPLASH);
        assertEquals("0", Config.IS_OPEN_DEBUG);

        // With IS_GAME as "id_inGame", a prefixed native value is still expected to come out as
        // "0".
        setMetaData("IS_GAME", "id_inGame", "AD_ID_NATIVE", "id_n1");
        Config.initConfig(app);
        assertEquals("inGame", Config.IS_GAME);
        assertEquals("0", Config.AD_ID_NATIVE);
    }

    @Test
    public void debugSwapsInDebugIds() {
        // Channels set straight on Config are expected in the store under their AS_ keys after
        // init.
        Config.PROMO_CHANNEL = "promo_channel";
        Config.AD_CHANNEL = "ad_channel";
        Config.init();
        assertEquals("promo_channel", Config.getId("AS_PROMO_CHANNEL"));
        assertEquals("ad_channel", Config.getId("AS_AD_CHANNEL"));

        // After this value is set, init is expected to put the YOUR_DEBUG_ IDs in both the store
        // and the arrays.
        Config.USE_DEBUG = "use_debug_true_6833";
        Config.init();
        assertEquals("YOUR_DEBUG_AD_ID_NATIVE", Config.getId("AS_AD_ID_NATIVE"));
        assertArrayEquals(new String[]{"YOUR_DEBUG_AD_ID_FEED"}, Config.AD_ID_FEED_ARR);
    }

    @Test
    public void idIsNullCountsMissingEmptyAndOneAsUnset() {
        // An empty string and "1" count as unset, like a missing key; only "x" counts as set.
        SPUtils.put("AS_EMPTY", "");
        SPUtils.put("AS_ONE", "1");
        SPUtils.put("AS_SET", "x");
        assertTrue(Config.idIsNull("AS_MISSING"));
        assertTrue(Config.idIsNull("AS_EMPTY"));
        assertTrue(Config.idIsNull("AS_ONE"));
        assertFalse(Config.idIsNull("AS_SET"));
    }

    @Test
    public void storedListsReplaceCompiledIds() {
        // Comma-separated lists under these lower-case keys are expected to replace each array
        // after initArr.
        SPUtils.put("feed_id", "a,b");
        SPUtils.put("native_id", "n");
        SPUtils.put("inter_id", "i1,i2");
        SPUtils.put("half_inter_id", "h");
        SPUtils.put("reward_id", "r");
        SPUtils.put("banner_id", "b");
        Config.initArr();
        assertArrayEquals(new String[]{"a", "b"}, Config.AD_ID_FEED_ARR);
        assertArrayEquals(new String[]{"n"}, Config.AD_ID_NATIVE_ARR);
        assertArrayEquals(new String[]{"i1", "i2"}, Config.AD_ID_INTER_ARR);
        assertArrayEquals(new String[]{"h"}, Config.AD_ID_HALFINTER_ARR);
        assertArrayEquals(new String[]{"r"}, Config.AD_ID_REWARD_ARR);
        assertArrayEquals(new String[]{"b"}, Config.AD_ID_BANNER_ARR);
    }

    @Test
    public void unsetOrBrokenListsKeepCompiledIds() {
        Config.AD_ID_FEED = "feed";
        Config.AD_ID_NATIVE = "native";
        Config.AD_ID_FULLSCREEN_VIDEO = "full";
        // A stored "0" counts as no list, so the native array keeps the compiled field's single
        // ID.
        SPUtils.put("native_id", "0");
        Config.initArr();
        assertArrayEquals(new String[]{"native"}, Config.AD_ID_NATIVE_ARR);
        // The inter array is expected to fall back to AD_ID_FULLSCREEN_VIDEO when no inter list is
        // used.
        assertArrayEquals(new String[]{"full"}, Config.AD_ID_INTER_ARR);

        // Splitting "," on commas in Java gives an empty array, so getAdIdFeedArr is expected to
        // fall back to AD_ID_FEED.
        SPUtils.put("feed_id", ",");
        assertArrayEquals(new String[]{"feed"}, Config.getAdIdFeedArr());
    }
}
