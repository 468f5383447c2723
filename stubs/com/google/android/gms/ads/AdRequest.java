/*
 * Stand-in for the Google Mobile Ads SDK; the SDK is not used here: ad services are not rebuilt.
 * An ad request, for the rewarded video.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
