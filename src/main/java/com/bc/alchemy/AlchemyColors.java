package com.bc.alchemy;

/**
 * Pastel palette for the chart's bars, one colour per element in turn.
 */
public class AlchemyColors {
    /**
     * Data set i takes colour i, so H then O get the first two, as ScreensTest checks.
     */
    public static final int[] PASTEL_COLORS = {
            0xFFAEC6CF, 0xFFFFB347, 0xFF77DD77, 0xFFFF6961, 0xFFB39EB5, 0xFFFDFD96, 0xFFCFCFC4
    };
}
