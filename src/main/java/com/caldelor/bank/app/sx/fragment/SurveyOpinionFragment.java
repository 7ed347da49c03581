/*
 * Shows the survey opinion of one credit application and, when the arguments allow editing, opens
 * the edit screens. initViews sets up the title bar and the edit controls, then setData fills
 * three text views from the Credit in the arguments. Later NotifyEvent messages can replace that
 * Credit and refresh the views.
 */
package com.caldelor.bank.app.sx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.CreditApplyDetailActivity;
import com.caldelor.bank.app.sx.CreditResultEditActivity;
import com.caldelor.bank.app.sx.SurveyOpinionEditActivity;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.view.TitleBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SurveyOpinionFragment extends BankBaseFragment {
	@BindView(R.id.xiecharText)
	TextView xiecharText;
	@BindView(R.id.opinionText)
	TextView opinionText;
	@BindView(R.id.edTypeText)
	TextView edTypeText;
	private CreditApplyDetailActivity mActivity;
	View view;
	/**
	 * Latest Credit shown; the edit click handlers read it so they open the current record, and a
	 * null value makes both do nothing.
	 */
	private Credit credit;


	public SurveyOpinionFragment() {
		setTitle("调查意见");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_sx_credit_survey_opinion, null);
		ButterKnife.bind(this, rootView);
		EventBus.getDefault().register(this);
		initViews(rootView);
		return rootView;
	}

	private void initViews(View rootView) {
		view = rootView;
		mActivity = (CreditApplyDetailActivity)activity;
		TitleBuilder builder = new TitleBuilder(rootView);
		builder.setMiddleText(getTitle()).setLeftImage(R.drawable.ico_title_menu).setLeftOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mActivity.openDrawer();
			}
		}).setLeftText("返回", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mActivity.onBackPressed();
			}
		});
		Bundle args = getArguments();
		// Editing is off unless the caller passes true. When it is off, the result edit control is
		// hidden and no right title text is added.
		boolean editable = args.getBoolean("editable", false);
		if (editable) {
			builder.setRightText("编辑").setRightOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (credit != null) {
						SurveyOpinionEditActivity.start(activity, credit);
					}
				}
			});
			rootView.findViewById(R.id.resultEditText).setOnClickListener(v -> {
				if (credit != null) {
					CreditResultEditActivity.start(activity, credit);
				}
			});
		} else {
			rootView.findViewById(R.id.resultEditText).setVisibility(View.GONE);
		}
		setData((Credit)getArguments().getSerializable("item"));
	}

	private void setData(Credit data) {
		// Stored before the null check, so a null Credit also empties what the edit actions would
		// open while leaving the texts unchanged.
		credit = data;
		if (data != null) {
			xiecharText.setText(StringUtils.getString(data.DC_XC_XM));
			opinionText.setText(StringUtils.getString(data.DC_SXDCYJ));
			// The edit type code is shown as dictionary text from SX_EDTYPE.
			edTypeText.setText(DictManager.get().matchValue2("SX_EDTYPE", data.DC_EDTYPE));
		}
	}

	/**
	 * Runs on the main thread because setData writes to views. Only code 293 with a non-null
	 * bundle is handled, and its "credit" entry replaces the shown record.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNotifyEvent(NotifyEvent event){
		switch (event.getCode()) {
			case 293:
				Bundle data = event.getData();
				if (data != null){
					setData((Credit) data.getSerializable("credit"));
				}

				break;
			default:
				break;
		}
	}

}
