/*
 * Runs the app under Robolectric from its manifest and checks the consent-then-ads start-up and
 * the life of the app-open ad: loading it, showing it when the app returns to the foreground,
 * expiry, failed loads and failed shows. Each test launches SplashActivity through the launcher
 * intent, runs queued main-thread work with idle(), and reads the application's ad manager fields
 * and the ads SDK's flags directly. These live in static singletons that outlast a single test, so
 * the @After method resets them and each test starts as a fresh process would.
 */
package com.valtetor.lux.lightmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import ads.AdHelper;
import ads.ConsentManager;

import androidx.lifecycle.u_2;

import com.lightmeter.lux.light.meter.illuminance.R;

import i4.t2_2;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * This is the application object Robolectric builds from the manifest; the cast fails if the
     * manifest names any other application class.
     */
    final Myapplication app = (Myapplication) RuntimeEnvironment.getApplication();

    @After
    public void resetProcessState() {
        // Without these resets the next test would reuse the consent manager, the ad helper and
        // the lifecycle start count, and the SDK would already count as initialized, so start-up
        // checks would pass without running.
        ConsentManager.instance = null;
        AdHelper.instance = null;
        u_2.z = new u_2();
        // c and d are the ads SDK's initializing and initialized flags on its single shared
        // settings manager.
        t2_2.b().c = t2_2.b().d = false;
    }

    ActivityController<SplashActivity> launch() {
        // Resolving the launcher intent and checking its target makes every test start exactly as
        // a tap on the app icon would.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    static void idle() {
        // Runs everything posted to the main looper, for example the ad loader's posted answer, so
        // load results arrive before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /** Launches, lets consent and the ad load finish, then leaves the app and comes back. */
    ActivityController<SplashActivity> showAd() {
        ActivityController<SplashActivity> splash = launch();
        idle();
        // Stopping the only started activity sends the app to the background, and restarting it
        // brings the app back to the foreground, which is when the loaded ad is expected to show.
        splash.pause().stop().restart().resume();
        return splash;
    }

    static TextView button(Activity activity, String text) {
        // Buttons are text views too, so "Close" is found here. The method returns null when no
        // shown view has the text, which tests use to prove the ad screen is gone.
        for (TextView view : LaunchApp.texts(activity.getWindow().getDecorView())) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void appStartsAsTheManifestSays() {
        // The consent manager the splash created must be the same object the ad manager checks;
        // otherwise their consent answers could differ.
        assertSame(ConsentManager.instance, app.appOpenAdManager.consentManager);
        assertNotNull(app.getSystemService(NotificationManager.class)
                .getNotificationChannel("Thermometer"));
    }

    @Test
    public void splashGathersConsentThenStartsAdsAndLoadsTheAppOpenAd() {
        SplashActivity splash = launch().get();
        idle();
        assertTrue(splash.initStarted.get());
        assertTrue(ConsentManager.instance.canRequestAds());
        // d is set only when the SDK start-up task has run, so this proves the ads SDK was really
        // started.
        assertTrue(t2_2.b().d);
        // The loaded ad keeps the ad unit id it was requested for, so this ties the load to the
        // app_open_id string resource.
        assertEquals(app.getString(R.string.app_open_id), app.appOpenAdManager.appOpenAd.a);
        assertFalse(app.appOpenAdManager.isLoading);
    }

    @Test
    public void offlineConsentUpdateIsLoggedAndNoAdsStart() {
        // With no active network the consent update fails with "No network connection.", which the
        // completion listener logs under the ConsentManager tag.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        SplashActivity splash = launch().get();
        idle();
        assertEquals(List.of("Consent gathering failed: No network connection."),
                logs("ConsentManager"));
        assertFalse(splash.initStarted.get());
        assertFalse(t2_2.b().d);
        assertNull(app.appOpenAdManager.appOpenAd);
    }

    @Test
    public void secondSplashStartsAdsAtOnceAndOnlyOnce() {
        // The first splash completes consent and is destroyed. The second one then finds ads
        // allowed and starts them during setup, before any idle.
        launch().pause().stop().destroy();
        idle();
        SplashActivity second = launch().get();
        assertTrue(second.initStarted.get());
        // Clearing the initialized flag before idling exposes a second SDK start from the second
        // splash's own consent completion.
        t2_2.b().d = false;
        idle();
        assertFalse("the consent listener's initializeAds() passed the guard again",
                t2_2.b().d);
    }

    @Test
    public void adShowsOnReturnToForegroundAndNextLoadsAfterClose() {
        Myapplication.AppOpenAdManager manager = app.appOpenAdManager;
        SplashActivity splash = showAd().get();
        Object shown = manager.appOpenAd;
        assertTrue(manager.isShowingAd);
        assertTrue(logs("AppOpenAdManager").contains("onAdShowedFullScreenContent."));
        // Close removes the ad view and fires the dismissed callback. The manager then clears its
        // showing flag and starts the next load at once, so isLoading is already true before idle.
        button(splash, "Close").performClick();
        assertNull(button(splash, "Ad"));
        assertFalse(manager.isShowingAd);
        assertTrue(manager.isLoading);
        // The reload answers through a posted task, so only after idle is there a new ad object,
        // distinct from the one just shown.
        idle();
        assertNotNull(manager.appOpenAd);
        assertNotSame(shown, manager.appOpenAd);
    }

    @Test
    public void nothingMoreShowsWhileAnAdShows() {
        SplashActivity splash = showAd().get();
        // Another activity starts while the ad is on screen; calling the foreground callback again
        // must log that the ad is already showing and must not move currentActivity or show a
        // second ad there.
        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        app.d();
        assertSame(splash, app.currentActivity);
        assertTrue(logs("AppOpenAdManager").contains("The app open ad is already showing."));
        assertNull(button(other, "Ad"));
    }

    @Test
    public void adExpiresFourHoursAfterLoadAndLoadSkipsWhileBusyOrFresh() {
        launch();
        idle();
        Myapplication.AppOpenAdManager manager = app.appOpenAdManager;
        long now = new Date().getTime();
        // 14_400_000 ms is four hours; one minute short of that the ad still counts as available,
        // so loadAd does nothing and isLoading stays false.
        manager.loadTimeMillis = now - 14_400_000L + 60_000L;
        assertTrue(manager.isAdAvailable());
        manager.loadAd(app);
        assertFalse(manager.isLoading);
        // An ad exactly four hours old already counts as expired, so the next loadAd starts a
        // request.
        manager.loadTimeMillis = now - 14_400_000L;
        assertFalse(manager.isAdAvailable());
        manager.loadAd(app);
        assertTrue(manager.isLoading);
        Object expired = manager.appOpenAd;
        // This call comes while the first request is still pending, so it is skipped; idle then
        // delivers one answer, giving two onAdLoaded logs in all: launch plus this one reload.
        manager.loadAd(app);
        idle();
        assertNotSame(expired, manager.appOpenAd);
        assertEquals(2, logs("AppOpenAdManager").stream().filter("onAdLoaded."::equals).count());
    }

    @Test
    public void failedLoadKeepsTheOldAdAndAllowsARetry() {
        launch();
        idle();
        Myapplication.AppOpenAdManager manager = app.appOpenAdManager;
        Object old = manager.appOpenAd;
        // A load time of 0 makes the current ad expired, so loadAd really sends a request instead
        // of skipping.
        manager.loadTimeMillis = 0;
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        manager.loadAd(app);
        idle();
        assertFalse(manager.isLoading);
        assertSame(old, manager.appOpenAd);
        assertTrue(logs("AppOpenAdManager").contains("onAdFailedToLoad: Network error."));
    }

    @Test
    public void failedShowClearsTheAdAndLoadsTheNext() {
        ActivityController<SplashActivity> splash = launch();
        idle();
        // Showing on a finishing activity fails, so the failure callback must clear the ad and the
        // showing flag and start a new load.
        splash.get().finish();
        app.d();
        Myapplication.AppOpenAdManager manager = app.appOpenAdManager;
        assertNull(manager.appOpenAd);
        assertFalse(manager.isShowingAd);
        assertTrue(manager.isLoading);
        assertTrue(logs("AppOpenAdManager").contains("onAdFailedToShowFullScreenContent: "
                + "The ad can't be shown on a finishing or destroyed activity."));
    }
}
