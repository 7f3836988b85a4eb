// Stand-in for the Google Mobile Ads SDK: no ad network is reachable here, so loads fill at once with a blank ad.
package com.google.android.gms.ads;

public enum AdSize {
    SMART_BANNER(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
