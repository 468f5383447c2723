/*
 * Stand-in for the Google Mobile Ads SDK; the SDK is not used here: ad services are not rebuilt.
 * The SDK's entry: initialize sets it up, getRewardedVideoAdInstance hands out the rewarded-video
 * object.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    public static void initialize(Context context, String appId) {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        // New object per call; the SDK shares one instance.
        return new RewardedVideoAd();
    }
}
