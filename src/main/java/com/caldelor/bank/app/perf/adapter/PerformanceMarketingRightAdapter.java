/*
 * Shows one MarketingLoanBalRank per row across seven text columns. The constructor keeps its own
 * reference to the list, and both getCount and getView read that list. getView inflates or reuses
 * a row, and setItemText then fills every column from the entry at that position.
 */
package com.caldelor.bank.app.perf.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.entity.MarketingLoanBalRank;
import com.caldelor.bank.app.report.adapter.ReportArrayAdapter;
import com.caldelor.bank.app.report.entity.LoanDailyReport;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class PerformanceMarketingRightAdapter extends ReportArrayAdapter<LoanDailyReport> {

	/**
	 * The same list given to the superclass; count and row contents come from this reference, not
	 * from the superclass's items.
	 */
	private List<MarketingLoanBalRank> objects;

	public PerformanceMarketingRightAdapter(Context context, int textViewResourceId, List<MarketingLoanBalRank> objects) {
		super(context, textViewResourceId, objects);
		this.objects = objects;
	}

	@Override
	public int getCount() {
		return this.objects.size();
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;

		// A row is inflated and bound only when no recycled view is offered; otherwise the holder
		// stored in the view's tag is reused, which skips the view lookups.
		if (view == null) {
			view = View.inflate(getContext(), R.layout.layout_performance_marketing_right, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		setItemText(holder, objects.get(position));

		return view;
	}

	/**
	 * Writes all seven columns on every call, so a recycled row keeps no text from the entry it
	 * showed before. JGMC goes through StringUtils.getString, column four takes
	 * getAmplification(), and the other fields are rendered with String.valueOf.
	 */
	private void setItemText(ViewHolder holder, MarketingLoanBalRank item) {

		holder.itemText1.setText(StringUtils.getString(item.JGMC));
		holder.itemText2.setText(String.valueOf(item.DQYE));
		holder.itemText3.setText(String.valueOf(item.BNC));
		holder.itemText4.setText(item.getAmplification());
		holder.itemText5.setText(String.valueOf(item.BNCPM));
		holder.itemText6.setText(String.valueOf(item.BSR));
		holder.itemText7.setText(String.valueOf(item.BSY));
	}

	/**
	 * Field names match the layout ids; the binding class for this holder looks up each one with
	 * findRequiredViewAsType.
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

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
