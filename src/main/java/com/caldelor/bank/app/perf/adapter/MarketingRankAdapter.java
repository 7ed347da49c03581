/*
 * Adapts a list of ProductType entries into list rows that show the entry's value as a title and
 * an icon chosen from its lx code. getView builds or reuses a row, reads the entry at that
 * position, and picks the icon from a fixed chain of code tests. Row views come from a
 * ButterKnife-bound ViewHolder kept in each row's tag.
 */
package com.caldelor.bank.app.perf.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.entity.ProductType;

import java.util.ArrayList;
import java.util.List;

public class MarketingRankAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * Replaced by the constructor with the caller's list reference, so later changes to that list
	 * show up on the next getCount and getView.
	 */
	private List<ProductType> items = new ArrayList<ProductType>();

	public MarketingRankAdapter(Activity activity, List<ProductType> items) {

		this.inflater = (LayoutInflater) activity
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		this.items = items;
	}

	@Override
	public int getCount() {
		return this.items.size();
	}

	@Override
	public ProductType getItem(int position) {
		return this.items.get(position);
	}

	/**
	 * Returns 0 for every position, so row ids cannot tell entries apart.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;

		// Inflates a row and binds a new holder only when no recycled view is offered; a recycled
		// view already carries its holder in its tag.
		if (view == null) {
			view = this.inflater.inflate(
					R.layout.layout_performance_marketing_rank_item, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		ProductType item = this.getItem(position);
		String lx = item.getLx();
		holder.title.setText(item.getValue());

		// Tests run in order and the first match wins; exact codes compare ignoring case, while
		// the "dk" and "ck" prefix tests are case-sensitive, so "dk01" gets ic_daikuan but "DK01"
		// does not. Several codes share a drawable, such as XYK_YX and XYK_JH, or KHJL, SXJL and
		// GY.
		if ("ETC".equalsIgnoreCase(lx)) {
			holder.icon.setImageResource(R.drawable.ic_etc);
		} else if ("SJYH".equalsIgnoreCase(lx)) {
			holder.icon.setImageResource(R.drawable.ic_shoujiyinhang);
		} else if ("WX".equalsIgnoreCase(lx)) {
			holder.icon.setImageResource(R.drawable.ic_weixin);
		} else if ("sxpm".equalsIgnoreCase(lx)) {
			holder.icon.setImageResource(R.drawable.ic_shouxin);
		} else if ("XYK_YX".equalsIgnoreCase(lx)) {
			holder.icon.setImageResource(R.drawable.ic_xinyongka);
		} else if ("XYK_JH".equalsIgnoreCase(lx)) {
			holder.icon.setImageResource(R.drawable.ic_xinyongka);
		} else if ("QYWY".equalsIgnoreCase(lx)) {
			holder.icon.setImageResource(R.drawable.ic_qiyewangyin);
		} else if ("KHJL".equalsIgnoreCase(lx)) {
			holder.icon.setImageResource(R.drawable.ic_kehujingli);
		} else if ("SXJL".equalsIgnoreCase(lx)) {
			holder.icon.setImageResource(R.drawable.ic_kehujingli);
		} else if ("GY".equalsIgnoreCase(lx)) {
			holder.icon.setImageResource(R.drawable.ic_kehujingli);
		} else if ("wdjx".equalsIgnoreCase(lx)) {
			holder.icon.setImageResource(R.drawable.ic_wodejixiao);
		} else if ("dzjx".equalsIgnoreCase(lx)) {
			holder.icon.setImageResource(R.drawable.ic_dianzichanpin);
		} else if (lx.startsWith("dk")) {
			holder.icon.setImageResource(R.drawable.ic_daikuan);
		} else if (lx.startsWith("ck")) {
			holder.icon.setImageResource(R.drawable.ic_cunkuan);
		} else if ("edgl".equalsIgnoreCase(lx)) {
			holder.icon.setImageResource(R.drawable.ic_eduguanli);
		} else if ("wded".equalsIgnoreCase(lx)) {
			holder.icon.setImageResource(R.drawable.ic_wangdai_edxz);
		} else if ("wdht".equalsIgnoreCase(lx)) {
			holder.icon.setImageResource(R.drawable.ic_wangdai_htdj);
		} else if ("dzht".equalsIgnoreCase(lx)) {
			holder.icon.setImageResource(R.drawable.ic_dianzihetong);
		} else if ("wdfk".equalsIgnoreCase(lx)) {
			holder.icon.setImageResource(R.drawable.ic_wangdai_fkkt);
		} else if ("zhsx".equalsIgnoreCase(lx)) {
			holder.icon.setImageResource(R.drawable.ic_daikuan);
		}
		return view;
	}

	/**
	 * Holds the row's icon and title; ButterKnife fills both fields from the row view when the
	 * holder is constructed.
	 */
	static class ViewHolder {
		@BindView(R.id.icon)
		ImageView icon;
		@BindView(R.id.title)
		TextView title;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
