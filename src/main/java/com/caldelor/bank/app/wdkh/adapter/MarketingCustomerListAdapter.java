/*
 * Supplies one row view per MarketingCustomer in the list given to the constructor, which is kept
 * by reference rather than copied. getView reuses recycled rows through the holder stored in the
 * view tag and fills the customer texts. It shows the date header only on the first row of each
 * run of rows that share the date part of SQRQ.
 */
package com.caldelor.bank.app.wdkh.adapter;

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
import com.caldelor.bank.app.wdkh.entity.MarketingCustomer;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;

import java.util.List;

/**
 * 营销客户列表适配器
 */
public class MarketingCustomerListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    // 列表
    private List<MarketingCustomer> list;
    // 上下文
    private BaseActivity activity;

    /**
     * The activity must not be null, because its LAYOUT_INFLATER_SERVICE is fetched here.
     */
    public MarketingCustomerListAdapter(BaseActivity activity, List<MarketingCustomer> list) {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public MarketingCustomer getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder is stored in the tag. Otherwise the holder saved earlier is reused, which avoids
        // repeating the view lookups.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.layout_wdkh_marketing_customer_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final MarketingCustomer obj = getItem(position);
        // Keeps only the text before the first space, which is the date part of a date-time value.
        // The previous row is cut the same way below, so the two dates compare like for like.
        String sqrq = StringUtils.getString(obj.SQRQ).split(" ")[0];
        String[] sqrqs = DateUtils.addSplitline(sqrq).split("-");
        // Month and day are set only when the normalised date splits into exactly three pieces.
        // For pieces a, b and c the texts become "b月c日" and " | a".
        if (sqrqs.length == 3) {
            viewHolder.monthText.setText(sqrqs[1] + "月" + sqrqs[2] + "日");
            viewHolder.yearText.setText(" | " + sqrqs[0]);
        }
        // The header shows on the first row and wherever the date part differs from the previous
        // row's. Equal dates therefore share one header only when their rows are adjacent in the
        // list. Visibility is set in every branch because a recycled row keeps its old state.
        if (position == 0) {
            viewHolder.dateLayout.setVisibility(View.VISIBLE);
        } else {
            MarketingCustomer pObj = getItem(position - 1);
            String psqrq = StringUtils.getString(pObj.SQRQ).split(" ")[0];
            if (TextUtils.equals(sqrq, psqrq)) {
                viewHolder.dateLayout.setVisibility(View.GONE);
            } else {
                viewHolder.dateLayout.setVisibility(View.VISIBLE);
            }
        }
        viewHolder.khxmText.setText(StringUtils.getString(obj.MC));
        viewHolder.khhText.setText(StringUtils.getString(obj.ZJH));
        viewHolder.statusText.setText(StringUtils.getString(obj.STATUS_NAME));
        viewHolder.sjhmText.setText(StringUtils.getString(obj.TEL));
        viewHolder.addrText.setText(StringUtils.getString(obj.ADDRESS));
        viewHolder.rlrqText.setText(StringUtils.getString(obj.SQRQ));
        viewHolder.yxbzText.setText(StringUtils.getString(obj.YXBZ, "-") + "元");
        viewHolder.yxjdText.setText(StringUtils.getString(obj.YXJD, "0") + "%");

        return convertView;
    }

    /**
     * Holds a row's views once ButterKnife.bind has filled the annotated fields from the inflated
     * layout.
     */
    static class ViewHolder {
        @BindView(R.id.dateLayout)
        LinearLayout dateLayout;
        @BindView(R.id.monthText)
        TextView monthText;
        @BindView(R.id.yearText)
        TextView yearText;
        @BindView(R.id.khxmText)
        TextView khxmText;
        @BindView(R.id.khhText)
        TextView khhText;
        @BindView(R.id.statusText)
        TextView statusText;
        @BindView(R.id.sjhmText)
        TextView sjhmText;
        @BindView(R.id.addrText)
        TextView addrText;
        @BindView(R.id.rlrqText)
        TextView rlrqText;
        @BindView(R.id.yxbzText)
        TextView yxbzText;
        @BindView(R.id.yxjdText)
        TextView yxjdText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
