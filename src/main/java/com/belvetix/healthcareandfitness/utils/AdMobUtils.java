/*
 * Loads Google Mobile Ads into a given activity: a banner in an existing AdView and a full-screen
 * interstitial that shows itself as soon as it loads. The banner's visibility follows the load
 * result. After an interstitial fails or closes, the static next and previous buttons of
 * DetailDemo are re-enabled when they exist. setInterstitialSuppressed has to be called before the
 * interstitial finishes loading to keep it from showing.
 */
package com.belvetix.healthcareandfitness.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.belvetix.healthcareandfitness.Constant;
import com.belvetix.healthcareandfitness.DetailDemo;

public class AdMobUtils {
    private Activity mActivity;
    private AdView adview;
    Boolean interstitialSuppressed;
    private InterstitialAd mInterstitial;
    public AdMobUtils(Activity activity)
    {
       mActivity=activity;
    }
    public void loadBanner(int adViewId){
       // If the activity's layout has no view with this id, the method does nothing.
       adview=(AdView)mActivity.findViewById(adViewId);
        if(adview!=null){
            adview.setAdSize(AdSize.BANNER);
            adview.setAdUnitId(Constant.banner_id);
            // Requests made from the emulator are marked as test requests.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .build();
            adview.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    adview.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    // GONE frees the banner's layout space when no ad could be loaded.
                    adview.setVisibility(View.GONE);
                }
            });
            adview.loadAd(adRequest);
        }
    }
    public void loadInterstitial(){
        // Each call builds a new interstitial and replaces the previous reference, so the listener
        // below works on the latest one.
        mInterstitial=new InterstitialAd(mActivity);
        mInterstitial.setAdUnitId(Constant.full_id);
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitial.loadAd(adRequest);
        mInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                String message = "onAdLoaded";
                Log.d("loaded",message);
                if (mInterstitial.isLoaded()) {
                    // Boolean.TRUE.equals treats an unset (null) flag as false, so the ad shows
                    // unless setInterstitialSuppressed(true) was called.
                    if(!Boolean.TRUE.equals(interstitialSuppressed)){
                        mInterstitial.show();
                    }
                } else {
                    Log.d("Not show","Interstitial ad was not ready to be shown.");
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                String message = String.format("onAdFailedToLoad (%s)", getErrorReason(errorCode));
                Log.d("Loaded", message);
                // Each button is checked for null on its own because either may be unset; enabling
                // them lets the user move on even though no ad appeared.
                if (DetailDemo.nxt_btn != null) {
                    DetailDemo.nxt_btn.setEnabled(true);
                }
                if (DetailDemo.prev_btn != null) {
                    DetailDemo.prev_btn.setEnabled(true);
                }
            }
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // The same re-enabling as on failure, done once the user dismisses the ad.
                if (DetailDemo.nxt_btn != null) {
                    DetailDemo.nxt_btn.setEnabled(true);
                }
                if (DetailDemo.prev_btn != null) {
                    DetailDemo.prev_btn.setEnabled(true);
                }
            }
        });

    }
    private String getErrorReason(int errorCode)
    {
        // Codes outside the four listed leave the reason empty, so the log reads "onAdFailedToLoad
        // ()".
        String errorReason = "";
        switch (errorCode)
        {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorReason = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorReason = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorReason = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorReason = "No fill";
                break;
        }
        return errorReason;
    }
    public void setInterstitialSuppressed(boolean suppressed)
    {
        // This flag is read only in onAdLoaded, so it affects an ad whose load completes after
        // this call.
        interstitialSuppressed=suppressed;

    }

}
