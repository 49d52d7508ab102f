/*
 * A screen with a kButton image. A tap starts MainActivity and finishes this activity, so this
 * screen is not left behind the new one.
 */
package com.elnonor.compass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class ScrollingActivity extends AppCompatActivity {
    private ImageView kButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrolling);
        this.kButton = findViewById(R.id.kButton);
        this.kButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ScrollingActivity.this, MainActivity.class);
                ScrollingActivity.this.startActivity(intent);
                // Without finish, pressing back from the new compass screen would return here.
                ScrollingActivity.this.finish();
            }
        });
    }
}
