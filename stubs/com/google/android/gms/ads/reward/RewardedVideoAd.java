/*
 * Stand-in for the Google Mobile Ads SDK; the SDK is not used here: ad services are not rebuilt.
 * The rewarded video: loadAd loads it at once; show() of a loaded video rewards the listener
 * (onRewarded), which may load the next one, then tells it the video is completed. resume, destroy
 * and pause take the screen's lifecycle.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        // Never calls onRewardedVideoAdLoaded, which the SDK calls once a video has loaded.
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
        listener.onRewarded(new RewardItem());
        listener.onRewardedVideoCompleted();
    }

    public void resume(Context context) {
    }

    public void destroy(Context context) {
    }

    public void pause(Context context) {
    }
}
