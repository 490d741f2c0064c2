/*
 * Sets up the app side for the tests. start builds a screen, writes the swivel settings that give
 * craftsman its network names and texts, and only then calls craftsman.puts. Standard output is
 * captured, so shown can return what the ad stubs printed.
 */
package com.dalrenix.blur.images;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Test helper that plays the app: the "swivel" settings it writes before craftsman.puts, and a
 * screen whose onActivityResult hands the footer's result to craftsman.lasers.
 */
class host {

    /**
     * Passes every activity result to craftsman.lasers, which is how a footer's result reaches it.
     */
    public static class screen extends Activity {
        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            craftsman.lasers(requestCode, resultCode, data);
        }
    }

    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    static {
        // Redirects System.out once, when host is first loaded, so the stubs' printed lines land
        // in out; autoflush keeps the buffer current.
        System.setOut(new PrintStream(out, true));
    }

    static Activity start(Class<? extends Activity> type) {
        Activity activity = Robolectric.buildActivity(type).setup().get();
        settings(activity).edit()
                .putString("scholastic", "facebook")
                .putString("whatever", "admob")
                .putString("performed", "unity")
                .putString("patrick", "7")
                .putString("promotes", " failed")
                .putString("venues", "Ad coming")
                .putString("culinary", "all")
                .putString("edhas", "shown")
                .putString("harigopal", "waiting")
                .putBoolean("securely", true)
                .putString("wire", "Unknown network")
                .putString("exhaustive", "Other screen")
                .apply();
        craftsman.puts(activity);
        return activity;
    }

    static SharedPreferences settings(Activity activity) {
        return activity.getSharedPreferences("swivel", Context.MODE_PRIVATE);
    }

    /** What the ad networks printed as shown since the last call. */
    static String shown() {
        String shown = out.toString();
        // The reset makes each call return only the output printed since the previous call.
        out.reset();
        return shown;
    }
}
