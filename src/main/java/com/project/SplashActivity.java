/*
 * Shows a splash screen with an animated status line, resets the shared AdHelper.AdState for a new
 * session, prepares interstitial objects and then opens Main3Activity. onCreate fills AdState with
 * fresh flags, a zero balance, the application context and intents for the three main screens
 * before any later screen reads them. A CountDownTimer drives both the status animation and the
 * hand-off: its onFinish calls openMain3Activity, which finishes the splash. onStop cancels the
 * timer and onRestart starts it again, so the hand-off only happens while the splash is on screen.
 * releaseAds runs on back, stop and destroy to let go of the interstitial objects.
 */
package com.project;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import common.ads.AdHelper;
import learn.ukrainian.by.voice.and.translation.R;

public class SplashActivity extends AppCompatActivity {

    TextView statusText;
    private final String tag = MainActivity.class.getSimpleName();
    /**
     * Counts onTick calls since onCreate and is not reset when the timer restarts, so after
     * onRestart it keeps counting from its earlier value.
     */
    Integer tickCount;
    private InterstitialAd fbInterstitial;
    private PublisherInterstitialAd interstitialGoogle;
    private CountDownTimer timer;

    /**
     * Static flags that outlive this activity; Main2Activity turns splashEnabled off after each
     * reward, and onCreate turns it back on at each launch.
     */
    public static class SplashFlags {
        static String statusMessage;
        static String messageText;
        static Boolean splashEnabled = true;
        static String lastError;
    }

    /**
     * Acts only when ads are on: the Audience Network interstitial is destroyed and the Google one
     * is dropped by clearing the field.
     */
    protected void releaseAds() {
        if (AdHelper.AdState.adsEnabled == true) {
            if (fbInterstitial != null) {
                fbInterstitial.destroy();
            }
            if (interstitialGoogle != null) {
                interstitialGoogle = null;
            }
        }
    }

    /**
     * System.exit ends the whole process, not just this screen, so the app closes fully from the
     * splash.
     */
    public void exitApp() {
        finish();
        System.exit(0);
    }

    @Override
    public void onBackPressed() {
        releaseAds();
        exitApp();
        super.onBackPressed();
    }

    /**
     * Finishing the splash after the start means Back in Main3Activity does not return here.
     */
    public void openMain3Activity() {
        Intent intent = new Intent(this, Main3Activity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title window feature must be requested before setContentView, or Android throws
        // when the content is already set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        ActionBar your_actionBar = getSupportActionBar();
        if (your_actionBar != null) {
            your_actionBar.hide();
        }
        AdHelper.AdState.splashActivity = SplashActivity.this;
        statusText = findViewById(R.id.textViewSplash);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Every launch starts a fresh session: ads on, the three feature flags off, main3Started
        // false, stepIndex 1 and a balance of zero, which Main2Activity then raises by three per
        // reward.
        AdHelper.AdState.adsEnabled = true;
        AdHelper.AdState.firstFeatureFlag = false;
        AdHelper.AdState.secondFeatureFlag = false;
        AdHelper.AdState.thirdFeatureFlag = false;
        AdHelper.AdState.main3Started = false;
        AdHelper.AdState.appContext = getApplicationContext();
        AdHelper.AdState.appPackage = AppConfig.mainAppPackage;
        // The intents are built with the splash as context and kept in AdState; Main3Activity
        // passes mainIntent to AdHelper.showInterstitial.
        AdHelper.AdState.mainIntent = new Intent(this, MainActivity.class);
        AdHelper.AdState.main2Intent = new Intent(this, Main2Activity.class);
        AdHelper.AdState.main3Intent = new Intent(this, Main3Activity.class);
        tickCount = 0;
        AdHelper.AdState.stepIndex = 1;
        AdHelper.AdState.balance = 0;
        SplashFlags.splashEnabled = true;
        if (AdHelper.AdState.adsEnabled == true) {
            // The Audience Network SDK is initialised before the interstitial is constructed with
            // the configured placement id.
            AudienceNetworkAds.initialize(this);
            fbInterstitial = new InterstitialAd(this, AppConfig.fbInterstitialPlacementId);

            interstitialGoogle = new PublisherInterstitialAd(this);
            interstitialGoogle.setAdUnitId(AppConfig.interstitialAdUnitId);
            new PublisherAdRequest.Builder().build();
            // The listener only logs, except on close, where it may move on to Main3Activity.
            interstitialGoogle.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    Log.d(tag, "google Interstitial loaded");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    Log.d(tag, "google Interstitial Failed To Load : " + error.getMessage());
                }

                @Override
                public void onAdLeftApplication() {
                    Log.d(tag, "google Interstitial Left Application");
                }

                @Override
                public void onAdClicked() {
                    Log.d(tag, "google Interstitial ad clicked");
                }

                @Override
                public void onAdOpened() {
                    Log.d(tag, "google Interstitial ad opened");
                }

                @Override
                public void onAdClosed() {
                    Log.d(tag, "google Interstitial ad closed");
                    // main3Started was set false in onCreate, so closing a Google interstitial
                    // here opens Main3Activity unless Main3Activity has already started and set
                    // the flag.
                    if (AdHelper.AdState.main3Started == false) {
                        openMain3Activity();
                    }
                }
            });

