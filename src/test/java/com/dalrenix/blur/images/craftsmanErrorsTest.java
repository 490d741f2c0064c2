/*
 * Checks the toasts craftsman raises on failures, using a screen from host.start whose settings
 * supply the toast texts.
 */
package com.dalrenix.blur.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Error reporting; no test here calls browne, which would hide a toast without a context. */
@RunWith(RobolectricTestRunner.class)
public class craftsmanErrorsTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = host.start(host.screen.class);
    }

    @Test
    public void loadFailureToastsOnlyWhenSecurely() {
        // The empty ad unit id makes the AdMob stub fail with its error code 1, so the expected
        // toast is that code followed by the " failed" text that host stores under promotes.
        craftsman.batter("admob");
        craftsman.strengthen("", activity, "menu");
        assertEquals("1 failed", ShadowToast.getTextOfLatestToast());
        assertFalse(craftsman.receiver(activity));

        ShadowToast.reset();
        // With securely set to false, the same kind of failure raises no toast.
        host.settings(activity).edit().putBoolean("securely", false).apply();
        craftsman.conscience("", activity, 0L, "home");
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownNetworkToastsWireAndIsNeverReady() {
        // "other" names no known network, so strengthen and receiver each toast host's wire text,
        // and receiver reports no ad ready.
        craftsman.batter("other");
        craftsman.strengthen("some-id", activity, "menu");
        assertEquals("Unknown network", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        assertFalse(craftsman.receiver(activity));
        assertEquals("Unknown network", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unityIdWithoutPlacementToastsWire() {
        craftsman.batter("unity");
        // An id with no "#" part names no Unity placement (the passing tests use "1234567#video"),
        // so only the wire toast appears and nothing is shown.
        craftsman.conscience("1234567", activity, 0L, "home");
        assertEquals("Unknown network", ShadowToast.getTextOfLatestToast());
        assertEquals("", host.shown());
    }
}
