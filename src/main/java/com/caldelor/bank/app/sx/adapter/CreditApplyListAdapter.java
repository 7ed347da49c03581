/*
 * Presents credit applications in a list, one row per Credit, showing the name, status text, id,
 * product name and five more text fields. The constructor resolves two icons once and sets their
 * bounds, and getView picks one of them per row through isCompany(), so the same two icon objects
 * are shared by all rows. Rows are recycled through a ButterKnife ViewHolder stored in the view
 * tag.
 */
package com.caldelor.bank.app.sx.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.ResUtils;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class CreditApplyListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<Credit> list;
    /**
     * Every row shares these icons, and setCompoundDrawables draws them at the bounds set in the
     * constructor.
     */
    private Drawable customerIcon;
    private Drawable businessIcon;
    private Activity mActivity;

    public CreditApplyListAdapter(BaseActivity mActivity, List<Credit> list) {
        inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;
        this.mActivity=mActivity;

        businessIcon = ResUtils.getDrawable(R.drawable.inquiry_wohangshuju_ico);
        // Unlike the WithIntrinsicBounds variant, setCompoundDrawables uses the drawable's own
        // bounds, and a drawable's bounds start empty, so without this call the icon would not
        // show.
        businessIcon.setBounds(0, 0,
                businessIcon.getIntrinsicWidth(),
                businessIcon.getIntrinsicHeight());

        customerIcon = ResUtils.getDrawable(R.drawable.inquiry_fupindai_ico);
        customerIcon.setBounds(0, 0,
                customerIcon.getIntrinsicWidth(),
                customerIcon.getIntrinsicHeight());
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Credit getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_sx_credit_apply_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Credit credit = getItem(position);
        // Company credits get the business icon and all others get the customer icon. The icon is
        // set on both branches so that a recycled row never keeps an icon of the other kind.
        if (credit.isCompany()) {
            holder.nameText.setCompoundDrawables(businessIcon, null, null, null);
        } else {
            holder.nameText.setCompoundDrawables(customerIcon, null, null, null);
        }
        holder.nameText.setText(StringUtils.getString(credit.DC_KHMC));
        holder.statusText.setText(StringUtils.getString(credit.getDcStatusVal()));
        holder.idText.setText(StringUtils.getString(credit.DC_KHH));
        holder.sqcpText.setText(StringUtils.getString(credit.SQ_PRODUCTNAME));
        // The requested amount gets a 万元 suffix appended to its text as is, with no number
        // formatting here.
        holder.sqjeText.setText(StringUtils.getString(credit.DC_SQSXJE) + "万元");
        holder.sljgText.setText(StringUtils.getString(credit.DC_SQJGMC));
        holder.slrText.setText(StringUtils.getString(credit.SQ_SLXM));
        holder.slsjText.setText(StringUtils.getString(credit.SQ_SLRQ));
        holder.yxrText.setText(StringUtils.getString(credit.SQ_YXXM));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.nameText)
        TextView nameText;
        @BindView(R.id.statusText)
        TextView statusText;
        @BindView(R.id.idText)
        TextView idText;
        @BindView(R.id.sqcpText)
        TextView sqcpText;
        @BindView(R.id.sqjeText)
        TextView sqjeText;
        @BindView(R.id.sljgText)
        TextView sljgText;
        @BindView(R.id.slrText)
        TextView slrText;
        @BindView(R.id.slsjText)
        TextView slsjText;
        @BindView(R.id.yxrText)
        TextView yxrText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
