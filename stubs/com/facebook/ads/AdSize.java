/*
 * Stand-in for the Facebook Audience Network SDK, which is not used here: ad services are not
 * rebuilt. A banner's height, in dp.
 */
package com.facebook.ads;

public class AdSize {

    public static final AdSize RECTANGLE_HEIGHT_250 = new AdSize(250);

    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
