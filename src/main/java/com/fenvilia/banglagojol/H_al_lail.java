/*
 * Plays one bundled track on a single screen that onCreate builds by binding the views, creating
 * the player and handing this activity to small listener objects for touch, click, volume change
 * and ad events. The fields those objects may reach are package-private, while the ads and the
 * position bar stay private. updateProgress maps the player position onto the position bar and,
 * only while playing, queues a countdown task on the handler one second later. Back leaves through
 * stopAndFinish, and onDestroy clears the handler queue and releases the player and both ads.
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

/**
 * Player screen for the bundled R.raw.mago_tomar_chobi track. It has volume and position seek bars, a
 * countdown text, a banner ad and an interstitial ad.
 */
public class H_al_lail extends AppCompatActivity implements MediaPlayer.OnCompletionListener {
    private AdView adView;
    Button playButton;
    /**
     * Made ready by MediaPlayer.create in onCreate and released in onDestroy, so it must not be
     * touched after the screen is destroyed.
     */
    MediaPlayer player;
    private SeekBar seekBar;
    TextView timerText;
    /**
     * Divisor for the position percentage in updateProgress; as an int field it holds 0 until
     * something assigns it.
     */
    int duration;
    int remaining;
    private InterstitialAd interstitialAd;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, normally
     * the main thread, so queued countdown tasks run there and may update views.
     */
    final Handler handler = new Handler();

    /**
     * Any exception here, such as a missing view, is only
     * printed, and the screen opens with the volume bar unwired.
     */
    private void setupVolumeControl() {
        try {
            TextView volumeText = findViewById(R.id.textView1);
            SeekBar volumeSeekBar = findViewById(R.id.seekBar2);
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // The bar's range is the device's own step count for the music stream, so one bar step
            // equals one volume step.
            volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            volumeSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            volumeText.setText(String.valueOf(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)));
            volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekBarListenerForAlLail(this, audioManager, volumeText));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.fenvilia.banglagojol");
        startActivity(Intent.createChooser(shareIntent, "Share via ExampleDev"));
    }

    final void updateProgress() {
        // Progress is a percentage of duration. For example, 30000 ms into 120000 gives 25.
        // While duration is 0, the float division gives NaN or infinity, and the cast turns
        // that into 0 or Integer.MAX_VALUE.
        seekBar.setProgress((int) (((float) player.getCurrentPosition() / duration) * 100.0f));
        // Only a playing player gets a follow-up task, so after a pause or stop nothing more is
        // queued from here.
        if (player.isPlaying()) {
            CountdownTimerTaskForAlLail countdownTask = new CountdownTimerTaskForAlLail(this);
            handler.postDelayed(countdownTask, 1000);
        }
    }

    /**
     * Playback stops first; if the interstitial has loaded it is shown and this method leaves the
     * activity open, otherwise the activity finishes at once.
     */
    public void stopAndFinish() {
        player.stop();
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            player.stop();
        } else {
            finish();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        playButton.setBackgroundResource(R.drawable.pause);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h_al_lail);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        setupVolumeControl();
        seekBar = findViewById(R.id.seekbar);
        // Max 99 gives steps 0 to 99; a computed 100 near the end of the track is clamped to 99 by
        // the SeekBar.
        seekBar.setMax(99);
        seekBar.setOnTouchListener(new SeekTouchListenerForAlLail(this));
        timerText = findViewById(R.id.textTimer);
        playButton = findViewById(R.id.play);
        // MediaPlayer.create returns an already prepared player, so starting it later needs no
        // prepare call.
        player = MediaPlayer.create(this, R.raw.mago_tomar_chobi);
        playButton.setOnClickListener(new PlayPauseClickListenerForAlLail(this));
        player.setOnCompletionListener(this);
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, getString(R.string.rectangle_banner_ad_unit_id), AdSize.RECTANGLE_HEIGHT_250);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(adView);
        adView.loadAd();
        adView.setAdListener(new EmptyAdListenerForAlLail(this));
        // The banner load is requested both before and after its listener is set, so the later
        // request always has the listener attached.
        adView.loadAd();
        interstitialAd = new InterstitialAd(this, getString(R.string.Interstitial_ad_unit_id));
        interstitialAd.setAdListener(new EmptyInterstitialAdListenerForAlLail(this));
        // Loaded at creation so that stopAndFinish can find it ready when back is pressed.
        interstitialAd.loadAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // The countdown, the player and both ads end with the screen, however it is closed.
        handler.removeCallbacksAndMessages(null);
        player.release();
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always finishes the activity, even when
        // stopAndFinish has just shown an interstitial.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        stopAndFinish();
        finish();
        // Returning true marks back as consumed, so the default back handling does not also run.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        Intent intent;
        // Ids are checked in the order more, rate, share; any other id goes only to the superclass
        // call, whose result is returned for every item.
        if (itemId != R.id.more) {
            if (itemId != R.id.rate) {
                if (itemId == R.id.share) {
                    shareApp();
                }
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenvilia.banglagojol"));
                startActivity(intent);
            }
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q= ExampleDev"));
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The view argument is not read; the signature fits a click handler that receives the clicked
     * view.
     */
    public void rate(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenvilia.banglagojol")));
    }
}
