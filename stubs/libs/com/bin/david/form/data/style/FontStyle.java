// Stand-in for com.bin.david.form.data.style.FontStyle (SmartTable, not served): text size (sp) and colour of cells.
package com.bin.david.form.data.style;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

public class FontStyle {
    private final int sp;
    private final int color;

    public FontStyle(Context context, int sp, int color) {
        this.sp = sp;
        this.color = color;
    }

    public void applyTo(TextView view) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
    }
}
