/*
 * Home screen: it loads a Facebook banner, falls back to an AdMob banner if that fails, and sets a
 * font from the assets on the title and four labels. Each of the four category tiles stores its
 * index in the static pos and asks ApplicationClass.goTo to open Questions, showing an
 * interstitial first if one is loaded. The banners are released in onDestroy.
 */
package com.brarovio.manchi.maatalu.teluguquotes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class Home extends Activity {

    /**
     * Category index from 0 to 3, written by the tile that was tapped; static so it can be read
     * without a reference to this activity.
     */
    static int pos;
    AdView fb_Banner;
    com.google.android.gms.ads.AdView adView;
    LinearLayout adContainer;
    TextView title, textView;
    Typeface custom_font;
    LinearLayout arogyam, vantillu, soundaryam, marinni;


    @Override
    public void onBackPressed() {
        // Opens PromotionApps instead of calling super, so Back never finishes this activity
        // itself.
        startActivity(new Intent(getApplicationContext(), PromotionApps.class));
    }

    @Override
    protected void onDestroy() {
        // Releases the banners, whose listeners hold this activity.
        fb_Banner.destroy();
        // adView exists only after the Facebook banner has failed, hence the null check.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);

        // A banner 50 dp high; it is created here but added to the layout only once it has loaded.
        fb_Banner = new AdView(this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
        // Declared final so the listener below can use it.
        final LinearLayout adContainer = findViewById(R.id.adContainer);

        fb_Banner.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                // Fall back to an AdMob banner when the Facebook banner fails
                adView = new com.google.android.gms.ads.AdView(Home.this);
                adView.setAdUnitId(getString(R.string.banner_id));
                try {
                    if (adContainer != null) {
                        // Clears the container so the AdMob banner is its only child.
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                    }
                } catch (Exception e) {
                }

                AdRequest adRequest = new AdRequest.Builder().build();
                // The size is set before loadAd, because an AdMob AdView needs both the size and
                // the unit ID before it loads.
                adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                adView.loadAd(adRequest);

            }

            @Override
            public void onAdLoaded(Ad ad) {

                if (adContainer != null) {
                    // The banner is added only after it has loaded, so no empty slot shows while
                    // it loads.
                    adContainer.addView(fb_Banner);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        // Loading runs asynchronously; the result arrives through the listener above.
        fb_Banner.loadAd();

        title = findViewById(R.id.app_title);
        // One Typeface is built from the assets and shared by the title and the four labels.
        custom_font = Typeface.createFromAsset(getAssets(), "Ramabhadra.ttf");
        title.setTypeface(custom_font);

        // textView is reused for each label, so after these lines it refers only to the last one,
        // R.id.d.
        textView = findViewById(R.id.a);
        textView.setTypeface(custom_font);

        textView = findViewById(R.id.b);
        textView.setTypeface(custom_font);

        textView = findViewById(R.id.c);
        textView.setTypeface(custom_font);

        textView = findViewById(R.id.d);
        textView.setTypeface(custom_font);

        arogyam = findViewById(R.id.arogyam);
        vantillu = findViewById(R.id.vantillu);
        soundaryam = findViewById(R.id.soundaryam);
        marinni = findViewById(R.id.marinni);

        arogyam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pos is set before goTo, because goTo may start Questions at once when no ad is
                // loaded.
                pos = 0;
                ((ApplicationClass) getApplication()).goTo(Home.this, new Intent(getApplicationContext(), Questions.class), true);
            }
        });

        vantillu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pos = 1;
                ((ApplicationClass) getApplication()).goTo(Home.this, new Intent(getApplicationContext(), Questions.class), true);
            }
        });

        soundaryam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pos = 2;
                ((ApplicationClass) getApplication()).goTo(Home.this, new Intent(getApplicationContext(), Questions.class), true);
            }
        });

        marinni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pos = 3;
                ((ApplicationClass) getApplication()).goTo(Home.this, new Intent(getApplicationContext(), Questions.class), true);
            }
        });

    }
}
