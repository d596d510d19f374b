// Stand-in for MPAndroidChart's ViewPortHandler (see charts/BarChart): the drawing area, which
// nothing here draws in.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
