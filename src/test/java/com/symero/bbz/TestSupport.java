package com.symero.bbz;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.Backend;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;

/**
 * The backend replacement, and waiting for requests as the app makes them.
 */
public final class TestSupport {

    /** The backend at R.string.backend_url, started if need be, in a new day's state. */
    public static Backend backend() throws IOException {
        return Backend.start(RuntimeEnvironment.getApplication().getString(R.string.backend_url));
    }

    /**
     * Lets every request made so far, and those their answers make, reach the backend and answer
     * on the main thread (requests run one after another on AsyncTask's serial executor).
     */
    public static void settle() throws InterruptedException {
        // Each round lets one more link of a request chain through. For example, an answer that
        // makes a second request needs two rounds. A chain longer than four is left unsettled.
        for (int round = 0; round < 4; round++) {
            CountDownLatch done = new CountDownLatch(1);
            // The serial executor runs this marker only after every task queued before it, so the
            // count-down means those requests are done.
            AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
            // Each round waits at most 10 seconds. A request still running after that fails the
            // test, rather than letting the checks see a half-loaded screen.
            if (!done.await(10, TimeUnit.SECONDS)) {
                throw new AssertionError("requests still running");
            }
            // a frame's time, for what waits on a frame
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** A tap as the user makes it, then its requests settled. */
    public static void tap(View view) throws InterruptedException {
        view.performClick();
        settle();
    }

    /** The first view that shows with this id name, or a text that starts with it. */
    public static View find(View view, String name) {
        // The search is depth first with the parent before its children, so an outer TextView
        // whose text starts with the name is found before any inner match.
        if (view.isShown() && (name.equals(idName(view))
                || view instanceof TextView && ((TextView) view).getText().toString().startsWith(name))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static String idName(View view) {
        // Only app resource ids, whose top byte is 0x7f, get a name. For example, 0x7f0a0012 >>>
        // 24 is 0x7f. Framework ids such as android.R.id.content and ids made in code give "".
        return view.getId() > 0 && view.getId() >>> 24 == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : "";
    }
}
