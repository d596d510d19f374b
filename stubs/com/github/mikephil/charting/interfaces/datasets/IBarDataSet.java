// Stand-in for MPAndroidChart's IBarDataSet (see charts/BarChart), with the members read here.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;

public interface IBarDataSet {

    String getLabel();

    BarEntry getEntryForIndex(int index);

    int getColor();

    IValueFormatter getValueFormatter();
}
