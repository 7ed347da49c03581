/*
 * Shows SealApprove records in rows built from the approving-item layout. Each row shows content,
 * creator, creator department and approver, without an end time, under a date header. getView
 * reuses rows through a tagged ViewHolder, takes the header date from CREATERTIME, and hides the
 * header when the previous record has the same date. Tapping a row hands the whole record to
 * SealApproveActivity.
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
import com.caldelor.bank.app.seal.SealApproveActivity;
import com.caldelor.bank.app.seal.entity.SealApprove;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class SealApprovingAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private BaseActivity activity;
    private List<SealApprove> list;//数据

    public SealApprovingAdapter(BaseActivity activity, List<SealApprove> list) {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        // The list is kept as given, without a copy or a null replacement, and every count and
        // lookup reads it directly.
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
        // A row is inflated and tagged with its holder only when no recycled view is offered.
        // Otherwise the holder comes back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_seal_approving_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SealApprove sealApprove = getItem(position);
        String createTime = sealApprove.CREATERTIME;
        // The date is the text before the first space. The time is index 1 of the same split, so
        // CREATERTIME must contain a space.
        String date = createTime.split(" ")[0];
        String time = createTime.split(" ")[1];
        String[] dateParts = date.split("-");
        // A three-part date A-B-C shows B月C日 as the month text and " | A" as the year text. Other
        // shapes leave a recycled row's previous header text.
        if (dateParts.length == 3) {
            holder.monthText.setText(dateParts[1] + "月" + dateParts[2] + "日");
            holder.yearText.setText(" | " + dateParts[0]);
        }

        // Row 0 always shows its header. A later row hides its header when its date string equals
        // the previous record's, so only consecutive records with the same date share a header.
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
        // The approver name is passed through StringUtils.getString with "--" as the fallback
        // text, unlike the other fields, which are set directly.
        holder.approveNameText.setText(StringUtils.getString(sealApprove.USERNAME, "--"));
        // The listener is set again on each bind, so a recycled row opens its current record
        // rather than the one it was first created for.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SealApproveActivity.start(activity, sealApprove);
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
