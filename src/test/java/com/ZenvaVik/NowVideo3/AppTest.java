/*
 * Tests that drive each screen of the app under Robolectric, one job per test. Each test builds an
 * activity and idles the main looper so that callbacks posted from onCreate, such as ad loads and
 * consent answers, have run. It then checks the started intents, toasts, notifications, logs and
 * views that the screen leaves behind. The ad and consent classes answer on the main thread's next
 * turn, so a check made before idle() still sees the state before the load.
 */
package com.ZenvaVik.NowVideo3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** One test a job of the app, each through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Used in the launch intent, the expected store link and the expected video URI, so it must
     * match the app's package.
     */
    private static final String PACKAGE = "com.ZenvaVik.NowVideo3";

    /**
     * Runs every task already queued on the main looper, including the posted onAdLoaded and
     * onConsentInfoUpdated calls.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() creates, starts and resumes the activity, and idle() then lets whatever onCreate
     * posted run before the caller looks at it.
     */
    private static <T extends Activity> T shown(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity;
    }

    /**
     * Throws NullPointerException when no activity was started, so it is only called where a start
     * is expected.
     */
    private static String nextScreen(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * A second splash is opened and paused at once, while waitForNext watches the first.
     */
    @Test
    public void splashOpensPage1AfterSevenSecondsAndFinishesWhenPaused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(PACKAGE);
        long start = System.nanoTime();
        ActivityController<? extends Activity> splash = Launcher.open(launch);
        Launcher.open(launch).pause();
        Intent next = Launcher.waitForNext(splash.get());

        // 7_000_000_000 ns is 7 s, the least time the splash may wait before asking for Page1.
        assertTrue(System.nanoTime() - start >= 7_000_000_000L);
        assertEquals(Page1.class.getName(), next.getComponent().getClassName());
        // waitForNext already took the first Page1 intent, so the extra second and idle give the
        // early-paused splash time to post its own, which must not appear.
        Thread.sleep(1000);
        idle();
        assertNull("a Splash left early opens no Page1", shadowOf(splash.get()).getNextStartedActivity());
        // Pausing the splash must finish it.
        splash.pause();
        assertTrue(splash.get().isFinishing());
    }

    /**
     * With no kept status the consent stub answers UNKNOWN, so Page1 builds, loads and shows the
     * form.
     */
    @Test
    public void unknownConsentShowsTheFormAndAKeptStatusStays() {
        Page1 page1 = shown(Page1.class);
        assertNotNull(page1.consentForm);
        assertTrue(logged("onConsentFormLoaded"));
        assertTrue(logged("onConsentFormOpened"));

        ShadowLog.clear();
        // The status is written to shared preferences, which every ConsentInformation instance
        // reads, so the next Page1 sees it.
        ConsentInformation.getInstance(page1).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        Page1 again = shown(Page1.class);
        assertNull(again.consentForm);
        assertTrue(logged("NON_PERSONALIZED"));
        AdView banner = again.findViewById(R.id.adView2);
        // The chain throws if the banner sent no request or the request has no AdMob extras; "1"
        // marks non-personalized ads.
        assertEquals("1", banner.getSentRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
    }

    /**
     * Only exact message matches count, under the tag string as Page1 logs it, trailing " ----- :
     * " included.
     */
    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("Page1 ----- : ").stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void bannerContainerTurnsVisibleOnceItsAdLoads() {
        // Only create() is called, so the banner's posted onAdLoaded has not run yet and the
        // container must still be GONE.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        View container = main.findViewById(R.id.admob1);
        assertEquals(View.GONE, container.getVisibility());
        idle();
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void interstitialsShowWhenLoadedAndPage2LoadsAFreshOneOnEachClose() {
        Page1 page1 = shown(Page1.class);
        assertTrue(page1.interstitialAd.isLoaded());
        // The click shows the loaded interstitial, and show() uses it up.
        page1.findViewById(R.id.btn_page_2_send).performClick();
        assertFalse(page1.interstitialAd.isLoaded());

        Page2 page2 = shown(Page2.class);
        // show() closes at once and calls onAdClosed, where Page2 loads again, but isLoaded turns
        // true only after idle(); two rounds prove it is not a one-off reload.
        for (int close = 0; close < 2; close++) {
            page2.interstitialAd.show();
            assertFalse(page2.interstitialAd.isLoaded());
            idle();
            assertTrue(page2.interstitialAd.isLoaded());
        }
    }

    @Test
    public void shortNumberToastsAndNineCharactersOpenMainActivity() {
        Page1 page1 = shown(Page1.class);
        EditText number = page1.findViewById(R.id.edit_1);
        View send = page1.findViewById(R.id.btn_page_2_send);

        // Eight characters is one short of the nine that the send button needs.
        number.setText("12345678");
        send.performClick();
        assertEquals(page1.getString(R.string.Type_Number), ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertNull(shadowOf(page1).getNextStartedActivity());

        number.setText("123456789");
        send.performClick();
        assertEquals(MainActivity.class.getName(), nextScreen(page1));
    }

    @Test
    public void privacyButtonOpensThePolicy() {
        MainActivity main = shown(MainActivity.class);
        main.findViewById(R.id.btn_privacy).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://privacy.example/privacy-policy", view.getDataString());
    }

    @Test
    public void nextOpensPage2() {
        MainActivity main = shown(MainActivity.class);
        main.findViewById(R.id.btn1).performClick();
        assertEquals(Page2.class.getName(), nextScreen(main));
    }

    @Test
    public void progressGateOpensPage3AndNotifiesAt100() throws Exception {
        Page2 page2 = shown(Page2.class);
        NotificationManager notifications =
                (NotificationManager) page2.getSystemService(Context.NOTIFICATION_SERVICE);
        View next = page2.findViewById(R.id.bnt);
        // A click before progress reaches 100 opens nothing and posts no notification with id 1.
        next.performClick();
        assertNull(shadowOf(page2).getNextStartedActivity());
        assertNull(shadowOf(notifications).getNotification(1));

        ProgressBar progress = page2.findViewById(R.id.progress_bar);
        // Polls at most 120 times at 600 ms, about 72 s, idling so the posted progress steps run,
        // and stops early at 100.
        for (int wait = 0; wait < 120 && progress.getProgress() < 100; wait++) {
            Thread.sleep(600);
            idle();
        }
        assertEquals(100, progress.getProgress());
        next.performClick();
        assertEquals(Page3.class.getName(), nextScreen(page2));
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals(page2.getString(R.string.App_Name),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(page2.getString(R.string.msg_Notification),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.drawable.iconnotefication, notification.getSmallIcon().getResId());
    }

    @Test
    public void videoPlaysTheBundledVideo() {
        Page3 page3 = shown(Page3.class);
        VideoView video = page3.findViewById(R.id.videoView);
        assertEquals("android.resource://" + PACKAGE + "/" + R.raw.soorat_attaubah,
                shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
    }

    @Test
    public void nextOpensPage4() {
        Page3 page3 = shown(Page3.class);
        page3.findViewById(R.id.btn_next).performClick();
        assertEquals(Page4.class.getName(), nextScreen(page3));
    }

    @Test
    public void rateOpensTheStorePageOfTheRunningPackage() {
        Page4 page4 = shown(Page4.class);
        page4.findViewById(R.id.btn_page_4_rate).performClick();
        Intent store = shadowOf(page4).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE, store.getDataString());
        // The flags are compared with equals, so any extra flag on the store intent fails the
        // test.
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_FROM_BACKGROUND, store.getFlags());
    }
}
