/*
 * Chart value formatter that shows each bar value with two decimal places, grouping separators and
 * a trailing percent sign, e.g. 11.1905 as "11.19%".
 */
package com.bc.alchemy;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class PercentageFormater implements IValueFormatter {
    private DecimalFormat mFormat = new DecimalFormat("###,###.00");

    @Override
    public String getFormattedValue(float value, Entry entry, int i, ViewPortHandler viewPortHandler) {
        return mFormat.format(value) + "%";
    }
}
