/*
 * Drives MainActivity under Robolectric. It covers the fourteen-row track list with its banner,
 * the mapping from list position to player screen, the options menu intents and toasts, the
 * back-button prompt, the Privacy screen and the push-token log written at start. Each test starts
 * a fresh activity and reads the intents it fires from the shadow activity's queue of started
 * activities.
 */
package com.fenvilia.banglagojol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Index i is the screen expected when row i is clicked, so the order must follow the list.
     */
    private static final Class<?>[] SCREENS = {A_Fatiha.class, B_al_buruj.class, B_at_tariq.class, C_al_ala.class,
            D_al_gasiyah.class, F_al_balad.class, G_as_shams.class, H_al_lail.class, I_ad_duha.class,
            J_al_inshirah.class, K_ttin.class, L_alak.class, M_kadar.class, N_bayinah.class};

    /**
     * Idling the main looper runs anything posted during setup before a test reads the screen,
     * dialogs or logs.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listShowsFourteenTracksWithIconTitleAndDurationAndABanner() {
        MainActivity activity = start();
        ListView list = activity.findViewById(R.id.ListView);
        assertEquals(14, list.getAdapter().getCount());
        // Row 13 is the last of the fourteen; passing a null convertView makes the adapter build a
        // new row view.
        View row = list.getAdapter().getView(13, null, list);
        // The expected texts keep their leading spaces, since the comparison is exact.
        assertEquals("   ঘুম যদি না আসে", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("    ৩ মিনিট ৩৩ সেকেন্ড", ((TextView) row.findViewById(R.id.duration)).getText().toString());
        assertEquals(R.drawable.nfourteen, shadowOf(((android.widget.ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }

    @Test
    public void eachRowOpensItsPlayerScreen() {
        MainActivity activity = start();
        ListView list = activity.findViewById(R.id.ListView);
        for (int pos = 0; pos < SCREENS.length; pos++) {
            // The view is null and the id equals the position. getNextStartedActivity removes the
            // intent it returns, so each pass sees only the intent from its own click.
            list.performItemClick(null, pos, pos);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(SCREENS[pos].getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void menuOpensStoreShareMoreAndPrivacy() {
        MainActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.rate);
        // The rate item both starts the store page and shows a toast, so both are checked.
        assertEquals("market://details?id=com.fenvilia.banglagojol", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals("অসংখ্য ধন্যবাদ আপনার রেটিং এর জন্য", ShadowToast.getTextOfLatestToast());

        shadowOf(activity).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share goes through a chooser, so the send intent carrying the store link is the
        // chooser's EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.fenvilia.banglagojol", send.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(activity).clickMenuItem(R.id.more);
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://search?q="));

        // The moree item is separate from more: it starts Privacy and shows its own toast.
        shadowOf(activity).clickMenuItem(R.id.moree);
        assertEquals(Privacy.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Redirecting to privacy page..", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Back shows an AlertDialog instead of closing; idling lets the dialog show before it is
     * fetched and asserted as showing.
     */
    private AlertDialog backPrompt(MainActivity activity) {
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backPromptYesOpensStorePage() {
        MainActivity activity = start();
        // The positive button starts the store page and leaves the start screen open.
        backPrompt(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.fenvilia.banglagojol", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void backPromptNoClosesStartScreen() {
        MainActivity activity = start();
        // The negative button finishes the start screen.
        backPrompt(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyShowsPrivacyText() {
        Activity privacy = Robolectric.setupActivity(Privacy.class);
        View content = privacy.findViewById(android.R.id.content);
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects views whose text contains the phrase, and exactly one
        // match is expected.
        content.findViewsWithText(found, "Privacy Policy", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    @Test
    public void startRegistersForPushAndLogsToken() {
        start();
        // The first NEW_TOKEN entry must be logged at ERROR level with a non-empty token, and the
        // first FirebaseMessaging entry must contain Banglagojol.
        ShadowLog.LogItem token = ShadowLog.getLogsForTag("NEW_TOKEN").get(0);
        assertEquals(Log.ERROR, token.type);
        assertNotNull(token.msg);
        assertTrue(token.msg.length() > 0);
        assertTrue(ShadowLog.getLogsForTag("FirebaseMessaging").get(0).msg.contains("Banglagojol"));
    }
}
