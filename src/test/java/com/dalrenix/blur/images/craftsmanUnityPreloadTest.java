/*
 * Preloads a Unity placement through strengthen, shows it with browne, and checks the show and
 * completion counts.
 */
package com.dalrenix.blur.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Unity through strengthen, alone in its class: Unity keeps the listener of its first initialize. */
@RunWith(RobolectricTestRunner.class)
public class craftsmanUnityPreloadTest {

    @Test
    public void preloadedUnityPlacementIsShownAndItsCompletionCountedUnderItsKey() {
        Activity activity = host.start(host.screen.class);
        host.shown();
        craftsman.batter("unity");
        // The part after "#" names the placement; the stub knows "video" and "rewardedVideo", so
        // this one is ready.
        craftsman.strengthen("1234567#rewardedVideo", activity, "menu");
        assertTrue(craftsman.receiver(activity));
        craftsman.browne(activity, 0L, "menu");
        assertTrue(host.shown().contains("rewardedVideo"));
        assertEquals(1, craftsman.hassan(activity, "menu"));
        // deutsch counts completed ads per key and under "all"; the stub reports each show it
        // prints as completed.
        assertEquals(1, craftsman.deutsch(activity, "menu"));
        assertEquals(1, craftsman.deutsch(activity, "all"));

        // "banner" is not one of the stub's placements, so receiver reports nothing ready.
        craftsman.strengthen("1234567#banner", activity, "menu");
        assertFalse(craftsman.receiver(activity));
    }
}
