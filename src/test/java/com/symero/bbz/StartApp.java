package com.symero.bbz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import backend.Backend;

import com.xy.xylibrary.utils.SaveShare;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): starts the backend replacement on this machine, lets Robolectric
 * create the manifest's application and launch MainActivity (or -Dscreen=NAME of
 * com.symero.bbz.ui.activity), then taps each step of -Dtap in turn (a view id, or the start of a
 * text on the screen or its top dialog; wait:N lets N seconds pass) and prints what shows after
 * each step. A started activity is launched as Android would. -Dsigned, -Dchallenged: today's
 * sign-in / challenge done on the backend; -Dyx=ID: the play-game task handed out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /** The newest dialog when the current activity was launched: it lies under that activity. */
    private static Dialog covered;

    @Test
    public void start() throws Exception {
        // While paused, frame callbacks run only as the main looper's clock moves, i.e. in
        // settle's idleFor or a wait:N step.
        ShadowChoreographer.setPaused(true);
        Backend backend = TestSupport.backend();
        if (Boolean.getBoolean("signed")) {
            backend.signIn();
        }
        if (Boolean.getBoolean("challenged")) {
            backend.enterChallenge();
        }
        // Written before the first activity is created, so the app reads this value from the
        // start.
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), "YX", System.getProperty("yx", ""));
        String screen = System.getProperty("screen", "MainActivity");
        // screen must name a class in com.symero.bbz.ui.activity, or Class.forName in launch
        // throws and the run ends.
        Activity activity = launch(new Intent().setClassName("com.symero.bbz", "com.symero.bbz.ui.activity." + screen));
        print(screen, activity);
        // Without -Dtap, MainActivity gets one tap on main_tab_game and other screens get none: ""
        // splits into one empty step, which is skipped.
        for (String step : System.getProperty("tap", screen.equals("MainActivity") ? "main_tab_game" : "").split(",")) {
            if (step.isEmpty()) {
                continue;
            } else if (step.startsWith("wait:")) {
                // N is whole seconds; a step such as "wait:x" throws NumberFormatException and
                // ends the run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(step.substring(5))));
            } else {
                // The top dialog is searched first, so a tap reaches what covers the activity; the
                // activity is searched only if the dialog has no match.
                Dialog dialog = topDialog();
                View view = dialog != null ? TestSupport.find(dialog.getWindow().getDecorView(), step) : null;
                view = view != null ? view : TestSupport.find(activity.getWindow().getDecorView(), step);
                if (view == null) {
                    System.out.println("nothing to tap: " + step);
                    continue;
                }
                TestSupport.tap(view);
                // Only starts made from the current activity are followed. The started one becomes
                // the activity that later steps search and print.
                Intent started = shadowOf(activity).getNextStartedActivity();
                if (started != null) {
                    activity = launch(started);
                }
            }
            print(step, activity);
        }
    }

    private static Dialog topDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog recorded at the last launch is left out, because it lies under the current
        // activity.
        return dialog != null && dialog.isShowing() && dialog != covered ? dialog : null;
    }

    private static Activity launch(Intent intent) throws Exception {
        // Recorded before the new activity is built, so a dialog it shows during setup still
        // counts as its top dialog.
        covered = ShadowDialog.getLatestDialog();
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        TestSupport.settle();
        return activity;
    }

    private static void print(String step, Activity activity) {
        // A finishing activity is still printed, marked "(closed)".
        System.out.println("== " + step + " -> " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (closed)" : ""));
        print(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = topDialog();
        if (dialog != null) {
            System.out.println("  dialog:");
            print(dialog.getWindow().getDecorView(), "    ");
        }
    }

    /** The texts, ids and images of the views that show. */
    private static void print(View view, String indent) {
        // Returning here also skips the view's children, since a child of a hidden view never
        // shows.
        if (!view.isShown()) {
            return;
        }
        String shows = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            // A drawable not made from a resource gives 0 here and prints as [image].
            int image = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            shows = "[" + (image > 0 ? view.getResources().getResourceEntryName(image) : "image") + "]";
        }
        if (!TestSupport.idName(view).isEmpty() || !shows.isEmpty()) {
            System.out.println(indent + (TestSupport.idName(view) + " " + shows).trim());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
