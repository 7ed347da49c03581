/*
 * Adapts a list of CostApprover entries to ListView rows, one per step of an approval flow.
 * getView reuses a row view and its tagged ViewHolder when one is passed in, and copies the
 * entry's text fields into it. It chooses the row icon by position, and only the final row gets
 * the approving icon.
 */
package com.caldelor.bank.app.cost.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cost.entity.CostApprover;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.List;

/**
 * 审批流程适配器
 */
public class CostApprovalProcessAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private BaseActivity activity;
    /**
     * Kept as passed in; getCount and getItem read it directly, so its size sets the row count.
     */
    private List<CostApprover> list;

    public CostApprovalProcessAdapter(BaseActivity activity, List<CostApprover> list) {
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CostApprover getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    static class ViewHolder {
        @BindView(R.id.taskText)
        TextView taskText;
        @BindView(R.id.jsmcText)
        TextView jsmcText;
        @BindView(R.id.xmText)
        TextView xmText;
        @BindView(R.id.tvSTART_TIME)
        TextView tvSTARTTIME;
        @BindView(R.id.tvFINISH_TIME)
        TextView tvFINISHTIME;
        @BindView(R.id.tvSPYJ)
        TextView tvSPYJ;
        @BindView(R.id.imgProcess)
        ImageView imgProcess;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public View getView(final int position, View convertView, ViewGroup arg2) {
        ViewHolder holder = null;
        // Rows are inflated only when the list view offers no recycled view. A recycled view must
        // carry the ViewHolder that this branch tags onto it.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_cost_approval_process, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CostApprover entity = getItem(position);
        holder.taskText.setText(StringUtils.getString(entity.TASKNAME));
        holder.jsmcText.setText(entity.JSMC);
        holder.xmText.setText(StringUtils.getString(entity.XM));

        holder.tvSTARTTIME.setText(entity.START_TIME);
        holder.tvFINISHTIME.setText(entity.FINISH_TIME);
        holder.tvSPYJ.setText(entity.SPYJ);
        // With 3 entries, positions 0 and 1 get icon_approved and position 2 gets icon_approving.
        // Both branches set an icon, so a reused row never shows the previous row's icon.
        if (position == getCount()-1) {
            holder.imgProcess.setImageResource(R.drawable.icon_approving);
        }
        else {
            holder.imgProcess.setImageResource(R.drawable.icon_approved);
        }
        return convertView;
    }


}
