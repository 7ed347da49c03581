/*
 * Base adapter for report lists that supplies shared text colours, bottom-line backgrounds and a
 * down-arrow icon, each loaded once per adapter instance through ResUtils or the context's
 * resources.
 */
package com.caldelor.bank.app.report.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ArrayAdapter;

import com.caldelor.bank.R;
import com.caldelor.common.util.ResUtils;

import java.util.List;

public class ReportArrayAdapter<T> extends ArrayAdapter {
    /**
     * Field initialisers run after the ArrayAdapter constructor and before this class's
     * constructor body, so these values are ready for subclasses.
     */
    protected int textblue = ResUtils.getColor(R.color.blue);
    protected int textblack = ResUtils.getColor(R.color.black);
    protected Drawable bgblue = ResUtils.getDrawable(R.drawable.bg_line_bottom_blue3);
    protected Drawable bgwhite = ResUtils.getDrawable(R.drawable.bg_line_bottom_gray3);
    protected Drawable bggray = ResUtils.getDrawable(R.drawable.bg_line_bottom_gray4);
    protected Drawable drawable1;

    public ReportArrayAdapter(Context context, int resource, List objects) {
        super(context, resource, objects);
        Drawable drawable1 = context.getResources().getDrawable(R.drawable.common_down_ico);
        // Bounds are set to the intrinsic size because setCompoundDrawables draws nothing for a
        // drawable without bounds.
        drawable1.setBounds(0,0,drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
        this.drawable1 = drawable1;
    }
}