            // Animated dots while the splash screen is shown
            timer = new CountDownTimer(5000, 200) {
                // A 5000 ms timer with 200 ms steps gives about 25 ticks. Only ticks 1 to 19
                // change the text, in a six-tick cycle of 1, 2, 3, 5, 3 and 2 dots. Example: tick
                // 4 shows five dots, tick 7 is back to one, and from tick 20 the last frame stays
                // on screen.
                public void onTick(long millisUntilFinished) {
                    tickCount += 1;
                    if (tickCount < 20) {
                        if (tickCount == 1) {
                            AdHelper.AdState.statusText = ".";
                        }
                        if (tickCount == 2) {
                            AdHelper.AdState.statusText = "..";
                        }
                        if (tickCount == 3) {
                            AdHelper.AdState.statusText = "...";
                        }
                        if (tickCount == 4) {
                            AdHelper.AdState.statusText = ".....";
                        }
                        if (tickCount == 5) {
                            AdHelper.AdState.statusText = "...";
                        }
                        if (tickCount == 6) {
                            AdHelper.AdState.statusText = "..";
                        }
                        if (tickCount == 7) {
                            AdHelper.AdState.statusText = ".";
                        }
                        if (tickCount == 8) {
                            AdHelper.AdState.statusText = "..";
                        }
                        if (tickCount == 9) {
                            AdHelper.AdState.statusText = "...";
                        }
                        if (tickCount == 10) {
                            AdHelper.AdState.statusText = ".....";
                        }
                        if (tickCount == 11) {
                            AdHelper.AdState.statusText = "...";
                        }
                        if (tickCount == 12) {
                            AdHelper.AdState.statusText = "..";
                        }
                        if (tickCount == 13) {
                            AdHelper.AdState.statusText = ".";
                        }
                        if (tickCount == 14) {
                            AdHelper.AdState.statusText = "..";
                        }
                        if (tickCount == 15) {
                            AdHelper.AdState.statusText = "...";
                        }
                        if (tickCount == 16) {
                            AdHelper.AdState.statusText = ".....";
                        }
                        if (tickCount == 17) {
                            AdHelper.AdState.statusText = "...";
                        }
                        if (tickCount == 18) {
                            AdHelper.AdState.statusText = "..";
                        }
                        if (tickCount == 19) {
                            AdHelper.AdState.statusText = ".";
                        }
                        if (tickCount == 20) {
                            AdHelper.AdState.statusText = "..";
                        }
                        if (tickCount == 21) {
                            AdHelper.AdState.statusText = "...";
                        }
                        if (tickCount == 22) {
                            AdHelper.AdState.statusText = ".....";
                        }
                        if (tickCount == 23) {
                            AdHelper.AdState.statusText = "...";
                        }
                        if (tickCount == 24) {
                            AdHelper.AdState.statusText = "..";
                        }
                        if (tickCount == 25) {
                            AdHelper.AdState.statusText = ".";
                        }
                        statusText.setText(AdHelper.AdState.statusText);
                    }
                }

                // The splash hands over after about five seconds whether or not an interstitial
                // has loaded.
                public void onFinish() {
                    openMain3Activity();
                }
            };

        } else {
            // A 2000 ms timer with 1000 ms steps gives about two ticks, showing "( 1 / 2 )" and
            // then "( 2 / 2 )" before onFinish opens Main3Activity.
            timer = new CountDownTimer(2000, 1000) {
                public void onTick(long millisUntilFinished) {
                    tickCount += 1;
                    if (tickCount < 10) {
                        AdHelper.AdState.statusText = "( " + tickCount.toString() + " / 2 )";
                        statusText.setText(AdHelper.AdState.statusText);
                    }
                }

                public void onFinish() {
                    openMain3Activity();
                }
            };
        }
        timer.start();
    }

    @Override
    protected void onDestroy() {
        releaseAds();
        AdHelper.AdState.splashActivity = null;
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // The ad objects are let go as soon as the splash leaves the screen, not only when it is
        // destroyed.
        releaseAds();
        // The timer waits while the splash is not shown, so that it does not open Main3Activity
        // from the background. It counts again from the start when the user comes back.
        timer.cancel();
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The countdown restarts from its full length, but tickCount does not. Example: with ads
        // on, if the splash was stopped after tick 22, later ticks are all above 19, so the dots
        // stay frozen until onFinish.
        timer.start();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
