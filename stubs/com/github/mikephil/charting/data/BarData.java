// Stand-in for MPAndroidChart's BarData (see charts/BarChart): it holds the data sets it is given.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarData {

    private final List<IBarDataSet> dataSets;

    public BarData() {
        this(new ArrayList<IBarDataSet>());
    }

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public int getDataSetCount() { return dataSets.size(); }

    public IBarDataSet getDataSetByIndex(int index) { return dataSets.get(index); }
}
