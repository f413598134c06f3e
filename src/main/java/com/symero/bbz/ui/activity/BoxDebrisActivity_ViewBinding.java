/*
 * Looks up the views of a BoxDebrisActivity layout by resource id and stores each one in a field
 * of that activity. Each lookup checks that the view exists and has the expected widget type. Five
 * views (fanhui, watchVideoLin, SignInTodayLin, applyChallengeLin and boxBtn) also get a debounced
 * click listener that passes the tapped view to the activity's single onClick, so onClick must
 * tell them apart by the view it receives. The binding holds the target and those five views until
 * unbind clears every field and removes the listeners, and unbind can succeed only once.
 */
package com.symero.bbz.ui.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symero.bbz.R;

public class BoxDebrisActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null state to detect a second call.
   */
  private BoxDebrisActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the next four view fields serve the
   * same purpose for the other clickable views.
   */
  private View fanhuiView;
  private View watchVideoLinView;
  private View signInTodayLinView;
  private View applyChallengeLinView;
  private View boxBtnView;

  /**
   * Searches the window's decor view, so ids are found anywhere in the activity window. The layout
   * must already be set, because every lookup below is required and fails when its id is absent.
   */
  @UiThread
  public BoxDebrisActivity_ViewBinding(BoxDebrisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoxDebrisActivity_ViewBinding(final BoxDebrisActivity target, View source) {
    this.target = target;

    // A required lookup throws when the id is missing from source, and the quoted text names the
    // field in that error. The typed form also fails when the view found is not a TextView.
    target.theReadMakeBar = Utils.findRequiredViewAsType(source, R.id.the_read_make_bar, "field 'theReadMakeBar'", TextView.class);
    // Clickable views are fetched as a plain View, cast separately for the activity field, then
    // kept as that View so the listener can be removed later. The local variable view is reused
    // for all five.
    View view = Utils.findRequiredView(source, R.id.fanhui, "field 'fanhui' and method 'onClick'");
    target.fanhui = Utils.castView(view, R.id.fanhui, "field 'fanhui'", RelativeLayout.class);
    fanhuiView = view;
    // ButterKnife's debouncing listener ignores a repeat tap that arrives before the previous one
    // has been handled. The anonymous class captures target, which keeps the activity reachable
    // until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityRules = Utils.findRequiredViewAsType(source, R.id.activity_rules, "field 'activityRules'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
    target.watchVideo = Utils.findRequiredViewAsType(source, R.id.watch_video, "field 'watchVideo'", TextView.class);
    target.watchVideoImg = Utils.findRequiredViewAsType(source, R.id.watch_video_img, "field 'watchVideoImg'", ImageView.class);
    target.watchVideoBtn = Utils.findRequiredViewAsType(source, R.id.watch_video_btn, "field 'watchVideoBtn'", TextView.class);
    target.watchVideoGlove = Utils.findRequiredViewAsType(source, R.id.watch_video_glove, "field 'watchVideoGlove'", ImageView.class);
    // Same fetch, cast, keep and listen steps as for fanhui, and the listener calls the same
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.watch_video_lin, "field 'watchVideoLin' and method 'onClick'");
    target.watchVideoLin = Utils.castView(view, R.id.watch_video_lin, "field 'watchVideoLin'", LinearLayout.class);
    watchVideoLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.SignInToday = Utils.findRequiredViewAsType(source, R.id.Sign_in_today, "field 'SignInToday'", TextView.class);
    target.SignInTodayImg = Utils.findRequiredViewAsType(source, R.id.Sign_in_today_img, "field 'SignInTodayImg'", ImageView.class);
    target.SignInTodayBtn = Utils.findRequiredViewAsType(source, R.id.Sign_in_today_btn, "field 'SignInTodayBtn'", TextView.class);
    target.SignInTodayGlove = Utils.findRequiredViewAsType(source, R.id.Sign_in_today_glove, "field 'SignInTodayGlove'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.Sign_in_today_lin, "field 'SignInTodayLin' and method 'onClick'");
    target.SignInTodayLin = Utils.castView(view, R.id.Sign_in_today_lin, "field 'SignInTodayLin'", LinearLayout.class);
    signInTodayLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.applyChallenge = Utils.findRequiredViewAsType(source, R.id.apply_challenge, "field 'applyChallenge'", TextView.class);
    target.applyChallengeImg = Utils.findRequiredViewAsType(source, R.id.apply_challenge_img, "field 'applyChallengeImg'", ImageView.class);
    target.applyChallengeBtn = Utils.findRequiredViewAsType(source, R.id.apply_challenge_btn, "field 'applyChallengeBtn'", TextView.class);
    target.indicateBtn = Utils.findRequiredViewAsType(source, R.id.indicate_btn, "field 'indicateBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.apply_challenge_lin, "field 'applyChallengeLin' and method 'onClick'");
    target.applyChallengeLin = Utils.castView(view, R.id.apply_challenge_lin, "field 'applyChallengeLin'", LinearLayout.class);
    applyChallengeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tablayoutServiceLin = Utils.findRequiredViewAsType(source, R.id.tablayout_service_lin, "field 'tablayoutServiceLin'", LinearLayout.class);
    target.viewCard = Utils.findRequiredViewAsType(source, R.id.view_card, "field 'viewCard'", CardView.class);
    target.boxDebrisBg = Utils.findRequiredViewAsType(source, R.id.box_debris_bg, "field 'boxDebrisBg'", ImageView.class);
    // boxBtn is an ImageView rather than a layout, but it is wired the same way as the four
    // containers.
    view = Utils.findRequiredView(source, R.id.box_btn, "field 'boxBtn' and method 'onClick'");
    target.boxBtn = Utils.castView(view, R.id.box_btn, "field 'boxBtn'", ImageView.class);
    boxBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last. The order of lookups carries no dependency, since each one reads source on its
    // own.
    target.boxDebrisBgOpen = Utils.findRequiredViewAsType(source, R.id.box_debris_bg_open, "field 'boxDebrisBgOpen'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is nulled before any clearing. Any later call
    // therefore reports that bindings are already cleared, even if this pass stopped partway.
    BoxDebrisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the views be collected while the activity object lives on.
    // Later access then fails at once with a NullPointerException instead of reaching stale views.
    target.theReadMakeBar = null;
    target.fanhui = null;
    target.activityRules = null;
    target.llBottom = null;
    target.watchVideo = null;
    target.watchVideoImg = null;
    target.watchVideoBtn = null;
    target.watchVideoGlove = null;
    target.watchVideoLin = null;
    target.SignInToday = null;
    target.SignInTodayImg = null;
    target.SignInTodayBtn = null;
    target.SignInTodayGlove = null;
    target.SignInTodayLin = null;
    target.applyChallenge = null;
    target.applyChallengeImg = null;
    target.applyChallengeBtn = null;
    target.indicateBtn = null;
    target.applyChallengeLin = null;
    target.tablayoutServiceLin = null;
    target.viewCard = null;
    target.boxDebrisBg = null;
    target.boxBtn = null;
    target.boxDebrisBgOpen = null;

    // Each listener holds target, so listeners are removed before the view fields are dropped. A
    // view that outlived the binding would otherwise still send clicks to the activity's onClick.
    fanhuiView.setOnClickListener(null);
    fanhuiView = null;
    watchVideoLinView.setOnClickListener(null);
    watchVideoLinView = null;
    signInTodayLinView.setOnClickListener(null);
    signInTodayLinView = null;
    applyChallengeLinView.setOnClickListener(null);
    applyChallengeLinView = null;
    boxBtnView.setOnClickListener(null);
    boxBtnView = null;
  }
}
