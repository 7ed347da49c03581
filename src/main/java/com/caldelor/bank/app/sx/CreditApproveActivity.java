/*
 * Shows the approval opinions recorded for a credit task passed in the start intent. A header row
 * opens the application detail, and the title-bar action opens the approval form. init reads the
 * task and fires two independent requests keyed by its PRO_ID. One request stores the Credit used
 * by the header click; the other fills the opinion list shared with the adapter. The screen closes
 * itself when a NotifyEvent with code 292 arrives, which CreditApproveEditActivity posts after a
 * successful submit.
 */
package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.adapter.ApprovedOpinionListAdapter;
import com.caldelor.bank.app.sx.entity.ApprovedOpinion;
import com.caldelor.bank.app.sx.entity.ApprovedOpinionListData;
import com.caldelor.bank.app.sx.entity.ApprovedOpinionListResult;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditData;
import com.caldelor.bank.app.sx.entity.CreditResult;
import com.caldelor.bank.app.sx.entity.CreditTask;
import com.caldelor.bank.app.sx.entity.SxCreditBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreditApproveActivity extends BankBaseActivity {

	@BindView(R.id.listView)
	ListView listView;
	@BindView(R.id.emptyText)
	TextView emptyText;
    /**
     * Stays null until getCredit succeeds; the header click passes it as-is, so a tap before then
     * passes null.
     */
    private Credit credit;
	private CreditTask creditTask;
	/**
	 * Shared with the adapter; setData changes this list in place rather than replacing it, so the
	 * adapter keeps seeing the same object.
	 */
	private List<ApprovedOpinion> list = new ArrayList();
	private ApprovedOpinionListAdapter adapter;

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNotifyEvent(NotifyEvent event) {
		// 292: approval submitted
		if (292 == event.getCode()) {
			finish();
		}
	}

	/**
	 * The task travels as a Serializable extra under "item", the key init reads back.
	 */
	public static void start(Activity activity, CreditTask item) {
		Intent intent = new Intent(activity, CreditApproveActivity.class);
		intent.putExtra("item", item);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sx_credit_approve);
		ButterKnife.bind(this);
		init();
	}

	private void init() {
		// Passes creditTask even when it is null; the edit screen then refuses to submit.
		initBackTitle("授信审批", true).setRightText("审批").setRightOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CreditApproveEditActivity.start(activity,creditTask);
			}
		});
		View headerView = View.inflate(this, R.layout.layout_sx_credit_apply_title, null);
		headerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without a task there is no TASK_ID, so the tap is ignored.
				if(creditTask!=null){
					CreditApplyDetailActivity.start(activity, credit, creditTask.TASK_ID,false);
				}
			}
		});

		adapter = new ApprovedOpinionListAdapter(this, list);
		listView.setAdapter(adapter);
		listView.setEmptyView(emptyText);
		listView.addHeaderView(headerView);


		// Read after the list is set up, so a missing task only shows a toast over an empty list.
		creditTask = (CreditTask)getIntent().getSerializableExtra("item");

		// PRO_ID keys both requests, sent as SEARIALNO; an empty value sends neither.
		if(creditTask == null || TextUtils.isEmpty(creditTask.PRO_ID)){
			showToast("授信信息查询失败，任务或编号不存在");
		}else {
			doGetCreditRequest(creditTask.PRO_ID);
			doGetCreditApprovedListRequest(creditTask.PRO_ID);
		}
	}

	private void doGetCreditRequest(String PRO_ID) {
		SxCreditBody body = new SxCreditBody();
		body.SEARIALNO = PRO_ID;
		ObservableDecorator.decorate(RequestClient.get().getCredit(body)).subscribe(new ApiSubcriber<CreditResult>() {
			@Override
			public void onResult(CreditResult result) {
				// The outer result carries desc, and the inner data carries the success flag and
				// message; a null inner data shows desc instead.
				CreditData data = result.getData();
				if (data != null) {
					if (data.isSuccess()) {
						credit = data.getData();
					} else {
						showToast(data.getMsg());
					}
				} else {
					showToast(result.getDesc());
				}
			}

			@Override
			public void onCompleted() {

			}

		});
	}

	private void doGetCreditApprovedListRequest(String PRO_ID) {
		// Only this request shows progress; the dialog is dismissed in both onResult and
		// onCompleted.
		showProgressDialog();
		SxCreditBody body = new SxCreditBody();
		body.SEARIALNO = PRO_ID;
		ObservableDecorator.decorate(RequestClient.get().getCreditApprovedList(body)).subscribe(new ApiSubcriber<ApprovedOpinionListResult>() {
			@Override
			public void onResult(ApprovedOpinionListResult result) {
				dismissProgressDialog();
				ApprovedOpinionListData data = result.getData();
				if (data != null) {
					if (data.isSuccess()) {
						setData(data.getData());
					} else {
						showToast(data.getMsg());
					}
				} else {
					showToast(result.getDesc());
				}
			}

			@Override
			public void onCompleted() {
				dismissProgressDialog();
			}

		});
	}

	/**
	 * A null list clears the display rather than keeping the old rows.
	 */
	private void setData(List<ApprovedOpinion> list) {
		this.list.clear();
		if (list != null) {
			this.list.addAll(list);
		}
		adapter.notifyDataSetChanged();
	}

}
