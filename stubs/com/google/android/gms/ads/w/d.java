/*
 * Stand-in for the Google Mobile Ads SDK, under the obfuscated names that the screens call; the SDK
 * is not used here: ad services are not rebuilt. An ad request, for the interstitial; a_2 builds it
 * with b().
 */
package com.google.android.gms.ads.w;

public class d {

    public static class a_2 {

        public d b() {
            return new d();
        }
    }
}
