/*
 * Copies five views from a GomeFragment root view into the fragment's fields by id, failing when
 * any view is missing or has the wrong type. unbind nulls them again; none of these views gets a
 * listener.
 */
package com.symero.bbz.ui.fragment;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cmcm.cmgame.GameView;
import com.symero.bbz.R;

public class GomeFragment_ViewBinding implements Unbinder {
  private GomeFragment target;

  /**
   * Only this two-argument form exists, so the caller has to pass the view to search, as
   * onCreateView does with the fragment's root.
   */
  @UiThread
  public GomeFragment_ViewBinding(GomeFragment target, View source) {
    this.target = target;

    target.listBar = Utils.findRequiredViewAsType(source, R.id.list_bar, "field 'listBar'", TextView.class);
    target.finishMyWalletHead = Utils.findRequiredViewAsType(source, R.id.finish_my_wallet_head, "field 'finishMyWalletHead'", ImageView.class);
    target.myWallet = Utils.findRequiredViewAsType(source, R.id.my_wallet, "field 'myWallet'", TextView.class);
    target.gameView = Utils.findRequiredViewAsType(source, R.id.gameView, "field 'gameView'", GameView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GomeFragment target = this.target;
    // A second call throws here, so GomeFragment must release each binding only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listBar = null;
    target.finishMyWalletHead = null;
    target.myWallet = null;
    target.gameView = null;
    target.timeTv = null;
  }
}
