/*
 * Builds the earnings page: it sizes a top spacer bar, routes taps on five tiles either to local
 * activities or to b_2 calls paired with DotRequest events, and loads a native info ad into bound
 * views. ButterKnife fills the view fields in onCreateView and clears them in onDestroyView, so
 * they are usable only in between. Each time the page becomes visible, a MyAsyncTask runs
 * ExtraFunction.IntegralWal on the main thread, records a visit event and requests the ad, with
 * this fragment as the listener whose onAdLoad reveals the ad container.
 */
package com.symero.bbz.ui.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mdad.sdk.mduisdk.b_2;
import com.xy.xylibrary.base.BaseFragment;
import com.xy.xylibrary.presenter.DotRequest;
import com.xy.xylibrary.utils.Utils;
import com.zt.xuanyinad.Interface.Nativelistener;
import com.zt.xuanyinad.controller.AggregationInfoAd;
import com.symero.bbz.R;
import com.symero.bbz.presenter.ExtraFunction;
import com.symero.bbz.ui.activity.GameActivity;
import com.symero.bbz.ui.activity.JinenglaingActivity;

/*
*赚钱
*
*
*
*
*
* */
public class IntegralWallFragment extends BaseFragment implements Nativelistener {
    /**
     * Binding returned by ButterKnife.bind in onCreateView; onDestroyView unbinds it once, and a
     * second unbind of the same binding throws.
     */
    Unbinder unbinder;

    @BindView(R.id.list_bar)
    TextView listBar;
    @BindView(R.id.file_head_title)
    TextView fileHeadTitle;
    @BindView(R.id.lntegral_wall_ji)
    ImageView lntegralWallJi;
    @BindView(R.id.lntegral_wall_video)
    ImageView lntegralWallVideo;
    @BindView(R.id.lntegral_wall_applet)
    ImageView lntegralWallApplet;
    @BindView(R.id.lntegral_wall_app)
    ImageView lntegralWallApp;
    @BindView(R.id.lntegral_wall_game)
    ImageView lntegralWallGame;
    @BindView(R.id.integral_wall_head)
    ImageView integralWallHead;
    @BindView(R.id.banner_container2)
    FrameLayout bannerContainer2;
    @BindView(R.id.GDT_ad2)
    RelativeLayout GDTAd2;
    @BindView(R.id.ad_image_banner2)
    ImageView adImageBanner2;
    @BindView(R.id.ad_image_banner_clear2)
    ImageView adImageBannerClear2;
    @BindView(R.id.tv_ad_flag2)
    TextView tvAdFlag2;
    @BindView(R.id.ad_rel)
    RelativeLayout adRel;
    @BindView(R.id.tv_info_title)
    TextView tvInfoTitle;
    @BindView(R.id.info_video)
    FrameLayout infoVideo;
    @BindView(R.id.iv_info_image)
    ImageView ivInfoImage;
    @BindView(R.id.tv_ad_info)
    TextView tvAdInfo;
    @BindView(R.id.iv_info_rel)
    RelativeLayout ivInfoRel;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_lntegral_wall;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void setUserVisibleHint() {

    }

    /**
     * Reads the bar's LayoutParams, sets its height to the value Utils.getStatusBarHeight returns
     * for the activity, and reassigns them so the new height is laid out; then writes the fixed
     * title.
     */
    @Override
    protected void initData(View view) {
        ViewGroup.LayoutParams layoutParams = listBar.getLayoutParams();
        layoutParams.height = Utils.getStatusBarHeight(getActivity());
        listBar.setLayoutParams(layoutParams);
        fileHeadTitle.setText("赚钱");
    }

    /**
     * Runs on every change to visible, not only the first, so each return to this page repeats the
     * tracking call and the ad request; the task's empty-string argument is never read.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            new MyAsyncTask().execute("");
        }
    }

    /**
     * Binding must follow super.onCreateView because that call returns the view ButterKnife
     * searches; a missing required id makes the bind throw here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One handler for all five tiles, chosen by view id; the two tiles that start local activities
     * log no event, while the three that call b_2 also send a DotRequest event labelled for that
     * tile.
     */
    @OnClick({R.id.lntegral_wall_ji, R.id.lntegral_wall_video, R.id.lntegral_wall_applet, R.id.lntegral_wall_app, R.id.lntegral_wall_game})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lntegral_wall_ji:
                startActivity(new Intent(getActivity(), JinenglaingActivity.class));
                break;
            case R.id.lntegral_wall_applet:
                b_2.a(getActivity()).a(getActivity());//打开小程序广告墙
                DotRequest.getDotRequest().getActivity(getActivity(), "小程序");
                break;
            case R.id.lntegral_wall_video:
                startActivity(new Intent(getActivity(), GameActivity.class));

                break;
            case R.id.lntegral_wall_app:
                b_2.a(getActivity()).d(getActivity());//下载app广告墙
                DotRequest.getDotRequest().getActivity(getActivity(), "下载app");
                break;
            case R.id.lntegral_wall_game:
                b_2.a(getActivity()).c(getActivity());
                DotRequest.getDotRequest().getActivity(getActivity(), "看看赚");
                break;
        }
    }

    /**
     * Load errors are ignored, so ivInfoRel keeps whatever visibility the layout gave it.
     */
    @Override
    public void onError(int i, String s) {

    }

    /**
     * May arrive after onDestroyView, when unbind has already set ivInfoRel to null, hence the
     * check.
     */
    @Override
    public void onAdLoad() {
        if (ivInfoRel != null)
            ivInfoRel.setVisibility(View.VISIBLE);
    }

    /**
     * doInBackground does no work and returns 1; the task only defers the ad setup to
     * onPostExecute, which runs later on the main thread.
     */
    class MyAsyncTask extends AsyncTask<String, Integer, Integer> {
        @Override
        protected Integer doInBackground(String... strings) {
            return 1;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            new ExtraFunction(getActivity()).IntegralWal();
            DotRequest.getDotRequest().getActivity(getActivity(), "赚钱");
            // The size is set on the shared singleton before InformationAd is called, so the
            // request carries 640 by 280; the views passed in are those the ad fills, and this
            // fragment receives onAdLoad or onError.
            AggregationInfoAd.getAggregationInfoAd().setWHSize(640, 280);
            AggregationInfoAd.getAggregationInfoAd().InformationAd(getActivity()
                    , "YOUR_AD_APP_ID"
                    , "YOUR_AD_POSITION_ID"
                    , "YOUR_AD_KEY", ivInfoRel, ivInfoImage, tvInfoTitle, infoVideo, IntegralWallFragment.this);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }
}
