/*
 * Plays one bundled track with a play button, a progress bar, a countdown label, a music-volume
 * bar and two ads. onCreate binds views, builds the player and requests a banner and an
 * interstitial. updateProgress turns the player position into a percentage for the bar and, while
 * playback continues, queues an AlalaProgressTimer on the shared handler for one second later.
 * Pressing back stops the audio and shows the interstitial when one is ready. onDestroy drops
 * pending handler work before the player and ads are released.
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

public class C_al_ala extends AppCompatActivity implements MediaPlayer.OnCompletionListener {
    Button playButton;
    TextView timerText;
    /**
     * Used as the divisor in updateProgress, so it must hold the track length in milliseconds
     * before that method runs; package-visible so helper classes can set it.
     */
    int durationMs;
    int remainingMs;
    MediaPlayer mediaPlayer;
    /**
     * Bound to the main thread's looper because the activity is built there, so queued tasks may
     * update views; onDestroy clears this queue.
     */
    final Handler handler = new Handler();
    private SeekBar seekBar;
    private AdView bannerAd;
    private InterstitialAd interstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_c_al_ala);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        // Exceptions inside are printed and swallowed, so setup continues even if the volume bar
        // cannot be wired.
        setupVolumeControl();
//SeekBar Code
        seekBar = findViewById(R.id.seekbar);
        // Percentages from updateProgress can reach 100 at the end; ProgressBar clamps that to
        // this maximum of 99.
        seekBar.setMax(99);
        seekBar.setOnTouchListener(new AlalaSeekTouchListener(this));

        /*
        Timer textview setup
         */
        timerText = findViewById(R.id.textTimer);

         /*
            Play Button Setup
             */
        playButton = findViewById(R.id.play);
        // create hands back a player already prepared from the raw resource, so play needs no
        // prepare step; later methods rely on this field being set.
        mediaPlayer = MediaPlayer.create(this, R.raw.hasbi);
        playButton.setOnClickListener(new AlalaPlayButtonListener(this));
        // The activity itself receives the end-of-track event in onCompletion.
        mediaPlayer.setOnCompletionListener(this);
        /*
        Facebook ads setup
         */
        AudienceNetworkAds.initialize(this);
        // Ads are built only after the SDK initialization just above; the banner is the 250-high
        // rectangle with the unit id from resources.
        bannerAd = new AdView(this, getString(R.string.rectangle_banner_ad_unit_id), AdSize.RECTANGLE_HEIGHT_250);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
// Add the ad view to your activity layout
        adContainer.addView(bannerAd);
// Request an ad
        bannerAd.loadAd();

        bannerAd.setAdListener(new AlalaBannerAdListener(this));
        bannerAd.loadAd();

        // Requested early so it may have loaded by the time back is pressed; stopAndExit shows it
        // only if isAdLoaded is true.
        interstitialAd = new InterstitialAd(this, getString(R.string.Interstitial_ad_unit_id));
        interstitialAd.setAdListener(new AlalaInterstitialAdListener(this));
        interstitialAd.loadAd();
    }



    /**
     * Maps the second seek bar onto the music stream, from 0 to its maximum index, starting at the
     * current index shown in the label. Setting progress before attaching the listener keeps this
     * first value from being written back.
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
            sk.setOnSeekBarChangeListener(new AlalaVolumeListener(this, audioManager, textView));
        }catch (Exception e){e.printStackTrace();}
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // True lets the menu appear.
        return true;
    }

    @Override
    protected void onDestroy() {
        // The countdown, the player and both ads end with the screen, however it is closed.
        handler.removeCallbacksAndMessages(null);
        // Comes after the handler is cleared, so no pending progress timer reaches a released
        // player.
        mediaPlayer.release();
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Shares a plain-text store link through the system chooser.
     */
    private void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=com.example.banglagojol");
        startActivity(Intent.createChooser(shareIntent, "Share via Demo_apps"));
    }

    /**
     * Matched items launch an activity, then every id, matched or not, returns the superclass
     * result.
     */
    public boolean onOptionsItemSelected( MenuItem _menuItem ) {
        switch ( _menuItem.getItemId() ) {

            case R.id.share:
                shareApp();
                break;
            case R.id.more:
                // A market: URI is handled by an installed store app; this one runs a store
                // search, and the rate case below opens the package's details page.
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
     * Takes a View so it fits an android:onClick attribute in a layout; opens the same page as the
     * rate item.
     */
    public void rate(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri
                .parse("market://details?id=com.example.banglagojol")));
    }


    /**
     * Example: position 45,000 ms of a 180,000 ms track gives 45,000 / 180,000 × 100 = 25; the
     * float cast keeps the division from becoming integer 0.
     */
    final void updateProgress() {
        // Reschedules the countdown every second while playing
        seekBar.setProgress((int) (mediaPlayer.getCurrentPosition() / (float) durationMs * 100));
        // Only a playing player queues the next tick, so pause or completion ends the one-second
        // chain.
        if (mediaPlayer.isPlaying()) {
            AlalaProgressTimer task = new AlalaProgressTimer(this);
            // Runs on the main thread about a second later unless onDestroy removes it first.
            handler.postDelayed(task, 1000);
        }

    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed by returning true; finish() follows stopAndExit in both of its
        // branches.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            stopAndExit();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Audio stops before anything else; a loaded interstitial is shown, otherwise the activity
     * finishes straight away.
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
        // Reached through the listener registered in onCreate when playback ends; only the button
        // background changes here.
        playButton.setBackgroundResource(R.drawable.pause);

    }
}
