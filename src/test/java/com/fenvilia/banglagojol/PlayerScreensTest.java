/*
 * Drives every player screen through its controls using Robolectric's media player and virtual
 * clock. For each screen, a media entry is registered for its raw resource and the activity is set
 * up. Idling the main looper by whole seconds then advances the countdown, the seek bar and the
 * end-of-track handling. The first test walks through volume, play, pause, seek, replay, menu,
 * rate button and back. The second closes a playing screen and checks that the countdown freezes
 * and that each MediaPlayer field ends in the END state.
 */
package com.fenvilia.banglagojol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.AdView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Runs the player jobs on each of the fourteen screens, each with a 100-second track.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {
    /**
     * Each entry pairs a screen class with the raw resource its player is expected to load; if a
     * pair is wrong, the registered media does not match the player's source.
     */
    private static final Object[][] SCREENS = {
            {A_Fatiha.class, R.raw.ogo_ma}, {B_al_buruj.class, R.raw.allah}, {B_at_tariq.class, R.raw.namaj},
            {C_al_ala.class, R.raw.hasbi}, {D_al_gasiyah.class, R.raw.ami_dekhini}, {F_al_balad.class, R.raw.bondho_duyar},
            {G_as_shams.class, R.raw.hasbi_rabbi}, {H_al_lail.class, R.raw.mago_tomar_chobi}, {I_ad_duha.class, R.raw.meherban},
            {J_al_inshirah.class, R.raw.miche_jibon}, {K_ttin.class, R.raw.hridoy_majhe}, {L_alak.class, R.raw.nobi_mor},
            {M_kadar.class, R.raw.jikir}, {N_bayinah.class, R.raw.ghum_jodi}};

    /**
     * Advancing the looper clock runs every message due within that span, which is what moves the
     * per-second countdown.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Returns the drawable resource the button's background was created from, which tells which
     * play or pause image it shows.
     */
    private static int background(Button button) {
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> start(Object[] screen) {
        // The source is the android.resource URI built from the package and the raw resource id.
        // MediaInfo(100000, 0) gives a length of 100,000 ms with no preparation delay, and it is
        // registered before setup so the screen's player finds it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.fenvilia.banglagojol/" + screen[1]),
                new ShadowMediaPlayer.MediaInfo(100000, 0));
        return Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup();
    }

    @Test
    public void everyPlayerScreenPlaysCountsDownSeeksSetsVolumeAndLeaves() {
        for (Object[] screen : SCREENS) {
            String name = ((Class<?>) screen[0]).getSimpleName();
            Activity activity = start(screen).get();
            Button play = activity.findViewById(R.id.play);
            SeekBar position = activity.findViewById(R.id.seekbar);
            TextView timer = activity.findViewById(R.id.textTimer);
            assertTrue(name, ((LinearLayout) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);

            ((SeekBar) activity.findViewById(R.id.seekBar2)).setProgress(3);
            AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
            assertEquals(name, 3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
            assertEquals(name, "3", ((TextView) activity.findViewById(R.id.textView1)).getText().toString());

            // The first click starts playback and sets the playy image. After 3 s, 100 − 3 = 97 s
            // remain, shown as 1:37, and the seek bar, counting seconds, reads 3.
            play.performClick();
            assertEquals(name, R.drawable.playy, background(play));
            idle(3);
            assertEquals(name, "1:37", timer.getText().toString());
            assertEquals(name, 3, position.getProgress());

            // Moving the bar to 50 and pressing it seeks; one second later the bar must not be
            // below 50.
            position.setProgress(50);
            long now = SystemClock.uptimeMillis();
            position.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
            idle(1);
            assertTrue(name, position.getProgress() >= 50);

            // The second click pauses and shows the pause image; the third resumes. The player
            // goes from 50 s to 51 s in the one-second idle, then to 53 s after resuming, leaving
            // 100 − 53 = 47 s, shown as 0:47.
            play.performClick();
            assertEquals(name, R.drawable.pause, background(play));
            play.performClick();
            idle(2);
            assertEquals(name, "0:47", timer.getText().toString());
            // Sixty more seconds run past the 47 s left, so the track completes and the button
            // must be back on the pause image.
            idle(60);
            assertEquals(name, R.drawable.pause, background(play));
            // Play after completion starts again from 0, so one second later 99 s remain, shown as
            // 1:39.
            play.performClick();
            idle(1);
            assertEquals(name, "1:39", timer.getText().toString());

            shadowOf(activity).clickMenuItem(R.id.rate);
            assertTrue(name, next(activity).getDataString().startsWith("market://details?id="));
            shadowOf(activity).clickMenuItem(R.id.share);
            Intent send = next(activity).getParcelableExtra(Intent.EXTRA_INTENT);
            assertTrue(name, send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));
            shadowOf(activity).clickMenuItem(R.id.more);
            assertTrue(name, next(activity).getDataString().startsWith("market://search?q="));
            // Besides the menu item, the first view in the content whose text contains Rate must
            // also start the store page.
            ArrayList<View> rate = new ArrayList<>();
            activity.findViewById(android.R.id.content).findViewsWithText(rate, "Rate", View.FIND_VIEWS_WITH_TEXT);
            rate.get(0).performClick();
            assertTrue(name, next(activity).getDataString().startsWith("market://details?id="));

            // A single back key down must finish the screen.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(name, activity.isFinishing());
        }
    }

    @Test
    public void closingAPlayerScreenReleasesItsPlayerAndStopsTheCountdown() throws Exception {
        for (Object[] screen : SCREENS) {
            String name = ((Class<?>) screen[0]).getSimpleName();
            ActivityController<? extends Activity> controller = start(screen);
            Activity activity = controller.get();
            TextView timer = activity.findViewById(R.id.textTimer);
            activity.findViewById(R.id.play).performClick();
            idle(2);
            // After 2 s of play the timer shows 1:38. Three more seconds after pause, stop and
            // destroy must not change it, so no countdown step may run after destruction.
            controller.pause().stop().destroy();
            idle(3);
            assertEquals(name, "1:38", timer.getText().toString());
            // Each MediaPlayer field declared on the screen class, private ones included through
            // setAccessible, must be in the END state; a screen with no such field passes this
            // step without a check.
            for (Field field : activity.getClass().getDeclaredFields()) {
                if (field.getType() == MediaPlayer.class) {
                    field.setAccessible(true);
                    assertEquals(name, ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) field.get(activity)).getState());
                }
            }
        }
    }
}
