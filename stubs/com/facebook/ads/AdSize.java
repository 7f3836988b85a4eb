// Stand-in for the Facebook Audience Network SDK: no ad network is reachable here, so loads fill at once with a blank ad.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50(50);

    final int height;

    AdSize(int height) {
        this.height = height;
    }
}
