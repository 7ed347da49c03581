/*
 * Shows CreditTask records as list rows, each with a title and a labelled due time. getView
 * inflates layout_sx_credit_task_item only when no recycled row is offered, and keeps the
 * ButterKnife-bound ViewHolder in the row's tag. Records are read directly from the caller's list.
 */
package com.caldelor.bank.app.sx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.entity.CreditTask;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class CreditTaskListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<CreditTask> list;

	public CreditTaskListAdapter(BaseActivity activity, List<CreditTask> list){
		// Only the inflater is taken from the activity; the activity itself is not stored.
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public CreditTask getItem(int i) {
		return list.get(i);
	}

	@Override
	public long getItemId(int position) {
		// Returns 0 for every position, so item IDs do not distinguish rows.
		return 0;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Recycled rows already hold their ViewHolder in the tag, so the view lookups run only
		// once per inflated row.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.layout_sx_credit_task_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		CreditTask item = getItem(i);
		holder.titleText.setText(StringUtils.getString(item.TITLE));
		// The due time is shown after a fixed label prefix held in the string literal.
		holder.timeText.setText("到期时间："+StringUtils.getString(item.DUE_TIME));
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.indexText)
    TextView indexText;
		@BindView(R.id.titleText)
    TextView titleText;
		@BindView(R.id.timeText)
    TextView timeText;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
