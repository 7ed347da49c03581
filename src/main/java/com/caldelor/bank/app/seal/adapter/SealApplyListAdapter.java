/*
 * Shows SealApply records in a list view, one row per record, with rows grouped under date
 * headers. getView reuses row views through a ViewHolder kept in each view's tag. It splits each
 * record's CREATERTIME into a date and a time, and shows the date header only when a row's date
 * differs from the date of the row above it. Tapping a row opens SealApplyActivity with that
 * record's ID. The adapter keeps the list it was given rather than a copy.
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
import com.caldelor.bank.app.seal.SealApplyActivity;
import com.caldelor.bank.app.seal.entity.SealApply;
import com.caldelor.base.BankBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SealApplyListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private BankBaseActivity activity;
    private List<SealApply> list;//数据

    public SealApplyListAdapter(BankBaseActivity activity, List<SealApply> list) {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        // A null list is replaced by an empty one, so getCount returns 0 instead of failing.
        this.list = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SealApply getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and its holder stored as the tag only when no recycled view is
        // offered. A recycled view already carries its holder in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_seal_apply_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SealApply sealApply = getItem(position);
        String createTime = sealApply.CREATERTIME;
        // CREATERTIME must contain a space. The text before the first space is the date, and index
        // 1 of the split is read as the time, so a value with no space throws.
        String date = createTime.split(" ")[0];
        String time = createTime.split(" ")[1];
        String[] dateParts = date.split("-");
        // The header text is set only when the date splits on hyphens into exactly three parts.
        // For parts A-B-C, the month text becomes B月C日 and the year text becomes " | A". For any
        // other shape, a recycled row keeps the header text it showed before.
        if (dateParts.length == 3) {
            holder.monthText.setText(dateParts[1] + "月" + dateParts[2] + "日");
            holder.yearText.setText(" | " + dateParts[0]);
        }

        // The first row always shows its header. Later rows compare their date string with the
        // previous record's, so only adjacent records share a header; a repeated date that follows
        // a different date gets a header again.
        if (position == 0) {
            holder.dateLayout.setVisibility(View.VISIBLE);
        } else {
            if (TextUtils.equals(date, getItem(position - 1).CREATERTIME.split(" ")[0])) {
                holder.dateLayout.setVisibility(View.GONE);
            } else {
                holder.dateLayout.setVisibility(View.VISIBLE);
            }
        }
        holder.contentText.setText(sealApply.CONTENT);
        holder.statusText.setText(sealApply.getState());
        holder.createTimeText.setText(createTime);
        holder.createrNameText.setText(sealApply.CREATERNAME);
        holder.createrDepNameText.setText(sealApply.CREATERDEPNAME);
        // A new listener is set on every bind, so a recycled row opens the record it shows now,
        // not the record it was first built for.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SealApplyActivity.start(activity, sealApply.ID);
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
        @BindView(R.id.statusText)
        TextView statusText;
        @BindView(R.id.createTimeText)
        TextView createTimeText;
        @BindView(R.id.createrNameText)
        TextView createrNameText;
        @BindView(R.id.createrDepNameText)
        TextView createrDepNameText;
        @BindView(R.id.approveNameText)
        TextView approveNameText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
