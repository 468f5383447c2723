/*
 * Stand-in for the Google Mobile Ads SDK, under the obfuscated names that the screens call; the SDK
 * is not used here: ad services are not rebuilt. The interstitial: it takes its unit id (d) and its
 * listener (c). Nothing loads it here, so it keeps neither.
 */
package com.google.android.gms.ads.w;

import android.content.Context;

import com.google.android.gms.ads.c_2;

public class f {

    public f(Context context) {
    }

    public void d(String adUnitId) {
    }

    public void c(c_2 listener) {
    }
}
