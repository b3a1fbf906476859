/*
 * Player screen for one bundled track, with a 0 to 99 progress bar, a volume slider, a countdown
 * text and two ads. Its package-private fields (mediaPlayer, playButton, duration, remaining,
 * timerText, handler) are shared with helper listeners, which play, pause and seek through them.
 * While the track plays, updateSeekBar posts a CountdownUpdater to handler every 1000 ms, and
 * onDestroy clears those posts before releasing the player and the ads. Leaving by the back key
 * goes through stopAndExit, which shows the interstitial when one has loaded.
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

public class N_bayinah extends AppCompatActivity implements MediaPlayer.OnCompletionListener {
    MediaPlayer mediaPlayer;
    Button playButton;
    int duration, remaining;
    TextView timerText;
    private SeekBar seekBar;
    private AdView bannerAd;
    private InterstitialAd interstitialAd;
    final Handler handler = new Handler();

    /**
     * The slider range is 0 to the music stream maximum and starts at its current volume; any
     * exception is printed and leaves the volume control without a listener.
     */
    private void setupVolumeControl() {
        try {
            final TextView volumeText = findViewById(R.id.textView1);
            final SeekBar volumeControl = findViewById(R.id.seekBar2);
            final AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            volumeControl.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            volumeControl.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            volumeText.setText(String.valueOf(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)));

            volumeControl.setOnSeekBarChangeListener(new VolumeSeekBarListener(N_bayinah.this, audioManager, volumeText));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.fenvilia.banglagojol");
        startActivity(Intent.createChooser(intent, "Share via Sample Studio"));
    }

    /**
     * Progress is the played percentage: position 90,000 ms of a 180,000 ms duration gives 0.5 ×
     * 100 = 50. A new CountdownUpdater is posted only while the player is playing, so once it
     * pauses or ends this method schedules nothing more.
     */
    final void updateSeekBar() {
        seekBar.setProgress((int) (((float) mediaPlayer.getCurrentPosition() / duration) * 100));
        if (mediaPlayer.isPlaying()) {
            CountdownUpdater countdownUpdater = new CountdownUpdater(N_bayinah.this);
            handler.postDelayed(countdownUpdater, 1000);
        }
    }

    /**
     * The player is stopped first either way; with a loaded interstitial it is shown instead of
     * finishing here.
     */
    public void stopAndExit() {
        mediaPlayer.stop();

        // Show an ad
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
            mediaPlayer.stop();
        } else
            finish();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is consumed: stopAndExit runs, then finish is called as well, and true
            // stops the default handling.
            case KeyEvent.KEYCODE_BACK:
                stopAndExit();
                finish();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // On completion the button is set to the pause background, the same one the pause branch
        // of the play listeners uses.
        playButton.setBackgroundResource(R.drawable.pause);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_n_bayinah);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);
        setupVolumeControl();

        seekBar = findViewById(R.id.seekbar);

        // Max 99 matches the percentage from updateSeekBar; a computed 100 at the very end is
        // clamped by SeekBar to 99.
        seekBar.setMax(99);
        seekBar.setOnTouchListener(new BayinahSeekTouchListener(N_bayinah.this));

        timerText = findViewById(R.id.textTimer);
        playButton = findViewById(R.id.play);
        // MediaPlayer.create returns an already prepared player, so start can be called on the
        // first click without a prepare step.
        mediaPlayer = MediaPlayer.create(this, R.raw.ghum_jodi);

        playButton.setOnClickListener(new PlayPauseListener(N_bayinah.this));

        // Completion is handled by this activity's onCompletion.
        mediaPlayer.setOnCompletionListener(this);

        AudienceNetworkAds.initialize(this);
        // A 250-high rectangle banner, larger than the 50-high banner on the list screen.
        bannerAd = new AdView(this, getString(R.string.rectangle_banner_ad_unit_id), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);

        // Request an ad
        bannerAd.loadAd();

        bannerAd.setAdListener(new BayinahBannerAdListener(N_bayinah.this));
        // Request an ad
        bannerAd.loadAd();

        //For Interstitial Ad
        interstitialAd = new InterstitialAd(this, getString(R.string.Interstitial_ad_unit_id));
        // The interstitial is requested at startup so it has time to load before stopAndExit
        // checks isAdLoaded.
        interstitialAd.setAdListener(new BayinahInterstitialAdListener(N_bayinah.this));
        interstitialAd.loadAd();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // The countdown, the player and both ads end with the screen, however it is closed.
        handler.removeCallbacksAndMessages(null);
        // Pending callbacks were removed just above, so no queued update can reach the player
        // after this release.
        mediaPlayer.release();
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Handle action bar item clicks here.

        switch (item.getItemId()) {
            // This menu handles rate, more and share only; there is no privacy item here, unlike
            // the list screen.
            case R.id.rate:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenvilia.banglagojol"));
                startActivity(intent);
                break;

            case R.id.more:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q= Sample Studio"));
                startActivity(intent);
                break;

            case R.id.share:
                shareApp();
                break;
        }
        // Handled or not, the item also goes to super, and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Public with a single View parameter, the signature a layout's android:onClick attribute
     * requires; it opens the store page for this app.
     */
    public void rate(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenvilia.banglagojol")));
    }

}
