// Stand-in for MPAndroidChart's ComponentBase (see charts/BarChart): nothing is drawn, so the text
// settings are taken and dropped.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public abstract class ComponentBase {

    public void setTextColor(int color) {}

    public void setTypeface(Typeface typeface) {}

    public void setTextSize(float size) {}
}
