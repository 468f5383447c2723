/*
 * Stand-in for the Google Mobile Ads SDK, under the obfuscated names that the screens call; the SDK
 * is not used here: ad services are not rebuilt. A banner's size; k is the one the banner is given.
 */
package com.google.android.gms.ads;

public class f {

    public static final f k = new f();
}
