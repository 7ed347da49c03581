package com.caldelor.bank.app.wgyx.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.app.wgyx.entity.WGYXFilterInfo;

import java.util.List;

/**
 * Filter choices of the pop-up window; a selected choice is drawn highlighted.
 */
public class WGYXFilterAdapter extends RecyclerView.Adapter<WGYXFilterAdapter.ViewHolder> {

    private Context context;
    private List<WGYXFilterInfo> list;
    private OnItemClickListener listener;

    public WGYXFilterAdapter(Context context, List<WGYXFilterInfo> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setPadding(16, 16, 16, 16);
        return new ViewHolder(text);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        WGYXFilterInfo item = list.get(position);
        TextView text = (TextView) holder.itemView;
        text.setText(item.getTEXT());
        text.setTextColor(item.isSelected() ? Color.BLUE : Color.DKGRAY);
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
