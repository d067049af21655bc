/*
 * Walks the app through a user's session: it opens the launcher activity named in the manifest,
 * sends it to the background, brings it back, presses the ad's Close button, and finally closes
 * it. After each stage step() runs pending main-thread work, then prints only the app's log lines
 * added since the last stage, the consent answer and the texts on screen. The seen counter is the
 * state shared between stages, so the stages must run in this order on one instance.
 */
package com.valtetor.lux.lightmeter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.ConsentManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Not a test: starts the app as a phone does for a user and prints its log and screen at each
 * step. Run it with {@code mvn test -Dtest=LaunchApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    /**
     * Log lines under any other tag, such as the framework's, are left out of the printout.
     */
    static final List<String> APP_TAGS = List.of("AppOpenAdManager", "ConsentManager", "Ads");

    /**
     * This is the number of ShadowLog entries already printed. ShadowLog keeps every entry of the
     * test, so each step prints only the part after this index.
     */
    int seen;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("== tap the app icon: " + launch.getComponent().getClassName());
        // Loading the class named by the launcher intent runs whatever activity the manifest makes
        // the entry point, not a fixed one.
        Class<? extends Activity> main =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(main, launch).setup();
        step("splash started, consent update and ad load done", controller.get());
        // Stopping the only started activity is what puts the app in the background.
        controller.pause().stop();
        step("home button: the app is in the background", controller.get());
        // Coming back to the foreground is when a loaded ad is shown.
        controller.restart().resume();
        step("back to the app", controller.get());
        // Every shown view reading "Close" is clicked; if no ad showed, nothing is clicked and the
        // next step shows the app's own screen.
        for (TextView view : texts(controller.get().getWindow().getDecorView())) {
            if ("Close".contentEquals(view.getText())) {
                view.performClick();
            }
        }
        step("the ad's close button pressed", controller.get());
        // Destroying the activity after pausing and stopping it matches closing the app with the
        // back button.
        controller.pause().stop().destroy();
        step("back button: the app is closed", controller.get());
    }

    void step(String what, Activity activity) {
        // Idling first lets posted answers, such as an ad load result, arrive before anything is
        // printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + what);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (ShadowLog.LogItem item : logs.subList(seen, logs.size())) {
            if (APP_TAGS.contains(item.tag)) {
                System.out.println("  log " + item.tag + ": " + item.msg);
            }
        }
        seen = logs.size();
        // ConsentManager.instance must already be set by the app; if it is null this line throws.
        System.out.println("  consent allows ads: " + ConsentManager.instance.canRequestAds());
        List<String> shown = new ArrayList<>();
        for (TextView view : texts(activity.getWindow().getDecorView())) {
            shown.add(view.getText().toString());
        }
        // A destroyed activity prints "closed" instead of its leftover views.
        System.out.println("  screen: " + (activity.isDestroyed() ? "closed" : shown));
    }

    /** The text views shown under root. */
    static List<TextView> texts(View root) {
        List<TextView> found = new ArrayList<>();
        // isShown needs the view and all its parents visible and attached, so hidden texts are
        // skipped. A hidden text view fails both branches and adds nothing.
        if (root instanceof TextView && root.isShown()) {
            found.add((TextView) root);
        } else if (root instanceof ViewGroup) {
            // Children are searched depth-first in order, so texts appear top to bottom in the
            // order of the view tree.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }
}
