package com.caldelor.bank.app.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.caldelor.bank.R;
import com.caldelor.common.util.StringUtils;

import java.util.List;

/**
 * Left (frozen) column of a report table: one name per row, styled like the right-hand cells.
 */
public class ReportLeftAdapter<T> extends ReportArrayAdapter<T> {

    public ReportLeftAdapter(Context context, int resource, List<T> objects) {
        super(context, resource, objects);
    }

    /** The row's name cell: LX 2 rows gray, TYPE 1 rows blue, the others plain. */
    protected View nameCell(View convertView, String name, int lx, int type) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.layout_dailyreport_cash_left, null);
        }
        TextView itemText = convertView.findViewById(R.id.itemText);
        if (lx == 2) {
            itemText.setTextColor(textblack);
            itemText.setBackground(bggray);
        } else if (type == 1) {
            itemText.setTextColor(textblue);
            itemText.setBackground(bgblue);
        } else {
            itemText.setTextColor(textblack);
            itemText.setBackground(bgwhite);
        }
        itemText.setText(StringUtils.getString(name));
        return convertView;
    }
}
