/*
 * Screen for balancing a chemical equation typed by the user. On create it binds its views, keeps
 * the soft keyboard visible and pre-fills the input from a "CEB" intent extra when one is present.
 * A button click builds an EquationMatrix from the text and shows its result string, then hides
 * the keyboard. Only for a valid result does it record the raw equation in the recent list through
 * Read.
 */
package com.bc.alchemy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class ActivityCEB extends AppCompatActivity {
    EditText textIpt; TextView BAL_EQ; Button GETEQUATION; TextView F_EQUATION;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceb);
        GETEQUATION = (Button) findViewById(R.id.button_balance);
        textIpt = (EditText) findViewById(R.id.edit_text_ceb);
        BAL_EQ = (TextView) findViewById(R.id.info_ceb);
        F_EQUATION = (TextView)findViewById(R.id.result_ceb);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // Get the Intent parameters
        try {
            Intent i = getIntent();
            // getExtras can return null when the intent carries no extras; the exception that
            // follows is swallowed, so the field just starts empty.
            Bundle extras = i.getExtras();
            if (extras.containsKey("CEB")){
                textIpt.setText(extras.getString("CEB"));
            }
        } catch (Exception e) {}
        // On click listen to GETEQUATION button
        GETEQUATION.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EquationMatrix BAL = new EquationMatrix(textIpt.getText().toString());
                String res = BAL.getEquation();
                BAL_EQ.setText("Balanced Equation:");
                F_EQUATION.setText(res);
                hideKeyboard();
                // Valid is read after getEquation because getEquation itself clears it when no
                // balanced string was produced.
                if (BAL.Valid) {Read.writeToRecent("CEB", BAL.rawEquation);}
            }
        });
    }
    private void hideKeyboard(){
        View view = findViewById(R.id.text_input_ceb);
        try{
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {}
    }
}
