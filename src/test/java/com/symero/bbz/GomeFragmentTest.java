/*
 * Robolectric tests for GomeFragment, both in MainActivity's game tab and in GameActivity. They
 * cover the game list and its callbacks, the countdown in time_tv when "YX" holds a task id, the
 * reminder after leaving a game early, the countdown stopping when the tab is hidden, and the task
 * finishing after three minutes. Time moves only through advance.
 */
package com.symero.bbz;

import static com.symero.bbz.TestSupport.settle;
import static com.symero.bbz.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import backend.Backend;

import com.cmcm.cmgame.a_2;
import com.cmcm.cmgame.view.b;
import com.symero.bbz.ui.activity.GameActivity;
import com.symero.bbz.ui.activity.MainActivity;
import com.xy.xylibrary.utils.RomUtils;
import com.xy.xylibrary.utils.SaveShare;
import com.xy.xylibrary.utils.UpdateDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GomeFragmentTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.backend();
        // frames wait for the clock: the ball's endless animation would move it on otherwise
        ShadowChoreographer.setPaused(true);
        a_2.a((b) null);
    }

    @After
    public void tearDown() {
        // TaskDouble is static and would leak into later tests, so it is reset here; only
        // threeMinutesOfPlayFinishTheTask sets it.
        RomUtils.TaskDouble = false;
    }

    /** MainActivity with the game tab shown, "YX" holding the play-game task id or empty. */
    private Activity openGameTab(String taskId) throws Exception {
        // Written before the activity is built so the value is in place when the game tab opens.
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), "YX", taskId);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // The game tab is index 1. Tapping it hides the other fragment and sends
        // setUserVisibleHint(true) to GomeFragment.
        tap(main.findViewById(R.id.main_tab_game));
        return main;
    }

    private static String countdown(Activity activity) {
        return ((TextView) activity.findViewById(R.id.time_tv)).getText().toString();
    }

    private static int seconds(Activity activity) {
        // Drops every character that is not 0 to 9, so "进入小游戏试玩三分钟即可获取奖励(175s)" gives 175. An
        // empty countdown leaves no digits and parseInt throws.
        return Integer.parseInt(countdown(activity).replaceAll("\\D", ""));
    }

    private static void advance(long millis) {
        // idleFor moves the main looper's clock forward by the given span and runs every task that
        // falls due in it, including tasks posted along the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Taps a game of the SDK's list and returns its screen. */
    private static Dialog play(Activity activity) throws Exception {
        // Finds the view reading 游戏一 under gameView and taps it; the game then shows as the latest
        // Dialog.
        tap(TestSupport.find(activity.findViewById(R.id.gameView), "游戏一"));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void shownTabListsTheGamesAndRegistersTheCallbacks() throws Exception {
        Activity main = openGameTab("");
        // Showing the tab makes the backend count one 小游戏 event.
        assertEquals(1, backend.events("小游戏"));
        Dialog game = play(main);
        assertTrue(game.isShowing());
        assertTrue(ShadowLog.getLogsForTag("cmgamesdk_Main2Activity").stream().anyMatch(log -> log.msg.equals("游戏一----game1")));
        // no "YX": no ball, no countdown
        assertNull(game.findViewById(R.id.move_view_switch));
        assertEquals("", countdown(main));
        // "游戏一  退出", with two spaces, is the exit control inside the game screen; the log check
        // below shows the exit callback ran.
        tap(TestSupport.find(game.getWindow().getDecorView(), "游戏一  退出"));
        assertTrue(ShadowLog.getLogsForTag("cmgamesdk_Main2Activity").stream().anyMatch(log -> log.msg.startsWith("gameExitInfoCallback")));
    }

    @Test
    public void threeMinutesOfPlayFinishTheTask() throws Exception {
        RomUtils.TaskDouble = true;
        Activity main = openGameTab("102");
        // Going by this test and gameActivityShowsTheGamesAndTheCountdown, the count starts at 180
        // and drops by one each second: 179 after 1.5 s and 175 after 5.5 s.
        advance(5500);
        assertEquals("进入小游戏试玩三分钟即可获取奖励(175s)", countdown(main));
        Dialog game = play(main);
        // With a task id in "YX", the game screen carries move_view_switch.
        assertNotNull(game.findViewById(R.id.move_view_switch));
        advance(4000);
        // 3 s after the click the countdown goes on from the time left, also after a pause
        assertTrue(seconds(main) < 175);
        tap(TestSupport.find(game.getWindow().getDecorView(), "游戏一  退出"));
        int left = seconds(main);
        play(main);
        advance(3000); // the restart
        advance(2000); // its ticks
        assertTrue(seconds(main) < left);
        // 180 s more goes past any time left. The task then finishes: YX is cleared and the
        // backend records 100 for task 102.
        advance(180000);
        // settle lets the finish_task request answer before the checks run.
        settle();
        assertEquals("", SaveShare.getValue(main, "YX"));
        assertEquals(Integer.valueOf(100), backend.reward("102"));
    }

    @Test
    public void leavingAGameEarlyShowsTheReminder() throws Exception {
        Activity main = openGameTab("102");
        // After 10 s on the tab, leaving the game 5 s later still leaves time on the countdown.
        advance(10000);
        // Each of the two reminder buttons is tried in its own pass, and each must close the
        // reminder.
        for (String button : new String[]{"开心游戏", "残忍拒绝"}) {
            Dialog game = play(main);
            advance(5000);
            tap(TestSupport.find(game.getWindow().getDecorView(), "游戏一  退出"));
            int left = seconds(main);
            // The test expects the reminder to be up within 1.1 s of leaving the game.
            advance(1100);
            Dialog reminder = ShadowDialog.getLatestDialog();
            assertTrue(reminder instanceof UpdateDialog);
            assertEquals("进入小游戏试玩三分钟即可获取奖励哦！(只剩余" + left + "s)",
                    ((TextView) reminder.findViewById(R.id.update_content)).getText().toString());
            // The countdown does not move while the reminder is up: the value read at exit is
            // still shown 1.1 s later.
            assertEquals(left, seconds(main));
            tap(TestSupport.find(reminder.getWindow().getDecorView(), button));
            assertFalse(reminder.isShowing());
        }
    }

    @Test
    public void noReminderWithoutACountdown() throws Exception {
        Activity main = openGameTab("");
        Dialog game = play(main);
        tap(TestSupport.find(game.getWindow().getDecorView(), "游戏一  退出"));
        // 2 s is past the 1.1 s the previous test allows for the reminder, so no reminder really
        // means none was shown.
        advance(2000);
        assertFalse(ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    }

    @Test
    public void hidingTheTabStopsTheCountdown() throws Exception {
        Activity main = openGameTab("102");
        advance(3000);
        // Tapping the earn tab sends setUserVisibleHint(false) to GomeFragment, so the text read
        // now must still be the same 5 s later.
        tap(main.findViewById(R.id.main_tab_earn));
        String stopped = countdown(main);
        advance(5000);
        assertEquals(stopped, countdown(main));
    }

    @Test
    public void gameActivityShowsTheGamesAndTheCountdown() throws Exception {
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), "YX", "102");
        // GameActivity sets the hint in onPostCreate, so setup() alone starts the countdown, as
        // selecting the tab does in MainActivity.
        Activity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        settle();
        advance(1500);
        assertNotNull(TestSupport.find(activity.findViewById(R.id.gameView), "游戏一"));
        // 179 s after 1.5 s, the same pace as in the tab.
        assertEquals("进入小游戏试玩三分钟即可获取奖励(179s)", countdown(activity));
    }
}
