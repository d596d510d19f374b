// Stand-in for MPAndroidChart's AxisBase (see charts/BarChart): nothing is drawn, so the axis
// settings are taken and dropped.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {

    public void setDrawAxisLine(boolean enabled) {}

    public void setDrawGridLines(boolean enabled) {}

    public void setDrawLabels(boolean enabled) {}

    public void setGridColor(int color) {}

    public void setLabelCount(int count) {}

    public void setGranularityEnabled(boolean enabled) {}

    public void setGranularity(float granularity) {}

    /**
     * Dropped in this stub; MPAndroidChart fixes the axis top at this value.
     */
    public void setAxisMaximum(float max) {}
}
