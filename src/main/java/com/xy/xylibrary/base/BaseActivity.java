package com.xy.xylibrary.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import java.util.List;

/**
 * Sets the content view, binds it with ButterKnife, then runs loadViewLayout, bindViews,
 * processLogic and setListener in that order.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentId());
        // Binding runs after setContentView, so the views exist, and before loadViewLayout, so
        // subclasses can use bound fields there.
        ButterKnife.bind(this);
        loadViewLayout();
        bindViews();
        processLogic(savedInstanceState);
        setListener();
    }

    protected abstract Activity getContext();

    protected abstract int getContentId();

    protected abstract void loadViewLayout();

    protected abstract void bindViews();

    protected abstract void processLogic(Bundle savedInstanceState);

    protected abstract void setListener();

    public abstract void granted();

    public abstract void denied(List<String> permissions);

    /**
     * Draws the screen under a transparent status bar (the layouts size a spacer to it), with
     * dark status bar icons when isUserLightMode is set.
     */
    protected void setIsUserLightMode(boolean isUserLightMode) {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN draws content under the status bar and LAYOUT_STABLE keeps its insets
        // steady. The whole flag set is replaced, so passing false clears dark icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | (isUserLightMode ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0));
    }
}
