// Stand-in for com.github.mikephil.charting.formatter.IAxisValueFormatter (MPAndroidChart, not served): turns an axis or data value into text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
