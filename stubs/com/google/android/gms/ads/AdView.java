// Stand-in for the Google Mobile Ads SDK: no ad network is reachable here, so loads fill at once with a blank ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

/** A blank banner: a grey bar of the banner's height. */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize size) {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) (size.height * getResources().getDisplayMetrics().density)));
    }

    /**
     * Does nothing; the SDK requests an ad.
     */
    public void loadAd(AdRequest request) {
    }

    /** A blank ad holds nothing to release. */
    public void destroy() {
    }
}
