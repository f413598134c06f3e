/*
 * Shows a treasure-box screen whose fragments are earned by three tasks: watching one rewarded
 * video, signing in today and entering a challenge. A task-list request fills id and IsComplete. A
 * progress request delivers a Ratereward to onNext, which stores dataBean and redraws each task
 * row, the guide glove and the box image. Video progress lives only in the saved Box_video value,
 * which onRewardVerify writes. onAdClose requests fresh progress and loads another ad. The sign-in
 * and challenge rows set the static type before opening MainActivity, and tapping the finished box
 * reports the task with the stored id.
 */
package com.symero.bbz.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.xy.xylibrary.base.BaseActivity;
import com.xy.xylibrary.signin.AppTaskList;
import com.xy.xylibrary.ui.activity.login.LoginRequest;
import com.xy.xylibrary.ui.activity.login.RequestSyntony;
import com.xy.xylibrary.utils.GlideUtil;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.Utils;
import com.zt.xuanyinad.Interface.MyRewardAdInteractionListener;
import com.zt.xuanyinad.controller.LoadVideoAd;
import com.symero.bbz.R;
import com.symero.bbz.entity.Ratereward;
import com.symero.bbz.presenter.FinishTaskDialogDispose;
import com.symero.bbz.presenter.request.StepfainRequest;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 宝箱碎片Activity
 */
public class BoxDebrisActivity extends BaseActivity implements RequestSyntony<Ratereward>, MyRewardAdInteractionListener {
    @BindView(R.id.indicate_btn)
    ImageView indicateBtn;
    @BindView(R.id.box_btn)
    ImageView boxBtn;
    @BindView(R.id.box_debris_bg)
    ImageView boxDebrisBg;
    @BindView(R.id.box_debris_bg_open)
    ImageView boxDebrisBgOpen;
    @BindView(R.id.view_card)
    CardView viewCard;
    @BindView(R.id.Sign_in_today_glove)
    ImageView SignInTodayGlove;
    @BindView(R.id.watch_video_glove)
    ImageView watchVideoGlove;
    @BindView(R.id.Sign_in_today)
    TextView SignInToday;
    @BindView(R.id.watch_video_img)
    ImageView watchVideoImg;
    @BindView(R.id.watch_video)
    TextView watchVideo;
    @BindView(R.id.watch_video_btn)
    TextView watchVideoBtn;
    @BindView(R.id.watch_video_lin)
    LinearLayout watchVideoLin;

    @BindView(R.id.the_read_make_bar)
    TextView theReadMakeBar;
    @BindView(R.id.fanhui)
    RelativeLayout fanhui;
    @BindView(R.id.activity_rules)
    TextView activityRules;
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;
    @BindView(R.id.tablayout_service_lin)
    LinearLayout tablayoutServiceLin;
    @BindView(R.id.Sign_in_today_img)
    ImageView SignInTodayImg;
    @BindView(R.id.Sign_in_today_btn)
    TextView SignInTodayBtn;
    @BindView(R.id.Sign_in_today_lin)
    LinearLayout SignInTodayLin;
    @BindView(R.id.apply_challenge)
    TextView applyChallenge;
    @BindView(R.id.apply_challenge_img)
    ImageView applyChallengeImg;
    @BindView(R.id.apply_challenge_btn)
    TextView applyChallengeBtn;
    @BindView(R.id.apply_challenge_lin)
    LinearLayout applyChallengeLin;
    /**
     * Holds the last progress reply with non-null data. It stays null until onNext runs, and until
     * then the sign-in and challenge taps do nothing.
     */
    private Ratereward.DataBean dataBean;
    private LoadVideoAd loadVideoAd;
    /**
     * Records which task a tap came from before MainActivity opens: 1 for sign-in, 3 for the
     * challenge.
     */
    public static int type;
    /**
     * id and IsComplete come from the first entry of the task-list reply. If that reply is empty,
     * missing or not yet arrived, id stays null and IsComplete stays false.
     */
    public String id;
    public boolean IsComplete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A registration failure is caught and printed so that the screen still opens.
        try {
            //注册事件总线
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_box_debris;
    }

