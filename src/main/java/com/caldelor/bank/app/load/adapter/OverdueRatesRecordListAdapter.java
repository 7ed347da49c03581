/*
 * Feeds a list view with rows of OverdueRatesRecord entries, each showing HM, the HK_DATE and
 * LR_DATE dates and CSFS. getView inflates layout_overdue_rates_record_item only when no recycled
 * row is given and caches a ViewHolder in the row's tag. It then sets the texts and one click
 * listener again on each call. A tap opens OverdueRatesRecordInfoActivity with the row's entity.
 */
package com.caldelor.bank.app.load.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.load.OverdueRatesRecordInfoActivity;
import com.caldelor.bank.app.load.entity.OverdueRatesRecord;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;

import java.util.List;

/**
 * 逾期利息记录listview adapter
 */
public class OverdueRatesRecordListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private BaseActivity activity;
    /**
     * Held as passed, not copied; getCount and getItem read it directly, so an empty list gives no
     * rows and a position past its end throws from List.get.
     */
    private List<OverdueRatesRecord> list;

    public OverdueRatesRecordListAdapter(BaseActivity activity, List<OverdueRatesRecord> list) {
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public OverdueRatesRecord getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row stores its holder in the tag and a recycled row reads it back, relying on
        // every row having been created in this branch.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_overdue_rates_record_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Final so the listener captures this row's entity; the listener is replaced on each call,
        // so a reused row never opens the earlier item.
        final OverdueRatesRecord item = getItem(position);
        // The name column shows HM here, while the other record adapter reads CUSTNAME.
        holder.custNameText.setText(StringUtils.getString(item.HM));
        holder.hkrqText.setText(DateUtils.addSplitline(item.HK_DATE));
        holder.djrqText.setText(DateUtils.addSplitline(item.LR_DATE));
        // CSFS is shown as given through StringUtils.getString, with no date formatting.
        holder.csfsText.setText(StringUtils.getString(item.CSFS));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OverdueRatesRecordInfoActivity.start(activity, item);
            }
        });
        return convertView;
    }

    /**
     * Caches the row's four TextViews; package-private fields let the binding class assign them
     * during ButterKnife.bind in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.custNameText)
        TextView custNameText;
        @BindView(R.id.hkrqText)
        TextView hkrqText;
        @BindView(R.id.djrqText)
        TextView djrqText;
        @BindView(R.id.csfsText)
        TextView csfsText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
