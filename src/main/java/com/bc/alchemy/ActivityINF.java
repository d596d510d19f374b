/*
 * Static information screen that only inflates the activity_inf layout when created and holds no
 * state.
 */
package com.bc.alchemy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class ActivityINF extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inf);
    }
}
