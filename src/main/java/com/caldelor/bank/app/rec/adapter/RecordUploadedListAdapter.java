/*
 * Feeds a list view with RecordData rows for display only. Each row shows the name, the CPLX and
 * YWLX values and the formatted DO_TIME, plus a date header that appears only when the date
 * changes from the row above. It inflates the same row layout as the other record adapter but
 * attaches no click actions.
 */
package com.caldelor.bank.app.rec.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.rec.entity.RecordData;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordUploadedListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<RecordData> list;

    public RecordUploadedListAdapter(Activity activity, List<RecordData> list) {
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null list is replaced by an empty one; otherwise the caller's list is held directly,
        // so later changes show after notifyDataSetChanged.
        this.list = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public RecordData getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All positions share id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view hands back the holder kept in its tag; a new one gets a holder bound
        // once and stored there.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_record_video_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RecordData data = getItem(position);
        holder.nameText.setText(StringUtils.getString(data.MC));
        holder.cpText.setText(StringUtils.getString(data.CPLX));
        holder.ywText.setText(StringUtils.getString(data.YWLX));

        String doTime = DateUtils.getDateToString(data.DO_TIME);
        holder.timeText.setText(doTime);
        // Requires the formatted time to contain a space between the date and the time.
        String date = doTime.split(" ")[0];
        String time = doTime.split(" ")[1];

        String[] arrays = date.split("-");
        // Month/day and year labels are set only when the date part splits into exactly three
        // pieces; otherwise a recycled view keeps its old labels.
        if (arrays.length == 3) {
            holder.monthText.setText(arrays[1] + "月" + arrays[2] + "日");
            holder.yearText.setText(" | " + arrays[0]);
        }

        // The first row always gets a header; a later row hides it when its date part equals the
        // previous row's, so each run of same-day rows shows one header.
        if (position == 0) {
            holder.dateLayout.setVisibility(View.VISIBLE);
        } else {
            long oldDate = getItem(position - 1).DO_TIME;
            String oDate = DateUtils.getDateToString(oldDate).split(" ")[0];
            if (TextUtils.equals(date, oDate)) {
                holder.dateLayout.setVisibility(View.GONE);
            } else {
                holder.dateLayout.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }

    /**
     * Holder for the shared row layout; ButterKnife.bind assigns its non-private fields from the
     * row view through the binding class.
     */
    static class ViewHolder {
        @BindView(R.id.dateLayout)
        LinearLayout dateLayout;
        @BindView(R.id.monthText)
        TextView monthText;
        @BindView(R.id.yearText)
        TextView yearText;
        @BindView(R.id.itemLayout)
        View itemLayout;
        @BindView(R.id.nameText)
        TextView nameText;
        @BindView(R.id.ywText)
        TextView ywText;
        @BindView(R.id.cpText)
        TextView cpText;
        @BindView(R.id.timeText)
        TextView timeText;
        @BindView(R.id.optLayout)
        View optLayout;
        @BindView(R.id.previewText)
        TextView previewText;
        @BindView(R.id.recordText)
        TextView recordText;
        @BindView(R.id.reRecordText)
        TextView reRecordText;
        @BindView(R.id.uploadText)
        TextView uploadText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
