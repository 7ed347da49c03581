/*
 * ListView adapter for the images in an upload list. Each row shows a thumbnail loaded by ID and a
 * file type name, and the time text is hidden. Tapping a row's delete icon does not change the
 * list. Instead it posts a NotifyEvent with code 369 whose Bundle carries the row position under
 * "position", for an event subscriber to handle. remove takes an item out of the held list and
 * refreshes the rows.
 */
package com.caldelor.bank.app.xdzc.adapter;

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
import com.caldelor.bank.app.sx.entity.CreditImage;
import com.caldelor.bank.app.xdzc.entity.XdzcImage;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.RequestClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class XdzcImagesUploadAdapter extends BaseAdapter {

    private Activity activity;
    private LayoutInflater inflater;
    private List<XdzcImage> list;

    public XdzcImagesUploadAdapter(BaseActivity context, List<XdzcImage> list) {
        // The inflater comes from the activity passed in, which is also kept for Glide.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;
        this.activity = context;
    }

    public void remove(CreditImage data) {
        // Removes by equality from the held list, then notifyDataSetChanged rebuilds the visible
        // rows.
        list.remove(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public XdzcImage getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder h;
        // A new row is inflated only when there is no recycled view; otherwise the holder stored
        // in its tag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_inspect_image_item, null);
            h = new ViewHolder(convertView);
            convertView.setTag(h);
        } else {
            h = (ViewHolder) convertView.getTag();
        }

        XdzcImage data = getItem(position);

        // Thumbnail URL is built from ID; it is sized to 180x180, with the same drawable while
        // loading and on error.
        Glide.with(activity).load(RequestClient.generateImageUrl(data.ID))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.list_pic)
                .error(R.drawable.list_pic)
                .override(180, 180)
                .into(h.thumbImage);

        // The label is mapped from FILETYPE through getFileTypeName; the time view is hidden in
        // this list.
        h.typeText.setText(XdzcImage.getFileTypeName(data.FILETYPE));
        h.timeText.setVisibility(View.GONE);

        // The listener is replaced on every getView, so a recycled row reports its current
        // position and not the one it had before.
        h.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotifyEvent event = new NotifyEvent(369);
                Bundle b = new Bundle();
                // position is the value given to this getView call, captured by the listener.
                b.putInt("position", position); //位置
                event.setData(b);
                EventBus.getDefault().post(event);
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

        ViewHolder(View view) {
            // Binds the four fields once per inflated row; recycled rows reuse the holder from the
            // view's tag.
            ButterKnife.bind(this, view);
        }
    }
}
