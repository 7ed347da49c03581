/*
 * Shows SealApprove records in rows. Each row shows content, creator, creator department, approver
 * and end time, under a date header. getView reuses rows through a ViewHolder kept in the view's
 * tag. It takes the header from the date part of CREATERTIME and hides the header when the
 * previous record has the same date. Tapping a row passes the whole record, not just an id, to
 * SealApprovedActivity.
 */
package com.caldelor.bank.app.seal.adapter;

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
import com.caldelor.bank.app.seal.SealApprovedActivity;
import com.caldelor.bank.app.seal.entity.SealApprove;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class SealApprovedAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private BaseActivity activity;
    private List<SealApprove> list;//数据

    public SealApprovedAdapter(BaseActivity activity, List<SealApprove> list) {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        // The list is stored as given, not copied and not replaced when null. getCount and getItem
        // read it directly.
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SealApprove getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so item ids do not identify records.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered. A recycled view supplies its
        // holder from the tag set here.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_seal_approved_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SealApprove sealApprove = getItem(position);
        String createTime = sealApprove.CREATERTIME;
        // The date is the text before the first space. CREATERTIME needs a space, since index 1 of
        // the split is read as the time.
        String date = createTime.split(" ")[0];
        String time = createTime.split(" ")[1];
        String[] dateParts = date.split("-");
        // For a date whose hyphen-separated parts are A-B-C, the month text is B月C日 and the year
        // text is " | A". Any other shape leaves a recycled row's old header text in place.
        if (dateParts.length == 3) {
            holder.monthText.setText(dateParts[1] + "月" + dateParts[2] + "日");
            holder.yearText.setText(" | " + dateParts[0]);
        }

        // Headers group only adjacent records. Row 0 always shows one, and each later row shows
        // one only when its date string differs from that of the record just before it.
        if (position == 0) {
            holder.dateLayout.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.equals(date, getItem(position - 1).CREATERTIME.split(" ")[0])) {
                holder.dateLayout.setVisibility(View.GONE);
            } else {
                holder.dateLayout.setVisibility(View.VISIBLE);
            }
        }
        holder.contentText.setText(sealApprove.CONTENT);
        holder.createTimeText.setText(createTime);
        holder.createrNameText.setText(sealApprove.CREATERNAME);
        holder.createrDepNameText.setText(sealApprove.CREATERDEPNAME);
        // The approver name goes through StringUtils.getString with "--" as the fallback, while
        // the other text fields are set as they are.
        holder.approveNameText.setText(StringUtils.getString(sealApprove.USERNAME, "--"));
        holder.endTimeText.setText(sealApprove.ENDTIME);
        // The listener is replaced on each bind, so a recycled row opens the record it currently
        // shows.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SealApprovedActivity.start(activity, sealApprove);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.dateLayout)
        LinearLayout dateLayout;
        @BindView(R.id.monthText)
        TextView monthText;
        @BindView(R.id.yearText)
        TextView yearText;
        @BindView(R.id.itemLayout)
        LinearLayout itemLayout;
        @BindView(R.id.contentText)
        TextView contentText;
        @BindView(R.id.createTimeText)
        TextView createTimeText;
        @BindView(R.id.createrNameText)
        TextView createrNameText;
        @BindView(R.id.createrDepNameText)
        TextView createrDepNameText;
        @BindView(R.id.approveNameText)
        TextView approveNameText;
        @BindView(R.id.endTimeText)
        TextView endTimeText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
