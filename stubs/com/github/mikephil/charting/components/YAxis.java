// Stand-in for MPAndroidChart's YAxis (see charts/BarChart).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /**
     * Ignored in this stub; MPAndroidChart sets the axis minimum to zero.
     */
    public void setStartAtZero(boolean startAtZero) {}
}
