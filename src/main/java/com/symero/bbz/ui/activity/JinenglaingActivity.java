/*
 * Shows the activity_jinenglaing layout and nothing more. All four setup steps that BaseActivity
 * runs are empty, so the screen has no data, listeners or status-bar setup of its own. Permission
 * results are ignored.
 */
package com.symero.bbz.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import com.symero.bbz.R;
import com.xy.xylibrary.base.BaseActivity;

import java.util.List;

/**
 * 集能量
 */
public class JinenglaingActivity extends BaseActivity {

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_jinenglaing;
    }

    @Override
    protected void loadViewLayout() {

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

    @Override
    public void granted() {

    }

    @Override
    public void denied(List<String> permissions) {

    }
}
