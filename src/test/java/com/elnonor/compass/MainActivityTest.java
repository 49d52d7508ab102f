/*
 * Drives MainActivity under Robolectric with fake orientation and magnetic-field sensors
 * registered on the shadow SensorManager, feeding events through it and reading back texts, dial
 * animations, the options menu and started intents. Every test starts from the activity built by
 * launch, and the shared fields hold that run's controller, activity and sensor shadow. Menu items
 * are triggered through select, and outgoing intents are read from the activity shadow's queue of
 * started activities.
 */
package com.elnonor.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Created once per test instance and added to the sensor manager before the activity is built,
     * so they are already present during setup.
     */
    private final Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
    private final Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
    private ShadowSensorManager sensors;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** Starts MainActivity the way the launcher does, from the manifest's MAIN/LAUNCHER entry. */
    @Before
    public void launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The shadow is kept so that tests can push events to registered listeners and inspect
        // registrations.
        sensors = shadowOf((SensorManager) app.getSystemService(Application.SENSOR_SERVICE));
        sensors.addSensor(orientation);
        sensors.addSensor(magnetic);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher entry stops pointing at MainActivity.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        activity = controller.get();
        // Drops any intents recorded during startup, so getNextStartedActivity in a test returns
        // only what that test triggered.
        shadowOf(activity).clearNextStartedActivities();
    }

    @Test
    public void launchShowsCompassAndAsksForLocation() {
        // The content view's root must be the relate layout, which other tests also use as the
        // background holder.
        assertEquals(R.id.relate, shadowOf(activity).getContentView().getId());
        assertNotNull(activity.findViewById(R.id.compess));
        assertNotNull(activity.findViewById(R.id.DegreeTV));
        assertNotNull(activity.findViewById(R.id.value));
        assertTrue(activity.getSupportActionBar().isShowing());
        // Exactly one permission is requested at launch, and it is fine location.
        assertEquals(Arrays.asList("android.permission.ACCESS_FINE_LOCATION"),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
    }

    @Test
    public void headingShowsRoundedDegreesAndTurnsDialFromLastTarget() {
        // 47.6 is shown rounded as 48, and the dial's target is the heading negated, -48.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{47.6f, 0, 0}).build());
        assertEquals("48°", text(R.id.DegreeTV));
        RotateAnimation first = (RotateAnimation) activity.findViewById(R.id.compess).getAnimation();
        // RotateAnimation has no getters for its angles, so the private fields are read by
        // reflection.
        assertEquals(-48f, (float) ReflectionHelpers.getField(first, "mToDegrees"), 0f);
        assertTrue(first.getFillAfter());

        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{90f, 0, 0}).build());
        RotateAnimation second = (RotateAnimation) activity.findViewById(R.id.compess).getAnimation();
        // The next animation starts from the previous target, -48, and ends at -90, so the dial
        // turns on from where it stopped.
        assertEquals(-48f, (float) ReflectionHelpers.getField(second, "mFromDegrees"), 0f);
        assertEquals(-90f, (float) ReflectionHelpers.getField(second, "mToDegrees"), 0f);

        // Crossing north from 359 to 1 turns the dial 2 degrees, not 358 back round.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{359f, 0, 0}).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{1f, 0, 0}).build());
        RotateAnimation north = (RotateAnimation) activity.findViewById(R.id.compess).getAnimation();
        // After 359 the last target is -359; it is shifted by 360 to 1, so the turn to -1 spans 2
        // degrees.
        assertEquals(1f, (float) ReflectionHelpers.getField(north, "mFromDegrees"), 0f);
        assertEquals(-1f, (float) ReflectionHelpers.getField(north, "mToDegrees"), 0f);
    }

    @Test
    public void fieldStrengthShowsVectorLength() {
        // Field strength is the vector length, sqrt(30² + 40² + 0²) = 50, printed with three
        // decimals.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetic, new float[]{30f, 40f, 0f}).build());
        assertEquals("50.000 µTesla", text(R.id.value));
        // A magnetic event leaves the heading text untouched, and it is still empty because no
        // orientation event has arrived.
        assertEquals("", text(R.id.DegreeTV));
    }

    @Test
    public void sensorsAreListenedToOnlyWhileResumed() {
        // Listeners exist after setup, and pause removes all of them, not only the two checked
        // here.
        assertTrue(sensors.hasListener(activity, orientation));
        assertTrue(sensors.hasListener(activity, magnetic));
        controller.pause();
        assertFalse(sensors.hasListener(activity));
    }

    @Test
    public void optionsMenuHasItsSevenTitledItems() {
        Menu menu = shadowOf(activity).getOptionsMenu();
        // The count guards against items being added or dropped; each item must also carry a
        // non-empty title.
        assertEquals(7, menu.size());
        for (int id : new int[]{R.id.shareButton, R.id.hButton1, R.id.eButton, R.id.pButton, R.id.xButton, R.id.sButton, R.id.hButton}) {
            assertFalse(menu.findItem(id).getTitle().toString().isEmpty());
        }
    }

    @Test
    public void shareAndLinkItemsStartTheirIntents() {
        assertTrue(select(R.id.shareButton));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Sharing goes through a chooser whose wrapped intent carries the store link as plain
        // text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.elnonor.compass", send.getStringExtra(Intent.EXTRA_TEXT));
        assertNotNull(send.getStringExtra(Intent.EXTRA_SUBJECT));

        assertView(R.id.hButton1, "https://play.google.com/store/apps/details?id=1234567890123456789");
        assertView(R.id.eButton, "https://play.google.com/store/apps/details?id=com.elnonor.compass");
        assertView(R.id.hButton, "https://www.facebook.com/ExampleStudioPage");
    }

    @Test
    public void secondScreenLeadsBackToCompass() {
        assertTrue(select(R.id.pButton));
        Intent second = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScrollingActivity.class.getName(), second.getComponent().getClassName());

        // Started activities are only recorded, not launched, so the second screen is built from
        // the captured intent.
        ScrollingActivity scrolling = Robolectric.buildActivity(ScrollingActivity.class, second).setup().get();
        assertTrue(scrolling.findViewById(R.id.kButton).performClick());
        assertEquals(MainActivity.class.getName(), shadowOf(scrolling).getNextStartedActivity().getComponent().getClassName());
        // Clicking kButton both starts MainActivity and finishes the second screen.
        assertTrue(scrolling.isFinishing());
    }

    @Test
    public void backgroundItemPicksOneOfTheNineBackgrounds() {
        // The background is cleared first, so the check can pass only if the menu item set a new
        // one.
        activity.findViewById(R.id.relate).setBackground(null);
        select(R.id.xButton);
        List<Integer> backgrounds = Arrays.asList(R.drawable.backo, R.drawable.whitee, R.drawable.compassbg, R.drawable.cloudnew1,
                R.drawable.compassbg2, R.drawable.cloudnew, R.drawable.compassbg3, R.drawable.compassbg4, R.drawable.compassbg8);
        // The pick may differ from run to run, so the test accepts any of the nine drawables
        // instead of one.
        assertTrue(backgrounds.contains(shadowOf(activity.findViewById(R.id.relate).getBackground()).getCreatedFromResId()));
    }

    @Test
    public void dialItemShowsGreenDial() {
        select(R.id.sButton);
        ImageView dial = activity.findViewById(R.id.compess);
        // The dial's drawable must come from the greencomer resource.
        assertEquals(R.drawable.greencomer, shadowOf(dial.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void failedReviewRequestWelcomes() {
        // The toast comes from work still queued after setup, so the looper must be drained before
        // reading it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Welcome", ShadowToast.getTextOfLatestToast());
    }

    private boolean select(int id) {
        // Goes through onOptionsItemSelected with the real menu item and returns whether the
        // activity handled it.
        return activity.onOptionsItemSelected(shadowOf(activity).getOptionsMenu().findItem(id));
    }

    private void assertView(int id, String link) {
        assertTrue(select(id));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Compared as a parsed Uri, so the intent's data must equal the link exactly.
        assertEquals(Uri.parse(link), view.getData());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
