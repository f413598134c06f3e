/*
 * Generated ButterKnife binder for IntegralWallFragment: the constructor finds every annotated
 * view in the source hierarchy, casts it, writes it into the fragment's fields and wires the five
 * tiles to the fragment's onClick. It keeps its own references to those five tile views because
 * unbind nulls the fragment's fields but must still remove the listeners. Construction happens
 * once per created view and unbind once afterwards; a second unbind throws.
 */
package com.symero.bbz.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.symero.bbz.R;

public class IntegralWallFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and doubles as the marker that the bindings are still
   * live.
   */
  private IntegralWallFragment target;

  /**
   * Kept so unbind can clear this tile's listener after the matching fragment field is nulled; the
   * other four tile fields serve the same purpose.
   */
  private View lntegralWallJiView;

  private View lntegralWallVideoView;

  private View lntegralWallAppletView;

  private View lntegralWallAppView;

  private View lntegralWallGameView;

  /**
   * findRequiredView throws IllegalStateException when the id is absent, and castView throws when
   * the view has another type; the quoted description names the field in that message, so a layout
   * lacking any of these ids fails at bind time rather than later.
   */
  @UiThread
  public IntegralWallFragment_ViewBinding(final IntegralWallFragment target, View source) {
    this.target = target;

    View view;
    target.listBar = Utils.findRequiredViewAsType(source, R.id.list_bar, "field 'listBar'", TextView.class);
    target.fileHeadTitle = Utils.findRequiredViewAsType(source, R.id.file_head_title, "field 'fileHeadTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lntegral_wall_ji, "field 'lntegralWallJi' and method 'onClick'");
    target.lntegralWallJi = Utils.castView(view, R.id.lntegral_wall_ji, "field 'lntegralWallJi'", ImageView.class);
    lntegralWallJiView = view;
    // The debouncing listener ignores a click that arrives before the re-enable runnable queued by
    // the previous click has run on the main thread, so a fast double tap reaches onClick once;
    // the anonymous class captures target, linking the view back to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, and onClick picks the tile by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lntegral_wall_video, "field 'lntegralWallVideo' and method 'onClick'");
    target.lntegralWallVideo = Utils.castView(view, R.id.lntegral_wall_video, "field 'lntegralWallVideo'", ImageView.class);
    lntegralWallVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lntegral_wall_applet, "field 'lntegralWallApplet' and method 'onClick'");
    target.lntegralWallApplet = Utils.castView(view, R.id.lntegral_wall_applet, "field 'lntegralWallApplet'", ImageView.class);
    lntegralWallAppletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lntegral_wall_app, "field 'lntegralWallApp' and method 'onClick'");
    target.lntegralWallApp = Utils.castView(view, R.id.lntegral_wall_app, "field 'lntegralWallApp'", ImageView.class);
    lntegralWallAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lntegral_wall_game, "field 'lntegralWallGame' and method 'onClick'");
    target.lntegralWallGame = Utils.castView(view, R.id.lntegral_wall_game, "field 'lntegralWallGame'", ImageView.class);
    lntegralWallGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining fields are display-only and get no listener.
    target.integralWallHead = Utils.findRequiredViewAsType(source, R.id.integral_wall_head, "field 'integralWallHead'", ImageView.class);
    target.bannerContainer2 = Utils.findRequiredViewAsType(source, R.id.banner_container2, "field 'bannerContainer2'", FrameLayout.class);
    target.GDTAd2 = Utils.findRequiredViewAsType(source, R.id.GDT_ad2, "field 'GDTAd2'", RelativeLayout.class);
    target.adImageBanner2 = Utils.findRequiredViewAsType(source, R.id.ad_image_banner2, "field 'adImageBanner2'", ImageView.class);
    target.adImageBannerClear2 = Utils.findRequiredViewAsType(source, R.id.ad_image_banner_clear2, "field 'adImageBannerClear2'", ImageView.class);
    target.tvAdFlag2 = Utils.findRequiredViewAsType(source, R.id.tv_ad_flag2, "field 'tvAdFlag2'", TextView.class);
    target.adRel = Utils.findRequiredViewAsType(source, R.id.ad_rel, "field 'adRel'", RelativeLayout.class);
    target.tvInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_title, "field 'tvInfoTitle'", TextView.class);
    target.infoVideo = Utils.findRequiredViewAsType(source, R.id.info_video, "field 'infoVideo'", FrameLayout.class);
    target.ivInfoImage = Utils.findRequiredViewAsType(source, R.id.iv_info_image, "field 'ivInfoImage'", ImageView.class);
    target.tvAdInfo = Utils.findRequiredViewAsType(source, R.id.tv_ad_info, "field 'tvAdInfo'", TextView.class);
    target.ivInfoRel = Utils.findRequiredViewAsType(source, R.id.iv_info_rel, "field 'ivInfoRel'", RelativeLayout.class);
  }

  /**
   * Subclasses that override this must call super so these fields and listeners are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    IntegralWallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind hits the guard above instead of running
    // again.
    this.target = null;

    // Nulling the fields lets the fragment drop the destroyed hierarchy; this is why its onAdLoad
    // checks ivInfoRel for null.
    target.listBar = null;
    target.fileHeadTitle = null;
    target.lntegralWallJi = null;
    target.lntegralWallVideo = null;
    target.lntegralWallApplet = null;
    target.lntegralWallApp = null;
    target.lntegralWallGame = null;
    target.integralWallHead = null;
    target.bannerContainer2 = null;
    target.GDTAd2 = null;
    target.adImageBanner2 = null;
    target.adImageBannerClear2 = null;
    target.tvAdFlag2 = null;
    target.adRel = null;
    target.tvInfoTitle = null;
    target.infoVideo = null;
    target.ivInfoImage = null;
    target.tvAdInfo = null;
    target.ivInfoRel = null;

    // Each anonymous listener holds target, so removing it stops the views from referencing the
    // fragment; the saved view references are then dropped too.
    lntegralWallJiView.setOnClickListener(null);
    lntegralWallJiView = null;
    lntegralWallVideoView.setOnClickListener(null);
    lntegralWallVideoView = null;
    lntegralWallAppletView.setOnClickListener(null);
    lntegralWallAppletView = null;
    lntegralWallAppView.setOnClickListener(null);
    lntegralWallAppView = null;
    lntegralWallGameView.setOnClickListener(null);
    lntegralWallGameView = null;
  }
}
