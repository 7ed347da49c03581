/*
 * Shows one PerformanceProduct per row as a name plus labelled figures. getView reuses or inflates
 * a row, takes the item at that position, and passes each value through setViewText with a fixed
 * label prefix. Missing values fall back to defaults supplied through StringUtils.getString.
 */
package com.caldelor.bank.app.perf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.entity.PerformanceProduct;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class PerformanceProductAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	/**
	 * Kept as the caller's reference; getCount and getItem read it directly, so it must be
	 * non-null and must not shrink while a row is being drawn.
	 */
	private List<PerformanceProduct> list;

	public PerformanceProductAdapter(Context context, List<PerformanceProduct> list) {
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public PerformanceProduct getItem(int position) {
		return list.get(position);
	}

	/**
	 * Every row reports id 0, regardless of position.
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;

		if (view == null) {
			view = inflater.inflate(R.layout.layout_performance_my_product, null);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		PerformanceProduct item = getItem(position);

		// An empty prefix makes setViewText show only the value, because the trim removes the two
		// joining spaces.
		setViewText(holder.itemText, "", item.getLXValue());
		setViewText(holder.dyjcText, "", StringUtils.getString(item.DYJC, "-"));

		// Fallbacks differ by field: "0.00" for QNSL and DYSL, and "-" for the rank and task
		// fields.
		setViewText(holder.qnslText, "当年营销实绩", StringUtils.getString(item.QNSL, "0.00"));
		setViewText(holder.qnpmText, "排名", StringUtils.getString(item.QNPM, "-"));
		setViewText(holder.dyslText, "当月营销实绩", StringUtils.getString(item.DYSL, "0.00"));
		setViewText(holder.dypmText, "排名", StringUtils.getString(item.DYPM, "-"));
		setViewText(holder.rwsText, "任务数量", StringUtils.getString(item.RWS, "-"));
		setViewText(holder.qnrwsText, "任务数量", StringUtils.getString(item.QNRWS, "-"));

		return view;
	}

	/**
	 * Joins prefix and text with two spaces, then trims. For example, ("排名", "3") gives "排名  3",
	 * and ("", "abc") gives "  abc", which trims to "abc". Surrounding whitespace in the text is
	 * dropped too.
	 */
	private void setViewText(TextView view, String prefix, String text) {
		view.setText((prefix + "  " + text).trim());
	}

	static class ViewHolder {
		@BindView(R.id.itemText)
		TextView itemText;

		@BindView(R.id.qnslText)
		TextView qnslText;
		@BindView(R.id.qnpmText)
		TextView qnpmText;

		@BindView(R.id.dyslText)
		TextView dyslText;
		@BindView(R.id.dypmText)
		TextView dypmText;

		@BindView(R.id.rwsText)
		TextView rwsText;
		@BindView(R.id.qnrwsText)
		TextView qnrwsText;

		@BindView(R.id.dyjcText)
		TextView dyjcText;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
