/*
 * Home screen that lists the tracks and hands each row click to SurahListClickListener. onCreate
 * builds the rows from three parallel arrays through ActivityListAdapter, registers for a Firebase
 * instance token and subscribes to a messaging topic, then attaches and loads a banner ad whose
 * view onDestroy destroys. The action bar menu opens store pages, the share chooser or the Privacy
 * screen, and the back key opens a rating dialog.
 */
package com.fenvilia.banglagojol;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

public class MainActivity extends AppCompatActivity { 

    ListView listView;

    /**
     * Row data is split over titles, durations and icons, all with 14 entries; index i in each
     * array describes the same row, so an entry must be added or removed at the same position in
     * all three. The leading spaces are part of the shown text.
     */
    String[] titles = {
            "   মা",
            "   আল্লাহ্‌ আল্লাহ্‌",

            "   নামাজ",

            "   তুমি ছাড়া",
            "   আমি দেখিনি তোমায়",

            "   বন্ধ দুয়ার",
            "   হাসবি রাব্বি জাল্লাল্লাহ",
            "   মাগো তোমার ছবি",

            "   মেহেরবান",
            "   মিছে জীবন",
            "   হৃদয় মাঝে",
            "   নবী মোর পরশমণি",
            "   জিকির",
            "   ঘুম যদি না আসে",

    };

    /**
     * Fixed display text, not read from the audio files, so it must be edited by hand when a track
     * changes.
     */
    String[] durations = {
            "    ২ মিনিট ৫৪ সেকেন্ড",
            "    ৪ মিনিট ০৫ সেকেন্ড",

            "    ৫ মিনিট ০০ সেকেন্ড",

            "    ৪ মিনিট ৪২ সেকেন্ড",
            "    ৪ মিনিট ৩১ সেকেন্ড",

            "    ৪ মিনিট ১৭ সেকেন্ড",
            "    ৪ মিনিট ০৭ সেকেন্ড",
            "    ৩ মিনিট ০৬ সেকেন্ড",

            "    ৫ মিনিট ৩১ সেকেন্ড",
            "    ৪ মিনিট ০৩ সেকেন্ড",
            "    ৩ মিনিট ৪৯ সেকেন্ড",
            "    ৪ মিনিট ৫৮ সেকেন্ড",
            "    ৩ মিনিট ০১ সেকেন্ড",
            "    ৩ মিনিট ৩৩ সেকেন্ড",

    };

    /**
     * Drawable resource ids, one per row in the same order as titles.
     */
    Integer[] icons = {
            R.drawable.aone,
            R.drawable.btwo,

            R.drawable.cthree,
            R.drawable.dfour,
            R.drawable.efive,
            R.drawable.fsix,
            R.drawable.gseven,
            R.drawable.height,
            R.drawable.inine,
            R.drawable.jten,
            R.drawable.keleven,
            R.drawable.ltwelve,
            R.drawable.mthirteen,
            R.drawable.nfourteen,
    };

    /**
     * Sends the store link as plain text; wrapping it in a chooser lets the user pick the target
     * app every time.
     */
    private void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.fenvilia.banglagojol");
        startActivity(Intent.createChooser(intent, "Share via Sample Studio"));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never closes the screen directly; the
        // dialog's two button listeners decide what happens next.
        AlertDialog.Builder dialog = new AlertDialog.Builder(MainActivity.this);
        dialog.setMessage("প্রিয় ইউজার,\nআপনি কি এপটিতে ৫ স্টার দিতে আগ্রহী?");
        dialog.setIcon(R.mipmap.ic_launcher);
        dialog.setTitle("বাংলা গজল");
        dialog.setPositiveButton("জ্বী দিবো", new RateClickListener(this));
        dialog.setNegativeButton("না/দিয়েছি", new ExitClickListener(this));
        dialog.create().show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        listView = findViewById(R.id.ListView);


        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher);

        // Passing the activity scopes the success listener to this activity's lifecycle, so it is
        // dropped when the activity stops.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, new NewTokenListener(MainActivity.this));
        // Runs on each creation; subscribing again to the same topic is repeated, not duplicated.
        FirebaseMessaging.getInstance().subscribeToTopic("Banglagojol");


        // The adapter receives the three arrays as they are, so their lengths must stay equal.
        ActivityListAdapter myActivityListAdapter = new ActivityListAdapter(this, titles, durations, icons);
        listView.setAdapter(myActivityListAdapter);

        listView.setOnItemClickListener(new SurahListClickListener(MainActivity.this));

        // We need to initialize the AudienceNetworkAds SDK. We'll do this in the
        // onCreate() method
        AudienceNetworkAds.initialize(this);
        // The view is added to its container before loading so the ad has somewhere to appear once
        // it arrives.
        bannerAd = new AdView(this, getString(R.string.banner_ad_unit_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);

        // Request an ad
        bannerAd.loadAd();

        // The listener is attached here, after the first load request, and is followed by a second
        // request.
        bannerAd.setAdListener(new MainAdListener(MainActivity.this));
        // Request an ad
        bannerAd.loadAd();

    }

    /**
     * Assigned in onCreate, so onDestroy relies on onCreate having run to the ad setup.
     */
    private AdView bannerAd;
    @Override
    protected void onDestroy() {
        // The ad view is destroyed before super.onDestroy.
        bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Handle action bar item clicks here.
        String msg = "";

        // Ids not matched below fall through to the super call with no action here.
        switch (item.getItemId()) {

            case R.id.rate:
                // Opens the store page through a market: URI, then shows a thank-you toast right
                // after starting it.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fenvilia.banglagojol"));
                startActivity(intent);
                msg = "অসংখ্য ধন্যবাদ আপনার রেটিং এর জন্য";

                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                break;

            case R.id.share:
                shareApp();
                break;

            case R.id.more:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q= Sample Studio"));
                startActivity(intent);
                break;

            // Opens Privacy inside the app, unlike the other items, which leave for the store or a
            // chooser.
            case R.id.moree:
                startActivity(new Intent(this, Privacy.class));
                msg = "Redirecting to privacy page..";

                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                break;

        }
        // Every item, handled or not, is also passed to super, whose result is returned.
        return super.onOptionsItemSelected(item);
    }
}
