/*
 * Shows a compass screen. While the activity is resumed it receives orientation and magnetic-field
 * sensor events, turns the dial image by the negated heading, and prints the heading in whole
 * degrees and the field strength in microtesla. onCreate looks up the views, sets the action bar
 * icon, asks for fine location permission and starts the in-app review flow. The options menu
 * opens a share chooser, store or web pages, or the second screen, or swaps the background or dial
 * drawable at random. DegreeStart carries the dial angle from one orientation event to the next,
 * so each animation starts where the last one ended.
 */
package com.elnonor.compass;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;

public class MainActivity extends AppCompatActivity implements SensorEventListener {
    /**
     * Shared and static, and replaced on every sensor event with the pattern for that event's
     * type, so which pattern it holds depends on which sensor fired last.
     */
    public static DecimalFormat DECIMAL_FORMATTER = null;
    private static final int REQUEST_LOCATION = 1;
    TextView Deg;
    private SensorManager SensorMan;
    int[] compass_wheel;
    private MenuItem eButton;
    private FloatingActionButton floatingActionButton;
    private MenuItem hButton;
    int[] images;
    private Intent intent;
    private String latitude;
    private LocationManager locationManager;
    private String longitude;
    private int lostDr;
    private ImageView mcompass;
    private TextView ocation;
    private MenuItem pButton;
    private RelativeLayout relate;
    private ReviewManager reviewManager;
    private View screenView;
    private SensorManager sensorManager;
    private MenuItem shareButton;
    TextView tocation;
    private TextView value;
    private View vscre;
    private Random rando = new Random();
    /**
     * Angle in degrees where the next dial animation starts. After each orientation event it
     * equals that event's target, which lies between -360 and 0.
     */
    private float DegreeStart = 0.0f;

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // onCreate runs before onResume, so this manager is set before onResume and onPause
        // register and unregister listeners with it.
        this.SensorMan = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        this.mcompass = findViewById(R.id.compess);
        this.Deg = findViewById(R.id.DegreeTV);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setIcon(R.mipmap.ic_launcher_round);
        this.vscre = findViewById(R.id.relate);
        this.value = findViewById(R.id.value);
        this.images = new int[]{R.drawable.backo, R.drawable.whitee, R.drawable.compassbg, R.drawable.cloudnew1, R.drawable.compassbg2, R.drawable.cloudnew, R.drawable.compassbg3, R.drawable.compassbg4, R.drawable.compassbg8};
        this.compass_wheel = new int[]{R.drawable.greencomer, R.drawable.compassss};
        // REQUEST_LOCATION is the request code that the permission result callback will carry.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        // From here the dial list holds one drawable, so the sButton item always picks index 0.
        this.compass_wheel = new int[]{R.drawable.greencomer};
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        // The review request completes asynchronously, after onCreate has returned.
        getReviewInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes every sensor registration held by this listener, both orientation and magnetic
        // field, so no events arrive while the activity is paused.
        this.SensorMan.unregisterListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SENSOR_DELAY_GAME keeps the dial smooth; SENSOR_DELAY_NORMAL is enough for the field text.
        this.SensorMan.registerListener(this, this.SensorMan.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
        // Magnetic-field events feed only the strength readout in value.
        this.SensorMan.registerListener(this, this.SensorMan.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // For orientation events values[0] is the azimuth in degrees, from 0 up to but not
        // including 360.
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // Rounds to a whole degree, so 359.6 becomes 360 and the target becomes -360.
            float degree = Math.round(sensorEvent.values[0]);
            DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
            // The all-'#' pattern prints the whole number with no grouping and no decimals, so
            // 45.0 shows as "45".
            DECIMAL_FORMATTER = new DecimalFormat("######", dfs);
            this.Deg.setText(DECIMAL_FORMATTER.format(degree) + "\u00b0");
            float target = -degree;
            // Starts from the same angle a full turn round where that is the shorter way, so
            // crossing north (359 to 1) turns the dial 2 degrees and not 358 back round.
            if (this.DegreeStart - target > 180) {
                this.DegreeStart -= 360;
            } else if (target - this.DegreeStart > 180) {
                this.DegreeStart += 360;
            }
            // Pivots at the image centre. The target is the
            // negated heading, so at heading 90 the dial turns to -90 and north keeps pointing
            // north.
            RotateAnimation ra = new RotateAnimation(this.DegreeStart, target, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // Keeps the dial at the end angle after the animation ends; without it the image
            // springs back to its unrotated drawing.
            ra.setFillAfter(true);
            ra.setDuration(210L);
            this.mcompass.startAnimation(ra);
            // Saves the end angle so the next event animates from it and does not jump.
            this.DegreeStart = target;
        }
        // A plain if rather than else-if, but each event comes from a single sensor, so only one
        // branch runs.
        if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            DecimalFormatSymbols dfs2 = new DecimalFormatSymbols(Locale.US);
            dfs2.setDecimalSeparator('.');
            // Gives three decimals and drops a leading zero, so 48.3 prints "48.300" and 0.5
            // prints ".500".
            DECIMAL_FORMATTER = new DecimalFormat("#.000", dfs2);
            float x = sensorEvent.values[0];
            float y = sensorEvent.values[1];
            float z = sensorEvent.values[2];
            // Length of the field vector. For example x=30, y=40, z=0 gives sqrt(900+1600) = 50,
            // shown as "50.000 µTesla".
            double magnitude = Math.sqrt((x * x) + (y * y) + (z * z));
            this.value.setText(DECIMAL_FORMATTER.format(magnitude) + " \u00b5Tesla");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Sends the app's store link as plain text through a chooser, so the user picks the app to
        // share with.
        if (menuItem.getItemId() == R.id.shareButton) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.elnonor.compass");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Click on link to Download Now  !!!");
            startActivity(Intent.createChooser(intent, "Share using"));
            return true;
        } else if (menuItem.getItemId() == R.id.hButton1) {
            Intent browserIntent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=1234567890123456789"));
            startActivity(browserIntent3);
            return true;
        } else if (menuItem.getItemId() == R.id.eButton) {
            Intent browserIntent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elnonor.compass"));
            startActivity(browserIntent2);
            return true;
        } else if (menuItem.getItemId() == R.id.pButton) {
            startActivity(new Intent(this, ScrollingActivity.class));
            return true;
        }
        // The xButton and sButton branches do not return true, so they go on to the superclass
        // call at the end, which gives the method's result.
        if (menuItem.getItemId() == R.id.xButton) {
            // nextInt(length) gives 0 to 8 for the nine backgrounds, so any of them may be picked,
            // the current one included.
            int index = new Random().nextInt(this.images.length);
            this.vscre.setBackground(ContextCompat.getDrawable(getApplicationContext(), this.images[index]));
        }
        if (menuItem.getItemId() == R.id.sButton) {
            int index2 = new Random().nextInt(this.compass_wheel.length);
            this.mcompass.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), this.compass_wheel[index2]));
        }
        if (menuItem.getItemId() == R.id.hButton) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleStudioPage"));
            startActivity(browserIntent);
            return true;
        }
        // Items not matched above fall through here, as do xButton and sButton after their
        // drawable swap.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Asks the Play review manager for a review flow. On success it launches the flow with the
     * returned ReviewInfo and ignores the result. On failure it shows a "Welcome" toast.
     */
    private void getReviewInfo() {
        this.reviewManager = ReviewManagerFactory.create(this);
        this.reviewManager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                this.reviewManager.launchReviewFlow(this, reviewInfo).addOnCompleteListener(task2 -> {
                });
                // Returns early so the toast appears only when the request fails.
                return;
            }
            Toast.makeText(getApplicationContext(), "Welcome", Toast.LENGTH_LONG).show();
        });
    }
}
