// Stand-in for the hot-fix SDK (com.taobao.sophix), which can't be had here.
package com.taobao.sophix;

import android.app.Application;
import android.util.Log;

/**
 * No patch service exists here: a query always answers that there is no new patch.
 */
public class SophixManager {
    public static final int CODE_NO_NEW_PATCH = 6;
    private static final SophixManager sophixManager = new SophixManager();
    private String appVersion;
    private PatchLoadStatusListener patchLoadStatusListener;

    public interface PatchLoadStatusListener {
        void onLoad(int mode, int code, String info, int handlePatchVersion);
    }

    public static SophixManager getInstance() {
        return sophixManager;
    }

    public SophixManager setContext(Application application) {
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enableDebug) {
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener patchLoadStatusListener) {
        this.patchLoadStatusListener = patchLoadStatusListener;
        return this;
    }

    public void initialize() {
        Log.i("Sophix", "initialize, app version " + appVersion);
    }

    /**
     * Unlike the real SDK, which asks its patch server for a new patch, this stub queries nothing
     * and at once reports code 6, no new patch, to any listener set.
     */
    public void queryAndLoadNewPatch() {
        if (patchLoadStatusListener != null) {
            patchLoadStatusListener.onLoad(0, CODE_NO_NEW_PATCH, "no new patch for " + appVersion, 0);
        }
    }
}
