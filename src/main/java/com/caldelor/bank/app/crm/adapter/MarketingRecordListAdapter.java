/*
 * Shows MarketingRecord entries as list rows grouped under date headers. getView reuses or
 * inflates a row and fills its header from the record's YX_RQ date. It fills the body texts from
 * HM, STATUSNAME, LX_MC and the full YX_RQ. A header is visible on the first row and on any row
 * whose day part of YX_RQ differs from the previous record's. The list must therefore already be
 * ordered by that date for each day to get a single header.
 */
package com.caldelor.bank.app.crm.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.crm.entity.MarketingRecord;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class MarketingRecordListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<MarketingRecord> list;
	
	public MarketingRecordListAdapter(BaseActivity context, List<MarketingRecord> list) {
		this.inflater = (LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		this.list = list;
	}
	
	@Override
	public int getCount() {
		return list.size();
	}
	
	@Override
	public MarketingRecord getItem(int position) {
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
			convertView = inflater.inflate(R.layout.layout_crm_marketing_record_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		MarketingRecord bean = getItem(position);
		// Only the part before the first space is kept, e.g. "20240105 10:30" gives "20240105";
		// a missing YX_RQ gives an empty string.
		String yxrq = StringUtils.getString(bean.YX_RQ).split(" ")[0];
		// An empty day part skips addSplitline and yields no parts. The header texts are filled
		// only when the result splits on '-' into exactly three parts, read as year, month and
		// day. For example, parts 2024, 01, 05 give the month text 01月05日 and the year text " |
		// 2024".
		String[] date = TextUtils.isEmpty(yxrq) ? new String[0] : DateUtils.addSplitline(yxrq).split("-");
		if (date.length == 3) {
			holder.monthText.setText(date[1] + "月" + date[2] + "日");
			holder.yearText.setText(" | " + date[0]);
		}
		// Show the date header only where the day changes from the previous item
		if (0 == position) {
			holder.dateLayout.setVisibility(View.VISIBLE);
		} else {
			// Only the day parts are compared, so two records on the same day at different times
			// share one header.
			if (TextUtils.equals(yxrq, StringUtils.getString(getItem(position - 1).YX_RQ).split(" ")[0])) {
				holder.dateLayout.setVisibility(View.GONE);
			} else {
				holder.dateLayout.setVisibility(View.VISIBLE);
			}
		}
		
		holder.khxmText.setText(bean.HM);
		holder.stateText.setText(bean.STATUSNAME);
		holder.lxText.setText(bean.LX_MC);
		// The row's own date text keeps the full YX_RQ value, time included.
		holder.dateText.setText(StringUtils.getString(bean.YX_RQ));
		return convertView;
	}
	
	static class ViewHolder {
		@BindView(R.id.dateLayout) LinearLayout dateLayout;
		@BindView(R.id.monthText)  TextView monthText;
		@BindView(R.id.yearText)   TextView yearText;
		@BindView(R.id.itemLayout) LinearLayout itemLayout;
		@BindView(R.id.khxmText)   TextView khxmText;
		@BindView(R.id.stateText)  TextView stateText;
		@BindView(R.id.lxText)     TextView lxText;
		@BindView(R.id.dateText)   TextView dateText;
		
		ViewHolder(View root) {
			ButterKnife.bind(this, root);
		}
	}
	
}
