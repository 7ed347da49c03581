/*
 * Builds a three-column table of figures, label and two numbers per row, from the serializable
 * "item" argument. It draws the table with LockTableView inside tableLayout. setData puts a header
 * row followed by eight metric rows into a list of row lists, then setTableDatas sizes the columns
 * and shows the table. Listing a row in setData is enough to add it, because column widths do not
 * depend on the row count.
 */
package com.caldelor.bank.app.perf.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rmondjone.locktableview.LockTableView;
import com.caldelor.bank.R;
import com.caldelor.bank.app.perf.entity.MyPerformance;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.util.DisplayUtils;

import java.util.ArrayList;

/**
 * 个人绩效表格
 */
public class PerformanceStaffFragment extends BankBaseFragment {
	@BindView(R.id.tableLayout)
	LinearLayout tableLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_performance_staff, null);
		ButterKnife.bind(this, view);
		// Reads the argument as soon as the views are bound, so the table is built during
		// onCreateView.
		setData((MyPerformance)getArguments().getSerializable("item"));
		return view;
	}

	/**
	 * 个人KPI
	 * @param data
	 */
	public void setData(MyPerformance data){
		// A null item leaves tableLayout empty.
		if (data == null) {
			return;
		}
		// The outer list holds rows and each inner list holds one row's cells. The first row is
		// the header.
		ArrayList<ArrayList<String>> tableDatas = new ArrayList<ArrayList<String>>();
		tableDatas.add(spanRowData("项目", "计酬", "排名"));
		tableDatas.add(spanRowData("合计", String.valueOf(data.HJ), String.valueOf(data.HJ_PM)));
		tableDatas.add(spanRowData("贷款户数计酬", String.valueOf(data.DKHS_JC), String.valueOf(data.DKHS_JC_PM)));
		tableDatas.add(spanRowData("电子银行计酬", String.valueOf(data.DZYH_JC), String.valueOf(data.DZYH_JC_PM)));
		tableDatas.add(spanRowData("回收率计酬", String.valueOf(data.HSL_JC), String.valueOf(data.HSL_JC_PM)));
		tableDatas.add(spanRowData("FTP计酬", String.valueOf(data.FTP_JC), String.valueOf(data.FTP_JC_PM)));
		tableDatas.add(spanRowData("分档计酬", String.valueOf(data.FD_JC), String.valueOf(data.FD_JC_PM)));
		tableDatas.add(spanRowData("贷款计酬", String.valueOf(data.DK_JC), String.valueOf(data.DK_JC_PM)));
		tableDatas.add(spanRowData("存款计酬", String.valueOf(data.CK_JC), String.valueOf(data.CK_JC_PM)));

		setTableDatas(tableDatas);
	}

	/**
	 * Always returns a new three-element list, in the order the arguments are given.
	 */
	private ArrayList<String> spanRowData(String str1, String str2, String str3){
		ArrayList<String> rowData = new ArrayList<String>();
		rowData.add(str1);
		rowData.add(str2);
		rowData.add(str3);
		return rowData;
	}

	private void setTableDatas(final ArrayList<ArrayList<String>> tableDatas) {
		int screenWidth = DisplayUtils.getScreenWidth(activity);
		// Each column width is one third of the screen width in pixels, passed through px2dp,
		// minus 30. For example, if px2dp gives 120 for that third, all three columns are 90 wide.
		int columnWidth = DisplayUtils.px2dp(activity, screenWidth * 1.0f / 3) - 30;
		LockTableView mLockTableView = new LockTableView(activity, tableLayout, tableDatas);
		// Locking the first row and first column keeps the header and labels visible while the
		// table scrolls. The listeners do nothing.
		mLockTableView.setLockFristColumn(true) //是否锁定第一列
				.setLockFristRow(true) //是否锁定第一行
				.setColumnWidth(0, columnWidth)
				.setColumnWidth(1, columnWidth)
				.setColumnWidth(2, columnWidth)
				.setMinRowHeight(20)
				.setMaxRowHeight(40)
				.setTextViewSize(14)
				.setFristRowBackGroudColor(R.color.table_head)
				.setTableHeadTextColor(R.color.beijin)
				.setTableContentTextColor(R.color.border_color)
				.setCellPadding(10)
				.setNullableString("N/A")
				.setTableViewListener(new LockTableView.OnTableViewListener() {
						@Override
						public void onTableViewScrollChange(int x, int y) {
						}
					}
				)
				.setOnItemClickListenter(new LockTableView.OnItemClickListenter() {
						@Override
						public void onItemClick(View item, int position) {

						}
					}
				)
				.setOnItemLongClickListenter(new LockTableView.OnItemLongClickListenter() {
						@Override
						public void onItemLongClick(View item, final int position) {
						}
					}
				)
				.setOnItemSeletor(R.color.line)
				.show();
		// These calls come after show, through getTableScrollView. They turn off pull refresh and
		// load-more, because the table has no further data to load.
		mLockTableView.getTableScrollView().setPullRefreshEnabled(false); //设置下拉刷新和上拉加载是否可用
		mLockTableView.getTableScrollView().setLoadingMoreEnabled(false);
		mLockTableView.getTableScrollView().setRefreshProgressStyle(4); //设置下拉刷新样式
	}
}
