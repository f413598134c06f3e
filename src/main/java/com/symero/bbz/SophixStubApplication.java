/*
 * Bootstraps the Sophix hot-fix SDK before the app's real Application runs. attachBaseContext
 * installs multidex and then configures and initializes the SDK with the app's version name.
 * onCreate then asks the SDK to query and load any new patch, and load results come back through
 * onLoadPatchStatus, which only logs them.
 */
package com.symero.bbz;

import android.content.Context;
import android.support.annotation.Keep;
import android.util.Log;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

/**
 * 热修复的sdk
 */

public class SophixStubApplication extends SophixApplication {
    private final String tag = "SophixStubApplication";

    /**
     * Multidex is installed before initSophix so that classes kept in secondary dex files can load
     * while the SDK is set up.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 安装 multidex
        android.support.multidex.MultiDex.install(this);
        initSophix();
    }

    private void initSophix() {
        Log.e("Application", "initSophix: " + System.currentTimeMillis());
        String version;
        // If the package lookup fails, the version falls back to 0.0.0 and initialization still
        // goes ahead.
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = "0.0.0";
        }
        Log.i(tag, version);
        // Any exception from configuration or initialize is printed and swallowed, so app startup
        // continues without patching.
        try {
            SophixManager.getInstance()
                    .setContext(this)
                    .setAppVersion(version)
                    .setSecretMetaData(null, null, null)
                    .setEnableDebug(false)
                    .setEnableFullLog()
                    .setPatchLoadStatusStub((mode, code, info, handlePatchVersion) -> {
                        onLoadPatchStatus(mode, code, info, handlePatchVersion);
                    })
                    .initialize();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the log text depends on code: 1 is logged as a loaded patch, 12 as a preloaded patch
     * that needs a restart, and any other value by its number.
     */
    private void onLoadPatchStatus(int mode, int code, String info, int handlePatchVersion) {
        if (code == 1) {
            Log.i(tag, "sophix load patch success!");
        } else if (code == 12) {
            // 如果需要在后台重启，建议此处用SharePreferences保存状态。
            Log.i(tag, "sophix preload patch success. restart app to make effect.");
        } else {
            // 其它错误信息
            Log.i(tag, "code" + code);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            SophixManager.getInstance().queryAndLoadNewPatch();
        } catch (Exception e) {
            //实际情况打印日志
            e.printStackTrace();
        }
    }

    @SophixEntry(BasicApplication.class)
    @Keep
    static class RealApplicationStub {
    }
}
