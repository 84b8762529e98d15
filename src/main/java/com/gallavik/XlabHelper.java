package com.gallavik;

import android.app.Application;

import com.gallavik.utils.SPUtils;

public class XlabHelper {

    /**
     * Readies what Config needs: the settings store, then the manifest's values, then the stored IDs.
     */
    public static void initSDK(Application application) {
        SPUtils.init(application);
        Config.initConfig(application);
        Config.init();
    }
}
