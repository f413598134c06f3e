/*
 * Hosts an embedded game view and, while a value is pending under the SaveShare key "YX", runs a
 * three-minute play countdown whose end reports that task and clears the key. Becoming visible
 * sets up the game, passes the fragment to a_2.a once per implemented interface and starts the
 * countdown. Becoming invisible, or pausing, cancels it. The countdown state lives in time,
 * timeSize and playTimer, which the game callbacks read and replace: gameClickCallback resumes
 * counting from timeSize after a delay, and gamePlayTimeCallback stops it and shows how much time
 * is left. The ButterKnife binding is made in onCreateView and released in onDestroyView.
 */
package com.symero.bbz.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cmcm.cmgame.GameView;
import com.cmcm.cmgame.a_2;
import com.cmcm.cmgame.k;
import com.cmcm.cmgame.l;
import com.cmcm.cmgame.m;
import com.cmcm.cmgame.n;
import com.cmcm.cmgame.o;
import com.cmcm.cmgame.view.b;
import com.xy.xylibrary.base.AppContext;
import com.xy.xylibrary.base.BaseFragment;
import com.xy.xylibrary.presenter.DotRequest;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.UpdateDialog;
import com.xy.xylibrary.utils.Utils;
import com.xy.xylibrary.view.CirclePgBar;
import com.symero.bbz.BasicApplication;
import com.symero.bbz.R;
import com.symero.bbz.presenter.FinishTaskDialogDispose;

public class GomeFragment extends BaseFragment implements k, l, m, n, o {
    Unbinder unbinder;
    @BindView(R.id.gameView)
    GameView gameView;
    @BindView(R.id.list_bar)
    TextView listBar;
    @BindView(R.id.finish_my_wallet_head)
    ImageView finishMyWalletHead;
    @BindView(R.id.my_wallet)
    TextView myWallet;
    @BindView(R.id.time_tv)
    TextView timeTv;
    /**
     * Lets gameView.a(getActivity()) run only on the first visible pass.
     */
    private boolean firstShow = true;
    /**
     * moveViewSwitch and playTimer stay null until initMoveView runs, which needs a pending "YX"
     * value, so every use of them checks for null first.
     */
    CirclePgBar moveViewSwitch;
    CountDownTimer playTimer;

