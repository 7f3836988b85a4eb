/*
 * Drives Home the way a user would: start it from the launcher intent, read its labels and banner,
 * press back, and use the PromotionApps buttons. Robolectric's shadow of an activity records the
 * intents it starts, and the checks take them one at a time.
 */
package com.brarovio.manchi.maatalu.teluguquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void startsFromManifestIntoHomeWithLabelsAndBanner() throws Exception {
        Home home = (Home) StartApp.launch();
        ApplicationClass app = (ApplicationClass) home.getApplication();
        // All four interstitials are already loaded once Home has started.
        assertTrue(app.fbInter.isAdLoaded() && app.fbInterReserved.isAdLoaded());
        assertTrue(app.admob_inter.isLoaded() && app.admob_inter_reserved.isLoaded());

        assertEquals("Manchi Matalu", text(home, R.id.app_title));
        // The four section labels, joined with single spaces.
        assertEquals("ఆరోగ్యం వంటిల్లు సౌందర్యం మరిన్ని",
                text(home, R.id.a) + " " + text(home, R.id.b) + " " + text(home, R.id.c) + " " + text(home, R.id.d));
        ViewGroup adContainer = home.findViewById(R.id.adContainer);
        // Exactly one banner, and it is the Facebook AdView, so no second banner gets added.
        assertEquals(1, adContainer.getChildCount());
        assertTrue(adContainer.getChildAt(0) instanceof AdView);
    }

    @Test
    public void backOpensPromotionAppsWhoseButtonsOpenTheStoreAndExit() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        // Back starts PromotionApps instead of finishing Home.
        home.onBackPressed();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PromotionApps.class.getName(), started.getComponent().getClassName());

        // Built from the intent Home started, as the system would do.
        PromotionApps promotion = Robolectric.buildActivity(PromotionApps.class, started).setup().get();
        promotion.findViewById(R.id.more_apps).performClick();
        Intent store = shadowOf(promotion).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(promotion.getString(R.string.more_apps_link)), store.getData());

        promotion.findViewById(R.id.exit).performClick();
        // The exit button's finishAffinity marks this activity as finishing.
        assertTrue(promotion.isFinishing());
    }

    /**
     * Throws ClassCastException if the view is not a TextView, and NullPointerException if no view
     * has that id.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