    @Override
    protected void loadViewLayout() {
        setIsUserLightMode(true);
        // The spacer view is sized to the status bar height so that the content below it starts
        // under the bar.
        ViewGroup.LayoutParams layoutParams = theReadMakeBar.getLayoutParams();
        layoutParams.height = Utils.getStatusBarHeight(this);
        theReadMakeBar.setLayoutParams(layoutParams);
        // The task list is requested with the arguments "0" and "47". Only onNext acts on the
        // reply, so an error, or a reply with no entries, leaves id and IsComplete unchanged.
        LoginRequest.getWeatherRequest().getAppTaskListData(
                this, "0", "47", new RequestSyntony<AppTaskList>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AppTaskList appTaskList) {
                        if (appTaskList.getData() != null && !appTaskList.getData().isEmpty()) {
                            id = appTaskList.getData().get(0).getId();
                            IsComplete = appTaskList.getData().get(0).isU_IsComplete();
                            Log.e("TAGAAA", "查询任务是否完成");
                            Log.e("TAGAAA", "" + id);

                        }
                    }
                });

    }

    /**
     * Starts the progress request, which answers through onNext, and loads the rewarded ad so the
     * video row has one ready. The video row is drawn here from the saved Box_video value alone,
     * while the sign-in and challenge rows wait for onNext.
     */
    @Override
    protected void bindViews() {
        //获取宝箱碎片任务进度
        StepfainRequest.getWeatherRequest().getRaterewardData(this, this);
        //广告视频
        loadVideoAd = new LoadVideoAd();
        loadVideoAd.VideoAd(this,
                "YOUR_AD_APP_ID"
                , "YOUR_AD_SLOT_ID"
                , "YOUR_AD_CODE"
                , "YOUR_AD_VIDEO_CODE"
                , 1
                , "111"
                , this);
        // An empty Box_video value means the video is not done. In that case the row shows 0/1,
        // the glove points at it, and the other two guides are hidden. Otherwise the row shows 1/1
        // and its glove is hidden, and onNext decides the other guides.
        if (TextUtils.isEmpty(SaveShare.getValue(this, "Box_video"))) {
            //未完成
            watchVideo.setText("观看1次激励视频(0/1)");
            watchVideoImg.setImageResource(R.mipmap.box_debris_up1);
            watchVideoBtn.setText("去完成");
            watchVideoBtn.setBackground(getResources().getDrawable(R.mipmap.box_debris_btn_bg_up));
            watchVideoGlove.setVisibility(View.VISIBLE);
            SignInTodayGlove.setVisibility(View.GONE);
            indicateBtn.setVisibility(View.GONE);
            GlideUtil.getGlideUtil().setGifImages(this, R.drawable.glove, watchVideoGlove);
        } else {
            //已完成
            watchVideo.setText("观看1次激励视频(1/1)");
            watchVideoImg.setImageResource(R.mipmap.box_debris_no1);
            watchVideoBtn.setText("已兑换");
            watchVideoBtn.setBackground(getResources().getDrawable(R.mipmap.box_debris_btn_bg_no));
            watchVideoGlove.setVisibility(View.GONE);
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void granted() {

    }

    @Override
    public void denied(List<String> permissions) {

    }

    @OnClick({R.id.Sign_in_today_lin, R.id.fanhui, R.id.watch_video_lin, R.id.apply_challenge_lin, R.id.box_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.box_btn:
                //完成任务
                FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(this, id, false, null);
                //领取奖励
                boxDebrisBg.setVisibility(View.GONE);
                boxDebrisBgOpen.setVisibility(View.VISIBLE);
                boxBtn.setVisibility(View.GONE);
                break;
            case R.id.Sign_in_today_lin:
                // A row that is already done ignores the tap. After MainActivity starts, a
                // Ratereward with no data is posted to EventBus subscribers as a signal.
                if (dataBean != null && !dataBean.isIs_sign()) {
                    //完成今日签到
                    type = 1;
                    startActivity(new Intent(this, MainActivity.class));
                    EventBus.getDefault().post(new Ratereward());
                }
                break;
            case R.id.apply_challenge_lin:
                if (dataBean != null && !dataBean.isIs_challenge()) {
                    //报名任意挑战赛
                    type = 3;
                    startActivity(new Intent(this, MainActivity.class));
                    EventBus.getDefault().post(new Ratereward());
                }
                break;
            case R.id.watch_video_lin:
                // The ad is shown only while Box_video is empty. This relies on loadVideoAd having
                // been created in bindViews.
                if (TextUtils.isEmpty(SaveShare.getValue(this, "Box_video"))) {
                    //未完成
                    //播放激励视频
                    loadVideoAd.ShowVideoAd();
                }
                break;
            case R.id.fanhui:
                finish();
                break;
        }
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Progress errors are not handled, so the rows keep whatever onNext last drew.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Ratereward ratereward) {
        // A reply with null data is ignored, and the previous dataBean is kept.
        if (ratereward.getData() != null) {
            dataBean = ratereward.getData();
            // A done row shows 1/1, the done icon, and 已兑换 on the done button background. An open
            // row shows 0/1 and 去完成 on the active background.
            if (ratereward.getData().isIs_sign()) {
                SignInToday.setText("完成今日签到(1/1)");
                SignInTodayImg.setImageResource(R.mipmap.box_debris_no2);
                SignInTodayBtn.setText("已兑换");
                SignInTodayBtn.setBackground(getResources().getDrawable(R.mipmap.box_debris_btn_bg_no));
                SignInTodayGlove.setVisibility(View.GONE);
            } else {
                //未完成
                SignInToday.setText("完成今日签到(0/1)");
                SignInTodayImg.setImageResource(R.mipmap.box_debris_up2);
                SignInTodayBtn.setText("去完成");
                SignInTodayBtn.setBackground(getResources().getDrawable(R.mipmap.box_debris_btn_bg_up));
                SignInTodayGlove.setVisibility(View.GONE);
            }
            // indicateBtn is hidden in both branches, and the guide block below then decides
            // whether it shows.
            if (ratereward.getData().isIs_challenge()) {
                //已完成
                applyChallenge.setText("报名任意挑战赛(1/1)");
                applyChallengeImg.setImageResource(R.mipmap.box_debris_no3);
                applyChallengeBtn.setText("已兑换");
                applyChallengeBtn.setBackground(getResources().getDrawable(R.mipmap.box_debris_btn_bg_no));
                indicateBtn.setVisibility(View.GONE);
            } else {
                //未完成
                applyChallenge.setText("报名任意挑战赛(0/1)");
                applyChallengeImg.setImageResource(R.mipmap.box_debris_up3);
                applyChallengeBtn.setText("去完成");
                applyChallengeBtn.setBackground(getResources().getDrawable(R.mipmap.box_debris_btn_bg_up));
                indicateBtn.setVisibility(View.GONE);
            }
            //引导图
            if (TextUtils.isEmpty(SaveShare.getValue(this, "Box_video"))) {
                //未完成
                watchVideoGlove.setVisibility(View.VISIBLE);
                SignInTodayGlove.setVisibility(View.GONE);
                indicateBtn.setVisibility(View.GONE);
                GlideUtil.getGlideUtil().setGifImages(this, R.drawable.glove, watchVideoGlove);
            } else if (!ratereward.getData().isIs_sign()) {
                watchVideoGlove.setVisibility(View.GONE);
                SignInTodayGlove.setVisibility(View.VISIBLE);
                indicateBtn.setVisibility(View.GONE);
                GlideUtil.getGlideUtil().setGifImages(this, R.drawable.glove, SignInTodayGlove);
            } else if (!ratereward.getData().isIs_challenge()) {
                watchVideoGlove.setVisibility(View.GONE);
                SignInTodayGlove.setVisibility(View.GONE);
                indicateBtn.setVisibility(View.VISIBLE);
                GlideUtil.getGlideUtil().setGifImages(this, R.drawable.glove, indicateBtn);
            } else {
                watchVideoGlove.setVisibility(View.GONE);
                SignInTodayGlove.setVisibility(View.GONE);
                indicateBtn.setVisibility(View.GONE);
            }
            //任务进度 (视频，签到，挑战赛) 对应的宝箱背景图
            if (TextUtils.isEmpty(SaveShare.getValue(this, "Box_video")) && !ratereward.getData().isIs_sign() && !ratereward.getData().isIs_challenge()) {
                // The box image is chosen from the eight combinations of task states. The three
                // digits in the image name follow video, sign-in and challenge, with 1 for done.
                // For example, video and challenge done with sign-in open gives box_debris_no101,
                // and nothing done gives box_debris_no.
                boxDebrisBg.setImageResource(R.mipmap.box_debris_no);
            } else if (!TextUtils.isEmpty(SaveShare.getValue(this, "Box_video")) && ratereward.getData().isIs_sign() && ratereward.getData().isIs_challenge()) {
                Log.e("TAGAAA", "任务完成");
                Log.e("TAGAAA", "任务完成" + IsComplete);
                // With all three tasks done, IsComplete decides between the opened box and the
                // closed box with its claim button. IsComplete only becomes true once the
                // task-list reply says so, so if the progress reply arrives first, the closed box
                // and button show.
                if (IsComplete) {
                    //领取奖励
                    boxDebrisBg.setVisibility(View.GONE);
                    boxDebrisBgOpen.setVisibility(View.VISIBLE);
                    boxBtn.setVisibility(View.GONE);
                } else {
                    boxBtn.setVisibility(View.VISIBLE);
                    boxDebrisBg.setImageResource(R.mipmap.box);
                }
            } else if (!TextUtils.isEmpty(SaveShare.getValue(this, "Box_video")) && !ratereward.getData().isIs_sign() && ratereward.getData().isIs_challenge()) {
                boxDebrisBg.setImageResource(R.mipmap.box_debris_no101);
            } else if (TextUtils.isEmpty(SaveShare.getValue(this, "Box_video")) && ratereward.getData().isIs_sign() && ratereward.getData().isIs_challenge()) {
                boxDebrisBg.setImageResource(R.mipmap.box_debris_no011);
            } else if (!TextUtils.isEmpty(SaveShare.getValue(this, "Box_video")) && ratereward.getData().isIs_sign() && !ratereward.getData().isIs_challenge()) {
                boxDebrisBg.setImageResource(R.mipmap.box_debris_no110);
            } else if (!TextUtils.isEmpty(SaveShare.getValue(this, "Box_video")) && !ratereward.getData().isIs_sign() && !ratereward.getData().isIs_challenge()) {
                boxDebrisBg.setImageResource(R.mipmap.box_debris_no100);
            } else if (TextUtils.isEmpty(SaveShare.getValue(this, "Box_video")) && ratereward.getData().isIs_sign() && !ratereward.getData().isIs_challenge()) {
                boxDebrisBg.setImageResource(R.mipmap.box_debris_no010);
            } else if (TextUtils.isEmpty(SaveShare.getValue(this, "Box_video")) && !ratereward.getData().isIs_sign() && ratereward.getData().isIs_challenge()) {
                boxDebrisBg.setImageResource(R.mipmap.box_debris_no001);

            }

        }
    }

    /**
     * sdk启动播放视频回调
     */
    @Override
    public void onAdShow() {

    }

    /**
     * sdk视频跳转渠道回调
     */
    @Override
    public void onAdVideoBarClick() {

    }

    /**
     * sdk视频关闭回调
     */
    @Override
    public void onAdClose() {
        //拉取是否完成接口
        StepfainRequest.getWeatherRequest().getRaterewardData(this, this);
        // Once onRewardVerify has recorded the video, its row is switched to done locally
        // instead of waiting for the refresh just requested. A video closed or skipped before
        // then leaves the row to do.
        if (!TextUtils.isEmpty(SaveShare.getValue(this, "Box_video"))) {
            watchVideo.setText("观看1次激励视频(1/1)");
            watchVideoImg.setImageResource(R.mipmap.box_debris_no1);
            watchVideoBtn.setText("已兑换");
            watchVideoBtn.setBackground(getResources().getDrawable(R.mipmap.box_debris_btn_bg_no));
            watchVideoGlove.setVisibility(View.GONE);
        }
        // A new ad is loaded with the same arguments as in bindViews, so a later tap on the video
        // row has one to show.
        loadVideoAd.VideoAd(this,
                "YOUR_AD_APP_ID"
                , "YOUR_AD_SLOT_ID"
                , "YOUR_AD_CODE"
                , "YOUR_AD_VIDEO_CODE"
                , 1
                , "111"
                , this);
    }

    /**
     * sdk视频完成回调
     */
    @Override
    public void onVideoComplete() {

    }

    /**
     * sdk视频异常回调
     */
    @Override
    public void onVideoError() {

    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        // Box_video is written only when the SDK reports the reward as verified. The stored text
        // is non-empty, which is all that the isEmpty checks elsewhere test, and nothing in this
        // class clears it.
        if (rewardVerify) {
            SaveShare.saveValue(this, "Box_video", "Box_video");
        }
    }

    /**
     * 跳过视频回调
     */
    @Override
    public void onSkippedVideo() {

    }

}
