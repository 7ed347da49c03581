/*
 * Adapter that fills a ListView with WdLoanOpen records. For each position, getView reuses a
 * recycled row or inflates a new one, keeps its ViewHolder in the row's tag, and then writes the
 * record's customer, certificate, product, serial number, amount, date range and status into the
 * holder's text views. It reads the list it was given directly, so changes the caller makes to
 * that list show up on the next refresh.
 */
package com.caldelor.bank.v8.loan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.bank.v8.loan.entity.WdLoanOpen;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class WdLoanOpenListAdapter extends BaseAdapter {
  private LayoutInflater inflater;
  private BankBaseActivity activity;
  private List<WdLoanOpen> list;
  private View.OnClickListener listener;

  public WdLoanOpenListAdapter(BankBaseActivity activity, List<WdLoanOpen> list) {
    this.inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.activity = activity;
    // A null list becomes an empty one, so getCount returns 0 rather than throwing.
    this.list = list == null ? new ArrayList<>() : list;
  }

  public void setOnItemClickListener(View.OnClickListener listener) {
    this.listener = listener;
  }

  @Override
  public int getCount() {
    return list.size();
  }

  @Override
  public WdLoanOpen getItem(int position) {
    return list.get(position);
  }

  @Override
  public long getItemId(int position) {
    return 0;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    // A recycled row already carries its ViewHolder in its tag, so only new rows are inflated and
    // bound.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.layout_v8_wd_loan_open_list_item, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder)convertView.getTag();
    }

    WdLoanOpen item = getItem(position);
    holder.customerNameText.setText(StringUtils.getString(item.getCUSTOMERNAME()));
    holder.certIdText.setText(StringUtils.getString(item.getCERTID()));
    holder.productNameText.setText(StringUtils.getString(item.getBUSINESSTYPENAME()));
    holder.bcSerialNoText.setText(StringUtils.getString(item.getSERIALNO()));
    // The integer amount is formatted with the pattern "##.00" and followed by 元.
    holder.businessSumText.setText(StringUtils.numberFormat(item.getBUSINESSSUM(), "##.00") + "元");
    // Joins the start and end dates with " 至 "; because this is string concatenation, a null date
    // appears as the text "null".
    holder.dateText.setText(item.getPUTOUTDATE() + " 至 " + item.getMATURITY());
    String status = item.getSTATUS();
    // Translates the raw status code into display text through the DictConstant.AMOUNT_STATUS
    // lookup.
    holder.statusText.setText(DictConstant.AMOUNT_STATUS.get(status));

    return convertView;
  }

  /**
   * Caches the row's views; Butter Knife fills these fields through the generated
   * WdLoanOpenListAdapter$ViewHolder_ViewBinding.
   */
  static class ViewHolder {
	@BindView(R.id.statusText)
	TextView statusText;
	@BindView(R.id.certIdText)
	TextView certIdText;
	@BindView(R.id.productNameText)
	TextView productNameText;
	@BindView(R.id.customerNameText)
	TextView customerNameText;
	@BindView(R.id.bcSerialNoText)
	TextView bcSerialNoText;
	@BindView(R.id.itemLayout)
	LinearLayout itemLayout;
	@BindView(R.id.businessSumText)
	TextView businessSumText;
	@BindView(R.id.dateText)
	TextView dateText;

	/**
	 * Binds against the row view passed in, so it must be called after inflation.
	 */
	ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
