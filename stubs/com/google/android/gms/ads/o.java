/*
 * Stand-in for the Google Mobile Ads SDK, under the obfuscated names that the screens call; the SDK
 * is not used here: ad services are not rebuilt. The SDK's entry: b sets it up, a hands out the
 * rewarded-video object.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.e0.c_2;

public class o {

    public static void b(Context context, String appId) {
    }

    public static c_2 a(Context context) {
        return new c_2();
    }
}
