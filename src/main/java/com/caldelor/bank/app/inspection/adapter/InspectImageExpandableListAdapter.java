/*
 * Supplies an expandable list of image groups. Each group header shows its title with a left icon
 * and an up or down arrow for its expansion state. Each child shows a thumbnail, a file type name,
 * an operation date and a delete icon. A delete click removes nothing here: it posts a NotifyEvent
 * with code 370 on the default EventBus, with the image ID under "fileId", for a subscriber to act
 * on. setData swaps in a new list and redraws. setEditable only takes effect on the next
 * getChildView, so the delete icons update after a redraw.
 */
package com.caldelor.bank.app.inspection.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.caldelor.bank.R;
import com.caldelor.bank.app.inspection.entity.InspectImageGroup;
import com.caldelor.bank.app.inspection.entity.InspectImageListResult;
import com.caldelor.bank.app.sx.entity.CreditImage;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InspectImageExpandableListAdapter extends BaseExpandableListAdapter {

    private boolean editable;
    /**
     * The constructor overwrites this initial empty list with the list it is given.
     */
    private List<InspectImageGroup> dataList = new ArrayList<>();

    private Context context;
    private LayoutInflater mInflater;

    /**
     * Bounds are set once in the constructor because setCompoundDrawables draws each drawable
     * using its own bounds; without them, the icons would have zero size.
     */
    private Drawable drawableUp, drawableDown, drawableLeft;

    public InspectImageExpandableListAdapter(Context context, List<InspectImageGroup> list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.dataList = list;

        drawableUp = ResUtils.getDrawable(R.drawable.arrow_up_blue);
        drawableUp.setBounds(0, 0, drawableUp.getIntrinsicWidth(), drawableUp.getIntrinsicHeight());
        drawableDown = ResUtils.getDrawable(R.drawable.arrow_down_blue);
        drawableDown.setBounds(0, 0, drawableDown.getIntrinsicWidth(), drawableDown.getIntrinsicHeight());

        drawableLeft = ResUtils.getDrawable(R.drawable.apply_pic_ico);
        drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
    }

    public void setData(List<InspectImageGroup> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public int getGroupCount() {
        return dataList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // The child count is the size of that group's own image list.
        return dataList.get(i).getList().size();
    }

    @Override
    public Object getGroup(int i) {
        return dataList.get(i);
    }

    @Override
    public InspectImageListResult.DataBeanX.DataBean getChild(int i, int i1) {
        return dataList.get(i).getList().get(i1);
    }

    @Override
    public long getGroupId(int i) {
        // Group and child ids are simply their indices within the list.
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean isExpanded, View view, ViewGroup viewGroup) {
        HolderGroupView holder;
        if (view == null) {
            holder = new HolderGroupView();
            view = mInflater.inflate(R.layout.layout_sx_credit_image_group, viewGroup, false);
            holder.titleText = (TextView) view.findViewById(R.id.titleText);
            view.setTag(holder);
        } else
            holder = (HolderGroupView) view.getTag();

        // Only the right-hand arrow depends on isExpanded; the left icon is always the same.
        if (isExpanded) {
            holder.titleText.setCompoundDrawables(drawableLeft, null, drawableUp, null);
        } else {
            holder.titleText.setCompoundDrawables(drawableLeft, null, drawableDown, null);
        }
        holder.titleText.setText(dataList.get(i).getTitle());

        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean isLastChild, View view, ViewGroup viewGroup) {
        HolderView holder;
        if (view == null) {
            holder = new HolderView();
            view = mInflater.inflate(R.layout.layout_inspect_image_item, viewGroup, false);
            holder.thumbImage = (ImageView) view.findViewById(R.id.thumbImage);
            holder.typeText = (TextView) view.findViewById(R.id.typeText);
            holder.timeText = (TextView) view.findViewById(R.id.timeText);
            holder.deleteImage = (ImageView) view.findViewById(R.id.deleteImage);
            view.setTag(holder);
        } else
            holder = (HolderView) view.getTag();

        InspectImageListResult.DataBeanX.DataBean image = getChild(i, i1);
        // The thumbnail is loaded at 180×180 pixels. DiskCacheStrategy.ALL keeps both the original
        // and the resized image on disk, and list_pic covers both loading and failure.
        Glide.with(context).load(image.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.list_pic).error(R.drawable.list_pic).override(180, 180).into(holder.thumbImage);

        holder.typeText.setText(CreditImage.getFileTypeName(image.getFILETYPE()));
        holder.timeText.setText(image.getOP_DATE());

        // A new listener is set on every bind and captures this row's image, so a reused view
        // posts the current row's ID rather than an earlier one.
        holder.deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotifyEvent event = new NotifyEvent(370);
                Bundle bundle = new Bundle();
                // Concatenating with an empty string turns the ID into a String, whatever type
                // getID returns.
                bundle.putString("fileId", "" + image.getID());
                event.setData(bundle);
                EventBus.getDefault().post(event);
            }
        });
        // INVISIBLE keeps the icon's space in the layout, so rows keep the same width whether or
        // not editing is allowed.
        holder.deleteImage.setVisibility(editable ? View.VISIBLE : View.INVISIBLE);

        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Returning true lets the ExpandableListView deliver child click events.
        return true;
    }

    private class HolderGroupView {
        TextView titleText;
    }

    private class HolderView {
        ImageView thumbImage, deleteImage;
        TextView typeText, timeText;
    }
}
