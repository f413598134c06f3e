// Stand-in for the game SDK (com.cmcm.cmgame), which can't be had here.
package com.cmcm.cmgame;

import android.app.Application;
import android.util.Log;

import com.cmcm.cmgame.view.b;

/**
 * The SDK's init and its registrations: the callbacks and the view floated over a game.
 */
public class a_2 {
    static Application application;
    static k gameClickCallback;
    static l gamePlayTimeCallback;
    static m gameAdCallback;
    static n gameAccountCallback;
    static o gameExitInfoCallback;
    static b moveView;

    public static void init(Application app) {
        application = app;
        Log.i("cmgamesdk", "init " + app.getPackageName());
    }

    public static void a(k callback) {
        gameClickCallback = callback;
    }

    public static void a(l callback) {
        gamePlayTimeCallback = callback;
    }

    public static void a(m callback) {
        gameAdCallback = callback;
    }

    public static void a(n callback) {
        gameAccountCallback = callback;
    }

    public static void a(o callback) {
        gameExitInfoCallback = callback;
    }

    public static void a(b view) {
        moveView = view;
    }
}
