// Stand-in for the Google Mobile Ads SDK: no ad network is reachable here, so loads fill at once with a blank ad.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** There is nothing to set up without an ad network. */
    public static void initialize(Context context) {
    }
}
