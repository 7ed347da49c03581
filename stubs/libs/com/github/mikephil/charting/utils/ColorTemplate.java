// Stand-in for com.github.mikephil.charting.utils.ColorTemplate (MPAndroidChart, not served): a few ready colours.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(174, 213, 129), Color.rgb(255, 241, 118), Color.rgb(255, 183, 77),
            Color.rgb(129, 212, 250), Color.rgb(239, 154, 154)
    };

    /** Android's holo blue (#33B5E5). */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
