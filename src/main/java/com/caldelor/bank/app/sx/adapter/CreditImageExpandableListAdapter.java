/*
 * Backs an expandable list of image groups, where each CreditImageGroup supplies a title and a
 * list of CreditImage children. Group rows show the title with a leading icon and an up or down
 * arrow that follows the expanded state. Child rows show a 180 by 180 thumbnail loaded by Glide, a
 * file type name, a time string and a delete icon. Tapping delete leaves the data here unchanged:
 * it posts a NotifyEvent with code 289 carrying the image ID on the default EventBus, so the list
 * changes only when new data arrives through setData. Both row kinds reuse recycled views through
 * holder objects stored in the view tag.
 */
package com.caldelor.bank.app.sx.adapter;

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
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.entity.CreditImage;
import com.caldelor.bank.app.sx.entity.CreditImageGroup;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreditImageExpandableListAdapter extends BaseExpandableListAdapter {
	private Context context;
	private LayoutInflater mInflater;
	/**
	 * Bounds are set in the constructor because setCompoundDrawables draws with each drawable's
	 * own bounds, and icons left at zero size would not show.
	 */
	private Drawable drawableUp;
	private Drawable drawableDown;
	private Drawable drawableLeft;

	/**
	 * The constructor and setData replace this list. A null list makes getGroupCount throw
	 * NullPointerException.
	 */
	private List<CreditImageGroup> dataList = new ArrayList<>();
	private boolean editable;// 是否编辑

	public CreditImageExpandableListAdapter(Context context, List<CreditImageGroup> dataList) {
		this.context = context;
		mInflater = LayoutInflater.from(context);
		this.dataList = dataList;
		drawableUp = ResUtils.getDrawable(R.drawable.arrow_up_blue);
		drawableUp.setBounds(0, 0, drawableUp.getIntrinsicWidth(), drawableUp.getIntrinsicHeight());
		drawableDown = ResUtils.getDrawable(R.drawable.arrow_down_blue);
		drawableDown.setBounds(0, 0, drawableDown.getIntrinsicWidth(), drawableDown.getIntrinsicHeight());
		drawableLeft = ResUtils.getDrawable(R.drawable.apply_pic_ico);
		drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
	}

	/**
	 * Swaps the list reference and notifies, so the list view rebuilds its groups and children
	 * from the new data.
	 */
	public void setData(List<CreditImageGroup> dataList) {
		this.dataList = dataList;
		notifyDataSetChanged();
	}

	/**
	 * Only stores the flag. Rows already on screen keep their delete icon state until they are
	 * bound again, for example after setData.
	 */
	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return dataList.get(groupPosition).getList().size();
	}

	@Override
	public CreditImage getChild(int groupPosition, int childPosition) {
		return dataList.get(groupPosition).getList().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		HolderView holder;
		if (convertView == null) {
			holder = new HolderView();
			convertView = mInflater.inflate(R.layout.layout_sx_credit_image_item, parent, false);

			holder.thumbImage = (ImageView) convertView.findViewById(R.id.thumbImage);
			holder.typeText = (TextView) convertView.findViewById(R.id.typeText);
			holder.timeText = (TextView) convertView.findViewById(R.id.timeText);
			holder.deleteImage = (ImageView) convertView.findViewById(R.id.deleteImage);

			convertView.setTag(holder);
		} else {
			holder = (HolderView) convertView.getTag();
		}

		final CreditImage image = getChild(groupPosition, childPosition);
		// Placeholder and error images are the same drawable, so a failed load looks like a load
		// still in progress. The thumbnail is resized to 180 by 180 and cached on disk in every
		// form.
		Glide.with(context).load(image.getUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.list_pic).error(R.drawable.list_pic).override(180, 180).into(holder.thumbImage);
		holder.typeText.setText(CreditImage.getFileTypeName(image.FILETYPE));
		holder.timeText.setText(image.OP_DATE);
		// A new listener is attached on every bind, so a recycled row deletes the image it now
		// shows rather than the one it showed before. image is final so the listener can capture
		// it.
		holder.deleteImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NotifyEvent event = new NotifyEvent(289);
				Bundle d = new Bundle();
				d.putString("fileId", image.ID);
				event.setData(d);
				EventBus.getDefault().post(event);
			}
		});
		// INVISIBLE rather than GONE keeps the icon's space, so the row layout stays the same
		// whether or not editing is on.
		holder.deleteImage.setVisibility(editable ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}

	@Override
	public int getGroupCount() {
		return dataList.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return dataList.get(groupPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		HolderGroupView holder;
		if (convertView == null) {
			holder = new HolderGroupView();
			convertView = mInflater.inflate(R.layout.layout_sx_credit_image_group, parent, false);
			holder.titleText = (TextView) convertView.findViewById(R.id.titleText);
			convertView.setTag(holder);
		} else {
			holder = (HolderGroupView) convertView.getTag();
		}
		// The arrow is chosen from isExpanded on each bind, up when open and down when collapsed,
		// with drawableLeft always on the left.
		if (isExpanded) {
			holder.titleText.setCompoundDrawables(drawableLeft, null, drawableUp, null);
		} else {
			holder.titleText.setCompoundDrawables(drawableLeft, null, drawableDown, null);
		}

		holder.titleText.setText(dataList.get(groupPosition).getTitle());
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	private class HolderView {
		ImageView thumbImage;
		TextView typeText;
		TextView timeText;
		ImageView deleteImage;
	}

	private class HolderGroupView {
		TextView titleText;
	}
}
