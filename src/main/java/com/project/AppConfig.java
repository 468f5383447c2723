/*
 * Holds static settings shared across the package: ad unit and placement identifiers, the toolbar
 * title, the store name and the package names that the activities read when building ads, menus
 * and titles.
 */
package com.project;

public class AppConfig {

    static String rewardedAdUnitId = "";
    static String admobAppId = "YOUR_ADMOB_APP_ID";
    static String bannerAdUnitId = "";
    static String interstitialAdUnitId = "";

    static String fbBannerPlacementId = "YOUR_FB_BANNER_PLACEMENT_ID";
    static String fbInterstitialPlacementId = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";

    static String appTitle = "Ukrainian by voice";
    static String activeActivity = "";
    static String activeMain3Activity = "";

    /**
     * Main3Activity checks this against "google" and "samsung" to choose where the rate action
     * goes; any other value makes the rate item do nothing.
     */
    static String storeName = "google";
    static String mainAppPackage = "learn.ukrainian.by.voice.and.translation";
    static String alphabetAppPackage = "ukrainian.alphabet.pronunciation.app.free";
    static String languageAppPackage = "learn.ukrainian.language.app.free";

    static String languageName = "Ukrainian";
}
