/*
 * Runs a sample app screen. homeScreen preloads an AdMob ad on create, asks craftsman after each
 * level whether an ad is due, routes activity results to lasers and releases the ad on destroy.
 * The test plays three levels, completes any footer that starts, then shows a Unity placement
 * under "bonus" and prints the day's show and completion counts.
 */
package com.dalrenix.blur.images;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/** The README's example: an app screen that uses craftsman, with Robolectric as its host. */
@RunWith(RobolectricTestRunner.class)
public class example {

    public static class homeScreen extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            craftsman.puts(this);
            // The seventh field of the parsed line picks the network, here "admob".
            craftsman.batter(new awakenings("10, 2, 3, 4, 0, 5, AdMob, x").seventh);
            craftsman.strengthen("admob-unit-id", this, "home");
        }

        void levelDone() {
            // An ad is shown only when one is due and a preloaded one is ready, with a 1000 ms
            // footer first.
            if (craftsman.executives(this, "home", 1L, 2L, 10L) && craftsman.receiver(this)) {
                craftsman.browne(this, 1000L, "home");
            }
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            craftsman.lasers(requestCode, resultCode, data);
        }

        @Override
        protected void onDestroy() {
            // Releases the preloaded ad before the screen itself is torn down.
            craftsman.bogus(this);
            super.onDestroy();
        }
    }

    @Test
    public void run() {
        // The settings are written before the screen is built, because its onCreate calls
        // craftsman.puts; host.start also writes them before that call.
        RuntimeEnvironment.getApplication().getSharedPreferences("swivel", Context.MODE_PRIVATE).edit()
                .putString("whatever", "admob")
                .putString("scholastic", "facebook")
                .putString("performed", "unity")
                .putString("patrick", "7")
                .putString("venues", "Your ad starts in a second")
                .putString("culinary", "all")
                .putBoolean("securely", true)
                .apply();
        ActivityController<homeScreen> controller = Robolectric.buildActivity(homeScreen.class).setup();
        homeScreen screen = controller.get();
        for (int level = 1; level <= 3; level++) {
            System.out.println("level " + level + " done");
            screen.levelDone();
            ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
            // When a level started the footer, the test waits one second to match the 1000 ms
            // delay, then passes the footer's result code back through the screen to lasers.
            if (started != null) {
                footer waiting = Robolectric.buildActivity(footer.class, started.intent).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                int result = shadowOf(waiting).getResultCode();
                System.out.println("footer ended with " + (result == Activity.RESULT_OK ? "RESULT_OK" : "RESULT_CANCELED"));
                shadowOf(screen).receiveResult(started.intent, result, null);
            }
        }
        craftsman.batter("unity");
        // Switches to Unity and shows a placement at once under the key "bonus", whose completion
        // deutsch then counts.
        craftsman.conscience("1234567#video", screen, 0L, "bonus");
        // Destroying the screen runs onDestroy, and so bogus, before the counts are printed.
        controller.destroy();
        System.out.println("shows today: home " + craftsman.hassan(screen, "home") + ", all " + craftsman.hassan(screen, "all"));
        System.out.println("completions today: bonus " + craftsman.deutsch(screen, "bonus") + ", all " + craftsman.deutsch(screen, "all"));
    }
}
