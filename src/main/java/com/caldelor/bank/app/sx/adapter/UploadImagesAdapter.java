/*
 * Lists CreditImage entries as rows, each with a thumbnail, a file-type label and a delete icon.
 * getView reuses or inflates a row with its ButterKnife-bound ViewHolder and loads the thumbnail
 * through Glide from a URL built from the image's ID. It also wires the delete icon to post a
 * NotifyEvent on the default EventBus. The click itself does not drop the row; removal happens
 * through remove, which edits the shared list and refreshes the rows.
 */
package com.caldelor.bank.app.sx.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.entity.CreditImage;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.RequestClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UploadImagesAdapter
    extends
        BaseAdapter {

    private LayoutInflater inflater;

    private List<CreditImage> list;

    /**
     * Passed to Glide.with, so image loads are tied to this activity's lifecycle.
     */
    private Activity activity;

    public UploadImagesAdapter(BaseActivity activity, List<CreditImage> list) {
        inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.list = list;
        this.activity = activity;
    }

    /**
     * Removes by equality and then refreshes the rows; removing an item that is absent still
     * refreshes.
     */
    public void remove(CreditImage item) {
        list.remove(item);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CreditImage getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row returns id 0.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_sx_credit_image_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The item's ID builds the thumbnail URL. Glide loads it at 180 by 180 and caches it on
        // disk with DiskCacheStrategy.ALL. list_pic is shown while the image loads and if the load
        // fails.
        final CreditImage item = getItem(position);
        // 加载全路径
        Glide.with(activity)
            .load(RequestClient.generateImageUrl(item.ID))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.list_pic)
            .error(R.drawable.list_pic)
            .override(180, 180)
            .into(holder.thumbImage);

        holder.typeText.setText(CreditImage.getFileTypeName(item.FILETYPE));
        // Hidden on every bind, so no row shows a time, whether it is new or recycled.
        holder.timeText.setVisibility(View.GONE);

        // A new listener is set on each bind, so a recycled row reports the position it now shows
        // rather than the one it was first built for.
        holder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The event carries code 288 and a Bundle holding this row's position under the
                // "position" key.
                NotifyEvent ne = new NotifyEvent(288);
                Bundle data = new Bundle();
                data.putInt("position", position);
                ne.setData(data);
                EventBus.getDefault().post(ne);
            }
        });
        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.thumbImage)
        ImageView thumbImage;

        @BindView(R.id.typeText)
        TextView typeText;

        @BindView(R.id.timeText)
        TextView timeText;

        @BindView(R.id.deleteImage)
        ImageView deleteImage;

        ViewHolder(final View view) {
            ButterKnife.bind(this, view);
        }
    }
}
