// Stand-in for com.github.mikephil.charting.data.PieDataSet (MPAndroidChart, not served): slices and how their values are placed.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float sliceSpace;
    private float selectionShift = 12f;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;
    private float line1Offset = 75f;
    private float line1Length = 0.3f;
    private float line2Length = 0.4f;
    private boolean sliceColorLines;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public void setSliceSpace(float dp) {
        sliceSpace = dp;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSelectionShift(float dp) {
        selectionShift = dp;
    }

    public float getSelectionShift() {
        return selectionShift;
    }

    public void setYValuePosition(ValuePosition position) {
        yValuePosition = position;
    }

    public ValuePosition getYValuePosition() {
        return yValuePosition;
    }

    /** Where the value line starts, in percent of the radius. */
    public void setValueLinePart1OffsetPercentage(float percent) {
        line1Offset = percent;
    }

    public float getValueLinePart1OffsetPercentage() {
        return line1Offset;
    }

    /** Outward part of the value line, as a fraction of the radius. */
    public void setValueLinePart1Length(float length) {
        line1Length = length;
    }

    public float getValueLinePart1Length() {
        return line1Length;
    }

    /** Horizontal part of the value line, as a fraction of the radius. */
    public void setValueLinePart2Length(float length) {
        line2Length = length;
    }

    public float getValueLinePart2Length() {
        return line2Length;
    }

    public void setUsingSliceColorAsValueLineColor(boolean enabled) {
        sliceColorLines = enabled;
    }

    public boolean isUsingSliceColorAsValueLineColor() {
        return sliceColorLines;
    }
}
