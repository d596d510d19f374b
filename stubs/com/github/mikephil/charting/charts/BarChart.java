// Stand-in for MPAndroidChart's BarChart, a chart renderer that no registry here serves: a View that
// inflates from XML and keeps the data it is handed; it draws nothing of its own, so the settings
// that only shape the drawing are taken and dropped.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;

public class BarChart extends View {

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private BarData data;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub keeps nothing; MPAndroidChart shows this text while the chart has no data.
     */
    public void setNoDataText(String text) {}

    public void setNoDataTextColor(int color) {}

    public void setNoDataTextTypeface(Typeface typeface) {}

    public void animateY(int durationMillis) {}

    public void setHighlightPerTapEnabled(boolean enabled) {}

    public void setHighlightPerDragEnabled(boolean enabled) {}

    public void setScaleYEnabled(boolean enabled) {}

    public YAxis getAxisLeft() { return axisLeft; }

    public YAxis getAxisRight() { return axisRight; }

    public XAxis getXAxis() { return xAxis; }

    public Legend getLegend() { return legend; }

    public Description getDescription() { return description; }

    public void setData(BarData data) { this.data = data; }

    public BarData getData() { return data; }
}
