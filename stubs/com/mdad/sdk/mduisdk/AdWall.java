// Stand-in for the ad-wall SDK (com.mdad.sdk.mduisdk), which can't be had here: each wall is a
// plain dialog naming it.
package com.mdad.sdk.mduisdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public class AdWall {
    private Activity preparedOn;

    /**
     * Prepares the walls on the activity; they open only there.
     */
    public void init(Activity activity) {
        preparedOn = activity;
    }

    /** 小程序广告墙 */
    public void a(Activity activity) {
        open(activity, "小程序广告墙");
    }

    /** 看看赚广告墙 */
    public void c(Activity activity) {
        open(activity, "看看赚广告墙");
    }

    /** 下载app广告墙 */
    public void d(Activity activity) {
        open(activity, "下载app广告墙");
    }

    private void open(Activity activity, String wall) {
        if (activity != preparedOn) {
            Log.w("mdad", wall + ": not prepared on this activity");
            return;
        }
        new AlertDialog.Builder(activity).setTitle(wall).setPositiveButton("关闭", null).show();
    }
}
