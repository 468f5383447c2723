/*
 * Stand-in for the Facebook Audience Network SDK, which is not used here: ad services are not
 * rebuilt. What an ad is, as the listeners receive it: the interstitial or the banner.
 */
package com.facebook.ads;

public interface Ad {
}
