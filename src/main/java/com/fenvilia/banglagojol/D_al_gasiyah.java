/*
 * Plays one bundled track with a play button, a progress bar, a countdown label, a music-volume
 * bar and two ads. Playback progress runs as a loop: GasiyahCountdownTask calls updateProgress,
 * which sets the bar and, while audio plays, posts a fresh task one second later on the shared
 * handler; each task then takes 1000 ms off remainingMs and shows it. Back stops playback and
 * shows the interstitial if ready. onDestroy clears the handler before releasing the player and
 * ads.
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

public class D_al_gasiyah extends AppCompatActivity implements MediaPlayer.OnCompletionListener {
    Button playButton;
    TextView timerText;
    /**
     * Divides the player position in updateProgress, so it needs the track length in milliseconds
     * before the loop starts.
     */
    int durationMs;
    int remainingMs;
    MediaPlayer mediaPlayer;
    /**
     * Created on the main thread with the activity, so ticks run there and can update views.
     */
    final Handler handler = new Handler();
    private SeekBar seekBar;
    private AdView bannerAd;
    private InterstitialAd interstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d_al_gasiyah);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        // Exceptions inside are printed and swallowed, so the rest of onCreate still runs.
        setupVolumeControl();
//SeekBar Code
        seekBar = findViewById(R.id.seekbar);
        // The percentage reaches 100 at the track end and ProgressBar clamps it to this maximum.
        seekBar.setMax(99);
        seekBar.setOnTouchListener(new GasiyahSeekTouchListener(this));
        timerText = findViewById(R.id.textTimer);
        playButton = findViewById(R.id.play);
        // Already prepared by create, so play can start without a prepare call.
        mediaPlayer = MediaPlayer.create(this, R.raw.ami_dekhini);
        playButton.setOnClickListener(new PlayPauseClickListener(this));
        // End-of-track events come to onCompletion on this activity.
        mediaPlayer.setOnCompletionListener(this);
        /*
        Facebook ads setup
         */
        AudienceNetworkAds.initialize(this);
        // Built after the SDK initialization above; 250-high rectangle banner using the unit id
        // from resources.
        bannerAd = new AdView(this, getString(R.string.rectangle_banner_ad_unit_id), AdSize.RECTANGLE_HEIGHT_250);

// Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);
// Add the ad view to your activity layout
        adContainer.addView(bannerAd);
// Request an ad
        bannerAd.loadAd();

        bannerAd.setAdListener(new NoOpAdListener(this));

        bannerAd.loadAd();

        // Loaded now so stopAndExit can find it ready on back press; if it has not loaded, the
        // screen just closes.
        interstitialAd = new InterstitialAd(this, getString(R.string.Interstitial_ad_unit_id));
        interstitialAd.setAdListener(new DAlGasiyahInterstitialAdListener(this));
        interstitialAd.loadAd();


    }

    /**
     * Ranges the second seek bar from 0 to the music stream's maximum index and starts it at the
     * current index, also shown in the label. The listener is attached last, so this first value
     * is not written back.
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
            sk.setOnSeekBarChangeListener(new DAlGasiyahVolumeListener(this, audioManager, textView));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // True makes the menu visible.
        return true;
    }

    @Override
    protected void onDestroy() {
        // The countdown, the player and both ads end with the screen, however it is closed.
        handler.removeCallbacksAndMessages(null);
        // After the queue is cleared, no pending countdown task can call into the released player.
        mediaPlayer.release();
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Plain-text store link offered through the system chooser.
     */
    private void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=com.example.banglagojol");
        startActivity(Intent.createChooser(shareIntent, "Share via Demo_apps"));
    }

    /**
     * Handled ids start an activity; all ids then return the superclass result.
     */
    public boolean onOptionsItemSelected(MenuItem _menuItem) {
        switch (_menuItem.getItemId()) {

            case R.id.share:
                shareApp();
                break;
            case R.id.more:
                // market: URIs go to an installed store app: a store search here, this package's
                // details page in the rate case.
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
     * Its View parameter matches what a layout's android:onClick needs.
     */
    public void rate(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri
                .parse("market://details?id=com.example.banglagojol")));
    }


    /**
     * Example: 60,000 ms into a 240,000 ms track gives 25 on the bar; the float cast keeps the
     * ratio from truncating to 0.
     */
    final void updateProgress() {
        // Reschedules the countdown every second while playing
        seekBar.setProgress((int) (mediaPlayer.getCurrentPosition() / (float) durationMs * 100));
        // Queuing stops once the player is paused or finished, which ends the countdown loop.
        if (mediaPlayer.isPlaying()) {
            GasiyahCountdownTask task = new GasiyahCountdownTask(this);
            // About 1000 ms later, on the main thread, unless onDestroy removes it.
            handler.postDelayed(task, 1000);
        }

    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Consumes back; finish() runs after stopAndExit in either branch.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            stopAndExit();
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Stops audio first; shows a loaded interstitial, otherwise finishes at once.
     */
    public void stopAndExit() {
        mediaPlayer.stop();
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            mediaPlayer.stop();
        } else {
            finish();
        }
    }
    //On media completed reset button
    @Override
    public void onCompletion(MediaPlayer mp) {
        // Called via the listener set in onCreate when the track ends; only the button background
        // changes.
        playButton.setBackgroundResource(R.drawable.pause);

    }
}
