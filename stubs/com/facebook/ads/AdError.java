/*
 * Stand-in for the Facebook Audience Network SDK, which is not used here: ad services are not
 * rebuilt. Why an ad failed, as AdListener.onError receives it.
 */
package com.facebook.ads;

public class AdError {

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
