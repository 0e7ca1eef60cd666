/*
 * Shows a banner, whose container is revealed once an ad loads, and a rate button. The button
 * opens this app's store listing, with the address built from the running package name.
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

public class Page4 extends AppCompatActivity {

    RelativeLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.page4);
        if(getPackageName().compareTo("com.ZenvaVik.NowVideo3")!=0){
            String test_k = null;
            test_k.getBytes();
        }


        // 5 actel Ads
        adContainer = findViewById(R.id.admob5);
        final AdView mAdView5 = findViewById(R.id.adView5);
        final AdRequest adRequest5 = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, Page1.consentExtras(this))
                .build();

        mAdView5.loadAd(adRequest5);
        mAdView5.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // هذه هي الطريقة التي يتم فيه إظهار الإعلان
                adContainer.setVisibility(View.VISIBLE);
            }
        });

        Button rateButton=findViewById(R.id.btn_page_4_rate);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Takes the package name from the view's context, so the link always matches the
               // package the app runs as.
               Intent navigateToStore = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id="+v.getContext().getPackageName()));
                // NO_HISTORY keeps the opened activity off the history stack once the user leaves
                // it; SINGLE_TOP reuses it if it is already on top.
                navigateToStore.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                navigateToStore.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
               navigateToStore.addFlags(Intent.FLAG_FROM_BACKGROUND);
                v.getContext().startActivity(navigateToStore);
            }
        });

    }
}
