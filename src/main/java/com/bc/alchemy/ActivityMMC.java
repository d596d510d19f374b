/*
 * Screen that computes the relative molecular mass of a formula and charts each element's share of
 * that mass. onCreate binds the input, result views and bar chart, pre-fills the input from an
 * "MMC" intent extra and attaches the button listener. On click the text is parsed into a
 * Compound. For a usable mass the value is shown and makeChart rebuilds the bar chart from a Chart
 * built on the same compound. The keyboard is then hidden and the formula saved to the recent list
 * via Read. Otherwise only the error text is shown.
 */
package com.bc.alchemy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bc.alchemy.layout.FlatButton;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

public class ActivityMMC extends AppCompatActivity {

    EditText txtIpt;
    TextView result_info; TextView result;
    /**
     * Resolved once in onCreate from R.color.textColor and reused for chart labels, grid lines and
     * legend.
     */
    int alchemyTextColor;
    BarChart shares_chart;

    View.OnClickListener button_getmass_action = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Compound mmc_instance = new Compound(txtIpt.getText().toString());
            // getMass recomputes the sum on every call, and the message it returns for bad input
            // doubles as the error text shown in the else branch.
            if ( mmc_instance.getMass() != "Invalid formula."){
                result_info.setText("Relative molecular mass: ");
                result.setText(mmc_instance.getMass());
                makeChart(mmc_instance);
                hideKeyboard();
                Read.writeToRecent("MMC", mmc_instance.RawCompound);
            } else {
                result_info.setText(mmc_instance.getMass());
                result.setText("");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mmc);
        FlatButton getmass = (FlatButton) findViewById(R.id.button_getmass);
        alchemyTextColor = ContextCompat.getColor(getApplicationContext(),R.color.textColor);
        txtIpt = (EditText) findViewById(R.id.edit_text_mmc);
        // Runs before the result views are looked up; it only touches txtIpt, which is already
        // bound at this point.
        checkIntentAttributes();
        // RESULTS ACCESSOR
        result_info = (TextView) findViewById(R.id.info_mmc);
        result = (TextView) findViewById(R.id.result_mmc);
        // CHART STUFF
        shares_chart = (BarChart) findViewById(R.id.mass_chart);
        shares_chart.setNoDataTextColor(alchemyTextColor);
        shares_chart.setNoDataText("Chart area."); shares_chart.setNoDataTextTypeface(Read.LoadFonts());
        // Create listeners
        getmass.setOnClickListener(button_getmass_action);
    }

    private void hideKeyboard(){
        View view = findViewById(R.id.layoutMMC);
        try{
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {}
    }

    private void checkIntentAttributes() {
        Intent i = getIntent();
        Bundle extras = i.getExtras();
        //Check if from recent activity!
        try{
            // A null extras bundle throws here and is ignored; an absent "MMC" key gives null,
            // which leaves the field empty.
            txtIpt.setText(extras.getString("MMC"));
            hideKeyboard();
        }catch(NullPointerException e) {}
    }

    /**
     * All chart styling is reapplied on every click; the left axis is fixed to 0–100 because each
     * bar is a percentage of the total mass.
     */
    private void makeChart(Compound compound) {
        Chart chart = new Chart(compound,getApplicationContext());
        shares_chart.setEnabled(true);

        YAxis  key_yaxis = shares_chart.getAxisRight();
        Legend legend = shares_chart.getLegend();
        XAxis x_axis = shares_chart.getXAxis();
        YAxis y_axis = shares_chart.getAxisLeft();
        // Y_AXIS CONFIGURATION
        y_axis.setStartAtZero(true);
        y_axis.setGridColor(alchemyTextColor);
        y_axis.setTypeface(Read.LoadFonts());
        y_axis.setDrawAxisLine(false);
        y_axis.setTextSize(15f);
        y_axis.setTextColor(alchemyTextColor);
        // Eleven labels at granularity 10 give ticks at 0, 10, …, 100 on the fixed 0–100 range.
        y_axis.setLabelCount(11);
        y_axis.setGranularityEnabled(true);
        y_axis.setGranularity(10f);
        //KEY_AXIS CONFIGURATION
        key_yaxis.setDrawAxisLine(false);
        key_yaxis.setDrawGridLines(false);
        key_yaxis.setDrawLabels(false);
        x_axis.setDrawLabels(false);
        x_axis.setDrawGridLines(false);
        // CHART CONFIGURATION
        shares_chart.animateY(1000);
        shares_chart.getDescription().setText(""); //No description
        shares_chart.getAxisLeft().setAxisMaximum(100f);
        shares_chart.setHighlightPerTapEnabled(false);
        shares_chart.setHighlightPerDragEnabled(false);
        shares_chart.setScaleYEnabled(false);
        // LEGEND CONFIGURATION
        legend.setTextColor(alchemyTextColor);
        legend.setTypeface(Read.LoadFonts());
        legend.setTextSize(15f);
        //LOAD DATA AT THE END!!
        shares_chart.setData(chart.barData);
        // Data is loaded only after all styling above; invalidate then forces the redraw so the
        // new bars appear with that styling.
        shares_chart.invalidate(); //Refresh Canvas
    }

}
