// Stand-in for the ad SDK (com.zt.xuanyinad), which can't be had here: it serves no real ads.
package com.zt.xuanyinad.controller;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zt.xuanyinad.Interface.Nativelistener;

/**
 * A native ad: fills the given views with a plain placeholder of the set size.
 */
public class AggregationInfoAd {
    private static final AggregationInfoAd aggregationInfoAd = new AggregationInfoAd();
    private int width = 640;
    private int height = 280;

    public static AggregationInfoAd getAggregationInfoAd() {
        return aggregationInfoAd;
    }

    public void setWHSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void InformationAd(Activity activity, String appId, String positionId, String key, RelativeLayout container,
                              ImageView image, TextView title, FrameLayout video, Nativelistener listener) {
        title.setText("示例广告 " + width + "x" + height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bitmap.eraseColor(0xFF90CAF9);
        image.setImageBitmap(bitmap);
        listener.onAdLoad();
    }
}
