// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart, not served): the chart's description text, which
// this stand-in never draws; only the on/off switch is kept.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
