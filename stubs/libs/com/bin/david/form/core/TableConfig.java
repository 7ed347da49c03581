// Stand-in for com.bin.david.form.core.TableConfig (SmartTable, not served): styles and switches of a SmartTable;
// every change makes the table lay its cells out again.
package com.bin.david.form.core;

import com.bin.david.form.data.format.bg.IBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;

public class TableConfig {
    private final SmartTable<?> table;
    FontStyle contentStyle;
    FontStyle columnTitleStyle;
    IBackgroundFormat columnTitleBackground;
    int horizontalPadding = 10;
    int verticalPadding = 10;
    int columnTitleHorizontalPadding = 10;
    int columnTitleVerticalPadding = 10;
    boolean showTableTitle = true;
    boolean showXSequence = true;
    boolean showYSequence = true;

    TableConfig(SmartTable<?> table) {
        this.table = table;
    }

    private TableConfig changed() {
        table.requestBuild();
        return this;
    }

    public TableConfig setContentStyle(FontStyle style) {
        contentStyle = style;
        return changed();
    }

    public TableConfig setColumnTitleStyle(FontStyle style) {
        columnTitleStyle = style;
        return changed();
    }

    public TableConfig setColumnTitleBackground(IBackgroundFormat format) {
        columnTitleBackground = format;
        return changed();
    }

    /** In px, like the other paddings. */
    public TableConfig setHorizontalPadding(int px) {
        horizontalPadding = px;
        return changed();
    }

    public TableConfig setVerticalPadding(int px) {
        verticalPadding = px;
        return changed();
    }

    public TableConfig setColumnTitleHorizontalPadding(int px) {
        columnTitleHorizontalPadding = px;
        return changed();
    }

    public TableConfig setColumnTitleVerticalPadding(int px) {
        columnTitleVerticalPadding = px;
        return changed();
    }

    public TableConfig setShowTableTitle(boolean show) {
        showTableTitle = show;
        return changed();
    }

    /** The A, B, C... row above the column titles. */
    public TableConfig setShowXSequence(boolean show) {
        showXSequence = show;
        return changed();
    }

    /** The 1, 2, 3... column left of the rows. */
    public TableConfig setShowYSequence(boolean show) {
        showYSequence = show;
        return changed();
    }
}
