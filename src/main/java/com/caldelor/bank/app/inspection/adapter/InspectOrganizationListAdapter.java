package com.caldelor.bank.app.inspection.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.entity.OrganizationItem;

import java.util.List;

/**
 * Organizations by name; the last clicked row is shown selected.
 */
public class InspectOrganizationListAdapter extends RecyclerView.Adapter<InspectOrganizationListAdapter.ViewHolder> {

    private Activity activity;
    private List<OrganizationItem> list;
    private int selectedPosition = -1;
    private OnItemClickListener onItemClickListener;

    public InspectOrganizationListAdapter(Activity activity, List<OrganizationItem> list) {
        this.activity = activity;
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
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_organization_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvJGMC.setText(list.get(position).JGMC);
        holder.itemView.setBackgroundColor(activity.getResources().getColor(selectedPosition == position ? R.color.color_eee : R.color.white));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
                onItemClickListener.onItemClick(v, selectedPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvJGMC;

        ViewHolder(View itemView) {
            super(itemView);
            tvJGMC = itemView.findViewById(R.id.tvJGMC);
        }
    }
}
