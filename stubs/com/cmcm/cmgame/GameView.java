// Stand-in for the game SDK (com.cmcm.cmgame), which can't be had here.
package com.cmcm.cmgame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a short list of placeholder games. Tapping one tells the click callback and opens a plain
 * game screen with the registered move view; closing it reports the seconds played, then the
 * exit info.
 */
public class GameView extends FrameLayout {
    private static final String[] GAMES = {"游戏一", "游戏二", "游戏三"};

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(Activity activity) {
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < GAMES.length; i++) {
            String gameId = "game" + (i + 1);
            String gameName = GAMES[i];
            TextView item = new TextView(activity);
            item.setText(gameName);
            item.setPadding(48, 32, 48, 32);
            item.setOnClickListener(v -> play(activity, gameId, gameName));
            list.addView(item);
        }
        addView(list);
    }

    private void play(Activity activity, String gameId, String gameName) {
        if (a_2.application == null) {
            Log.w("cmgamesdk", "not initialised, " + gameName + " not opened");
            return;
        }
        if (a_2.gameClickCallback != null) {
            a_2.gameClickCallback.gameClickCallback(gameId, gameName);
        }
        FrameLayout screen = new FrameLayout(activity);
        TextView close = new TextView(activity);
        close.setText(gameName + "  退出");
        close.setPadding(48, 32, 48, 32);
        screen.addView(close);
        if (a_2.moveView != null) {
            a_2.moveView.show(screen);
        }
        Dialog game = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        game.setContentView(screen);
        close.setOnClickListener(v -> game.dismiss());
        long start = SystemClock.elapsedRealtime();
        game.setOnDismissListener(dialog -> {
            int seconds = (int) ((SystemClock.elapsedRealtime() - start) / 1000);
            if (a_2.gamePlayTimeCallback != null) {
                a_2.gamePlayTimeCallback.gamePlayTimeCallback(gameName, seconds);
            }
            if (a_2.gameExitInfoCallback != null) {
                a_2.gameExitInfoCallback.gameExitInfoCallback("{\"gameId\":\"" + gameId + "\",\"playTime\":" + seconds + "}");
            }
        });
        game.show();
    }
}
