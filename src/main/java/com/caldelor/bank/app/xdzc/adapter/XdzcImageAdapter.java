/*
 * RecyclerView adapter that shows one row per image in the list it is given, with a thumbnail, a
 * type label and a time. onBindViewHolder builds the thumbnail URL from WJMC_ID and loads it
 * through Glide. The type and time texts come straight from WJLX and SCRQ. ViewHolder binds its
 * four views by id when it is constructed.
 */
package com.caldelor.bank.app.xdzc.adapter;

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
import com.caldelor.bank.app.xdzc.entity.XdzcImage;
import com.caldelor.net.RequestClient;

import java.util.List;

public class XdzcImageAdapter extends RecyclerView.Adapter<XdzcImageAdapter.ViewHolder> {

    private Context context;
    private List<XdzcImage> list;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public XdzcImageAdapter(Context context, List<XdzcImage> list) {
        this.context = context;
        // The list field holds the reference passed in; getItemCount and onBindViewHolder read it
        // on each call.
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so RecyclerView adds the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_xdzc_image_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder h, final int position) {
        XdzcImage data = list.get(position);

        String url = RequestClient.generateImageUrl(data.WJMC_ID);

        // The same drawable is shown while loading and on failure; the image is sized to 180x180
        // and cached on disk in every form.
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.list_pic)
                .error(R.drawable.list_pic)
                .override(180, 180)
                .into(h.thumbImage);

        h.typeText.setText(data.WJLX);
        h.timeText.setText(data.SCRQ);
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

        ViewHolder(View view) {
            super(view);
            // Binding in the constructor makes the fields ready before the first onBindViewHolder.
            ButterKnife.bind(this, view);
        }
    }
}
