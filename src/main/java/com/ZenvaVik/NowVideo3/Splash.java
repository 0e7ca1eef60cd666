/*
 * Shows the splash layout while a background thread waits 7 seconds, then opens Page1. Because
 * onPause finishes this activity, leaving the splash before the wait ends stops Page1 from
 * opening, and opening Page1 removes the splash from the back stack.
 */
package com.ZenvaVik.NowVideo3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Splash extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        if(getPackageName().compareTo("com.ZenvaVik.NowVideo3")!=0){
            String test_k = null;
            test_k.getBytes();
        }


        Thread timerThread = new Thread() {
            public void run() {
                try {
                    // 7000 ms is 7 seconds; an interrupt ends the wait early, and the finally
                    // block still runs.
                    sleep(7000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Open the first page after the delay, unless Splash was left (and so finished)
                    // before it ended.
                    Intent intent = new Intent(Splash.this, Page1.class);
                    if (!isFinishing()) {
                        Splash.this.startActivity(intent);
                    }

                }
            }
        };
        timerThread.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause means Back from Page1 leaves the app instead of returning to
        // the splash.
        finish();
    }
}
