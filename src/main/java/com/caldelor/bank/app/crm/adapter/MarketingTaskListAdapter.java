/*
 * Shows MarketingTask entries as list rows grouped under date headers keyed on REG_DATE1. getView
 * reuses or inflates a row and caches its ViewHolder in the tag. It fills the header from the day
 * part of REG_DATE1 and the body from HM, IS_OK_MC, LX_MC and JSRQ. The header appears on the
 * first row and wherever the day part differs from the previous task's. The list therefore needs
 * to be ordered by REG_DATE1 for each day to get one header.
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
import com.caldelor.bank.app.crm.entity.MarketingTask;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class MarketingTaskListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<MarketingTask> list;
	private BaseActivity activity;
	
	public MarketingTaskListAdapter(BaseActivity context, List<MarketingTask> list) {
		this.inflater = (LayoutInflater) context.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		this.activity = context;
		this.list = list;
	}
	
	@Override
	public int getCount() {
		return list.size();
	}
	
	@Override
	public MarketingTask getItem(int position) {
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
			convertView = inflater.inflate(R.layout.layout_crm_marketing_task_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		MarketingTask bean = getItem(position);
		// Only the text before the first space is kept, so both the header and the comparison
		// below ignore any time part. StringUtils.getString turns the field into a string before
		// the split.
		String regDate = StringUtils.getString(bean.REG_DATE1).split(" ")[0];
		// An empty day part still goes through addSplitline here. The month and year texts are set
		// only when three '-'-separated parts come back.
		String[] date = DateUtils.addSplitline(regDate).split("-");
		if (date.length == 3) {
			holder.monthText.setText(date[1] + "月" + date[2] + "日");
			holder.yearText.setText(" | " + date[0]);
		}
		// Show the date header only where the day changes from the previous item
		if (0 == position) {
			holder.dateLayout.setVisibility(View.VISIBLE);
		} else {
			if (TextUtils.equals(regDate, StringUtils.getString(getItem(position - 1).REG_DATE1).split(" ")[0])) {
				holder.dateLayout.setVisibility(View.GONE);
			} else {
				holder.dateLayout.setVisibility(View.VISIBLE);
			}
		}
		
		holder.khxmText.setText(bean.HM);
		holder.stateText.setText(bean.IS_OK_MC);
		holder.lxText.setText(bean.LX_MC);
		// The row's date text comes from JSRQ, not REG_DATE1, passed through the same addSplitline
		// step.
		holder.dateText.setText(DateUtils.addSplitline(StringUtils.getString(bean.JSRQ)));
		return convertView;
	}
	
	static class ViewHolder {
		@BindView(R.id.dateLayout) LinearLayout dateLayout;
		@BindView(R.id.monthText)  TextView monthText;
		@BindView(R.id.yearText)   TextView yearText;
		@BindView(R.id.khxmText)   TextView khxmText;
		@BindView(R.id.stateText)  TextView stateText;
		@BindView(R.id.lxText)     TextView lxText;
		@BindView(R.id.dateText)   TextView dateText;
		
		ViewHolder(View root) {
			ButterKnife.bind(this, root);
		}
	}
	
}
