/*
 * Feeds a list view with rows of LoanMaturityRecord entries, each showing CUSTNAME, the HK_DATE
 * and LR_DATE dates and the value from getCsfsValue. getView inflates
 * layout_loan_maturity_record_item only when no recycled row is given and caches a ViewHolder in
 * the row's tag. It then sets the texts and one click listener again on every call. A tap on the
 * row opens LoanMaturityRecordInfoActivity with that row's entity.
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
import com.caldelor.bank.app.load.LoanMaturityRecordInfoActivity;
import com.caldelor.bank.app.load.entity.LoanMaturityRecord;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;

import java.util.List;

/**
 * 到期贷款记录listview adapter
 */
public class LoanMaturityRecordListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private BaseActivity activity;
    /**
     * Held as passed, not copied; getCount and getItem read it directly, so an empty list shows no
     * rows and a position past its end throws from List.get.
     */
    private List<LoanMaturityRecord> list;

    public LoanMaturityRecordListAdapter(BaseActivity activity, List<LoanMaturityRecord> list) {
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public LoanMaturityRecord getItem(int position) {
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
        // A new row gets its holder stored in the tag and a recycled row reads it back, which
        // relies on every row having come through this branch first.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_loan_maturity_record_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Final so the listener below captures this row's entity; replacing the listener on each
        // call keeps a recycled row from opening the earlier item.
        final LoanMaturityRecord item = getItem(position);
        holder.custNameText.setText(StringUtils.getString(item.CUSTNAME));
        holder.hkrqText.setText(DateUtils.addSplitline(item.HK_DATE));
        holder.djrqText.setText(DateUtils.addSplitline(item.LR_DATE));
        holder.csfsText.setText(DateUtils.addSplitline(item.getCsfsValue()));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoanMaturityRecordInfoActivity.start(activity, item);
            }
        });
        return convertView;
    }

    /**
     * Caches the row's four TextViews; package-private fields let the binding class assign them
     * when ButterKnife.bind runs in the constructor.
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
