// Stand-in for the ad SDK (com.zt.xuanyinad), which can't be had here: it serves no real ads.
package com.zt.xuanyinad.Interface;

public interface MyRewardAdInteractionListener {
    void onAdShow();

    void onAdVideoBarClick();

    void onAdClose();

    void onVideoComplete();

    void onVideoError();

    void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

    void onSkippedVideo();
}
