/*
 * Shows a list of Credit records as striped table rows, each with twelve text cells. getView
 * reuses recycled rows through a ViewHolder kept in the view tag. It paints the row background by
 * position parity, then copies one Credit's fields into the cells in a fixed order. The
 * constructor keeps its own reference to the list, and getCount and getView read that list
 * directly.
 */
package com.caldelor.bank.app.sx.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.common.util.ResUtils;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class CreditApplyRightAdapter extends ArrayAdapter<Credit> {
	/**
	 * Stripe colours are resolved once, when the adapter is created; even rows use bgcolor1 and
	 * odd rows use bgcolor2.
	 */
	protected int bgcolor1 = ResUtils.getColor(R.color.color_f3f3f3);
	protected int bgcolor2 = ResUtils.getColor(R.color.white);
	private List<Credit> objects;

	/**
	 * Holds one row's cells. ButterKnife.bind fills the annotated fields through the matching
	 * ViewBinding class, so these field names and ids have to agree with that class.
	 */
	static class ViewHolder {
		@BindView(R.id.contentLayout)
		LinearLayout contentLayout;
		@BindView(R.id.itemText1)
		TextView itemText1;
		@BindView(R.id.itemText2)
		TextView itemText2;
		@BindView(R.id.itemText3)
		TextView itemText3;
		@BindView(R.id.itemText4)
		TextView itemText4;
		@BindView(R.id.itemText5)
		TextView itemText5;
		@BindView(R.id.itemText6)
		TextView itemText6;
		@BindView(R.id.itemText7)
		TextView itemText7;
		@BindView(R.id.itemText8)
		TextView itemText8;
		@BindView(R.id.itemText9)
		TextView itemText9;
		@BindView(R.id.itemText10)
		TextView itemText10;
		@BindView(R.id.itemText11)
		TextView itemText11;
		@BindView(R.id.itemText12)
		TextView itemText12;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	public CreditApplyRightAdapter(Context context, int textViewResourceId, List<Credit> objects) {
		super(context, textViewResourceId, objects);
		this.objects = objects;
	}

	@Override
	public int getCount() {
		return objects.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.layout_sx_credit_apply_list_right, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Credit credit = objects.get(position);
		// The background is set on every call because a recycled row keeps the colour of its
		// previous position. For example, position 4 gives bgcolor1 and position 7 gives bgcolor2.
		if (position % 2 == 0) {
			setItemTextBackground(holder, bgcolor1);
		} else {
			setItemTextBackground(holder, bgcolor2);
		}
		setItemText(holder, credit);
		return convertView;
	}

	private void setItemTextBackground(ViewHolder holder, int color) {
		holder.contentLayout.setBackgroundColor(color);
	}

	/**
	 * Cells are filled in a fixed column order that lines up with itemText1 to itemText12 in the
	 * layout. itemText3 is converted with String.valueOf, while the others go through
	 * StringUtils.getString.
	 */
	private void setItemText(ViewHolder holder, Credit credit) {
		holder.itemText1.setText(StringUtils.getString(credit.DC_KHH));
		holder.itemText2.setText(StringUtils.getString(credit.getDcStatusVal()));
		holder.itemText3.setText(String.valueOf(credit.DC_SQTYPE));
		holder.itemText4.setText(StringUtils.getString(credit.DC_SQJGMC));
		holder.itemText5.setText(StringUtils.getString(credit.SQ_SLXM));
		holder.itemText6.setText(StringUtils.getString(credit.SQ_SLRQ));
		holder.itemText7.setText(StringUtils.getString(credit.SQ_YXXM));
		holder.itemText8.setText(StringUtils.getString(credit.SQ_ZTXM));
		holder.itemText9.setText(StringUtils.getString(credit.SQ_JYXM));
		holder.itemText10.setText(StringUtils.getString(credit.DC_YSXJE));
		holder.itemText11.setText(StringUtils.getString(credit.DC_SQSXJE));
		holder.itemText12.setText(StringUtils.getString(credit.SQ_YT));
	}
}
