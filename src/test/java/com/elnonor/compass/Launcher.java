/*
 * Resolves the package's launch intent, builds whichever activity it names and drives it through
 * Robolectric's full setup, then drains the main looper before reading anything. It then prints
 * the title, walks the window's view tree depth-first, and ends with the latest toast.
 */
package com.elnonor.compass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app the way Android's launcher does (the manifest's MAIN/LAUNCHER entry) under
 * Robolectric, its host here, and prints what the screen then shows. It asserts nothing and stays
 * out of the plain test run: mvn test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class comes from the resolved intent rather than being named here, so whatever the
        // manifest marks as launcher is started; asSubclass throws ClassCastException if that
        // class is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        // Runs work posted to the main looper during startup, so text changes and any toast it
        // makes show up in the output.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Title: " + activity.getTitle());
        print(activity.getWindow().getDecorView());
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static void print(View view) {
        // Only TextViews with an id are printed, labelled by resource entry name; views without an
        // id, and leaf views of other kinds, print nothing.
        if (view instanceof TextView && view.getId() != View.NO_ID) {
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
