/*
 * Runs the screen with the toolbar menu: onCreate makes the toolbar the action bar, and each menu
 * item goes to another screen, to a store page through openStorePage and AppConfig.storeName, or
 * to the share sheet. The menu and saveToFile read the process-wide AdHelper.AdState values, so
 * they rely on SplashActivity having set them first.
 */
package com.project;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.FileOutputStream;
import java.io.IOException;

import common.ads.AdHelper;
import learn.ukrainian.by.voice.and.translation.R;

/**
 * This is the screen that Main3Activity and Main2Activity lead to. Its menu opens Main2Activity,
 * the store pages of the two other apps, and rate, share and exit as on Main3Activity.
 */
public class MainActivity extends AppCompatActivity {

    private static final String tag = MainActivity.class.getSimpleName();
    /**
     * The tests expect Main3Activity to use code 1 for the storage write and audio requests and
     * code 2 for the storage read request.
     */
    static Integer firstPermissionRequestCode = 1;
    static Integer secondPermissionRequestCode = 2;

    /**
     * The text replaces the whole content of the file, in the app's own files directory.
     */
    public static void saveToFile(String text, String fileName) {
        // AdState.appContext must already have been set by the splash; try-with-resources closes
        // the stream even when the write fails.
        try (FileOutputStream out = AdHelper.AdState.appContext.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            // getBytes uses the platform charset, which is UTF-8 on Android.
            out.write(text.getBytes());
        } catch (IOException e) {
            // Only IOException is caught, and it is only logged, so the caller cannot tell that a
            // save failed.
            Log.e(tag, "could not save " + fileName + " : " + e.getMessage());
        }
    }

    /**
     * Like rate, this acts only when storeName is "google" or "samsung".
     */
    private void openStorePage(String appPackage) {
        if (AppConfig.storeName.equals("google")) {
            AdHelper.rateOnGooglePlay(getApplicationContext(), appPackage);
        }
        if (AppConfig.storeName.equals("samsung")) {
            AdHelper.rateOnGalaxyStore(getApplicationContext(), appPackage);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_topup_credit) {
            // Starts the shared intent set at launch, so this item needs the splash to have run in
            // this process.
            startActivity(AdHelper.AdState.main2Intent);
        }
        if (id == R.id.action_download_first) {
            openStorePage(AppConfig.alphabetAppPackage);
        }
        if (id == R.id.action_download_second) {
            openStorePage(AppConfig.languageAppPackage);
        }
        if (id == R.id.action_rate) {
            openStorePage(AdHelper.AdState.appPackage);
        }
        if (id == R.id.action_exit) {
            finish();
        }
        if (id == R.id.action_share_appli) {
            // The application context is passed; shareApp allows for that by starting the chooser
            // in a new task.
            AdHelper.shareApp(AdHelper.AdState.appContext, AdHelper.AdState.appPackage, getResources().getString(R.string.txt7));
        }
        // Whether or not an item was handled above, the result is the superclass's.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(AppConfig.appTitle);
        setSupportActionBar(toolbar);
    }
}
