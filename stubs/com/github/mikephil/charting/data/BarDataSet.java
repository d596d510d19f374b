// Stand-in for MPAndroidChart's BarDataSet (see charts/BarChart): it holds its entries, label,
// colour and formatter as they are given; the value text settings only shape the drawing and are
// dropped.
package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet implements IBarDataSet {

    private final List<BarEntry> entries;
    private final String label;
    /**
     * Starts at 0 in this stub, unlike MPAndroidChart, which gives a data set a default colour.
     */
    private int color;
    private IValueFormatter valueFormatter;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColor(int color) { this.color = color; }

    public void setValueFormatter(IValueFormatter formatter) { valueFormatter = formatter; }

    public void setValueTextColor(int color) {}

    public void setValueTextSize(float size) {}

    public void setValueTypeface(Typeface typeface) {}

    @Override
    public String getLabel() { return label; }

    @Override
    public BarEntry getEntryForIndex(int index) { return entries.get(index); }

    @Override
    public int getColor() { return color; }

    @Override
    public IValueFormatter getValueFormatter() { return valueFormatter; }
}
