// Stand-in for the ad SDK (com.zt.xuanyinad), which can't be had here: it serves no real ads.
package com.zt.xuanyinad.controller;

import android.app.Activity;

import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;

/**
 * A rewarded video: VideoAd loads one, ShowVideoAd plays the loaded one at once.
 */
public class LoadVideoAd {
    private MyRewardAdInteractionListener listener;
    private int rewardAmount;
    private boolean loaded;

    public void VideoAd(Activity activity, String appId, String slotId, String code, String videoCode,
                        int rewardAmount, String userId, MyRewardAdInteractionListener listener) {
        this.listener = listener;
        this.rewardAmount = rewardAmount;
        loaded = true;
    }

    public void ShowVideoAd() {
        if (!loaded) {
            listener.onVideoError();
            return;
        }
        loaded = false;
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true, rewardAmount, "video");
        listener.onAdClose();
    }
}
