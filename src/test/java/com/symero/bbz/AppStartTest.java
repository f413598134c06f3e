/*
 * Robolectric test of the app's start. It checks that the runtime application is
 * SophixStubApplication, that BasicApplication.a() is set with the app's package, and that the
 * stub logged "code6" at INFO. It then checks that MainActivity opens on its first tab and
 * switches when the second tab is tapped.
 */
package com.symero.bbz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;

import com.symero.bbz.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startRunsTheRealApplicationAndShowsBothTabs() throws Exception {
        TestSupport.backend();
        assertTrue(RuntimeEnvironment.getApplication() instanceof SophixStubApplication);
        assertEquals("com.symero.bbz", BasicApplication.a().getPackageName());
        assertTrue(ShadowLog.getLogsForTag("SophixStubApplication").stream()
                .anyMatch(log -> log.type == Log.INFO && log.msg.equals("code6")));

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        // file_head_title sits in the first tab's content and my_wallet in the second's. isShown
        // checks every ancestor, so views inside a hidden fragment report false.
        assertTrue(main.findViewById(R.id.file_head_title).isShown());
        assertFalse(main.findViewById(R.id.my_wallet).isShown());

        // Tapping the game tab swaps which fragment is hidden, so both checks flip.
        TestSupport.tap(main.findViewById(R.id.main_tab_game));
        assertTrue(main.findViewById(R.id.my_wallet).isShown());
        assertFalse(main.findViewById(R.id.file_head_title).isShown());
    }
}
