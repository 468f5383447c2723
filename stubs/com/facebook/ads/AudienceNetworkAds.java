/*
 * Stand-in for the Facebook Audience Network SDK, which is not used here: ad services are not
 * rebuilt. There is nothing to set up before an ad loads.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {

    /**
     * Empty here; the SDK's initialize starts its setup.
     */
    public static void initialize(Context context) {
    }
}
