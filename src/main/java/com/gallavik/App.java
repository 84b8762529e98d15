/*
 * Sets up process-wide state when the application starts. attachBaseContext gives WebView a data
 * directory suffix for each process on Android 9 and later. onCreate then calls initInPrivacy and
 * XlabHelper.initSDK, in that order.
 */
package com.gallavik;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

public class App extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This runs in attachBaseContext, the earliest application hook, because WebView only
        // accepts a data directory suffix before any WebView is used in the process.
        fixWebViewMultiProcessCrashBug(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initInPrivacy(this);

        XlabHelper.initSDK(this);

    }

    private void fixWebViewMultiProcessCrashBug(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WebView.setDataDirectorySuffix(getProcessName(context));
        }
    }

    private String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The process is matched by pid among the running app processes; if no entry matches, the
        // result is null.
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    public static void initInPrivacy(Application application) {
    }

}
