// Stand-in for com.bin.david.form.data.format.bg.IBackgroundFormat (SmartTable, not served): background of a cell area.
package com.bin.david.form.data.format.bg;

public interface IBackgroundFormat {
    int getBackgroundColor();
}
