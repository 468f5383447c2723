/*
 * Drives every screen under Robolectric on the main looper's virtual clock. launch() runs the
 * splash for 5 s, so that it fills AdHelper.AdState and starts Main3Activity, and each later
 * screen is built after that. started() pops one intent from the application's started-activity
 * queue on each call. Each assertion therefore uses up the intent it checks, and the next call
 * sees the following one, or null. AppConfig.storeName is static and some tests change it, so it
 * is reset after each test.
 */
package com.project;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import common.ads.AdHelper;
import learn.ukrainian.by.voice.and.translation.R;

/**
 * The jobs of each screen, started from SplashActivity, which sets up the state they share.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static final String STORE_PAGE = "market://details?id=";
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetStoreName() {
        // Tests set "samsung" or "other"; without this reset a later test would build Samsung
        // pages or none.
        AppConfig.storeName = "google";
    }

    /** Launches the app and lets the splash timer run out. Returns the intent the splash started. */
    private Intent launch() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // 5 s covers the splash timer: splashShowsDotsThenOpensMain3 shows that nothing has opened
        // at 600 ms and that Main3Activity has opened by 600 + 4400 = 5000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        return started();
    }

    private Main3Activity main3() {
        // Main3Activity gets the intent the splash started, as it does in the app.
        return Robolectric.buildActivity(Main3Activity.class, launch()).setup().get();
    }

    private Intent started() {
        // Removes the intent it returns from the queue; gives null when nothing more was started.
        return shadowOf(app).getNextStartedActivity();
    }

    private void assertOpened(Class<? extends Activity> screen) {
        // Pops the next started intent and throws NullPointerException if none was started.
        assertEquals(screen.getName(), started().getComponent().getClassName());
    }

    /** Picks an item of the screen's toolbar menu, as a user does. */
    private static void select(Activity activity, int toolbarId, int itemId) {
        // Idling first runs posted work, including the toolbar menu's deferred creation, so the
        // item exists when it is performed.
        shadowOf(getMainLooper()).idle();
        ((Toolbar) activity.findViewById(toolbarId)).getMenu().performIdentifierAction(itemId, 0);
    }

    // SplashActivity

    @Test
    public void splashShowsDotsThenOpensMain3() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView text = splash.findViewById(R.id.textViewSplash);
        assertEquals(".", text.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(".....", text.getText().toString());
        assertNull(started());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4400));
        assertOpened(Main3Activity.class);
        assertTrue(splash.isFinishing());
    }

    // Main3Activity: permissions

    @Test
    public void storageButtonAsksForWriteThenRead() {
        Main3Activity main3 = main3();
        main3.findViewById(R.id.permission5).performClick();
        // getLastRequestedPermission keeps only the latest request, so the earlier write request
        // is checked through the intent it started for a result.
        IntentForResult write = shadowOf(main3).getNextStartedActivityForResult();
        assertArrayEquals(new String[] {WRITE_EXTERNAL_STORAGE},
                write.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
        assertEquals((int) MainActivity.firstPermissionRequestCode, write.requestCode);
        PermissionsRequest read = shadowOf(main3).getLastRequestedPermission();
        assertArrayEquals(new String[] {READ_EXTERNAL_STORAGE}, read.requestedPermissions);
        assertEquals((int) MainActivity.secondPermissionRequestCode, read.requestCode);
        // No toast is shown while a permission still has to be asked for.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void storageButtonOnlyToastsWhenGranted() {
        Main3Activity main3 = main3();
        // Granting on the application makes the activity's permission checks pass, so the button
        // requests nothing.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE);
        main3.findViewById(R.id.permission5).performClick();
        assertNull(shadowOf(main3).getLastRequestedPermission());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("PERMISSION ALREADY GRANTED", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void audioButtonAsksForRecordAudio() {
        Main3Activity main3 = main3();
        main3.findViewById(R.id.permission6).performClick();
        PermissionsRequest request = shadowOf(main3).getLastRequestedPermission();
        assertArrayEquals(new String[] {RECORD_AUDIO}, request.requestedPermissions);
        assertEquals((int) MainActivity.firstPermissionRequestCode, request.requestCode);
    }

    // Main3Activity: start button and banners

    @Test
    public void startShowsTheInterstitialThenOpensMain() {
        Main3Activity main3 = main3();
        // The interstitial loaded during setup, and InterstitialAd.show() here reports its
        // dismissal before returning, so this click alone opens MainActivity and finishes
        // Main3Activity.
        main3.findViewById(R.id.buttonGO).performClick();
        assertOpened(MainActivity.class);
        assertTrue(main3.isFinishing());
        // The interstitial has been shown: with none loaded, AdHelper opens MainActivity itself.
        main3.findViewById(R.id.buttonGO).performClick();
        assertOpened(MainActivity.class);
    }

    @Test
    public void startWithAdsOffOpensMainDirectly() {
        launch();
        // Set after launch(), because the splash resets AdState on each launch.
        AdHelper.AdState.adsEnabled = false;
        // Built without the splash's intent, unlike main3().
        Main3Activity main3 = Robolectric.buildActivity(Main3Activity.class).setup().get();
        assertEquals(View.GONE, main3.findViewById(R.id.bannerADS333).getVisibility());
        main3.findViewById(R.id.buttonGO).performClick();
        assertOpened(MainActivity.class);
    }

    @Test
    public void bothBannersStandInTheBannerArea() {
        LinearLayout banners = main3().findViewById(R.id.bannerADS333);
        // The Google banner comes first, then the Facebook one.
        assertEquals(2, banners.getChildCount());
        assertTrue(banners.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertTrue(banners.getChildAt(1) instanceof AdView);
        // Only a loaded Facebook banner takes room.
        assertTrue(banners.getChildAt(1).getHeight() > 0);
    }

    // Main3Activity: menu

    @Test
    public void rateOpensTheStorePageOfTheStoreName() {
        Main3Activity main3 = main3();
        select(main3, R.id.toolbar888, R.id.action_rate);
        // Each select starts at most one intent, which started() pops before the next select.
        assertEquals(STORE_PAGE + AppConfig.mainAppPackage, started().getDataString());
        AppConfig.storeName = "samsung";
        select(main3, R.id.toolbar888, R.id.action_rate);
        assertEquals("samsungapps://ProductDetail/" + AppConfig.mainAppPackage, started().getDataString());
        AppConfig.storeName = "other";
        select(main3, R.id.toolbar888, R.id.action_rate);
        // An unknown store name starts nothing, so the queue is empty.
        assertNull(started());
    }

    @Test
    public void shareSendsTxt7AndTheAppLink() {
        Main3Activity main3 = main3();
        select(main3, R.id.toolbar888, R.id.action_share_appli);
        // started() gives the chooser; the send intent is wrapped in its EXTRA_INTENT.
        Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(main3.getString(R.string.txt7) + "\nhttps://play.google.com/store/apps/details?id="
                + AppConfig.mainAppPackage, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exitClosesTheScreen() {
        Main3Activity main3 = main3();
        select(main3, R.id.toolbar888, R.id.action_exit);
        assertTrue(main3.isFinishing());
    }

    // Main2Activity

    @Test
    public void twoRewardsMakeTheBalanceSix() throws Exception {
        // launch() runs first so that AdState is filled before Main2Activity is built.
        launch();
        Main2Activity main2 = Robolectric.buildActivity(Main2Activity.class).setup().get();
        // Each click shows the rewarded video, which here gives its reward before the click
        // returns.
        main2.findViewById(R.id.imageButton22).performClick();
        main2.findViewById(R.id.imageButton22).performClick();
        assertEquals(AppConfig.appTitle + " (" + main2.getString(R.string.txt88888) + "=6 point)", main2.getTitle().toString());
        // The balance is also written to balance.txt in the app's files directory, the same
        // directory saveToFile writes to.
        assertEquals("6", new String(Files.readAllBytes(new File(main2.getFilesDir(), "balance.txt").toPath())));
    }

    @Test
    public void backOnMain2OpensMain() {
        launch();
        Main2Activity main2 = Robolectric.buildActivity(Main2Activity.class).setup().get();
        main2.onBackPressed();
        assertOpened(MainActivity.class);
        assertTrue(main2.isFinishing());
    }

    // MainActivity

    @Test
    public void topUpCreditOpensMain2() {
        // launch() sets AdState.main2Intent, which the top-up item starts.
        launch();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        select(main, R.id.toolbar, R.id.action_topup_credit);
        assertOpened(Main2Activity.class);
    }

    @Test
    public void downloadItemsOpenTheOtherAppsPages() {
        launch();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        select(main, R.id.toolbar, R.id.action_download_first);
        assertEquals(STORE_PAGE + AppConfig.alphabetAppPackage, started().getDataString());
        select(main, R.id.toolbar, R.id.action_download_second);
        assertEquals(STORE_PAGE + AppConfig.languageAppPackage, started().getDataString());
    }
}
