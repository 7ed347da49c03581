/*
 * Supplies a list widget with rows for uploaded inspection images. Each row shows a thumbnail
 * loaded through Glide from a URL built from the image ID, a file-type label and a delete icon.
 * The adapter reads the caller's list by reference, so changes made to it elsewhere show up after
 * notifyDataSetChanged. Tapping delete does not change the list here. Instead it posts a
 * NotifyEvent carrying the row position on the default EventBus, and removal is left to whatever
 * handles that event.
 */
package com.caldelor.bank.app.inspection.adapter;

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
import com.caldelor.bank.app.inspection.entity.InspectImage;
import com.caldelor.bank.app.sx.entity.CreditImage;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.RequestClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InspectUploadImagesAdapter extends BaseAdapter
{
    private LayoutInflater inflater;
    private List<InspectImage> list;
    private Activity activity;
    
    /**
     * The activity serves as the context for both the inflater and the Glide requests; the list is
     * stored as given, not copied.
     */
    public InspectUploadImagesAdapter(BaseActivity activity, List<InspectImage> list)
    {
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.list = list;
        this.activity = activity;
    }
    
    public void remove(CreditImage item)
    {
        list.remove(item);
        notifyDataSetChanged();
    }
    
    @Override
    public int getCount()
    {
        return list.size();
    }
    
    @Override
    public InspectImage getItem(int position)
    {
        return list.get(position);
    }
    
    @Override
    public long getItemId(int position)
    {
        return 0;
    }
    
    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // A recycled convertView already carries its ViewHolder in its tag, so the findViewById
        // work is done only when a row is first inflated.
        ViewHolder holder = null;
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.layout_inspect_image_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)convertView.getTag();
        }
        InspectImage item = getItem(position);
        
        // Images are cached on disk and scaled to 180 by 180 pixels, with list_pic shown while
        // loading and on failure. Because the target is the holder's view, a recycled row's
        // earlier request is replaced by this one.
        Glide.with(activity)
             .load(RequestClient.generateImageUrl(item.ID))
             .diskCacheStrategy(DiskCacheStrategy.ALL)
             .placeholder(R.drawable.list_pic)
             .error(R.drawable.list_pic)
             .override(180, 180)
             .into(holder.thumbImage);
             
        holder.typeText.setText(CreditImage.getFileTypeName(item.FILETYPE));
        // The time label is hidden for every row of this adapter.
        holder.timeText.setVisibility(View.GONE);
        
        // A fresh listener is set on each bind because rows are recycled, so the captured position
        // always matches the item the row is showing now.
        holder.deleteImage.setOnClickListener(new View.OnClickListener()
        {
            
            @Override
            public void onClick(View v)
            {
                // The row index goes into the bundle under the key position, and the event is
                // marked by the code passed to the NotifyEvent constructor.
                NotifyEvent event = new NotifyEvent(369);
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                event.setData(bundle);
                EventBus.getDefault().post(event);
            }
        });
        
        return convertView;
    }
    
    static class ViewHolder
    {
        @BindView(R.id.thumbImage)
        ImageView thumbImage;
        @BindView(R.id.typeText)
        TextView typeText;
        @BindView(R.id.timeText)
        TextView timeText;
        @BindView(R.id.deleteImage)
        ImageView deleteImage;
        
        ViewHolder(View view)
        {
            ButterKnife.bind(this, view);
        }
    }
}
