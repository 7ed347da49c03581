/*
 * Lists CreditTaskSum records as rows with a name and a count. Rows are recycled through the
 * ViewHolder kept in each row's tag. Records are read directly from the list passed in, and counts
 * above 99 are capped in the display.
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
import com.caldelor.bank.app.sx.entity.CreditTaskSum;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class CreditTaskSumListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<CreditTaskSum> list;

	public CreditTaskSumListAdapter(BaseActivity activity, List<CreditTaskSum> list){
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public CreditTaskSum getItem(int i) {
		return list.get(i);
	}

	@Override
	public long getItemId(int position) {
		// Every position reports ID 0.
		return 0;
	}

	@Override
	public View getView(int i, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Inflates and binds only when there is no recycled row; otherwise it reuses the holder
		// stored in the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.layout_sx_credit_task_sum, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		CreditTaskSum item = getItem(i);
		holder.nameText.setText(StringUtils.getString(item.LXMC));

		// Caps the displayed count: 5 shows "5", 99 shows "99", and 100 or more shows "99+".
		// Values of 99 or less are shown unchanged.
		String countStr=String.valueOf(item.WCLBS);
		if (item.WCLBS > 99){
			countStr="99+";
		}
		holder.countText.setText(countStr);
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.nameText)
    TextView nameText;
		@BindView(R.id.countText)
    TextView countText;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
