/*
 * Stand-in for the Google Mobile Ads SDK, under the obfuscated names that the screens call; the SDK
 * is not used here: ad services are not rebuilt. The listener of the rewarded video, which
 * Main2Activity implements. I0 is the reward; what the other obfuscated callbacks mean is not known
 * from the callers, so this stand-in calls none.
 */
package com.google.android.gms.ads.e0;

public interface d {

    void A0();

    void C0();

    void H0();

    void I();

    void I0(b_2 reward);

    void z0();

    void s0(int errorCode);

    void onRewardedVideoCompleted();
}
