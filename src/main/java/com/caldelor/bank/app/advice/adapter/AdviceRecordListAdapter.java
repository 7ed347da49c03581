/*
 * Shows a list of AdviceRecordInfo entries in a RecyclerView, one row of six text fields per
 * entry. onCreateViewHolder inflates the row layout, and ButterKnife fills the ViewHolder's views.
 * onBindViewHolder then copies one record's strings into them by position. The list is stored by
 * reference, not copied, so later changes the caller makes to it appear only after the caller
 * notifies the adapter.
 */
package com.caldelor.bank.app.advice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.advice.entity.AdviceRecordInfo;

import java.util.List;

public class AdviceRecordListAdapter extends RecyclerView.Adapter<AdviceRecordListAdapter.ViewHolder> {

    private Context context;
    private List<AdviceRecordInfo> list;

    public AdviceRecordListAdapter(Context context, List<AdviceRecordInfo> list) {
        this.context = context;
        this.list = list;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_node_name)
        TextView tvNodeName; // 运行节点
        @BindView(R.id.tv_input_user)
        TextView tvInputUser; // 经办人
        @BindView(R.id.tvPlanFinishDate)
        TextView tvPlanFinishDate; // 计时截至时间
        @BindView(R.id.tv_end_date)
        TextView tvEndDate; // 完成时间
        @BindView(R.id.tv_result_name)
        TextView tvResultName; // 经办结果
        @BindView(R.id.tv_option)
        TextView tvOption; // 办理意见

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the layout's own size parameters are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_advice_record, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // All six views are set on every bind, so a recycled row never keeps text from an earlier
        // record. A null field shows as empty text.
        AdviceRecordInfo record = list.get(position);
        holder.tvNodeName.setText(record.node_name);
        holder.tvInputUser.setText(record.input_user);
        holder.tvPlanFinishDate.setText(record.planfinishdate);
        holder.tvEndDate.setText(record.end_date);
        holder.tvResultName.setText(record.result_name);
        holder.tvOption.setText(record.option);
    }

    @Override
    public int getItemCount() {
        // A null list would throw here, so callers must pass a list, even if it is empty.
        return list.size();
    }
}