    /**
     * Milliseconds left at the last tick. It is 0 before the first tick and after the countdown
     * finishes, and gamePlayTimeCallback shows its reminder only while it is above 0.
     */
    long time = 0;
    /**
     * 1000 × 60 × 3 = 180000 ms, which is three minutes. Each tick overwrites it with the time
     * left, so a timer built from it later continues instead of restarting; after 60 s of counting
     * it holds about 120000.
     */
    long timeSize = 1000L * 60 * 3;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_game;
    }

    @Override
    protected void initData(View view) {
        // Gives listBar the status bar's height so the content below it starts under the status
        // bar.
        ViewGroup.LayoutParams lp = listBar.getLayoutParams();
        lp.height = Utils.getStatusBarHeight(getActivity());
        listBar.setLayoutParams(lp);
        finishMyWalletHead.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void setUserVisibleHint() {

    }

    private void initMoveViewSwitch() {
        // With no pending value there is nothing to count toward, so neither the floating view nor
        // the timer is created.
        if (TextUtils.isEmpty(SaveShare.getValue(getActivity(), "YX"))){
            return;
        }
        initMoveView();
    }


    /**
     * 初始化悬浮球
     */
    private void initMoveView() {
        // Inflated without a parent, so the layout root's own XML layout attributes are not
        // applied; the FrameLayout params built below supply size and placement.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.test_move_layout, null);
        moveViewSwitch = contentView.findViewById(R.id.move_view_switch);
        moveViewSwitch.setVisibility(View.VISIBLE);
        ImageView bigGoldImage = contentView.findViewById(R.id.big_gold_image);
        bigGoldImage.setVisibility(View.VISIBLE);
        b floatView = new b(contentView, v -> {
        });
        // Counts down from timeSize in 1000 ms steps, and the label shows whole seconds left:
        // 120000 ms reads "(120s)".
        playTimer = new CountDownTimer(timeSize, 1000) {
            public void onTick(long millisUntilFinished) {
                time = millisUntilFinished;
                // Saving the remaining time here lets any timer later built from timeSize carry on
                // from this point.
                timeSize = millisUntilFinished;
                timeTv.setText("进入小游戏试玩三分钟即可获取奖励" + "(" + time / 1000 + "s" + ")");
            }

            public void onFinish() {
                try {
                    // Reset first, so the time > 0 check in gamePlayTimeCallback stops showing the
                    // reminder.
                    time = 0;
                    String str = SaveShare.getValue(getActivity(), "YX");
                    if (!TextUtils.isEmpty(str)) {
                        Log.e("YX", "onFinish: " + str);
                        // Cleared before FinishTask so the task is reported once. Later visible
                        // passes then skip the countdown setup, and gameClickCallback hides the
                        // view instead of resuming.
                        SaveShare.saveValue(getActivity(), "YX", "");
                        FinishTaskDialogDispose.getFinishTaskDialogDispose().FinishTask(getActivity(), str, RomUtils.TaskDouble, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        playTimer.start();
        // Whenever the callback given to setCircleSyntony runs, bigGoldImage grows from nothing to
        // full size and back within 1 s, on both axes together.
        moveViewSwitch.setCircleSyntony(() -> {
            AnimatorSet animatorSet = new AnimatorSet();  //组合动画
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(bigGoldImage, "scaleX", 0.0f, 1.0f, 0.0f);   //X轴上的缩放
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(bigGoldImage, "scaleY", 0.0f, 1.0f, 0.0f);
            animatorSet.setDuration(1000);
            animatorSet.setInterpolator(new DecelerateInterpolator());
            animatorSet.play(scaleX).with(scaleY);//两个动画同时开始
            animatorSet.start();
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END; //通过为FrameLayout添加layoutParams设置浮窗位置
        // These margins are raw pixels, not dp, so the real offset from the right and top edges
        // changes with screen density.
        layoutParams.rightMargin = 100;
        layoutParams.topMargin = 350;
        floatView.a(layoutParams);

        floatView.b(true);
        floatView.a(true);
        floatView.a(new b.b_2() {
            @Override
            public void onViewVisible() {

            }

            @Override
            public void onScreenTouch(MotionEvent event) {

            }

            @Override
            public void onDrag(MotionEvent event) {

            }
        });
        a_2.a(floatView);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playTimer != null) {
            playTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playTimer != null) {
            playTimer.onTick(time);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && gameView != null) {
            // The loading dialog spans the setup calls below and is dismissed at their end.
            showLoadingDialog("");
            if (firstShow) {
                gameView.a(getActivity());
            }
            // Runs on every visible pass, unlike the first-pass-only gameView call above.
            AppContext.initCmGameSdk(BasicApplication.a());
            firstShow = false;
            a_2.a((k) this);
            a_2.a((o) this);
            // This runs on every visible pass, so each pass with a pending task builds a new
            // floating ball and a new timer, replacing playTimer.
            initMoveViewSwitch();
            a_2.a((m) this);
            a_2.a((l) this);
            a_2.a((n) this);
            dismissLoadingDialog();
            DotRequest.getDotRequest().getActivity(getContext(), "小游戏");
        } else {
            if (playTimer != null) {
                playTimer.cancel();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Uses GomeFragment_ViewBinding's (target, View) constructor on the root view; the
        // returned Unbinder has to be released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. A second unbind on the same binding throws, which is why each
        // onCreateView stores a fresh unbinder.
        unbinder.unbind();
    }

    @Override
    public void gameClickCallback(String gameId, String gameName) {
        Log.d("cmgamesdk_Main2Activity", gameName + "----" + gameId);

        // With no pending value the floating view is just hidden; otherwise the countdown is
        // re-armed after the delay below.
        if (TextUtils.isEmpty(SaveShare.getValue(getActivity(), "YX"))) {
            if (moveViewSwitch != null) {
                moveViewSwitch.setVisibility(View.GONE);
            }
        } else {
            // The countdown goes on after a 3 s delay. start() would begin a CountDownTimer's
            // full original duration again, so a new timer runs playTimer's ticks from timeSize.
            new CountDownTimer(3000, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    try {
                        // Only a timer made by initMoveView can be resumed; when playTimer is null
                        // the delayed callback does nothing.
                        if (playTimer != null) {
                            // The old timer is captured before playTimer is replaced, so the new
                            // one hands each tick and the finish to it, reusing its label update,
                            // field writes and task report. Each later game click wraps the
                            // current timer again, and every wrapper forwards to the one before
                            // it.
                            CountDownTimer played = playTimer;
                            played.cancel();
                            playTimer = new CountDownTimer(timeSize, 1000) {
                                public void onTick(long millisUntilFinished) {
                                    played.onTick(millisUntilFinished);
                                }

                                public void onFinish() {
                                    played.onFinish();
                                }
                            }.start();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }

    }

    @Override
    public void gamePlayTimeCallback(String gameName, int playTimeInSeconds) {
        if (playTimer != null) {
            playTimer.cancel();
        }
        // Shows the reminder only when the countdown has ticked but not finished. It appears after
        // 1 s and gives timeSize in whole seconds, so 95000 ms left reads "95s".
        if (time > 0) {
            new CountDownTimer(1000, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    try {
                        UpdateDialog dialog = new UpdateDialog(getActivity(), "提示", "残忍拒绝", "开心游戏", "进入小游戏试玩三分钟即可获取奖励哦！(只剩余" + timeSize / 1000 + "s)");
                        dialog.show();
                        // Both buttons only dismiss the dialog; neither one restarts the
                        // countdown.
                        dialog.setClicklistener(new UpdateDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm() {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void doCancel() {
                                dialog.dismiss();
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
        Log.d("cmgamesdk_Main2Activity", "play game ：" + gameName + "playTimeInSeconds : " + playTimeInSeconds);
    }

    @Override
    public void onGameAdAction(String gameId, int adType, int adAction) {
        // This callback and the next two only log what they receive.
        Log.d("cmgamesdk_Main2Activity", "onGameAdAction gameId: " + gameId + " adType: " + adType + " adAction: " + adAction);
    }

    @Override
    public void onGameAccount(String loginInfo) {
        Log.d("cmgamesdk_Main2Activity", "onGameAccount loginInfo: " + loginInfo);
    }

    @Override
    public void gameExitInfoCallback(String gameExitInfo) {
        Log.d("cmgamesdk_Main2Activity", "gameExitInfoCallback: " + gameExitInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
