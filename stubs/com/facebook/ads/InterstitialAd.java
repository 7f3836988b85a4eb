// Stand-in for the Facebook Audience Network SDK: no ad network is reachable here, so loads fill at once with a blank ad.
package com.facebook.ads;

import android.content.Context;

/** A blank interstitial: it is closed as soon as it is shown. */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Closes at once, unlike the SDK's full-screen ad.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.onInterstitialDisplayed(this);
                listener.onInterstitialDismissed(this);
            }
        }
    }
}
