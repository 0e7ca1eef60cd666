// Stand-in for the Google Mobile Ads SDK: no ad network is reached here.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * A banner that layouts inflate. It serves an empty ad: loadAd reports it loaded on the main
 * thread's next turn, as a network answer comes later, so a listener set right after loadAd hears
 * it.
 */
public class AdView extends View {

    private AdListener adListener;
    private AdRequest sentRequest;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** The request that the last loadAd sent, or null before the first. */
    public AdRequest getSentRequest() {
        return sentRequest;
    }

    public void loadAd(AdRequest adRequest) {
        sentRequest = adRequest;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }
}
