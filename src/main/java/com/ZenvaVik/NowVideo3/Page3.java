/*
 * Plays a video bundled in the app's raw resources with media controls, shows a banner once it
 * loads, and preloads an interstitial. The next button opens Page4 and, if the interstitial has
 * finished loading by then, shows it.
 */
package com.ZenvaVik.NowVideo3;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Page3 extends AppCompatActivity {

    InterstitialAd interstitialAd;
    VideoView videoView;
    RelativeLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page3);
        if(getPackageName().compareTo("com.ZenvaVik.NowVideo3")!=0){
            String test_k = null;
            test_k.getBytes();
        }

        //banner Ads
        adContainer = findViewById(R.id.admob4);
        final AdView mAdView4 = findViewById(R.id.adView4);
        final AdRequest adRequest4 = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, Page1.consentExtras(this))
                .build();
        mAdView4.loadAd(adRequest4);
        mAdView4.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // هذه هي الطريقة التي يتم فيه إظهار الإعلان
                adContainer.setVisibility(View.VISIBLE);
            }
        });



        // A view keeps only one click listener, so the one attached further down replaces this
        // one.
        Button nextButton=findViewById(R.id.btn_next);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(),Page4.class));
            }
        });

        // Interstitial Ads
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ads_ads5));

        // Loaded once here, with no listener to reload it after it is shown.
        final AdRequest adRequest6 = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, Page1.consentExtras(this))
                .build();
        interstitialAd.loadAd(adRequest6);

        // next button
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(v.getContext(),Page4.class));
                // The check skips show() while loading is still running or has failed.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });

        videoView=findViewById(R.id.videoView);
        // The android.resource scheme with the package name and resource id points the VideoView
        // at the raw file inside this app's own package.
        Uri uri=Uri.parse("android.resource://"+getApplication().getPackageName()+"/"+R.raw.soorat_attaubah);
        videoView.setVideoURI(uri);
        // Attaches play, pause and seek controls, which appear when the video is touched.
        MediaController mediaController=new MediaController(this);
        videoView.setMediaController(mediaController);
        // Asks playback to begin as soon as the media is prepared.
        videoView.start();

    }
}
