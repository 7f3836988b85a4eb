// Stand-in for the Facebook Audience Network SDK: no ad network is reachable here, so loads fill at once with a blank ad.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    /** There is nothing to set up without an ad network. */
    public static void initialize(Context context) {
    }
}
