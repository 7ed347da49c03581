/*
 * Feeds a list of MarketingHistory records to a list widget, one row per record. getView inflates
 * a row only when no recycled view is offered and stores its ViewHolder in the view's tag. On
 * every call it refills the five texts from the record at that position. The adapter keeps the
 * caller's list reference, so getCount and getItem read whatever that list holds at call time.
 */
package com.caldelor.bank.app.crm.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.entity.MarketingHistory;
import com.caldelor.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MarketingHistoryListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<MarketingHistory> list;
	
	public MarketingHistoryListAdapter(Activity context, List<MarketingHistory> list) {
		this.inflater = (LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// A null list is replaced by an empty one, so getCount returns 0 instead of throwing.
		this.list = null == list ? new ArrayList<>() : list;
	}
	
	@Override
	public int getCount() {
		return list.size();
	}
	
	@Override
	public MarketingHistory getItem(int position) {
		return list.get(position);
	}
	
	@Override
	public long getItemId(int position) {
		return 0;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (null == convertView) {
			// The row is inflated with a null parent, so it is not attached here; the list widget
			// attaches the returned view itself.
			convertView = inflater.inflate(R.layout.layout_crm_marketing_history, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			// A recycled view already carries the holder stored when it was inflated, so no view
			// lookups are repeated.
			holder = (ViewHolder) convertView.getTag();
		}
		
		MarketingHistory bean = getItem(position);
		holder.stateText.setText(bean.getStatus());
		holder.nameText.setText(StringUtils.getString(bean.MARKET_XM));
		holder.productText.setText(StringUtils.getString(bean.OFF_PRODUCT_NAME));
		holder.eventText.setText(StringUtils.getString(bean.PLANNAME));
		holder.timeText.setText(bean.MARKET_DATE);
		return convertView;
	}
	
	static class ViewHolder {
		@BindView(R.id.nameText)    TextView nameText;
		@BindView(R.id.stateText)   TextView stateText;
		@BindView(R.id.eventText)   TextView eventText;
		@BindView(R.id.productText) TextView productText;
		@BindView(R.id.timeText)    TextView timeText;
		
		ViewHolder(View root) {
			ButterKnife.bind(this, root);
		}
	}
}
