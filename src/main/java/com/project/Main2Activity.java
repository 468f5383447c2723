package com.project;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import common.ads.AdHelper;
import learn.ukrainian.by.voice.and.translation.R;

/**
 * This activity is passed to rewardedVideoAd in onCreate and in each lifecycle method. The empty
 * overrides are still required because it implements RewardedVideoAdListener.
 */
public class Main2Activity extends AppCompatActivity implements RewardedVideoAdListener {

    Button imageButton;
    private RewardedVideoAd rewardedVideoAd;

    private void loadRewardedAd() {
        rewardedVideoAd.loadAd(AppConfig.rewardedAdUnitId,
                new AdRequest.Builder().build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        AdHelper.AdState.main2Activity = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ActionBar your_actionBar = getSupportActionBar();
        if (your_actionBar != null) {
            your_actionBar.hide();
        }
        setSupportActionBar(findViewById(R.id.toolbar222));
        // Example: a balance of 6 gives "<appTitle> (<txt88888 text>=6 point)". onRewarded
        // rebuilds this same format after each change to the balance.
        setTitle(AppConfig.appTitle + " (" + getResources().getString(R.string.txt88888) + "=" + AdHelper.AdState.balance + " point)");
        MobileAds.initialize(this, AppConfig.admobAppId);
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedVideoAd.setRewardedVideoAdListener(this);
        loadRewardedAd();
        imageButton = findViewById(R.id.imageButton22);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click while no ad is loaded does nothing. onRewarded requests the next ad, so
                // a new one starts loading after each reward.
                if (rewardedVideoAd.isLoaded()) {
                    rewardedVideoAd.show();
                }
            }
        });
    }

    @Override
    public void onRewardedVideoAdLoaded() {
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // Each watched video adds three points to the saved balance
        AdHelper.AdState.balance += 3;
        setTitle(AppConfig.appTitle + " (" + getResources().getString(R.string.txt88888) + "=" + AdHelper.AdState.balance + " point)");
        // The balance is stored as a decimal string, so 9 becomes "9" in balance.txt.
        MainActivity.saveToFile(String.valueOf(AdHelper.AdState.balance), "balance.txt");
        SplashActivity.SplashFlags.splashEnabled = false;
        loadRewardedAd();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    protected void onDestroy() {
        rewardedVideoAd.destroy(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        rewardedVideoAd.pause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        rewardedVideoAd.resume(this);
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back always goes to MainActivity, not to the previous screen. finish() takes effect only
        // after this method returns, so startActivity still runs.
        Intent intent = new Intent(this, MainActivity.class);
        finish();
        startActivity(intent);
    }
}
