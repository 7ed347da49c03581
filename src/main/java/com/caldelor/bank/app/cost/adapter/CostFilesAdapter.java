/*
 * Shows a RecyclerView list of images with a numbered label under each. Each string in the list is
 * turned into a URL by RequestClient.generateImageUrl and loaded by Glide. Taps are passed, with
 * the row's position, to an optional OnItemClickListener.
 */
package com.caldelor.bank.app.cost.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.caldelor.bank.R;
import com.caldelor.net.RequestClient;

import java.util.List;

/**
 *
 * 影像资料信息适配器
 **/
public class CostFilesAdapter extends RecyclerView.Adapter<CostFilesAdapter.ViewHolder> {

    private Context context;
    private List<String> list;
    /**
     * May be null. onBindViewHolder checks it on each tap, so setting it at any time before a tap
     * is enough.
     */
    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public CostFilesAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_cost_files_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CostFilesAdapter.ViewHolder holder, final int position) {
        String picUrl = RequestClient.generateImageUrl(list.get(position));
        // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk, and
        // override asks Glide for a 180 by 180 pixel result. list_pic covers both loading and
        // failure.
        Glide.with(context)
                .load(picUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.list_pic)
                .error(R.drawable.list_pic)
                .override(180, 180)
                .into(holder.imgFile);
        // Labels are 1-based: position 0 shows 图片1 and position 4 shows 图片5.
        holder.textView.setText("图片" + (position + 1));
        // A new listener is set on every bind, so a recycled itemView reports the position
        // captured at its most recent binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView)
        TextView textView;
        @BindView(R.id.imgFile)
        ImageView imgFile;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
