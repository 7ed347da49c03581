/*
 * Lists the images attached to a cost record, one row per CostImage in a caller-owned list. Row
 * views are recycled through a ViewHolder kept in each row's tag. getView loads a 180 by 180
 * thumbnail from the image's ID, labels the row with its 1-based number, hides the time field and
 * wires the delete icon. A delete tap does not touch the list itself. It posts a NotifyEvent with
 * code 529 and the row position on the default EventBus, leaving the removal to a subscriber.
 */
package com.caldelor.bank.app.cost.adapter;

import android.app.Activity;
import android.content.Context;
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
import com.caldelor.bank.app.cost.entity.CostImage;
import com.caldelor.bank.app.sx.entity.CreditImage;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.RequestClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CostUploadImagesAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<CostImage> list;
    private Activity activity;

    public CostUploadImagesAdapter(BaseActivity activity, List<CostImage> list) {
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;
        this.activity = activity;
    }

    public void remove(CreditImage object) {
        list.remove(object);
        // notifyDataSetChanged tells the list view to redraw the remaining rows.
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CostImage getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_cost_image_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CostImage item = getItem(position);
        // The URL comes from the image's ID field. The placeholder doubles as the error image, and
        // decoding at 180 by 180 keeps thumbnails small in memory.
        Glide.with(activity)
                .load(RequestClient.generateImageUrl(item.ID))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.list_pic)
                .error(R.drawable.list_pic)
                .override(180, 180)
                .into(holder.thumbImage);
        // A fixed label followed by the 1-based index; for example, position 2 shows the label
        // followed by 3.
        holder.typeText.setText("图片" + (position + 1));
        // Set to GONE on every bind, so the time text never shows in this list, recycled rows
        // included.
        holder.timeText.setVisibility(View.GONE);
        holder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                NotifyEvent notifyEvent = new NotifyEvent(529);
                Bundle data = new Bundle();
                data.putInt("position", position);
                notifyEvent.setData(data);
                EventBus.getDefault().post(notifyEvent);
            }
        });
        return convertView;
    }

    /**
     * A static nested holder whose package-visible fields are filled by
     * CostUploadImagesAdapter$ViewHolder_ViewBinding through ButterKnife.bind.
     */
    static class ViewHolder {
        @BindView(R.id.thumbImage)
        ImageView thumbImage;
        @BindView(R.id.typeText)
        TextView typeText;
        @BindView(R.id.timeText)
        TextView timeText;
        @BindView(R.id.deleteImage)
        ImageView deleteImage;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
