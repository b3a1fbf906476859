/*
 * Plays one bundled audio track on a screen with a play button, a progress bar, a countdown label,
 * a music-volume bar, a rectangle banner ad and an interstitial ad. onCreate binds the views,
 * creates the player and starts both ad loads. updateProgress sets the bar from the player
 * position and, while audio plays, posts a TariqCountdownTask on the shared handler one second
 * later. Back stops playback and shows the interstitial if it has loaded. onDestroy empties the
 * handler queue before releasing the player and the ads.
 */
package com.fenvilia.banglagojol;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;

public class B_at_tariq extends AppCompatActivity implements MediaPlayer.OnCompletionListener {
/**
 * durationMs divides the player position in updateProgress, so it has to hold the track length in
 * milliseconds before that runs; it and remainingMs are package-visible so helper classes can read
 * and change them.
 */
Button playButton; TextView timerText; int durationMs; int remainingMs; MediaPlayer mediaPlayer;
    /**
     * Created while the activity is built on the main thread, so posted tasks run there and may
     * touch views; it is the one queue onDestroy empties.
     */
    final Handler handler = new Handler();
    private SeekBar seekBar;
    private AdView bannerAd;
    private InterstitialAd interstitialAd;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b_at_tariq);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        // Runs early, and any exception inside it is printed and swallowed, so onCreate goes on
        // even without a working volume bar.
        setupVolumeControl();
//SeekBar Code
        seekBar = findViewById(R.id.seekbar);
        // updateProgress writes a percentage, so a value of 100 at the very end is clamped by
        // ProgressBar to this maximum of 99.
        seekBar.setMax(99);
        seekBar.setOnTouchListener(new TariqSeekTouchListener(this));

        /*
        Timer textview setup
         */
        timerText = findViewById(R.id.textTimer);

         /*
            Play Button Setup
             */
        playButton = findViewById(R.id.play);
        // MediaPlayer.create returns a player already prepared from the raw resource, so it can
        // start without a prepare call; every later method here assumes this field is set.
        mediaPlayer = MediaPlayer.create(this, R.raw.namaj);

        playButton.setOnClickListener(new TariqPlayClickListener(this));
        // Registering the activity itself routes the end-of-track event to onCompletion below.
        mediaPlayer.setOnCompletionListener(this);

        /*
        Facebook ads setup
         */
        AudienceNetworkAds.initialize(this);
        // The SDK is initialized just above, before any ad object is built; the banner uses the
        // 250-high rectangle size and the unit id from string resources.
        bannerAd = new AdView(this, getString(R.string.rectangle_banner_ad_unit_id), AdSize.RECTANGLE_HEIGHT_250);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
// Add the ad view to your activity layout
        adContainer.addView(bannerAd);
// Request an ad
        bannerAd.loadAd();

        bannerAd.setAdListener(new TariqAdListener(this));

        bannerAd.loadAd();

        // Loading starts now so the ad may be ready when stopAndExit checks isAdLoaded; if loading
        // has not finished by then, the screen closes without it.
        interstitialAd = new InterstitialAd(this, getString(R.string.Interstitial_ad_unit_id));
        interstitialAd.setAdListener(new TariqInterstitialAdListener(this));
        interstitialAd.loadAd();
        /*
        Facebook ads setup End.
         */
    }


    /**
     * Ties the second seek bar to the music stream: its range is 0 to the stream's maximum index
     * and it starts at the current index, which the label also shows. Progress is set before the
     * listener is attached, so this first value is not written back to the volume.
     */
    private void setupVolumeControl() {
        // Initialize volume control bar
        try {
            TextView textView = findViewById(R.id.textView1);
            final SeekBar sk = findViewById(R.id.seekBar2);
            final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            sk.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            sk.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            textView.setText(String.valueOf(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)));
            sk.setOnSeekBarChangeListener(new TariqVolumeListener(this, audioManager, textView));
        }catch (Exception e){e.printStackTrace();}
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    protected void onDestroy() {
        // The countdown, the player and both ads end with the screen, however it is closed.
        handler.removeCallbacksAndMessages(null);
        // Released only after the handler queue is emptied, so no pending countdown can reach the
        // player once it is gone.
        mediaPlayer.release();
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Sends a plain-text store link through the system chooser, so the user picks the target app
     * each time.
     */
    private void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=com.example.banglagojol");
        startActivity(Intent.createChooser(shareIntent, "Share via Demo_apps"));
    }

    /**
     * Each handled item starts an activity and then still falls through to the superclass result,
     * which is also what any other id gets.
     */
    public boolean onOptionsItemSelected( MenuItem _menuItem ) {
        switch ( _menuItem.getItemId() ) {

            case R.id.share:
                shareApp();
                break;
            case R.id.more:
                // market: URIs are opened by an installed store app; this one runs a store search,
                // while the rate case opens this package's details page.
                Intent i2 = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://search?q= Demo_apps"));
                startActivity(i2);
                break;
            case R.id.rate:
                Intent i = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=com.example.banglagojol"));
                startActivity(i);
                break;



        }
        return super.onOptionsItemSelected(_menuItem);
    }

    /**
     * The View parameter gives it the signature a layout's android:onClick attribute needs; it
     * opens the same page as the rate menu item.
     */
    public void rate(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri
                .parse("market://details?id=com.example.banglagojol")));
    }


    /*
    SeekBar ProgressBar Start
     */
    final void updateProgress() {
        // Reschedules the countdown every second while playing
        seekBar.setProgress((int) (mediaPlayer.getCurrentPosition() / (float) durationMs * 100));
        // Example: 30,000 ms into a 120,000 ms track gives 30,000 / 120,000 × 100 = 25; the float
        // cast keeps the division from truncating to 0. A new task is queued only while the player
        // reports playing, so pausing or reaching the end stops the chain.
        if (mediaPlayer.isPlaying()) {
            TariqCountdownTask task = new TariqCountdownTask(this);
            // The task runs about 1000 ms later on the main thread, unless onDestroy removes it
            // first.
            handler.postDelayed(task, 1000);
        }

    }

     /*
    SeekBar ProgressBar End
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes back so the superclass's default handling does not also run;
        // finish() is called after stopAndExit whichever branch it took.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            stopAndExit();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stops playback first so audio does not go on behind the interstitial; a loaded interstitial
     * is shown, otherwise the activity finishes at once.
     */
    public void stopAndExit()
    {
        mediaPlayer.stop();
        if(interstitialAd.isAdLoaded())
        {
            interstitialAd.show();
            mediaPlayer.stop();
        }

            else
        {
            finish();
        }
    }
    //On media completed reset button
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Called through the listener set in onCreate when the track ends; only the button
        // background changes, while the progress bar and timer keep their last values.
        playButton.setBackgroundResource(R.drawable.pause);

    }
}
