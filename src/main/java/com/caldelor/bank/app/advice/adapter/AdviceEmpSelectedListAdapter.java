package com.caldelor.bank.app.advice.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.advice.entity.AdviceEmpInfo;

import java.util.List;

/**
 * Staff already picked; when editable, the delete mark takes a person off the list.
 */
public class AdviceEmpSelectedListAdapter extends RecyclerView.Adapter<AdviceEmpSelectedListAdapter.ViewHolder> {

    private Activity activity;
    private List<AdviceEmpInfo> list;
    private boolean editable;

    public AdviceEmpSelectedListAdapter(Activity activity, List<AdviceEmpInfo> list, boolean editable) {
        this.activity = activity;
        this.list = list;
        this.editable = editable;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_receive_add_file_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdviceEmpInfo emp = list.get(position);
        holder.tvName.setText(emp.xm + "(" + emp.ygh + ")");
        holder.imgDelete.setVisibility(editable ? View.VISIBLE : View.GONE);
        holder.imgDelete.setOnClickListener(v -> {
            list.remove(holder.getAdapterPosition());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView imgDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            imgDelete = itemView.findViewById(R.id.imgDelete);
        }
    }
}
