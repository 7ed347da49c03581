/*
 * Feeds a list view with rows of OverdueRates entries, each showing CUSTNAME, the DKJE, DKYE and
 * YJLX values and the DQRQ date. getView inflates layout_overdue_rates_item only when no recycled
 * row is offered and keeps a ViewHolder in the view's tag for reuse. On each call it sets the
 * texts and three click listeners again. They open the record list by item.ZH, the record screen
 * with the entity, or the info screen with the entity.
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
import com.caldelor.bank.app.load.OverdueRatesInfoActivity;
import com.caldelor.bank.app.load.OverdueRatesRecordActivity;
import com.caldelor.bank.app.load.OverdueRatesRecordListActivity;
import com.caldelor.bank.app.load.entity.OverdueRates;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.NumberUtils;
import com.caldelor.common.util.StringUtils;

import java.util.List;

/**
 * 逾期利息贷款listview adapter
 */
public class OverdueRatesListAdapter extends BaseAdapter {

    /**
     * Looked up once from the activity so new rows inflate without another service lookup.
     */
    private LayoutInflater inflater;
    /**
     * Context handed to each activity started from a row.
     */
    private BaseActivity activity;
    /**
     * Kept as passed, not copied; getCount and getItem read it directly, so an empty list shows no
     * rows and a position past its end throws from List.get.
     */
    private List<OverdueRates> list;

    public OverdueRatesListAdapter(BaseActivity activity, List<OverdueRates> list) {
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public OverdueRates getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // With no row to reuse, one is inflated and its holder stored in the tag. Otherwise that
        // tag yields the holder, which holds only because all rows are created in this branch.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_overdue_rates_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Final so the listeners capture this position's entity; all three are replaced each call,
        // so a recycled row never acts on the earlier item.
        final OverdueRates item = getItem(position);
        holder.custNameText.setText(StringUtils.getString(item.CUSTNAME));
        // Each converted value is concatenated with 元; YJLX below is shown the same way as DKJE
        // and DKYE.
        holder.dkjeText.setText(NumberUtils.doubleValue(item.DKJE) + "元");
        holder.dkyeText.setText(NumberUtils.doubleValue(item.DKYE) + "元");
        holder.yjlxText.setText(NumberUtils.doubleValue(item.YJLX) + "元");
        holder.dqrqText.setText(DateUtils.addSplitline(item.DQRQ));
        // The record-list view keeps the loanMaturityRecordList id from the layout, yet it opens
        // the overdue-rates record list, passing only ZH.
        holder.loanMaturityRecordListText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OverdueRatesRecordListActivity.start(activity, item.ZH);
            }
        });
        holder.loanMaturityRecordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OverdueRatesRecordActivity.start(activity, item);
            }
        });
        // Taps outside the two TextViews above open the info screen; those views consume their own
        // taps.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OverdueRatesInfoActivity.start(activity, item);
            }
        });
        return convertView;
    }

    /**
     * Caches the row's seven TextViews so recycled rows skip lookups; package-private so the
     * binding class can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.custNameText)
        TextView custNameText;
        @BindView(R.id.dkjeText)
        TextView dkjeText;
        @BindView(R.id.dkyeText)
        TextView dkyeText;
        @BindView(R.id.yjlxText)
        TextView yjlxText;
        @BindView(R.id.dqrqText)
        TextView dqrqText;
        @BindView(R.id.loanMaturityRecordListText)
        TextView loanMaturityRecordListText;
        @BindView(R.id.loanMaturityRecordText)
        TextView loanMaturityRecordText;

        /**
         * ButterKnife.bind fills the annotated fields through
         * OverdueRatesListAdapter$ViewHolder_ViewBinding and throws if an id is missing from the
         * layout.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
