/*
 * Shows one person's yearly figures from the serializable "item" argument, writing each value into
 * its own TextView in fragment_performance_my_yearly. onCreateView inflates the layout, binds it,
 * stores the root in view and only then calls setData. setData relies on that stored root to find
 * the text views.
 */
package com.caldelor.bank.app.perf.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.entity.MyPerformance;
import com.caldelor.base.BankBaseFragment;

public class MyPerformanceYearlyFragment extends BankBaseFragment {
	
	/**
	 * Root of the inflated layout, which setViewText searches. It stays null until onCreateView
	 * assigns it.
	 */
	private View view;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_performance_my_yearly, null);
		ButterKnife.bind(this, view);
		// Must be assigned before setData runs, because setViewText calls findViewById on this
		// field.
		this.view=view;
		setData();
		return view;
	}
	
	private void setData(){
		MyPerformance item =(MyPerformance)getArguments().getSerializable("item");
		// With no item, the text views keep whatever text the layout gives them.
		if(item==null){
			return;
		}
		
		// Each figure is paired with its _PM field in the next TextView. String.valueOf turns
		// every value into display text, so a null object field shows as "null".
		setViewText(R.id.hjjcText, String.valueOf(item.HJ));
		setViewText(R.id.hjpmText, String.valueOf(item.HJ_PM));
		
		setViewText(R.id.dkjcText, String.valueOf(item.DK_JC));
		setViewText(R.id.dkpmText, String.valueOf(item.DK_JC_PM));

		setViewText(R.id.ckjcText, String.valueOf(item.CK_JC));
		setViewText(R.id.ckpmText, String.valueOf(item.CK_JC_PM));

		setViewText(R.id.fdjcText, String.valueOf(item.FD_JC));
		setViewText(R.id.fdpmText, String.valueOf(item.FD_JC_PM));

		setViewText(R.id.ftpjcText, String.valueOf(item.FTP_JC));
		setViewText(R.id.ftppmText, String.valueOf(item.FTP_JC_PM));

		setViewText(R.id.dkhsjcText, String.valueOf(item.DKHS_JC));
		setViewText(R.id.dkhspmText, String.valueOf(item.DKHS_JC_PM));

		setViewText(R.id.dzyhjcText, String.valueOf(item.DZYH_JC));
		setViewText(R.id.dzyhpmText, String.valueOf(item.DZYH_JC_PM));

		setViewText(R.id.hsljcText, String.valueOf(item.HSL_JC));
		setViewText(R.id.hslpmText, String.valueOf(item.HSL_JC_PM));
		
	}
	
	private void setViewText(int tvResID,String tvValue){
		// Assumes every id passed in exists in this layout and is a TextView.
		TextView tvView=(TextView)view.findViewById(tvResID);
		tvView.setText(tvValue);
	}
}
