/*
 * Robolectric tests for BoxDebrisActivity, driven by a Backend and by the Box_video preference
 * that records the video task. The Backend's signIn and enterChallenge calls set what the screen
 * then shows. Each test opens the screen through open, which writes that preference before the
 * activity starts and settles pending work. The checks cover row texts, button labels and images,
 * the box image for all eight task combinations, and the guide markers. They also cover taps that
 * finish a task, open MainActivity or do nothing, an unreachable backend, opening the box, and the
 * back button.
 */
package com.symero.bbz;

import static com.symero.bbz.TestSupport.settle;
import static com.symero.bbz.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import backend.Backend;

import com.symero.bbz.entity.Ratereward;
import com.symero.bbz.ui.activity.BoxDebrisActivity;
import com.symero.bbz.ui.activity.MainActivity;
import com.xy.xylibrary.utils.SaveShare;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BoxDebrisActivityTest {
    /**
     * Collects each Ratereward posted on the default EventBus while this test object is
     * registered, which happens only in signInAndChallengeRowsOpenTheMainScreen.
     */
    private final List<Ratereward> posted = new ArrayList<>();
    /**
     * A new Backend comes from TestSupport.backend() in setUp before each test.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestSupport.backend();
    }

    @Subscribe
    public void onRatereward(Ratereward ratereward) {
        posted.add(ratereward);
    }

    /** The screen as Android starts it, with the video task done or not, once its requests answer. */
    private BoxDebrisActivity open(boolean videoDone) throws Exception {
        // Written before the activity is built so the screen reads it as it is created. videoDone
        // stores "Box_video"; otherwise the value is cleared.
        SaveShare.saveValue(RuntimeEnvironment.getApplication(), "Box_video", videoDone ? "Box_video" : "");
        // setup() drives the activity through create, start, post-create, resume and visible, so
        // its own requests go out here; settle then lets them answer.
        BoxDebrisActivity activity = Robolectric.buildActivity(BoxDebrisActivity.class).setup().get();
        settle();
        return activity;
    }

    private static String text(BoxDebrisActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int image(BoxDebrisActivity activity, int id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so images
        // compare as R.mipmap ids.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static boolean shown(BoxDebrisActivity activity, int id) {
        // Only VISIBLE counts, so INVISIBLE and GONE both read as not shown. Unlike isShown, this
        // ignores the parents.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void progressRowsShowWhatIsDone() throws Exception {
        // Only sign-in is done: the sign-in row reads 1/1 with 已兑换, the video and challenge rows
        // stay at 0/1, and the box image is box_debris_no010.
        backend.signIn();
        BoxDebrisActivity activity = open(false);
        assertEquals("观看1次激励视频(0/1)", text(activity, R.id.watch_video));
        assertEquals("去完成", text(activity, R.id.watch_video_btn));
        assertEquals(R.mipmap.box_debris_up1, image(activity, R.id.watch_video_img));
        assertEquals("完成今日签到(1/1)", text(activity, R.id.Sign_in_today));
        assertEquals("已兑换", text(activity, R.id.Sign_in_today_btn));
        assertEquals(R.mipmap.box_debris_no2, image(activity, R.id.Sign_in_today_img));
        assertEquals("报名任意挑战赛(0/1)", text(activity, R.id.apply_challenge));
        assertEquals(R.mipmap.box_debris_up3, image(activity, R.id.apply_challenge_img));
        assertEquals(R.mipmap.box_debris_no010, image(activity, R.id.box_debris_bg));
    }

    /** The eight combinations of video, sign-in and challenge: the box image and the guide. */
    @Test
    public void boxImageAndGuideFollowTheTasksDone() throws Exception {
        // Indexed by done, a three-bit number: 4 is video, 2 is sign-in and 1 is challenge, and
        // the image suffix spells the same bits. For example, done 6 is video plus sign-in, which
        // is box_debris_no110, and done 7 is the whole box.
        int[] boxes = {R.mipmap.box_debris_no, R.mipmap.box_debris_no001, R.mipmap.box_debris_no010, R.mipmap.box_debris_no011,
                R.mipmap.box_debris_no100, R.mipmap.box_debris_no101, R.mipmap.box_debris_no110, R.mipmap.box};
        for (int done = 0; done < 8; done++) {
            // Each pass starts from reset so an earlier pass's signIn and enterChallenge don't
            // carry over.
            backend.reset();
            boolean video = (done & 4) != 0, sign = (done & 2) != 0, challenge = (done & 1) != 0;
            if (sign) {
                backend.signIn();
            }
            if (challenge) {
                backend.enterChallenge();
            }
            BoxDebrisActivity activity = open(video);
            String combination = "video " + video + ", sign " + sign + ", challenge " + challenge;
            assertEquals(combination, boxes[done], image(activity, R.id.box_debris_bg));
            // box_btn appears only when all three tasks are done. Each guide marker sits on the
            // first unfinished task in the order video, sign-in, challenge. For example, done 4
            // shows only Sign_in_today_glove, and done 6 shows only indicate_btn.
            assertEquals(combination, done == 7, shown(activity, R.id.box_btn));
            assertEquals(combination, !video, shown(activity, R.id.watch_video_glove));
            assertEquals(combination, video && !sign, shown(activity, R.id.Sign_in_today_glove));
            assertEquals(combination, video && sign && !challenge, shown(activity, R.id.indicate_btn));
        }
    }

    @Test
    public void watchingTheVideoCompletesItsRow() throws Exception {
        // Nothing is done yet: no video, no sign-in and no challenge.
        BoxDebrisActivity activity = open(false);
        // skipped and closed as the ad SDK reports it: no verified reward, the row stays to do
        activity.onAdShow();
        activity.onSkippedVideo();
        activity.onAdClose();
        settle();
        assertEquals("观看1次激励视频(0/1)", text(activity, R.id.watch_video));
        assertEquals("", SaveShare.getValue(activity, "Box_video"));
        // The skipped run above earned no reward, so the row still responds; after the tap its
        // state matches what open(true) gives.
        tap(activity.findViewById(R.id.watch_video_lin));
        assertEquals("观看1次激励视频(1/1)", text(activity, R.id.watch_video));
        assertEquals("已兑换", text(activity, R.id.watch_video_btn));
        assertEquals(R.mipmap.box_debris_no1, image(activity, R.id.watch_video_img));
        assertEquals("Box_video", SaveShare.getValue(activity, "Box_video"));
        // progress fetched again: the guide moves on to sign-in
        assertTrue(shown(activity, R.id.Sign_in_today_glove));
        // box_debris_no100 is the video-only entry of the eight-way table above.
        assertEquals(R.mipmap.box_debris_no100, image(activity, R.id.box_debris_bg));
    }

    @Test
    public void signInAndChallengeRowsOpenTheMainScreen() throws Exception {
        // Registered only here and unregistered in finally, so a failed assert cannot leave this
        // object subscribed to the shared bus for later tests.
        EventBus.getDefault().register(this);
        try {
            // The video is done but sign-in and challenge are not, so both of their rows still
            // respond to taps.
            BoxDebrisActivity activity = open(true);
            tap(activity.findViewById(R.id.Sign_in_today_lin));
            // type is a static field on the activity: 1 after the sign-in row and 3 after the
            // challenge row.
            assertEquals(1, BoxDebrisActivity.type);
            // getNextStartedActivity consumes the intent it returns, so the second check sees the
            // second start.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            tap(activity.findViewById(R.id.apply_challenge_lin));
            assertEquals(3, BoxDebrisActivity.type);
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // Each of the two row taps posts one Ratereward.
            assertEquals(2, posted.size());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void doneRowsDoNothing() throws Exception {
        backend.signIn();
        backend.enterChallenge();
        BoxDebrisActivity activity = open(true);
        tap(activity.findViewById(R.id.Sign_in_today_lin));
        tap(activity.findViewById(R.id.apply_challenge_lin));
        // The video is done too, through open(true), so all three taps must be no-ops.
        tap(activity.findViewById(R.id.watch_video_lin));
        // null here means none of the taps started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("观看1次激励视频(1/1)", text(activity, R.id.watch_video));
    }

    /** Without an answer the rows stay as bindViews set them, and tapping them does nothing. */
    @Test
    public void unreachableBackendLeavesTheRowsAsTheyStart() throws Exception {
        // Backend.stop is static, unlike the instance calls. Once it runs, the screen's requests
        // get no answer.
        Backend.stop();
        BoxDebrisActivity activity = open(false);
        assertEquals("观看1次激励视频(0/1)", text(activity, R.id.watch_video));
        assertEquals("完成今日签到(0/1)", text(activity, R.id.Sign_in_today));
        // box_debris_no is entry 0 of the table, the same image as when nothing is done.
        assertEquals(R.mipmap.box_debris_no, image(activity, R.id.box_debris_bg));
        assertTrue(shown(activity, R.id.watch_video_glove));
        // The sign-in row only opens MainActivity once an answer has come, so this tap starts
        // nothing.
        tap(activity.findViewById(R.id.Sign_in_today_lin));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void openingTheBoxFinishesItsTask() throws Exception {
        backend.signIn();
        backend.enterChallenge();
        BoxDebrisActivity activity = open(true);
        // box_btn only shows once all three tasks are done, which is why all three are set up
        // above.
        tap(activity.findViewById(R.id.box_btn));
        assertTrue(shown(activity, R.id.box_debris_bg_open));
        assertEquals(View.GONE, activity.findViewById(R.id.box_debris_bg).getVisibility());
        // The box counts as task 101, and the backend records 100 for it. The alert is the one
        // FinishTaskDialogDispose shows, with the gold from the reply.
        assertEquals(Integer.valueOf(100), backend.reward("101"));
        assertEquals("100金币", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The opened state outlasts the first screen: a newly opened screen starts with the box
        // open and box_btn gone.
        BoxDebrisActivity again = open(true);
        assertTrue(shown(again, R.id.box_debris_bg_open));
        assertEquals(View.GONE, again.findViewById(R.id.box_btn).getVisibility());
    }

    @Test
    public void backClosesTheScreen() throws Exception {
        BoxDebrisActivity activity = open(false);
        // Tapping fanhui has to finish the activity.
        tap(activity.findViewById(R.id.fanhui));
        assertTrue(activity.isFinishing());
    }
}
