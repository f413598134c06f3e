package com.symero.bbz.presenter;

import android.app.Activity;

import com.mdad.sdk.mduisdk.b_2;

public class ExtraFunction {
    private final Activity activity;

    /**
     * The activity is kept for this object's whole life, so this object should not outlive it.
     */
    public ExtraFunction(Activity activity) {
        this.activity = activity;
    }

    /**
     * Prepares the ad wall on this activity before its entries are used.
     */
    public void IntegralWal() {
        b_2.a(activity).init(activity);
    }
}
