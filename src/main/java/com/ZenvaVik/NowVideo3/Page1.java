/*
 * Asks the consent SDK for the user's status once the splash has ended. When the status is unknown
 * and the request comes from the EEA or an unknown location, it loads and shows a consent form;
 * otherwise it stores PERSONALIZED or NON_PERSONALIZED. It also loads a banner and an
 * interstitial, both built with consentExtras, the helper every screen uses to add the
 * non-personalized flag. The send button checks how long the typed text is and opens MainActivity
 * when the text is long enough. On any tap it also shows the interstitial, if one has loaded.
 */
package com.ZenvaVik.NowVideo3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.net.MalformedURLException;
import java.net.URL;

public class Page1 extends Activity {

    /**
     * Set in the UNKNOWN branch of the consent callback and read by showConsentForm; stays null
     * until a form has been built.
     */
    ConsentForm consentForm;
    /**
     * Loaded once in onCreate and never reloaded here, so after one show, isLoaded() is false for
     * the rest of this screen's life.
     */
    InterstitialAd interstitialAd;
    RelativeLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.page1);
        if(getPackageName().compareTo("com.ZenvaVik.NowVideo3")!=0){
            String test_k = null;
            test_k.getBytes();
        }

        //************consent ads Start************
        String publisherIds = "pub-0000000000000000";
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);

        // The listener runs when the SDK answers. The ad requests built further down in onCreate
        // read whatever status is kept at the time they are built, so a status stored here only
        // affects ad requests built afterwards.
        consentInformation.requestConsentInfoUpdate(new String[]{publisherIds}, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                String tag="Page1 ----- : ";
                // User's consent status successfully updated.
                Log.d(tag, "onConsentInfoUpdated");
                // The two known statuses are written back with setConsentStatus, which is what
                // consentExtras reads on this and the other screens.
                switch (consentStatus) {
                    case PERSONALIZED:
                        Log.d(tag, "PERSONALIZED");
                        consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED);
                        break;
                    case NON_PERSONALIZED:
                        Log.d(tag, "NON_PERSONALIZED");
                        consentInformation.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        break;
                    // UNKNOWN either builds a consent form or, when isRequestLocationInEeaOrUnknown() is false, falls back to
                    // PERSONALIZED.
                    case UNKNOWN:
                        Log.d(tag,"UNKNOWN");
                        if (consentInformation.isRequestLocationInEeaOrUnknown()) {
                            URL privacyUrl = null;
                            try {
                                privacyUrl = new URL("https://privacy.example/privacy-policy");
                            }catch (MalformedURLException exception) {
                                exception.printStackTrace();
                            }
                            // withPersonalizedAdsOption lets the form offer personalized ads; the
                            // form is only displayed after load() succeeds, through
                            // onConsentFormLoaded.
                            consentForm = new ConsentForm.Builder(Page1.this, privacyUrl).withListener(new ConsentFormListener() {
                                @Override
                                public void onConsentFormLoaded() {
                                    // Consent form loaded successfully.
                                    Log.d(tag, "onConsentFormLoaded");
                                    // Showing from the loaded callback means show() never runs
                                    // before the form content is ready.
                                    showConsentForm();
                                }
                                @Override
                                public void onConsentFormError(String errorDescription) {
                                    // Consent form error.
                                    Log.d(tag, "onConsentFormError");
                                    Log.d(tag, errorDescription);
                                }
                                @Override
                                public void onConsentFormOpened() {
                                    // Consent form opened.
                                    Log.d(tag, "onConsentFormOpened");
                                }
                                @Override
                                public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                    // Consent form closed.
                                    Log.d(tag, "onConsentFormClosed");

                                }
                            }).withPersonalizedAdsOption().build();
                            // load() starts fetching the form; nothing is displayed until
                            // onConsentFormLoaded fires, and a failure only reaches
                            // onConsentFormError.
                            consentForm.load();
                        }else {
                            // Otherwise use personalized ads.
                            Log.d(tag, "PERSONALIZED else");
                            consentInformation.setConsentStatus(ConsentStatus.PERSONALIZED);
                        }
                        break;
                }
            }

            // On failure no status is stored, so consentExtras keeps asking for non-personalized
            // ads unless PERSONALIZED was already kept from an earlier run.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                String tag="Page1 ----- : ";
                Log.d(tag,"onFailedToUpdateConsentInfo");
                Log.d(tag,errorDescription);
            }
        });


        // 2 actel Ads
         adContainer = findViewById(R.id.admob2);
        final AdView mAdView2 = findViewById(R.id.adView2);
        final AdRequest adRequest2 = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, consentExtras(this))
                .build();

        mAdView2.loadAd(adRequest2);
        mAdView2.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // هذه هي الطريقة التي يتم فيه إظهار الإعلان
                adContainer.setVisibility(View.VISIBLE);
            }
        });


        //interstitialAd AdMob
        interstitialAd=new InterstitialAd(this);
        // The same ad unit string resource is used for the interstitials on Page2 and Page3.
        interstitialAd.setAdUnitId(getString(R.string.ads_ads5));

        final AdRequest adRequest1 = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, consentExtras(this))
                .build();
        // No listener is attached, so nothing reloads it after it is shown or fails to load.
        interstitialAd.loadAd(adRequest1);


        // open button
        final EditText editText =  findViewById(R.id.edit_1);

        Button sendButton =  findViewById(R.id.btn_page_2_send);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length is checked, not the content: 8 characters shows the Type_Number
                // toast and stays here, 9 or more opens MainActivity.
                if(editText.getText().length()<9){
                    Toast.makeText(Page1.this,getString(R.string.Type_Number),Toast.LENGTH_LONG).show();
                }else {
                    Intent nextPage=new Intent(Page1.this,MainActivity.class);
                    Page1.this.startActivity(nextPage);
                }

                // Runs after either branch, so an interstitial can appear even when the text was
                // too short; isLoaded() is false while loading is still in progress.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        });

    }

    /**
     * Checks for null because consentForm stays unset unless the UNKNOWN branch has built a form.
     */
    private void showConsentForm(){
        if (consentForm != null) {
            String tag="Page1 ----- : ";
            Log.d(tag,"show ok");
            consentForm.show();
        }

    }

    /**
     * The ad network's extras for every ad request of the app: unless the kept consent status is
     * PERSONALIZED, as while it is still unknown, they ask for non-personalized ads.
     */
    static Bundle consentExtras(Context context) {
        // A fresh bundle is built on every call, so each ad request gets the status kept when that
        // request is built; for example, NON_PERSONALIZED and UNKNOWN both yield npa set to "1".
        Bundle extras = new Bundle();
        if (ConsentInformation.getInstance(context).getConsentStatus() != ConsentStatus.PERSONALIZED) {
            extras.putString("npa", "1");
        }
        return extras;
    }
}
