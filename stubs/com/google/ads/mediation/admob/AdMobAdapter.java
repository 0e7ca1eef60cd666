// Stand-in for the Google Mobile Ads SDK: no ad network is reached here.
package com.google.ads.mediation.admob;

/**
 * The ad network's adapter. Its class names the network extras of an ad request.
 */
public class AdMobAdapter {
}
