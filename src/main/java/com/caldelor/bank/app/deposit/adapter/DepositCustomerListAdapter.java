/*
 * Shows a list of deposit customers, one inflated row per entry, backed by the caller's list with
 * no copy made here. getView reuses recycled rows through a holder kept in the view tag. It fills
 * the name, number, status and tag texts, and shows a date header only on the first row of each
 * run of rows that share the same date part.
 */
package com.caldelor.bank.app.deposit.adapter;

import android.app.Service;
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
import com.caldelor.bank.app.deposit.entity.DepositCustomer;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;

import java.util.List;

public class DepositCustomerListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private BaseActivity activity;
    private List<DepositCustomer> list;
    
    
    public DepositCustomerListAdapter(BaseActivity activity,List<DepositCustomer> list) {
    	this.inflater = (LayoutInflater)activity.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
    	this.activity = activity;
    	this.list = list;
	}
   
	@Override
	public int getCount() {
		return list.size();
	}
 
	@Override
	public DepositCustomer getItem(int position) {
		return list.get(position);
	}
 
	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so nothing can tell rows apart by id.
		return 0;
	}
 
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row is inflated only when there is no recycled view; its holder is stored in the
		// tag so that later calls can skip the view lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.layout_deposit_customer_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		final DepositCustomer item = getItem(position);
		String date = StringUtils.getString(item.SJRQ);
		// Only the text before the first space is kept as the date. For "X 10:00" this gives "X".
		String[] arrs = date.split(" ");
		date = arrs[0];
		String[] dateStrings = DateUtils.addSplitline(date).split("-");
		// The header text is set only when the converted date splits into exactly three parts,
		// read as year, month and day in that order.
		if(dateStrings.length==3){
			holder.monthText.setText(dateStrings[1]+"月"+dateStrings[2]+"日");
			holder.yearText.setText(" | "+dateStrings[0]);
		}
		// The header shows on the first row, or when this row's date part differs from the
		// previous row's. For "X 10:00" after "X 14:00", both parts are "X", so the header is
		// hidden.
		if(position==0){
			holder.dateLayout.setVisibility(View.VISIBLE);
		}else{
			String nextString = StringUtils.getString(getItem(position-1).SJRQ);
			String[] nextstrs = nextString.split(" ");
			nextString = nextstrs[0];
			if(TextUtils.equals(date, nextString)){
				holder.dateLayout.setVisibility(View.GONE);
			}else{
				holder.dateLayout.setVisibility(View.VISIBLE);
			}
		}
		holder.khxmText.setText(StringUtils.getString(item.KHMC));
		holder.khhText.setText(StringUtils.getString(item.KHH));
		holder.statusText.setText(StringUtils.getString(item.STATUSNAME));
		holder.lxText.setText(StringUtils.getString(item.TAGNAME));
		// RLRQ must be a whole number that fits in a long. If parsing fails, the row shows empty
		// text instead.
		if(!TextUtils.isEmpty(item.RLRQ)){
			String valueString = "";
			try {
				valueString = DateUtils.getDateToString(Long.parseLong(item.RLRQ));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
			holder.dateText.setText(valueString);
		}else{
			// The text is cleared here so that a recycled row does not keep the previous entry's
			// date.
			holder.dateText.setText("");
		}
		return convertView;
	}
	
	/**
	 * Holds the row's views. ButterKnife fills the fields through the generated binding class, so
	 * they must stay non-private.
	 */
	static class ViewHolder {
	    @BindView(R.id.dateLayout)
		LinearLayout dateLayout;
	    @BindView(R.id.monthText)
	    TextView monthText;
	    @BindView(R.id.yearText)
	    TextView yearText;
	    @BindView(R.id.itemLayout)
		LinearLayout itemLayout;
	    @BindView(R.id.khxmText)
	    TextView khxmText;
	    @BindView(R.id.khhText)
	    TextView khhText;
	    @BindView(R.id.statusText)
	    TextView statusText;
	    @BindView(R.id.lxText)
	    TextView lxText;
	    @BindView(R.id.dateText)
	    TextView dateText;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
