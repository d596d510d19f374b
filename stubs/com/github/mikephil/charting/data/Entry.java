// Stand-in for MPAndroidChart's Entry (see charts/BarChart): one point, as it is given.
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getY() { return y; }
}
