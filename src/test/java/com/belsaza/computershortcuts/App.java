/*
 * Drives the real screen chain: the first screen comes from the manifest's launcher intent, and
 * each later one comes from the intent that the screen before it recorded as started. Posted
 * main-looper work runs only when idle drains it, which follow does after building each screen.
 */
package com.belsaza.computershortcuts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Drives the app as Android does: the launcher activity first, then each activity it starts. */
final class App {
    /** Creates and resumes the launcher activity that the manifest names; nothing posted has run yet. */
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // With no launcher activity in the manifest this intent is null and the next line fails.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume();
    }

    /** Starts the app, lets the splash run to its end and returns the main screen. */
    static MainActivity start() throws ClassNotFoundException {
        ActivityController<? extends Activity> splash = launch().visible();
        // The splash must already have started MainActivity here, or follow fails.
        MainActivity main = follow(splash.get(), MainActivity.class);
        splash.pause().stop().destroy();
        return main;
    }

    /** Builds the activity that {@code from} started last, which must be of the given type. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so a started screen can be
        // followed only once; a null result throws at getComponent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
