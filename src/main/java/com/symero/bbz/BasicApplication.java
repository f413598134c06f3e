/*
 * Stores the running Application in a static field in onCreate; a() returns it afterwards and null
 * before onCreate has run.
 */
package com.symero.bbz;

import android.app.Application;

/**
 * The real application, run by SophixStubApplication.
 */
public class BasicApplication extends Application {
    private static BasicApplication basicApplication;

    public static BasicApplication a() {
        return basicApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        basicApplication = this;
    }
}
