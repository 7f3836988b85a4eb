/*
 * Shows a pager of Telugu quotes with a banner ad, previous/next buttons, a position counter and a
 * share button. The quote text comes from a native method as JSON, which LoadQuestions parses on a
 * background thread into the questions list, picking the slice given by Home.pos. When loading
 * finishes, onPostExecute sets totalLength and shows the first quote. The button listeners move
 * currentPos within that list. A Facebook banner is tried first, and an AdMob banner replaces it
 * if it fails.
 */
package com.brarovio.manchi.maatalu.teluguquotes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Questions extends Activity {

    TextView count,notesTxt,answer;
    ImageView previous,next;
    ArrayList<String>questions, answers, option1, option2, option3, option4;
    TextView showAnswer;
    /**
     * Index of the shown quote in questions, starting at 0; the previous and next listeners keep
     * it between 0 and totalLength - 1.
     */
    int currentPos;
    Typeface tf;
    /**
     * Stays 0 until onPostExecute, so before the load ends neither button can move currentPos and
     * sharing returns early.
     */
    int totalLength;
    String type;
    LinearLayout adContainer;
        AdView fb_Banner;
    /**
     * Only created in the Facebook onError callback, so it stays null if that banner loads, hence
     * the null check in onDestroy.
     */
    com.google.android.gms.ads.AdView mAdView;

    @Override
    protected void onDestroy() {
        // Releases the banners, whose listeners hold this activity.
        fb_Banner.destroy();
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.questions);


        // The listener set below refers to this field, so the banner must exist before the
        // listener is attached.
        fb_Banner = new AdView(Questions.this, getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);


// Find the Ad Container

        final LinearLayout adContainer = findViewById(R.id.adContainer);

        fb_Banner.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                // Fall back to an AdMob banner when the Facebook banner fails
                mAdView = new com.google.android.gms.ads.AdView(Questions.this);
                mAdView.setAdUnitId(getString(R.string.banner_id));

                try {

                    if (adContainer != null) {
                        adContainer.removeAllViews();
                        adContainer.addView(mAdView);
                    }

                } catch (Exception e) {

                }


                // The request is built only after the AdMob view is in the container, so any ad it
                // loads is shown there.
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                mAdView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                mAdView.loadAd(adRequest);
            }


            @Override
            public void onAdLoaded(Ad ad) {

                // The Facebook banner joins the container only after an ad loads, so a failed
                // banner never takes up space.
                adContainer.addView(fb_Banner);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

        });

        // Loading starts after the listener is set, so both the success and the error callbacks
        // reach it.
        fb_Banner.loadAd();


        previous = findViewById(R.id.previous);
        next = findViewById(R.id.next);
        count = findViewById(R.id.count);
        showAnswer = findViewById(R.id.showanswer);
        notesTxt = findViewById(R.id.notes);
        answer = findViewById(R.id.answer);

        // The font is read from the app's assets and used for both the quote and the answer text.
        tf = Typeface.createFromAsset(getApplicationContext().getAssets(), "Ramabhadra.ttf");

        notesTxt.setTypeface(tf);
        answer.setTypeface(tf);

        // The task runs in the background, so the listeners below may receive taps before any
        // quote exists; totalLength being 0 keeps them inert.
        new LoadQuestions().execute();

        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From currentPos 3 with totalLength 100, the quote at index 2 shows and the
                // counter reads "3/100"; at 0 nothing moves.
                if (currentPos > 0) {
                    currentPos = currentPos - 1;
                    notesTxt.setText(questions.get(currentPos));
                    count.setText((currentPos + 1) + "/" + totalLength);
                }
                answer.setText("");

            }
        });

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentPos < totalLength - 1) {
                    currentPos = currentPos + 1;
                    notesTxt.setText(questions.get(currentPos));
                    count.setText((currentPos + 1) + "/" + totalLength);
                }

                // The check uses currentPos even when it did not move, e.g. going from 14 to 15
                // gives 15 % 15 == 0 and calls load_only.
                if((currentPos%15)==0){
                    ((ApplicationClass)Questions.this.getApplication()).load_only();
                }
                answer.setText("");
            }
        });


        showAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to share until onPostExecute has set totalLength after the load.
                if (totalLength == 0) {
                    return;
                }
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND); sendIntent.putExtra(Intent.EXTRA_TITLE, "Manchi Matalu");
                // Shares the text of the quote currently shown, read from questions at currentPos.
                sendIntent.putExtra(Intent.EXTRA_TEXT, questions.get(currentPos));
                sendIntent.setType("text/plain");
                Questions.this.startActivity(Intent.createChooser(sendIntent, "share"));
            }
        });
    }

    /**
     * doInBackground fills questions off the UI thread, and onPostExecute then runs on the UI
     * thread to update the views.
     */
    class LoadQuestions extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String s) {
            // currentPos is still 0 here, so for Home.pos 2, which yields 51 quotes, the counter
            // starts at "1/51".
            totalLength = questions.size();
            notesTxt.setText(questions.get(0));
            answer.setText("");
            count.setText((currentPos + 1) + "/" + totalLength);
            super.onPostExecute(s);
        }

        @Override
        protected String doInBackground(String... params) {

            questions = new ArrayList<String>();
            answers = new ArrayList<String>();
            option1 = new ArrayList<String>();
            option2 = new ArrayList<String>();
            option3 = new ArrayList<String>();
            option4 = new ArrayList<String>();

            try {

                // The native string is parsed as an array of arrays: pages 0 to 2 read fixed
                // ranges of the first inner array, and page 3 reads all of the second.
                JSONArray item = new JSONArray(stringFromJNI());
                if (Home.pos == 0) {
                    JSONArray array = item.getJSONArray(0);
                    for (int i = 0; i < 100; i++) {
                        JSONObject job = array.getJSONObject(i);

                        questions.add(job.getString("quote"));
                    }
                }
                if (Home.pos == 1) {
                    JSONArray array = item.getJSONArray(0);
                    for (int i = 100; i < 200; i++) {
                        JSONObject job = array.getJSONObject(i);

                        questions.add(job.getString("quote"));
                    }
                }

                if (Home.pos == 2) {
                    JSONArray array = item.getJSONArray(0);
                    // Indices 200 to 250 inclusive give this page 51 quotes, while pages 0 and 1
                    // get 100 each.
                    for (int i = 200; i < 251; i++) {
                        JSONObject job = array.getJSONObject(i);

                        questions.add(job.getString("quote"));
                    }
                }

                if (Home.pos == 3) {
                    JSONArray array = item.getJSONArray(1);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject job = array.getJSONObject(i);

                        questions.add(job.getString("quote"));
                    }
                }

            } catch (Exception e) {
                // Any parse error ends the loop early; quotes added before it stay in questions
                // and are shown.
                Log.d("message", e.getMessage());
            }

            return null;
        }
    }

    /**
     * The implementation lives in the native library, which the static block loads when the class
     * is initialised, before any instance can call this method.
     */
    public native String stringFromJNI();

    static {
        System.loadLibrary("native-lib");
    }
}
