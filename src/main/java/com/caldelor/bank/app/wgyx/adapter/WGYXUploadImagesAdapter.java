/*
 * Shows a list of WGYXImage entries as thumbnail rows in an AdapterView. getView reuses rows
 * through a ViewHolder kept in the view tag, loads each thumbnail with Glide from a URL built from
 * the image ID, and numbers rows by position. Tapping a row's delete icon does not change the
 * list; it posts an event carrying the row position on the default EventBus, and remove is the
 * separate call that edits the list.
 */
package com.caldelor.bank.app.wgyx.adapter;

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
import com.caldelor.bank.app.wgyx.entity.WGYXImage;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.RequestClient;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WGYXUploadImagesAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<WGYXImage> list;
	private Activity activity;

	public WGYXUploadImagesAdapter(BaseActivity activity, List<WGYXImage> list) {
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The list is kept by reference, so changes made to it elsewhere appear in the rows after
		// notifyDataSetChanged.
		this.list = list;
		this.activity = activity;
	}

	/**
	 * Removes by equality and then refreshes the rows, so their "图片" numbering is recomputed.
	 */
	public void remove(WGYXImage e) {
		list.remove(e);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public WGYXImage getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so stable ids cannot be used to tell rows apart.
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder holder = null;
		if (view == null) {
			// Inflated without a parent; the holder goes into the tag so a recycled row skips the
			// view lookups.
			view = inflater.inflate(R.layout.layout_cost_image_item, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		WGYXImage image = getItem(position);

		String url = RequestClient.generateImageUrl(image.ID);
		Glide
				.with(activity)
				.load(url)
				.diskCacheStrategy(DiskCacheStrategy.ALL)
				.placeholder(R.drawable.list_pic)
				.error(R.drawable.list_pic)
				.override(180, 180)
				.into(holder.thumbImage);

		// Labels are one-based: position 0 shows 图片1 and position 2 shows 图片3.
		holder.typeText.setText("图片" + (position + 1));
		holder.timeText.setVisibility(View.GONE);

		// A new listener is set on every bind because a recycled row now stands for a different
		// position; the Bundle carries that position under the key "position".
		holder.deleteImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NotifyEvent event = new NotifyEvent(544);
				Bundle data = new Bundle();
				data.putInt("position", position);
				event.setData(data);
				EventBus.getDefault().post(event);
			}
		});

		return view;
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
			ButterKnife.bind(this, view);
		}
	}
}
