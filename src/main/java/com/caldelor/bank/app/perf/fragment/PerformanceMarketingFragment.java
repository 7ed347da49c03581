/*
 * Requests a ranking list and shows it twice, as a bar chart and as a two-part table whose left
 * and right lists share the same rows. initViews reads the arguments "table", "rank", "isInt" and
 * "unit", chooses the area type from the fragment title, and sends one request. The response
 * callback either hands the rows to setData or reports the outcome through the host activity.
 * setData sorts the rows by the rank argument, then refills the chart and both adapters in the
 * same order. The fields pmtj and isInt are set before the request and are read later by the sort.
 */
package com.caldelor.bank.app.perf.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.adapter.PerformanceMarketingLeftAdapter;
import com.caldelor.bank.app.perf.adapter.PerformanceMarketingRightAdapter;
import com.caldelor.bank.app.perf.chart.MarketingBarChartView;
import com.caldelor.bank.app.perf.entity.MarketingLoanBalRank;
import com.caldelor.bank.app.perf.entity.PerformanceListData;
import com.caldelor.bank.app.perf.entity.PerformanceListResult;
import com.caldelor.bank.app.perf.entity.PerformanceQueryBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.util.StringUtils;
import com.caldelor.common.view.NoScrollListView;
import com.caldelor.common.view.SyncHorizontalScrollView;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PerformanceMarketingFragment extends BankBaseFragment {
	
	@BindView(R.id.scrollView)
	ScrollView scrollView;
	
	@BindView(R.id.barChart)
    BarChart barChart;
	
	@BindView(R.id.barChartUnitText)
    TextView barChartUnitText;
	
	@BindView(R.id.dqyeTitleText)
    TextView dqyeTitleText;
	@BindView(R.id.rightTitleHorscrollView)
	SyncHorizontalScrollView rightTitleHorscrollView;
	@BindView(R.id.rightContentHorscrollView)
	SyncHorizontalScrollView rightContentHorscrollView;
	
	@BindView(R.id.contentListViewLeft)
	NoScrollListView contentListViewLeft;
	@BindView(R.id.contentListViewRight)
	NoScrollListView contentListViewRight;
	
	/**
	 * Both adapters receive every row in the same order, so row positions match across the left
	 * and right lists.
	 */
	private PerformanceMarketingLeftAdapter leftAdapter;
	private PerformanceMarketingRightAdapter rightAdapter;
	
	
	private MarketingBarChartView barChartView;
	private BankBaseActivity mActivity;
	/**
	 * Stored so the comparator in setData can read them after the asynchronous response arrives.
	 */
	String pmtj;
    boolean isInt;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_performance_marketing, null);
		ButterKnife.bind(this, view);
		initViews();
		return view;
	}

	private void initViews() {
		// The network callbacks use mActivity for the progress dialog, toasts and tip dialogs.
		mActivity=activity;
		// Each scroll view is made the other's sync partner, so the header and body scroll
		// sideways together.
		rightTitleHorscrollView.setSyncView(rightContentHorscrollView);
		rightContentHorscrollView.setSyncView(rightTitleHorscrollView);

		leftAdapter=new PerformanceMarketingLeftAdapter(activity, 0, new ArrayList<>());
		contentListViewLeft.setAdapter(leftAdapter);
		rightAdapter=new PerformanceMarketingRightAdapter(activity, 0, new ArrayList<>());
		contentListViewRight.setAdapter(rightAdapter);

        String table=getArguments().getString("table");
        pmtj=getArguments().getString("rank");
        isInt=getArguments().getBoolean("isInt");
        String unit=getArguments().getString("unit");
        // The type is "1" when the title is exactly "城区" and "2" for any other title, including
        // null. It is sent as LX.
        String type=("城区".equals(getTitle()))?"1":"2";

        // A unit of "户" makes the column header show a count. Any other unit, including null,
        // makes it show a balance.
        String dqyeTitle="户".equals(unit)?"当前户数":"当前余额";
        dqyeTitleText.setText(dqyeTitle);
        barChartUnitText.setText("单位:"+unit);
        // The chart is created before the request, so setData can always pass it rows.
        barChartView=new MarketingBarChartView(barChart,isInt);
        getCreditManagerMarketing(table,type, pmtj);
	}

	
	private void getCreditManagerMarketing(String table, String lx, String pmtj){
		PerformanceQueryBody requestParam =new PerformanceQueryBody();
        requestParam.TABLE_NAME=table;
		requestParam.LX= lx;
        requestParam.PMTJ=pmtj;
        requestParam.RQ="";
		
		ObservableDecorator.decorate(RequestClient.get().getDepositBalMarketingRankList(requestParam)).subscribe(new ApiSubcriber<PerformanceListResult<MarketingLoanBalRank>>(){

			@Override
			public void onResult(PerformanceListResult<MarketingLoanBalRank> result) {
				// On the success path the progress dialog is left open here and closed by
				// onCompleted. Every other branch closes it at once. A null result or null data
				// shows a toast. A non-zero code or a failed data status shows a tip dialog with
				// the server's desc or MSG_ERROR. The "none" status shows a toast with desc or a
				// default no-results text.
				if(result!=null){
					if(result.getCode()==0){
                        PerformanceListData<MarketingLoanBalRank> data=result.getData();
						if(data!=null){
							if(data.isSuccess()){
								setData(data.getData());
							}else if(data.isNone()){
		                		mActivity.dismissProgressDialog();
		    					mActivity.showToast(StringUtils.getString(data.getDesc(),"无查询结果~"));
		                	}else{
		                		mActivity.dismissProgressDialog();
		    					mActivity.showTipDialog(StringUtils.getString(data.getDesc(), MSG_ERROR));
		                	}
	                	}else{
	                		mActivity.dismissProgressDialog();
	    					mActivity.showToast(MSG_ERROR);
	                	}
					}else{
						mActivity.dismissProgressDialog();
	    				mActivity.showTipDialog(StringUtils.getString(result.getDesc(), MSG_ERROR));
					}
				}else{
					mActivity.dismissProgressDialog();
    				mActivity.showToast(MSG_ERROR);
				}
			}

			@Override
			public void onError(Throwable e) {
				e.printStackTrace();
				// The dialog is dismissed here, since onCompleted is not normally called after
				// onError.
				mActivity.dismissProgressDialog();
				mActivity.showToast(MSG_ERROR);
			}

			@Override
			public void onCompleted() {
				// Closes the dialog after a normal finish, including after setData has run.
				mActivity.dismissProgressDialog();
			}
		});
	}
	
	private void setData(final List<MarketingLoanBalRank> info){
		// Both lists are emptied first, so a repeated response replaces the rows instead of adding
		// to them. If info is null the lists stay empty and the chart keeps its old data.
		leftAdapter.clear();;
		rightAdapter.clear();
		if(info!=null){
			// With rank "Q" the rows are sorted in descending order, otherwise in ascending order.
			// isInt decides whether getBncInt or getBncFloat is compared. Example: values 5 and 9
			// under "Q" give 9 - 5 = 4, so 9 comes first. Under any other rank, 5 comes first.
			Collections.sort(info, new Comparator<MarketingLoanBalRank>() {
		        @Override
		        public int compare( MarketingLoanBalRank p1,  MarketingLoanBalRank p2) {
                    if(isInt){
                        if ("Q".equals(pmtj)) {
                            return p2.getBncInt() - p1.getBncInt();
                        } else {
                            return p1.getBncInt() - p2.getBncInt();
                        }
                    }else{
                        if ("Q".equals(pmtj)) {
                            return Double.compare(p2.getBncFloat(), p1.getBncFloat());
                        } else {
                            return Double.compare(p1.getBncFloat(), p2.getBncFloat());
                        }
                    }
		        }
		    });
			// The chart gets the list already sorted, so its bars follow the table order.
			barChartView.setData(info);
			if(info!=null&&!info.isEmpty()){
				for (MarketingLoanBalRank item : info) {
					leftAdapter.add(item);
					rightAdapter.add(item);
				}
			}
			// Returns the page to the top after each refill.
			scrollView.smoothScrollTo(0, 0);
		}
	}
	


	
}
