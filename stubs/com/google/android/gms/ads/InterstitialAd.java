// Stand-in for the Google Mobile Ads SDK: no ad network is reachable here, so loads fill at once with a blank ad.
package com.google.android.gms.ads;

import android.content.Context;

/** A blank interstitial: it is closed as soon as it is shown. */
public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Fires onAdClosed at once, unlike the SDK.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }
}
