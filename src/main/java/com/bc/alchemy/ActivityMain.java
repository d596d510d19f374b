/*
 * Starts the app: it sets up Read with this activity, shows the launcher layout, and ties each of
 * its five buttons to a screen, so a tap only builds an Intent and starts that screen.
 */
package com.bc.alchemy;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Launcher: loads the element table once through Read, then opens each screen from its button.
 */
public class ActivityMain extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Read(this);
        Read.Plaintext();
        // The layout must be set before openOnClick runs, because findViewById returns null until
        // the buttons are inflated.
        setContentView(R.layout.activity_main);
        openOnClick(R.id.button_mmc, ActivityMMC.class);
        openOnClick(R.id.button_ceb, ActivityCEB.class);
        openOnClick(R.id.button_rct, ActivityRCT.class);
        openOnClick(R.id.button_help, ActivityHelp.class);
        openOnClick(R.id.button_inf, ActivityINF.class);
    }

    private void openOnClick(int buttonId, final Class<?> activity) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ActivityMain.this, activity));
            }
        });
    }
}
