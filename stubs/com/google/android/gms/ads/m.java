/*
 * Stand-in for the Google Mobile Ads SDK, under the obfuscated names that the screens call; the SDK
 * is not used here: ad services are not rebuilt. An ad's error, as c_2.G receives it; c() gives its
 * text.
 */
package com.google.android.gms.ads;

public class m {

    private final String message;

    public m(String message) {
        this.message = message;
    }

    public String c() {
        return message;
    }
}
