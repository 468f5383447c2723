/*
 * Sits between the splash screen and MainActivity. It offers buttons that request storage and
 * audio permissions, shows banners, and on the start button either opens MainActivity at once or
 * hands a prepared interstitial to AdHelper.showInterstitial. All ad objects are built in onCreate
 * only when AdHelper.AdState.adsEnabled is true, and the interstitials are loaded last, once their
 * objects and listener exist. It registers itself in AdHelper.AdState as main3Activity and sets
 * main3Started, state that SplashActivity resets and the Google close listeners read. The way on
 * to MainActivity is openMainActivity, reached from the start button or from the Audience Network
 * interstitial being dismissed.
 */
package com.project;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import common.ads.AdHelper;
import learn.ukrainian.by.voice.and.translation.R;

public class Main3Activity extends AppCompatActivity
{
    Toolbar toolbar;
    Button storagePermissionButton;
    Button audioPermissionButton;
    Button startButton;
    LinearLayout bannerContainer;
    /**
     * Both banners go into bannerContainer, Google's first and the Audience Network one below it;
     * which one is loaded is decided by AdHelper.loadBanner from the "fb_only" mode string.
     */
    private com.google.android.gms.ads.AdView googleBanner;
    private AdView fbBanner;
    private AdListener fbAdListener;
    /**
     * The log tag is MainActivity's simple name, so this screen's ad messages are filed under that
     * tag.
     */
    private final String tag = MainActivity.class.getSimpleName();
    /**
     * These stay null when ads are off; the start button then calls openMainActivity and never
     * passes them to AdHelper.showInterstitial.
     */
    private InterstitialAd fbInterstitial;
    private InterstitialAdListener fbInterstitialListener;
    private PublisherInterstitialAd interstitialGoogle;

