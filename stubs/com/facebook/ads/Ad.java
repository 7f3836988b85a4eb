// Stand-in for the Facebook Audience Network SDK: no ad network is reachable here, so loads fill at once with a blank ad.
package com.facebook.ads;

public interface Ad {
}
