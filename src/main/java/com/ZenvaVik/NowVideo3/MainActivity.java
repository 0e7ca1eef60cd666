/*
 * Shows a banner, a privacy button that opens the policy page in a browser, and a next button that
 * opens Page2. The banner's container is made visible only after an ad loads, and the request
 * carries the consent extras built by Page1.consentExtras, the same as every other screen.
 */
package com.ZenvaVik.NowVideo3;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class MainActivity extends AppCompatActivity {

    Button nextButton;
    RelativeLayout adContainer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if(getPackageName().compareTo("com.ZenvaVik.NowVideo3")!=0){
            String test_k = null;
            test_k.getBytes();
        }

        // 1 actel Ads
        adContainer = findViewById(R.id.admob1);
        // The banner view sits inside adContainer, which the onAdLoaded listener reveals, so a
        // failed load leaves the container's visibility unchanged.
        final AdView mAdView1 = findViewById(R.id.adView1);
        // Built once each time the screen is created, so the npa extra reflects the consent status
        // kept at that moment.
        final AdRequest adRequest1 = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, Page1.consentExtras(this))
                .build();

        mAdView1.loadAd(adRequest1);
        mAdView1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // هذه هي الطريقة التي يتم فيه إظهار الإعلان
                adContainer.setVisibility(View.VISIBLE);
            }
        });




        //next button..
        nextButton = findViewById(R.id.btn1);


        Button privacyButton = findViewById(R.id.btn_privacy);
        privacyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with an https URI is resolved by the system to an app that handles
                // web links.
                Intent browser_Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy.example/privacy-policy"));
                startActivity(browser_Intent);
            }
        });


        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MainActivity stays on the back stack, so Back from Page2 returns here.
                Intent nextPage = new Intent(MainActivity.this, Page2.class);
                MainActivity.this.startActivity(nextPage);
            }
        });


    }
}