    /**
     * Asks for one permission, and only when it is not yet granted. Both branches make the same
     * request, so the rationale check does not change what happens. The outcome is delivered to
     * the activity's permission-result callback with permissionRequestCode, which is how the
     * caller tells requests apart.
     */
    private void requestPermission(String permissionName, Integer permissionRequestCode) {
        if (ContextCompat.checkSelfPermission(this, permissionName) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionName)) {
                ActivityCompat.requestPermissions(this, new String[] { permissionName }, permissionRequestCode);
            } else {
                ActivityCompat.requestPermissions(this, new String[] { permissionName }, permissionRequestCode);
            }
        }
    }

    /**
     * Finishing after the start means Back in MainActivity does not return to this screen. This is
     * the exit used both without ads and after the Audience Network interstitial is dismissed.
     */
    public void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        menu.findItem(R.id.action_download_first).setVisible(false);
        menu.findItem(R.id.action_download_second).setVisible(false);
        menu.findItem(R.id.action_topup_credit).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (AppConfig.storeName.equals("google")) {
            if (id == R.id.action_rate) {
                AdHelper.rateOnGooglePlay(getApplicationContext(), AdHelper.AdState.appPackage);
            }
        }
        if (AppConfig.storeName.equals("samsung")) {
            if (id == R.id.action_rate) {
                AdHelper.rateOnGalaxyStore(getApplicationContext(), AdHelper.AdState.appPackage);
            }
        }
        // Exit finishes only this activity; it does not end the process the way
        // SplashActivity.exitApp does.
        if (id == R.id.action_exit) {
            finish();
        }
        if (id == R.id.action_share_appli) {
            // The share text comes from string txt7, and the context and package come from
            // AdHelper.AdState, which SplashActivity fills on launch.
            AdHelper.shareApp(AdHelper.AdState.appContext, AdHelper.AdState.appPackage, getResources().getString(R.string.txt7));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        toolbar = findViewById(R.id.toolbar888);
        toolbar.setTitle(AppConfig.appTitle);
        setSupportActionBar(toolbar);
        // main3Activity is the activity later passed to AdHelper.showInterstitial, and
        // main3Started is read by the Google interstitial close listeners here and in
        // SplashActivity.
        AdHelper.AdState.main3Activity = Main3Activity.this;
        AdHelper.AdState.main3Started = true;
        storagePermissionButton = findViewById(R.id.permission5);
        audioPermissionButton = findViewById(R.id.permission6);
        startButton = findViewById(R.id.buttonGO);

        storagePermissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentPermission records which permission is being handled; after one click it
                // ends holding the read-storage name, the last one checked.
                AdHelper.AdState.currentPermission = "";
                if (AdHelper.AdState.currentPermission == "") {
                    AdHelper.AdState.currentPermission = "android.permission.WRITE_EXTERNAL_STORAGE";
                    // Write and read storage are checked separately with the first and second
                    // request codes. Example: if both are already granted, the user sees two
                    // "PERMISSION ALREADY GRANTED" toasts, one per permission.
                    if (ContextCompat.checkSelfPermission(Main3Activity.this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", MainActivity.firstPermissionRequestCode);
                    } else {
                        Toast.makeText(getApplicationContext(), "PERMISSION ALREADY GRANTED", Toast.LENGTH_LONG).show();
                    }
                    AdHelper.AdState.currentPermission = "android.permission.READ_EXTERNAL_STORAGE";
                    if (ContextCompat.checkSelfPermission(Main3Activity.this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        requestPermission("android.permission.READ_EXTERNAL_STORAGE", MainActivity.secondPermissionRequestCode);
                    } else {
                        Toast.makeText(getApplicationContext(), "PERMISSION ALREADY GRANTED", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        audioPermissionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdHelper.AdState.currentPermission = "";
                if (AdHelper.AdState.currentPermission == "") {
                    // Record audio is only requested from Android M on, where runtime permissions
                    // exist; below that, and when it is already granted, a click shows nothing. It
                    // uses the same request code as the write-storage request.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        AdHelper.AdState.currentPermission = "android.permission.RECORD_AUDIO";
                        if (ContextCompat.checkSelfPermission(Main3Activity.this, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
                            requestPermission("android.permission.RECORD_AUDIO", MainActivity.firstPermissionRequestCode);
                        }
                    }
                }
            }
        });

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With ads on, the "fb_only" mode, both interstitials, this activity and the
                // shared MainActivity intent go to AdHelper.showInterstitial, and the move to
                // MainActivity then depends on that helper and on the dismissal listener below.
                if (AdHelper.AdState.adsEnabled == true) {
                    AdHelper.showInterstitial("fb_only", interstitialGoogle, fbInterstitial, AdHelper.AdState.main3Activity, AdHelper.AdState.mainIntent, true);
                } else {
                    openMainActivity();
                }
            }
        });

        bannerContainer = findViewById(R.id.bannerADS333);
        // The container is made visible first and hidden again further down when ads are off, so
        // its final state always follows adsEnabled.
        bannerContainer.setVisibility(View.VISIBLE);

        if (AdHelper.AdState.adsEnabled == true) {
            // The Google banner uses the adaptive smart size and fills the container's width and
            // height; the Audience Network banner is added after it at a fixed 250 height.
            googleBanner = new com.google.android.gms.ads.AdView(this);
            googleBanner.setAdUnitId(AppConfig.bannerAdUnitId);
            googleBanner.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            bannerContainer.addView(googleBanner, layoutParams);
            // fb banner
            fbBanner = new AdView(this, AppConfig.fbBannerPlacementId, AdSize.RECTANGLE_HEIGHT_250);
            bannerContainer.addView(fbBanner);
            AdHelper.loadBanner("fb_only", googleBanner, fbBanner, fbAdListener);
            // This listener only logs each banner event and changes no state.
            googleBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdClicked() {
                    Log.d(tag, "google banner ad clicked");
                }

                @Override
                public void onAdLeftApplication() {
                    Log.d(tag, "google banner ad left application");
                }

                @Override
                public void onAdLoaded() {
                    Log.d(tag, "google banner ad loaded");
                }

                @Override
                public void onAdClosed() {
                    Log.d(tag, "google banner ad closed");
                }

                @Override
                public void onAdOpened() {
                    Log.d(tag, "google banner ad opened");
                }

                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    Log.d(tag, "google banner ad failed to load : " + error.getMessage());
                }
            });
        } else {
            bannerContainer.setVisibility(View.GONE);
        }

        if (AdHelper.AdState.adsEnabled == false) {
            bannerContainer.setVisibility(View.GONE);
        }

        if (AdHelper.AdState.adsEnabled == true) {
            // The Audience Network SDK is initialised before its InterstitialAd is constructed.
            AudienceNetworkAds.initialize(this);
            fbInterstitial = new InterstitialAd(this, AppConfig.fbInterstitialPlacementId);
            // This listener is kept in a field rather than attached here; it reaches the ad only
            // when AdHelper.loadInterstitial receives it at the end of onCreate.
            fbInterstitialListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    Log.e(tag, "facebook Interstitial ad displayed.");
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    Log.e(tag, "facebook Interstitial ad dismissed.");
                    // Dismissing the Audience Network interstitial is what moves the user on to
                    // MainActivity after the start button showed it.
                    openMainActivity();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e(tag, "facebook Interstitial ad failed to load: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.d(tag, "facebook Interstitial ad is loaded and ready to be displayed!");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    Log.d(tag, "facebook Interstitial ad clicked!");
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.d(tag, "facebook Interstitial ad impression logged!");
                }
            };

            // The Google interstitial gets its unit id and a listener that logs each event and, on
            // close, may open MainActivity.
            interstitialGoogle = new PublisherInterstitialAd(this);
            interstitialGoogle.setAdUnitId(AppConfig.interstitialAdUnitId);
            new PublisherAdRequest.Builder().build();
            interstitialGoogle.setAdListener(new com.google.android.gms.ads.AdListener() {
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
                    // onCreate sets main3Started to true, so this opens MainActivity only if the
                    // flag has been set false again since then.
                    if (AdHelper.AdState.main3Started == false) {
                        openMainActivity();
                    }
                }
            });
        }
        if (AdHelper.AdState.adsEnabled == true) {
            // Loading runs last, after both interstitials and the Audience Network listener have
            // been created, so the helper receives built objects rather than nulls.
            AdHelper.loadInterstitial("fb_only", interstitialGoogle, fbInterstitial, fbInterstitialListener);
        }
    }
}
