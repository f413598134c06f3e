/*
 * Shows a single GomeFragment under a transparent status bar with dark icons. Once the activity is
 * created it calls setUserVisibleHint(true) on the fragment, which is the same call MainActivity
 * makes when its game tab is selected.
 */
package com.symero.bbz.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.symero.bbz.R;
import com.symero.bbz.ui.fragment.GomeFragment;
import com.xy.xylibrary.base.BaseActivity;

import java.util.List;

/**
 * 小游戏
 */
public class GameActivity extends BaseActivity {
    private final GomeFragment gomeFragment = new GomeFragment();

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_game_screen;
    }

    @Override
    protected void loadViewLayout() {
        setIsUserLightMode(true);
        // The fragment goes into R.id.fragment_container. The commit is asynchronous, so the
        // fragment's view does not exist yet when loadViewLayout returns.
        getFragmentManager().beginTransaction().add(R.id.fragment_container, gomeFragment).commit();
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

    /**
     * The fragment's view exists from onStart on.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        gomeFragment.setUserVisibleHint(true);
    }

    @Override
    public void granted() {

    }

    @Override
    public void denied(List<String> permissions) {

    }
}
