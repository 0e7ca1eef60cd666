package com.ZenvaVik.NowVideo3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: does a phone launcher's part under Robolectric. It opens the app's launch activity
 * and each screen that the shown one asks for, printing each screen's name, until no screen is
 * asked for. Run by the README's start command; its name keeps it out of mvn test.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /** How long the shown screen may take to ask for the next one. */
    static final long PATIENCE_MS = 10000;

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<? extends Activity> shown = null;
        while (intent != null) {
            if (shown != null) {
                shown.pause().stop();
            }
            shown = open(intent);
            System.out.println(shown.get().getClass().getSimpleName());
            intent = waitForNext(shown.get());
        }
    }

    /** Creates, starts and resumes the screen that the intent names. */
    static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The next screen that the shown one asks for, or null when none is asked for in time. */
    static Intent waitForNext(Activity shown) throws InterruptedException {
        for (long waited = 0; waited < PATIENCE_MS; waited += 100) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(shown).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }
}
