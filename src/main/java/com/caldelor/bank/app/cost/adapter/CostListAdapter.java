/*
 * Supplies a view for each CostApplyInfo in a caller-owned list to a BaseAdapter-driven list. Row
 * views are reused through a ViewHolder stored in each row's tag. getView inflates
 * layout_cost_list_item only when no recycled view is offered, then writes ten text fields. Most
 * go through StringUtils.getString. Cost way and status are instead translated through
 * DictConstant lookups keyed by the value's string form. This adapter sets no click handling on
 * its rows.
 */
package com.caldelor.bank.app.cost.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cost.entity.CostApplyInfo;
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class CostListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<CostApplyInfo> list;
    private Activity mActivity;

    public CostListAdapter(BaseActivity activity, List<CostApplyInfo> list) {
        // The inflater is taken from the activity once and reused by every getView call.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;
        this.mActivity = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CostApplyInfo getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no row is available to recycle, so a new row and holder are
        // created and the holder is parked in the tag. Otherwise the tag is cast to this adapter's
        // ViewHolder. That cast holds because only this method creates the rows it is handed back.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_cost_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CostApplyInfo item = getItem(position);
        holder.tvCOSTZBXM.setText(StringUtils.getString(item.getCOST_ZB_XM()));
        holder.tvCODE.setText(StringUtils.getString(item.getCODE()));
        holder.tvJGMC.setText(StringUtils.getString(item.getJGMC()));
        holder.tvCOSTTYPENAME.setText(StringUtils.getString(item.getCOST_TYPENAME()));
        holder.tvCOSTNAME.setText(StringUtils.getString(item.getCOST_NAME()));
        // Concatenating with "" turns the value into its string form as the dictionary key: a cost
        // way of 2 looks up "2", and a null value would become "null".
        holder.tvCOSTWAY.setText(DictConstant.COST_WAY.get("" + item.getCOST_WAY()));
        holder.tvCOSTJE.setText(StringUtils.getString(item.getCOST_JE()));
        holder.tvCOSTJEDX.setText(StringUtils.getString(item.getCOST_JEDX()));
        holder.tvCOST_DATE.setText(StringUtils.getString(item.getCOST_DATE()));
        holder.tvSTATUS.setText(DictConstant.COST_STATUS.get("" + item.getSTATUS()));

        return convertView;
    }

    /**
     * A plain holder kept in the row's tag. Its fields are package-visible so
     * CostListAdapter$ViewHolder_ViewBinding can set them.
     */
    class ViewHolder {
        @BindView(R.id.tvCOST_ZB_XM)
        TextView tvCOSTZBXM;
        @BindView(R.id.tvSTATUS)
        TextView tvSTATUS;
        @BindView(R.id.tvCODE)
        TextView tvCODE;
        @BindView(R.id.tvJGMC)
        TextView tvJGMC;
        @BindView(R.id.tvCOST_TYPENAME)
        TextView tvCOSTTYPENAME;
        @BindView(R.id.tvCOST_NAME)
        TextView tvCOSTNAME;
        @BindView(R.id.tvCOST_WAY)
        TextView tvCOSTWAY;
        @BindView(R.id.tvCOST_JE)
        TextView tvCOSTJE;
        @BindView(R.id.tvCOST_JEDX)
        TextView tvCOSTJEDX;
        @BindView(R.id.tvCOST_DATE)
        TextView tvCOST_DATE;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
