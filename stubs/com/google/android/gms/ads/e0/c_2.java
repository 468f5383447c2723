/*
 * Stand-in for the Google Mobile Ads SDK, under the obfuscated names that the screens call; the SDK
 * is not used here: ad services are not rebuilt. The rewarded video: a loads it at once; show() of
 * a loaded video rewards the listener (I0), which may load the next one, then tells it the video is
 * completed. b, c and e take the screen's resume, destroy and pause.
 */
package com.google.android.gms.ads.e0;

import android.content.Context;

import com.google.android.gms.ads.e;

public class c_2 {

    private d listener;
    private boolean loaded;

    public void d(d listener) {
        this.listener = listener;
    }

    public void a(String adUnitId, e request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.I0(new b_2());
        listener.onRewardedVideoCompleted();
    }

    public void b(Context context) {
    }

    public void c(Context context) {
    }

    public void e(Context context) {
    }
}
