package com.caldelor.bank.app.wgyx.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.app.wgyx.entity.WGYXFilterInfo;
import com.caldelor.bank.app.wgyx.entity.WGYXHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * Marketing history rows: date, plan, result name (looked up in the result list), remark.
 */
public class WGYXHistoryAdapter extends RecyclerView.Adapter<WGYXHistoryAdapter.ViewHolder> {

    private Activity activity;
    private List<WGYXHistory> list;
    private ArrayList<WGYXFilterInfo> results;
    private OnItemClickListener listener;

    public WGYXHistoryAdapter(Activity activity, List<WGYXHistory> list, ArrayList<WGYXFilterInfo> results) {
        this.activity = activity;
        this.list = list;
        this.results = results;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(activity);
        text.setPadding(24, 16, 24, 16);
        return new ViewHolder(text);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        WGYXHistory item = list.get(position);
        String result = "";
        for (WGYXFilterInfo info : results) {
            if (String.valueOf(item.getMARKET_RESULT()).equals(info.getID())) {
                result = info.getTEXT();
            }
        }
        TextView text = (TextView) holder.itemView;
        text.setText(item.getMARKET_DATE() + "  " + item.getPLANNAME() + "  " + result
                + "\n" + (item.getREMARK() == null ? "" : item.getREMARK()));
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
