package com.dalrenix.blur.images;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Screen that craftsman starts before an ad when gotten is non-zero. It shows the "venues" text
 * and, after gotten milliseconds, finishes with RESULT_OK. Left earlier (back), it finishes with
 * the default RESULT_CANCELED, so lasers shows nothing.
 */
public class footer extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView venues = new TextView(this);
        venues.setText(getIntent().getStringExtra("venues"));
        setContentView(venues);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }, getIntent().getLongExtra("gotten", 0L));
    }
}
