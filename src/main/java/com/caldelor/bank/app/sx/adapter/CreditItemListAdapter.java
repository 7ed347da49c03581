/*
 * Lists CreditItem records, one row per item, showing the product name, a total amount, three
 * split amounts, a term type, an optional date range and an opinion. getView reuses rows through a
 * ButterKnife-bound ViewHolder stored in the view tag. It refills every field on each call, since
 * a recycled row still holds the previous item's text. The editable flag controls only the arrow
 * image.
 */
package com.caldelor.bank.app.sx.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.entity.CreditItem;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class CreditItemListAdapter extends BaseAdapter {
	private List<CreditItem> list;
	private Activity mActivity;
	private LayoutInflater inflater;
	private boolean editable;

	static class ViewHolder {
		@BindView(R.id.productNameText)
		TextView productNameText;
		@BindView(R.id.sxedText)
		TextView sxedText;
		@BindView(R.id.dyedText)
		TextView dyedText;
		@BindView(R.id.dbedText)
		TextView dbedText;
		@BindView(R.id.xyedText)
		TextView xyedText;
		@BindView(R.id.qxtypeText)
		TextView qxtypeText;
		@BindView(R.id.qxdateText)
		TextView qxdateText;
		@BindView(R.id.opinionText)
		TextView opinionText;
		@BindView(R.id.arrowImage)
		ImageView arrowImage;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * The inflater is taken from the activity's system services. The list reference is kept as
	 * passed, and getCount and getItem read it directly.
	 */
	public CreditItemListAdapter(BaseActivity activity, List<CreditItem> list) {
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.list = list;
		this.mActivity = activity;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public CreditItem getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.layout_sx_credit_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		CreditItem item = getItem(position);
		holder.productNameText.setText(StringUtils.getString(item.PRODUCTNAME));
		// Each amount passes "-" as the second argument of StringUtils.getString and then appends
		// the 万元 unit; the total also gets the 总额度： label in front.
		holder.sxedText.setText("总额度：" + StringUtils.getString(item.SXED, "-") + "万元");
		holder.dyedText.setText(StringUtils.getString(item.SXED_DY, "-") + "万元");
		holder.dbedText.setText(StringUtils.getString(item.SXED_DB, "-") + "万元");
		holder.xyedText.setText(StringUtils.getString(item.SXED_XY, "-") + "万元");
		holder.qxtypeText.setText(StringUtils.getString(item.getQxVal()));
		// The date range is shown only when QX_TYPE is "2", as QX_BEGINDATE and QX_ENDDATE joined
		// by a slash, such as "A/B". Otherwise the cell is cleared, so a recycled row drops the
		// old range.
		if ("2".equals(item.QX_TYPE)) {
			holder.qxdateText.setText(item.QX_BEGINDATE + "/" + item.QX_ENDDATE);
		} else {
			holder.qxdateText.setText("");
		}

		holder.opinionText.setText(StringUtils.getString(item.SX_OPINION));
		// INVISIBLE keeps the arrow's space in the row when editing is off. Like the other
		// adapter's flag, a change shows only on rows bound after setEditable.
		holder.arrowImage.setVisibility(editable ? View.VISIBLE : View.INVISIBLE);
		return convertView;
	}

}
