// Stand-in for the Google Mobile Ads SDK: no ad network is reached here.
package com.google.android.gms.ads;

/**
 * Hears what happens to an ad; each callback does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
