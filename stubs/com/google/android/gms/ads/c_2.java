/*
 * Stand-in for the Google Mobile Ads SDK, under the obfuscated names that the screens call; the SDK
 * is not used here: ad services are not rebuilt. The listener of a banner or an interstitial. What
 * its callbacks mean is not known from the callers, so this stand-in calls none of them.
 */
package com.google.android.gms.ads;

public abstract class c_2 {

    public void A() {
    }

    public void G(m error) {
    }

    public void I() {
    }

    public void M() {
    }

    public void P() {
    }

    public void o() {
    }
}
