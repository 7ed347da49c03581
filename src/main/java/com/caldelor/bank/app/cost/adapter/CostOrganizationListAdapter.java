package com.caldelor.bank.app.cost.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.entity.OrganizationItem;

import java.util.ArrayList;

/**
 * Organizations by name, for picking the claim's organization.
 */
public class CostOrganizationListAdapter extends RecyclerView.Adapter<CostOrganizationListAdapter.ViewHolder> {

    private Activity activity;
    private ArrayList<OrganizationItem> list;
    private OnItemClickListener onItemClickListener;

    public CostOrganizationListAdapter(Activity activity, ArrayList<OrganizationItem> list) {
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
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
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
