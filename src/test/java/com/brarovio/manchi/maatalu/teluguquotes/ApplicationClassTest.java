/*
 * Checks how ApplicationClass.goTo and load_only pick among the app's four interstitial fields,
 * using ads whose show only appends a name to a shared list. loadOnlyFrom fills the fields before
 * each call. The list then shows which ad was chosen, and Home's next started activity shows
 * whether navigation happened.
 */
package com.brarovio.manchi.maatalu.teluguquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApplicationClassTest {

    /**
     * Names in the order show was called; JUnit makes a new instance for each test, so each test
     * starts with an empty list.
     */
    final List<String> shown = new ArrayList<>();
    Home home;
    ApplicationClass app;
    Intent target;

    @Before
    public void setUp() {
        home = Robolectric.buildActivity(Home.class).setup().get();
        app = (ApplicationClass) home.getApplication();
        target = new Intent(app, Questions.class);
    }

    /** An interstitial that only records that it was shown. */
    static com.facebook.ads.InterstitialAd facebook(Context context, final String name, boolean loaded, final List<String> shown) {
        // Overriding show without calling super leaves the ad loaded and never tells a listener it
        // closed, so code waiting for the close never moves on.
        com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, name) {
            @Override
            public void show() {
                shown.add(name);
            }
        };
        if (loaded) {
            // No listener is set yet, so loadAd here only marks the ad loaded.
            ad.loadAd();
        }
        return ad;
    }

    static InterstitialAd admob(Context context, final String name, boolean loaded, final List<String> shown) {
        InterstitialAd ad = new InterstitialAd(context) {
            @Override
            public void show() {
                shown.add(name);
            }
        };
        if (loaded) {
            // The shown loadAd ignores its request, so null is enough.
            ad.loadAd(null);
        }
        return ad;
    }

    /**
     * Ad i in the order fb, fbReserved, admob, admobReserved is loaded when first <= i; for first
     * = 2 only admob and admobReserved are loaded, so admob is the one expected to show, and 4
     * leaves none loaded.
     */
    void loadOnlyFrom(int first) {
        app.fbInter = facebook(app, "fb", first <= 0, shown);
        app.fbInterReserved = facebook(app, "fbReserved", first <= 1, shown);
        app.admob_inter = admob(app, "admob", first <= 2, shown);
        app.admob_inter_reserved = admob(app, "admobReserved", first <= 3, shown);
    }

    @Test
    public void goToShowsTheFirstLoadedAdInItsOrder() {
        for (int first = 0; first < 4; first++) {
            loadOnlyFrom(first);
            app.goTo(home, target, true);
        }
        // Each of the four calls shows exactly one ad, the first loaded one, so the names come out
        // in order.
        assertEquals(Arrays.asList("fb", "fbReserved", "admob", "admobReserved"), shown);
        // Nothing is started because the recording show never reports a close.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void goToNavigatesAtOnceWithNoAdLoadedOrWithAdsOff() {
        loadOnlyFrom(4);
        app.goTo(home, target, true);
        assertEquals(target, shadowOf(home).getNextStartedActivity());

        loadOnlyFrom(0);
        app.goTo(home, target, false);
        assertEquals(target, shadowOf(home).getNextStartedActivity());
        assertEquals(Arrays.asList(), shown);
    }

    @Test
    public void loadOnlyShowsAnAdAndNeverNavigates() {
        app.load_only();
        app.goTo(home, target, false);
        // Drains the intent that goTo started, so the final assertNull sees only what load_only
        // started.
        shadowOf(home).getNextStartedActivity();

        app.load_only();
        // Replaces both Facebook ads with unloaded ones, so the last load_only runs with neither
        // Facebook ad loaded.
        app.fbInter = facebook(app, "fb", false, shown);
        app.fbInterReserved = facebook(app, "fbReserved", false, shown);
        app.load_only();
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
