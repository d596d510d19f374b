// Stand-in for MPAndroidChart's XAxis (see charts/BarChart).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
