package com.brarovio.manchi.maatalu.teluguquotes;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * Opened by back on Home: offers the publisher's other apps in the store, or leaves the app.
 */
public class PromotionApps extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold more_apps and exit, or findViewById returns null and setting the
        // listener throws.
        setContentView(R.layout.promotion_apps);

        findViewById(R.id.more_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Throws ActivityNotFoundException if no installed app can view this link; nothing
                // here catches it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_apps_link))));
            }
        });

        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back on Home no longer leaves the app, so this closes every activity of it.
                finishAffinity();
            }
        });
    }
}
