/*
 * Stand-in for the Google Mobile Ads SDK; the SDK is not used here: ad services are not rebuilt.
 * The listener of a banner or an interstitial. Nothing loads those ads here, so this stand-in calls
 * none of its callbacks.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }
}
