/*
 * Stand-in for the Google Mobile Ads SDK; the SDK is not used here: ad services are not rebuilt.
 * The reward item that RewardedVideoAdListener.onRewarded receives when a video has been watched.
 */
package com.google.android.gms.ads.reward;

public class RewardItem {
}
