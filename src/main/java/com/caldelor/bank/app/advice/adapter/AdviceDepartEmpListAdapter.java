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

import java.util.ArrayList;

/**
 * Staff to pick from; each row shows its own selected flag as a check mark.
 */
public class AdviceDepartEmpListAdapter extends RecyclerView.Adapter<AdviceDepartEmpListAdapter.ViewHolder> {

    private Activity activity;
    private ArrayList<AdviceEmpInfo> list;
    private OnItemClickListener onItemClickListener;

    public AdviceDepartEmpListAdapter(Activity activity, ArrayList<AdviceEmpInfo> list) {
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
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_depart_employee_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdviceEmpInfo emp = list.get(position);
        holder.tvYGH.setText(emp.ygh);
        holder.tvXM.setText(emp.xm);
        holder.imgCheck.setImageResource(emp.selected ? R.drawable.icon_check_on : R.drawable.icon_check_off);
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
        TextView tvYGH;
        TextView tvXM;
        ImageView imgCheck;

        ViewHolder(View itemView) {
            super(itemView);
            tvYGH = itemView.findViewById(R.id.tvYGH);
            tvXM = itemView.findViewById(R.id.tvXM);
            imgCheck = itemView.findViewById(R.id.imgCheck);
        }
    }
}
