package com.caldelor.bank.app.wgyx.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.app.wgyx.entity.WGYXProductInfo;

import java.util.List;

/**
 * Product tiles of one grid (type 1 on-line, 2 to market, 3 done, 4 chosen, 5 intention);
 * when checking is on, a ticked product is marked "✓".
 */
public class WGYXProductAdapter extends RecyclerView.Adapter<WGYXProductAdapter.ViewHolder> {

    private Activity activity;
    private List<WGYXProductInfo> list;
    private int type;
    private boolean canCheck;
    private OnItemClickListener listener;

    public WGYXProductAdapter(Activity activity, List<WGYXProductInfo> list, int type, boolean canCheck) {
        this.activity = activity;
        this.list = list;
        this.type = type;
        this.canCheck = canCheck;
    }

    public void setCanCheck(boolean canCheck) {
        this.canCheck = canCheck;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(activity);
        text.setPadding(8, 12, 8, 12);
        return new ViewHolder(text);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        WGYXProductInfo item = list.get(position);
        TextView text = (TextView) holder.itemView;
        boolean checked = canCheck && item.isChecked();
        text.setText(checked ? "✓" + item.getProductName() : item.getProductName());
        text.setTextColor(type == 3 || checked ? Color.BLUE : Color.DKGRAY);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && (canCheck || type != 2)) {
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
