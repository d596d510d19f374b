// Stand-in for MPAndroidChart's Description (see charts/BarChart): nothing is drawn, so its text
// is taken and dropped.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    /**
     * Dropped here; MPAndroidChart draws this text on the chart.
     */
    public void setText(String text) {}
}
