// Stand-in for the Google Mobile Ads SDK: no ad network is reachable here, so loads fill at once with a blank ad.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
