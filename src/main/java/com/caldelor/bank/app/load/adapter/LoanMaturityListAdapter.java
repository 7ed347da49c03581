/*
 * Feeds a list view with rows of LoanMaturity entries, each showing CUSTNAME, the DKJE and DKYE
 * values, the YQTS count and the DQRQ date. getView inflates layout_loan_maturity_item only when
 * no recycled row is offered, binds it through ViewHolder and stores that holder in the view's
 * tag, where recycled rows find it again. Every call sets the texts and three click listeners
 * again. They open the record list by item.ZH, the record screen with the entity, or the info
 * screen with the entity.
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
import com.caldelor.bank.app.load.LoanMaturityInfoActivity;
import com.caldelor.bank.app.load.LoanMaturityRecordActivity;
import com.caldelor.bank.app.load.LoanMaturityRecordListActivity;
import com.caldelor.bank.app.load.entity.LoanMaturity;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.NumberUtils;
import com.caldelor.common.util.StringUtils;

import java.util.List;

/**
 * 到期贷款listview adapter
 */
public class LoanMaturityListAdapter extends BaseAdapter {

    /**
     * Looked up once from the activity, so each new row is inflated without another service
     * lookup.
     */
    private LayoutInflater inflater;
    /**
     * Context passed to each started activity.
     */
    private BaseActivity activity;
    /**
     * Kept as passed, not copied; getCount and getItem read it directly, so an empty list gives no
     * rows and a position past its end throws from List.get.
     */
    private List<LoanMaturity> list;

    public LoanMaturityListAdapter(BaseActivity activity, List<LoanMaturity> list) {
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public LoanMaturity getItem(int position) {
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
        // A null convertView means no row can be reused, so one is inflated and its holder cached
        // in the tag. Otherwise the tag supplies the holder, which works only because every row
        // first passed through this branch.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_loan_maturity_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Final so the listeners below capture this position's entity; since all three listeners
        // are replaced on each call, a recycled row never opens the previous item.
        final LoanMaturity item = getItem(position);
        holder.custNameText.setText(StringUtils.getString(item.CUSTNAME));
        // The converted DKJE value is concatenated with 元, so the shown text is that value's
        // string form followed by the suffix.
        holder.dkjeText.setText(NumberUtils.doubleValue(item.DKJE) + "元");
        holder.dkyeText.setText(NumberUtils.doubleValue(item.DKYE) + "元");
        // trim removes surrounding spaces before 天 is appended, e.g. a YQTS string " 30 " shows as
        // 30天.
        holder.yqtsText.setText(StringUtils.getString(item.YQTS).trim() + "天");
        holder.dqrqText.setText(DateUtils.addSplitline(item.DQRQ));
        // Only the ZH field is passed here, while the two listeners below pass the whole entity.
        holder.loanMaturityRecordListText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoanMaturityRecordListActivity.start(activity, item.ZH);
            }
        });
        holder.loanMaturityRecordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoanMaturityRecordActivity.start(activity, item);
            }
        });
        // Taps anywhere else on the row open the info screen; the two TextViews above consume
        // their own taps through their own listeners.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoanMaturityInfoActivity.start(activity, item);
            }
        });
        return convertView;
    }

    /**
     * Caches the row's seven TextViews so a recycled row needs no new lookups; the fields are
     * package-private so the binding class can assign them.
     */
    static class ViewHolder {
        @BindView(R.id.custNameText)
        TextView custNameText;
        @BindView(R.id.dkjeText)
        TextView dkjeText;
        @BindView(R.id.dkyeText)
        TextView dkyeText;
        @BindView(R.id.yqtsText)
        TextView yqtsText;
        @BindView(R.id.dqrqText)
        TextView dqrqText;
        @BindView(R.id.loanMaturityRecordListText)
        TextView loanMaturityRecordListText;
        @BindView(R.id.loanMaturityRecordText)
        TextView loanMaturityRecordText;

        /**
         * ButterKnife.bind fills the annotated fields through
         * LoanMaturityListAdapter$ViewHolder_ViewBinding and throws if an id is missing from the
         * inflated layout.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
