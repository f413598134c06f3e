/*
 * Forwards the given Application to a_2.init and does nothing else.
 */
package com.xy.xylibrary.base;

import android.app.Application;

import com.cmcm.cmgame.a_2;

public class AppContext {

    public static void initCmGameSdk(Application application) {
        a_2.init(application);
    }
}
