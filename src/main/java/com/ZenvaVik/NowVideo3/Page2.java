/*
 * Advances a progress bar from 0 to 100 on a background thread, one step every 600 ms. The next
 * button opens Page3 only once progress reaches 100; that tap also shows the interstitial and
 * posts a notification. The interstitial requests a new ad each time it closes, through loadAd,
 * and the banner's container is revealed when its ad loads.
 */
package com.ZenvaVik.NowVideo3;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Page2 extends AppCompatActivity {

    /**
     * Changed only on the main thread, through runnables posted to handler.
     */
    private ProgressBar progressBar;
    Button nextButton;
    /**
     * Shared between the progress thread, which increments it, and the click listener, which reads
     * it to decide whether Page3 may open.
     */
    private int progress=0;
    /**
     * Created while the activity is constructed on the main thread, so the runnables it receives
     * run there, where views may be changed.
     */
    private Handler handler=new Handler();
    /** Set when the screen is destroyed, so the progress thread stops with it. */
    private volatile boolean destroyed;

    static int clickCount=1;
    InterstitialAd interstitialAd;
    NotificationManager notificationManager;
    RelativeLayout adContainer;



    /**
     * Builds a new request on each call so the consent extras match the status kept at that
     * moment; called once from onCreate and again from onAdClosed.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, Page1.consentExtras(this)).build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page2);
        if(getPackageName().compareTo("com.ZenvaVik.NowVideo3")!=0){
            String test_k = null;
            test_k.getBytes();
        }

        //progressBar
        progressBar=findViewById(R.id.progress_bar);

        //nextButton
        nextButton=findViewById(R.id.bnt);

        // 3 actel Ads
        adContainer = findViewById(R.id.admob3);
        final AdView mAdView3 = findViewById(R.id.adView3);
        final AdRequest adRequest3 = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, Page1.consentExtras(this))
                .build();

        mAdView3.loadAd(adRequest3);
        mAdView3.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // هذه هي الطريقة التي يتم فيه إظهار الإعلان
                adContainer.setVisibility(View.VISIBLE);
            }
        });


        //interstitialAd
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ads_ads5));

        // The onAdClosed() callback requests a fresh interstitial each time it fires.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                loadAd();
            }
        });
        loadAd();

        // Start long running operation in a background thread
        new Thread(new Runnable() {
            public void run() {
                // At 600 ms per step, 100 steps take about 60 seconds; the destroyed check ends
                // the loop early once onDestroy has run.
                while (progress < 100 && !destroyed) {
                    progress += 1;
                    // Update the progress bar
                    handler.post(new Runnable() {
                        public void run() {
                            progressBar.setProgress(progress);
                        }
                    });
                    try {
                        // An interrupt is only logged, and the loop carries on with the next step.
                        Thread.sleep(600);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

        /// next page
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before progress reaches 100 do nothing.
                if(progress>=100){
                    Intent nextPage=new Intent(Page2.this,Page3.class);
                    Page2.this.startActivity(nextPage);
                    interstitialAd.show();


                    NotificationCompat.Builder notification= new NotificationCompat.Builder(Page2.this)
                            .setContentTitle(getResources().getString(R.string.App_Name))
                            .setContentText(getResources().getString(R.string.msg_Notification))
                            .setSmallIcon(R.drawable.iconnotefication);

                        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);



                        // The id is always 1, so each qualifying tap replaces the earlier
                        // notification instead of adding another.
                        notificationManager.notify(1,notification.build());



                    clickCount++;
                }



            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The thread checks this flag once per step, so it may post one more update before it
        // stops.
        destroyed = true;
    }
}
