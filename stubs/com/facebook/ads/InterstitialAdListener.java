/*
 * Stand-in for the Facebook Audience Network SDK, which is not used here: ad services are not
 * rebuilt. What a full-screen ad tells its listener besides what every ad tells.
 */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
