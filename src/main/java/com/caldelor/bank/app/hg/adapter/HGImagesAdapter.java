/*
 * Backs a RecyclerView of HGApplyImage entries, each row showing a thumbnail, the file name and
 * the upload time. The thumbnail comes through Glide from a URL that RequestClient builds from the
 * image's file id. A row tap goes to an optional OnItemClickListener together with the position
 * the row had when bound.
 */
package com.caldelor.bank.app.hg.adapter;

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
import com.caldelor.bank.app.hg.entity.HGApplyImage;
import com.caldelor.net.RequestClient;

import java.util.List;

public class HGImagesAdapter extends RecyclerView.Adapter<HGImagesAdapter.ViewHolder> {

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * May be null, and row taps are then ignored.
     */
    private OnItemClickListener onItemClickListener;
    private Context context;
    /**
     * Held by reference, and it must not be null for getItemCount and binding to work.
     */
    private List<HGApplyImage> list;

    public HGImagesAdapter(Context context, List<HGApplyImage> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public HGImagesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_hg_images_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HGImagesAdapter.ViewHolder holder, final int position) {

        HGApplyImage image = list.get(position);
        String url = RequestClient.generateImageUrl(image.getFILE_ID());
        // DiskCacheStrategy.ALL caches both the original and the resized data on disk.
        // override(180, 180) decodes to 180x180 pixels whatever the view's size. list_pic is shown
        // while loading and on error.
        Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.list_pic).error(R.drawable.list_pic).override(180, 180).into(holder.thumbImage);
        holder.typeText.setText(image.getFILE_NAME());
        holder.timeText.setText(image.getUPLOAD_TIME());
        // position is captured when the row is bound, so the listener gets that index.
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
        @BindView(R.id.thumbImage)
        ImageView thumbImage;
        @BindView(R.id.typeText)
        TextView typeText;
        @BindView(R.id.timeText)
        TextView timeText;
        @BindView(R.id.deleteImage)
        ImageView deleteImage;

        /**
         * ButterKnife.bind fills the four fields from layout_hg_images_item and throws if any id
         * is missing.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
