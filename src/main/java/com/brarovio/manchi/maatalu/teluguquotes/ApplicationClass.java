/*
 * Keeps four interstitial ads (a primary and a reserve from Facebook Audience Network, a primary
 * and a reserve from AdMob) for the whole process and uses them to put an ad between screens.
 * onCreate initializes both SDKs and starts loading every ad, reserves first. goTo and load_only
 * show the first ad that is loaded; each ad's close listener reloads it and, while loadonly is
 * false, starts targetIntent from the stored activity. activity, targetIntent and loadonly are the
 * shared state those listeners read, so they must be set before an ad is shown.
 */
package com.brarovio.manchi.maatalu.teluguquotes;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class ApplicationClass extends Application {

    ApplicationClass applicationClass;
    InterstitialAd admob_inter;
    com.facebook.ads.InterstitialAd fbInter;
    InterstitialAd admob_inter_reserved;
    com.facebook.ads.InterstitialAd fbInterReserved;
    /**
     * Set by goTo and read only later in the close listeners, so these hold the latest navigation
     * request until an ad is dismissed.
     */
    Intent targetIntent;
    Activity activity;
    boolean showAds;
    /**
     * True after load_only and false after goTo; the Facebook listeners and the onCreate and
     * reserve AdMob listeners start targetIntent only while it is false.
     */
    boolean loadonly;

    void goTo(Activity activity, Intent i, boolean showAds) {
        this.activity = activity;
        this.targetIntent = i;
        this.showAds = showAds;

        // Cleared so that closing the ad shown by this call continues to the target screen.
        this.loadonly = false;
        // The order is Facebook primary, Facebook reserve, AdMob primary, AdMob reserve; for
        // example, if only admob_inter is loaded, it is shown and its onAdClosed then starts i.
        if (showAds) {
            if (fbInter.isAdLoaded()) {
                fbInter.show();
            } else if (fbInterReserved.isAdLoaded()) {
                fbInterReserved.show();
            } else if (admob_inter.isLoaded()) {
                admob_inter.show();
            } else if (admob_inter_reserved.isLoaded()) {
                admob_inter_reserved.show();
            } else {
                // No ad is ready, so the screen opens at once instead of waiting.
                activity.startActivity(i);
            }

        } else if (!showAds) {
            activity.startActivity(i);
        }
    }


    /**
     * Rebuilds admob_inter with a close listener that reloads and then starts targetIntent without
     * checking loadonly.
     */
    void load_admob() {
        admob_inter = new InterstitialAd(this);
        admob_inter.setAdUnitId(getResources().getString(R.string.inter_id));
        admob_inter.setAdListener(new AdListener() {
            public void onAdClosed() {
                super.onAdClosed();
                // Reloads straight away so a later goTo can find this ad loaded again.
                admob_inter.loadAd(new AdRequest.Builder().build());
                activity.startActivity(targetIntent);
            }
        });

        admob_inter.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the first loaded ad in the same order as goTo but without navigating afterwards; if no
     * ad is loaded, nothing happens.
     */
    void load_only() {
        loadonly = true;
        if (fbInter.isAdLoaded()) {
            fbInter.show();
        } else if (fbInterReserved.isAdLoaded()) {
            fbInterReserved.show();
        } else if (admob_inter.isLoaded()) {
            admob_inter.show();
        } else if (admob_inter_reserved.isLoaded()) {
            admob_inter_reserved.show();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Both SDKs are initialized before any ad object is created below.
        AudienceNetworkAds.initialize(this);

        MobileAds.initialize(getApplicationContext());

        applicationClass = this;

        // The reserve pair is built and starts loading before the primary pair.
        load_reserve_ads();

        fbInter = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_inter_id));
        fbInter.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // A dismissed interstitial is reloaded so that the next goTo can show it again.
                fbInter.loadAd();
                if (!loadonly)
                    activity.startActivity(targetIntent);
            }

            // A failed load leaves isAdLoaded false, so goTo and load_only simply move on to the
            // next ad.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

        });
        fbInter.loadAd();


        admob_inter = new InterstitialAd(this);
        admob_inter.setAdUnitId(getResources().getString(R.string.inter_id));
        admob_inter.setAdListener(new AdListener() {
            public void onAdClosed() {
                super.onAdClosed();
                admob_inter.loadAd(new AdRequest.Builder().build());
                if (!loadonly)
                    activity.startActivity(targetIntent);
            }
        });

        admob_inter.loadAd(new AdRequest.Builder().build());


    }

    /**
     * Builds a second, separate pair with the same unit IDs, so goTo has a fallback when the
     * primary ad of a network is not loaded.
     */
    void load_reserve_ads() {

        fbInterReserved = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_inter_id));
        fbInterReserved.setAdListener(new InterstitialAdListener() {

            @Override
            public void onInterstitialDismissed(Ad ad) {
                fbInterReserved.loadAd();
                if (!loadonly)
                    activity.startActivity(targetIntent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

        });
        fbInterReserved.loadAd();


        admob_inter_reserved = new InterstitialAd(this);
        admob_inter_reserved.setAdUnitId(getResources().getString(R.string.inter_id));
        admob_inter_reserved.setAdListener(new AdListener() {
            public void onAdClosed() {
                super.onAdClosed();
                admob_inter_reserved.loadAd(new AdRequest.Builder().build());
                if (!loadonly)
                    activity.startActivity(targetIntent);
            }
        });

        admob_inter_reserved.loadAd(new AdRequest.Builder().build());
    }

}
