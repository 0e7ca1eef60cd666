// Stand-in for the consent SDK of the ad services: no consent server is reached here.
package com.google.ads.consent;

public enum ConsentStatus {
    PERSONALIZED, NON_PERSONALIZED, UNKNOWN
}
