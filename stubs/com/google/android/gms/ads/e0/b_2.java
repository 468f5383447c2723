/*
 * Stand-in for the Google Mobile Ads SDK, under the obfuscated names that the screens call; the SDK
 * is not used here: ad services are not rebuilt. The reward item that d.I0 receives when a video
 * has been watched.
 */
package com.google.android.gms.ads.e0;

public class b_2 {
}
