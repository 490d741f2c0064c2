/*
 * Shows a Unity placement at once through conscience and checks that its completion is counted
 * under "home" and under "all".
 */
package com.dalrenix.blur.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Unity through conscience, alone in its class: Unity keeps the listener of its first initialize. */
@RunWith(RobolectricTestRunner.class)
public class craftsmanUnityTest {

    @Test
    public void conscienceShowsTheUnityPlacementAndCountsItsCompletion() {
        Activity activity = host.start(host.screen.class);
        host.shown();
        craftsman.batter("unity");
        // With a zero delay no footer runs, so the stub prints the show and reports it completed
        // right away.
        craftsman.conscience("1234567#video", activity, 0L, "home");
        assertTrue(host.shown().contains("video"));
        assertEquals(1, craftsman.deutsch(activity, "home"));
        assertEquals(1, craftsman.deutsch(activity, "all"));
    }
}
