/*
 * Exercises Questions: which quote list each Home button opens, paging with next and previous, the
 * interstitial on the fifteenth step, and sharing. AsyncTasks run in place and open idles the main
 * looper, so the quotes and count are on screen by the time open returns. Home.pos is static, and
 * tests set it before open(null) to choose the list.
 */
package com.brarovio.manchi.maatalu.teluguquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuestionsTest {

    /**
     * Names of the recording ads that were shown, filled through ApplicationClassTest.facebook.
     */
    final List<String> shown = new ArrayList<>();

    @Before
    public void runAsyncTasksInPlace() {
        // doInBackground runs on execute(); onPostExecute waits for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static Questions open(Intent intent) {
        Questions questions = Robolectric.buildActivity(Questions.class, intent).setup().get();
        // Runs onPostExecute and any other posted work, so the screen holds the loaded quotes.
        shadowOf(Looper.getMainLooper()).idle();
        return questions;
    }

    @Test
    public void eachSectionOpensAfterTheInterstitialWithItsFirstQuoteAndCount() {
        int[] sections = {R.id.arogyam, R.id.vantillu, R.id.soundaryam, R.id.marinni};
        List<String> seen = new ArrayList<>();
        for (int section : sections) {
            // A new Home for each section, so the next started activity comes from that click
            // alone.
            Home home = Robolectric.buildActivity(Home.class).setup().get();
            home.findViewById(section).performClick();
            Questions questions = open(shadowOf(home).getNextStartedActivity());
            // The expected form is the first quote, a space, then 1 over the section's quote
            // count.
            seen.add(HomeTest.text(questions, R.id.notes) + " " + HomeTest.text(questions, R.id.count));
        }
        assertEquals(Arrays.asList("రోజూ అరగంట నడవండి. 1/100", "కూరగాయలు కడిగి కోయండి. 1/100",
                "రోజూ రెండుసార్లు ముఖం కడగండి. 1/51", "నిజం ఎప్పుడూ గెలుస్తుంది. 1/20"), seen);
    }

    @Test
    public void nextAndPreviousStayInBoundsAndEveryFifteenthShowsAnAdInPlace() {
        // Index 3 gives the 20-quote list, the one the marinni button opens in the test above.
        Home.pos = 3;
        Questions questions = open(null);
        ApplicationClass app = (ApplicationClass) questions.getApplication();
        // fb comes first in the ad order, so this loaded recording ad is the one to show; its show
        // never closes, so no activity may start.
        app.fbInter = ApplicationClassTest.facebook(app, "fb", true, shown);

        // Previous on the first quote stays at 1.
        questions.previous.performClick();
        assertEquals("1/20", HomeTest.text(questions, R.id.count));
        // Fourteen clicks move 1/20 to 15/20 with no ad yet; the click after them is the fifteenth
        // and shows one.
        for (int i = 1; i < 15; i++) {
            questions.next.performClick();
        }
        assertEquals("15/20", HomeTest.text(questions, R.id.count));
        assertEquals(Arrays.asList(), shown);
        questions.next.performClick();
        assertEquals(Arrays.asList("fb"), shown);
        // The ad is shown in place, so no activity is started.
        assertNull(shadowOf(questions).getNextStartedActivity());

        // Starting from at least 15, ten more clicks would pass 20, so this checks that the count
        // stops at 20/20.
        for (int i = 0; i < 10; i++) {
            questions.next.performClick();
        }
        assertEquals("20/20", HomeTest.text(questions, R.id.count));
        // Index 19 is the last of the 20 quotes.
        assertEquals(questions.questions.get(19), HomeTest.text(questions, R.id.notes));
        questions.previous.performClick();
        assertEquals("19/20", HomeTest.text(questions, R.id.count));
    }

    @Test
    public void shareSendsTheQuoteOnScreen() {
        Home.pos = 0;
        Questions questions = open(null);
        // Moves to the second quote, so the shared text is checked against a quote other than the
        // first.
        questions.next.performClick();
        questions.showAnswer.performClick();

        Intent chooser = shadowOf(questions).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the ACTION_SEND intent it offers in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(HomeTest.text(questions, R.id.notes), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
