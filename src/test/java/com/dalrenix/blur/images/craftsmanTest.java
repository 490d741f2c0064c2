/*
 * Drives craftsman as an app screen would, against the AdMob and Audience Network stubs, which
 * print a line when an ad is shown. Each test starts host.screen, whose onActivityResult passes
 * the footer's result to lasers. host.shown returns the printed lines, so a test tells whether an
 * ad was shown from what that text contains. hassan gives per-key show counts, and the key "all"
 * gives the total.
 */
package com.dalrenix.blur.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** AdMob and Audience Network through craftsman, as an app screen calls it. */
@RunWith(RobolectricTestRunner.class)
public class craftsmanTest {

    /**
     * Has no onActivityResult and is never passed to strengthen, so it stands for a different
     * screen.
     */
    public static class otherScreen extends Activity {
    }

    private Activity activity;

    @Before
    public void setUp() {
        activity = host.start(host.screen.class);
        // Clears anything printed while starting, so later host.shown checks see only this test's
        // output.
        host.shown();
    }

    @Test
    public void executivesCountsCallsAndSaysWhenAnAdIsDue() {
        StringBuilder due = new StringBuilder();
        // With "home", 2, 3, 1 the expected answers repeat no, no, yes, so an ad is due on calls
        // 3, 6 and 9.
        for (int call = 1; call <= 9; call++) {
            due.append(craftsman.executives(activity, "home", 2L, 3L, 1L) ? 'y' : 'n');
        }
        assertEquals("nnynnynny", due.toString());
        // A first call under the separate key "menu" with 0, 1, 0 is expected to say no ad is due.
        assertFalse(craftsman.executives(activity, "menu", 0L, 1L, 0L));
    }

    @Test
    public void conscienceShowsAdMobAtOnceAndCountsTheShow() {
        craftsman.batter("AdMob");
        // A zero delay shows the ad with no footer, counts one show under "home" and under "all",
        // and sets symposium to host's edhas text.
        craftsman.conscience("admob-unit", activity, 0L, "home");
        assertTrue(host.shown().contains("admob-unit"));
        assertEquals(1, craftsman.hassan(activity, "home"));
        assertEquals(1, craftsman.hassan(activity, "all"));
        assertEquals("shown", host.settings(activity).getString("symposium", ""));
    }

    @Test
    public void conscienceShowsAudienceNetworkWithoutFooterOrCount() {
        craftsman.batter("facebook");
        // Audience Network is expected to skip the footer even with a 500 ms delay, and its show
        // is not counted by hassan.
        craftsman.conscience("fb-placement", activity, 500L, "home");
        assertTrue(host.shown().contains("fb-placement"));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(0, craftsman.hassan(activity, "home"));
    }

    @Test
    public void preloadedAdIsShownByBrowneOnEachNetwork() {
        // Each pass preloads under "menu" and shows the ad with no delay, which leaves nothing
        // ready; after both networks, "menu" and "all" each count 2.
        for (String network : new String[] {"admob", "facebook"}) {
            craftsman.batter(network);
            craftsman.strengthen(network + "-id", activity, "menu");
            assertTrue(craftsman.receiver(activity));
            craftsman.browne(activity, 0L, "menu");
            assertTrue(host.shown().contains(network + "-id"));
            assertFalse(craftsman.receiver(activity));
        }
        assertEquals(2, craftsman.hassan(activity, "menu"));
        assertEquals(2, craftsman.hassan(activity, "all"));
    }

    @Test
    public void footerResultDecidesWhetherThePreloadedAdIsShown() {
        craftsman.batter("admob");
        craftsman.strengthen("admob-unit", activity, "menu");
        // A non-zero delay starts footer for a result instead of showing the ad, passing the delay
        // as gotten and host's venues text.
        craftsman.browne(activity, 500L, "menu");
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(footer.class.getName(), intent.getComponent().getClassName());
        assertEquals(500L, intent.getLongExtra("gotten", 0L));
        assertEquals("Ad coming", intent.getStringExtra("venues"));

        footer leftEarly = Robolectric.buildActivity(footer.class, intent).setup().get();
        // Back finishes the footer before its 500 ms timer fires; the timer skips a finishing
        // screen, so the result stays RESULT_CANCELED.
        leftEarly.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(leftEarly).getResultCode());
        shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null);
        // Neither the canceled result nor an OK result under request code 8 shows the ad, and the
        // preloaded ad stays ready for another try.
        craftsman.lasers(8, Activity.RESULT_OK, null);
        assertEquals("", host.shown());
        assertTrue(craftsman.receiver(activity));

        craftsman.browne(activity, 500L, "menu");
        intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        footer waited = Robolectric.buildActivity(footer.class, intent).setup().get();
        // The footer stays open until its 500 ms pass, then finishes with RESULT_OK; handing that
        // result to host.screen shows the ad.
        assertFalse(waited.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(waited.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(waited).getResultCode());
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
        assertTrue(host.shown().contains("admob-unit"));
    }

    @Test
    public void conscienceRunsTheFooterThroughJayeshBeforeTheShow() {
        craftsman.batter("admob");
        craftsman.conscience("admob-unit", activity, 500L, "home");
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(footer.class.getName(), intent.getComponent().getClassName());
        // While the footer is pending, symposium holds host's harigopal text and nothing is shown;
        // the OK result then shows the ad, sets the edhas text and counts one show.
        assertEquals("waiting", host.settings(activity).getString("symposium", ""));
        assertEquals("", host.shown());
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
        assertTrue(host.shown().contains("admob-unit"));
        assertEquals("shown", host.settings(activity).getString("symposium", ""));
        assertEquals(1, craftsman.hassan(activity, "home"));
    }

    @Test
    public void bogusReleasesThePreloadedAds() {
        for (String network : new String[] {"admob", "facebook"}) {
            craftsman.batter(network);
            craftsman.strengthen(network + "-id", activity, "menu");
            assertTrue(craftsman.receiver(activity));
            // bogus releases what strengthen preloaded, so receiver turns false for each network.
            craftsman.bogus(activity);
            assertFalse(network, craftsman.receiver(activity));
        }
    }

    @Test
    public void browneFromAnotherScreenOnlyToasts() {
        craftsman.batter("admob");
        craftsman.strengthen("admob-unit", activity, "menu");
        Activity other = Robolectric.buildActivity(otherScreen.class).setup().get();
        // The ad was preloaded for activity, so other finds none ready, and browne only toasts
        // host's exhaustive text, with nothing shown or counted.
        assertFalse(craftsman.receiver(other));
        craftsman.browne(other, 0L, "menu");
        assertEquals("Other screen", ShadowToast.getTextOfLatestToast());
        assertEquals("", host.shown());
        assertEquals(0, craftsman.hassan(activity, "menu"));
    }
}
