/*
 * Robolectric tests of MainActivity's earning tab, titled 赚钱, and of the screen one of its entries
 * opens, run against the local backend replacement. Each test gets a freshly reset backend and a
 * controller whose activity is not yet created, and drives the lifecycle itself. After steps that
 * send requests, it calls settle so the answers reach the main thread before the asserts.
 */
package com.symero.bbz;

import static com.symero.bbz.TestSupport.settle;
import static com.symero.bbz.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import backend.Backend;

import com.symero.bbz.ui.activity.GameActivity;
import com.symero.bbz.ui.activity.JinenglaingActivity;
import com.symero.bbz.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class IntegralWallFragmentTest {
    private Backend backend;
    private ActivityController<MainActivity> controller;
    private Activity main;

    @Before
    public void setUp() throws Exception {
        // Starts the server or reuses the running one, and resets it in either case, so every
        // event count begins at zero in each test.
        backend = TestSupport.backend();
        controller = Robolectric.buildActivity(MainActivity.class);
        // The instance exists before onCreate, so view lookups on it work only after a test has
        // created the activity.
        main = controller.get();
    }

    @Test
    public void shownTabLoadsTheAdAndReportsItsEvent() throws Exception {
        // the tab's view exists, not yet shown
        controller.create().start();
        assertEquals(View.GONE, main.findViewById(R.id.iv_info_rel).getVisibility());
        // Finishes the lifecycle this test began by hand, so the tab is checked both before and
        // after it becomes visible.
        controller.postCreate(null).resume().visible();
        settle();
        assertEquals("赚钱", ((TextView) main.findViewById(R.id.file_head_title)).getText().toString());
        assertTrue(main.findViewById(R.id.iv_info_rel).isShown());
        BitmapDrawable ad = (BitmapDrawable) ((ImageView) main.findViewById(R.id.iv_info_image)).getDrawable();
        assertEquals(640, ad.getBitmap().getWidth());
        assertEquals(280, ad.getBitmap().getHeight());
        // Showing the tab reports 赚钱 to the backend exactly once.
        assertEquals(1, backend.events("赚钱"));
    }

    @Test
    public void entriesOpenTheirScreensAndWalls() throws Exception {
        controller.setup();
        settle();
        tap(main.findViewById(R.id.lntegral_wall_ji));
        // getNextStartedActivity removes the intent it returns, so the next check sees only the
        // intent started by the following tap.
        assertEquals(JinenglaingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(main.findViewById(R.id.lntegral_wall_video));
        assertEquals(GameActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        int[] entries = {R.id.lntegral_wall_applet, R.id.lntegral_wall_app, R.id.lntegral_wall_game};
        String[] events = {"小程序", "下载app", "看看赚"};
        for (int i = 0; i < entries.length; i++) {
            tap(main.findViewById(entries[i]));
            // The newest dialog is the one this tap opened, and its title is the event name
            // followed by 广告墙; for example, 小程序 gives 小程序广告墙.
            assertEquals(events[i] + "广告墙", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
            assertEquals(1, backend.events(events[i]));
        }
    }

    @Test
    public void collectEnergyScreenOpensWithItsTitle() {
        Activity activity = Robolectric.buildActivity(JinenglaingActivity.class).setup().get();
        assertTrue(activity.findViewById(android.R.id.content).isShown());
        // Reads the first child of the content view, the root of the screen's layout, as a
        // TextView holding the title.
        assertEquals("集能量", ((TextView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getText().toString());
    }
}
