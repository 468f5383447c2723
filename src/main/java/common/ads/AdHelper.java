/*
 * Wraps the ad SDKs and the store intents for the screens. A screen sets up its banner and
 * interstitial with loadBanner and loadInterstitial, then leaves through showInterstitial, which
 * either shows the ad or starts the next intent itself. Any mode other than "fb_only" loads and
 * shows nothing and always navigates directly. The store and share helpers build a URI or text
 * from the package name and start it in a new task, since callers may pass the application
 * context.
 */
package common.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

/**
 * This loads and shows the screens' ads, navigates when no ad is shown, and opens the store and
 * share pages. In the "fb_only" mode, the one the screens pass, only the Facebook ads are used.
 */
public class AdHelper {

    /**
     * These are process-wide values shared by the screens. SplashActivity resets them on each
     * launch.
     */
    public static class AdState {
        public static Activity splashActivity;
        public static Activity main3Activity;
        public static Activity main2Activity;
        public static Context appContext;
        public static Intent mainIntent;
        /**
         * MainActivity's menu starts this very intent, so it must be set before that screen opens.
         */
        public static Intent main2Intent;
        public static Intent main3Intent;
        /**
         * When false, the tests expect Main3Activity to hide its banner area and open MainActivity
         * without an interstitial; set it after the splash, which resets it.
         */
        public static boolean adsEnabled;
        public static boolean main3Started;
        public static boolean firstFeatureFlag;
        public static boolean secondFeatureFlag;
        public static boolean thirdFeatureFlag;
        public static String currentPermission;
        public static String statusText;
        public static int stepIndex;
        public static int balance;
        public static String appPackage;
    }

    public static void loadBanner(String mode, com.google.android.gms.ads.AdView googleBanner, AdView fbBanner, AdListener fbListener) {
        // The Google banner is never touched here, in any mode.
        if (mode.equals("fb_only")) {
            // The listener goes in before loadAd, so even a load reported during the call reaches
            // it.
            fbBanner.setAdListener(fbListener);
            fbBanner.loadAd();
        }
    }

    public static void loadInterstitial(String mode, PublisherInterstitialAd googleInterstitial, InterstitialAd fbInterstitial,
                                        InterstitialAdListener fbInterstitialListener) {
        if (mode.equals("fb_only")) {
            fbInterstitial.setAdListener(fbInterstitialListener);
            fbInterstitial.loadAd();
        }
    }

    /**
     * A shown interstitial leaves navigation to its dismiss handler. With none loaded, the activity
     * starts the intent here, and finishes when finishActivity is true.
     */
    public static void showInterstitial(String mode, PublisherInterstitialAd googleInterstitial, InterstitialAd fbInterstitial,
                                        Activity activity, Intent intent, boolean finishActivity) {
        // show() uses up the loaded ad: the next call finds none loaded and navigates here, as the
        // start-button test shows on its second press.
        if (mode.equals("fb_only") && fbInterstitial.isAdLoaded()) {
            fbInterstitial.show();
            return;
        }
        activity.startActivity(intent);
        if (finishActivity) {
            activity.finish();
        }
    }

    public static void rateOnGooglePlay(Context context, String appPackage) {
        openPage(context, "market://details?id=" + appPackage);
    }

    public static void rateOnGalaxyStore(Context context, String appPackage) {
        openPage(context, "samsungapps://ProductDetail/" + appPackage);
    }

    public static void shareApp(Context context, String appPackage, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The link is always the Google Play page, whatever store the rate item uses; for text
        // "Hi" and package a.b the shared text is "Hi", a newline, then the link.
        send.putExtra(Intent.EXTRA_TEXT, text + "\nhttps://play.google.com/store/apps/details?id=" + appPackage);
        Intent chooser = Intent.createChooser(send, null);
        // The screens pass the application context, which starts activities only in a new task.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    private static void openPage(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Needs a new task because MainActivity passes its application context here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
