// Stand-in for com.bin.david.form.data.format.bg.BaseBackgroundFormat (SmartTable, not served): one plain colour.
package com.bin.david.form.data.format.bg;

public class BaseBackgroundFormat implements IBackgroundFormat {
    private final int color;

    public BaseBackgroundFormat(int color) {
        this.color = color;
    }

    @Override
    public int getBackgroundColor() {
        return color;
    }
}
