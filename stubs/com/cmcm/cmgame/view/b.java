// Stand-in for the game SDK (com.cmcm.cmgame), which can't be had here.
package com.cmcm.cmgame.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A view floated over the game screen.
 */
public class b {
    private final View contentView;
    private final View.OnClickListener onClickListener;
    private FrameLayout.LayoutParams layoutParams;
    private boolean touchReported;
    private boolean shownOnGame;
    private b_2 listener;

    public interface b_2 {
        void onViewVisible();

        void onScreenTouch(MotionEvent event);

        void onDrag(MotionEvent event);
    }

    public b(View contentView, View.OnClickListener onClickListener) {
        this.contentView = contentView;
        this.onClickListener = onClickListener;
    }

    public void a(FrameLayout.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    /**
     * Whether touches on the view are reported to the listener.
     */
    public void a(boolean touchReported) {
        this.touchReported = touchReported;
    }

    /**
     * Whether the view shows over the game screen.
     */
    public void b(boolean shownOnGame) {
        this.shownOnGame = shownOnGame;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /**
     * Called by the game screen when it opens.
     */
    public void show(FrameLayout gameScreen) {
        if (!shownOnGame) {
            return;
        }
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        gameScreen.addView(contentView, layoutParams);
        contentView.setOnClickListener(onClickListener);
        contentView.setOnTouchListener((v, event) -> {
            if (touchReported && listener != null) {
                listener.onScreenTouch(event);
            }
            return false;
        });
        if (listener != null) {
            listener.onViewVisible();
        }
    }
}
