package com.caldelor.bank.app.advice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.advice.entity.AdviceFilterInfo;

import java.util.List;

/**
 * One filter choice per cell; a selected choice is shown highlighted.
 */
public class AdviceFilterAdapter extends RecyclerView.Adapter<AdviceFilterAdapter.ViewHolder> {

    private Context context;
    private List<AdviceFilterInfo> list;
    private OnItemClickListener onItemClickListener;

    public AdviceFilterAdapter(Context context, List<AdviceFilterInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_advice_filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdviceFilterInfo info = list.get(position);
        holder.tvName.setText(info.VAL_NAME);
        holder.tvName.setSelected(info.isSelected);
        holder.tvName.setBackgroundColor(context.getResources().getColor(info.isSelected ? R.color.color_eee : R.color.white));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
