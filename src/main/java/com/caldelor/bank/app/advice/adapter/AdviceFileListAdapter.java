package com.caldelor.bank.app.advice.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldelor.bank.R;
import com.caldelor.bank.app.advice.entity.AdviceFileInfo;
import com.caldelor.common.util.StringUtils;

import java.util.List;

/**
 * Attachments of one advice item: name, uploader and date; a tap opens the file.
 */
public class AdviceFileListAdapter extends RecyclerView.Adapter<AdviceFileListAdapter.ViewHolder> {

    private Activity activity;
    private List<AdviceFileInfo> list;
    private OnItemButtonClickListener onItemButtonClickListener;

    public AdviceFileListAdapter(Activity activity, List<AdviceFileInfo> list) {
        this.activity = activity;
        this.list = list;
    }

    public void setOnItemButtonClickListener(OnItemButtonClickListener listener) {
        onItemButtonClickListener = listener;
    }

    public interface OnItemButtonClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_advice_file_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AdviceFileInfo info = list.get(position);
        holder.tvName.setText(info.file_name);
        holder.tvInfo.setText(StringUtils.getString(info.input_username) + " " + StringUtils.getString(info.input_date));
        holder.itemView.setOnClickListener(v -> {
            if (onItemButtonClickListener != null) {
                onItemButtonClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvInfo;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvInfo = itemView.findViewById(R.id.tvInfo);
        }
    }
}
