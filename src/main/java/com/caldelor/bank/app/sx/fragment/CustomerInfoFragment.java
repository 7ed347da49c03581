/*
 * Shows one applicant's profile inside the credit application detail screen. onCreateView binds
 * the views and registers for events, and initViews builds the title bar and reads the Credit from
 * the arguments. The Credit's customer id drives one network query, and its reply goes to setData.
 * setData shows either the company rows or the personal rows, fills them, then fills the fields
 * shared by both. The host activity supplies the progress dialog, toasts, drawer, back navigation
 * and setTextValue.
 */
package com.caldelor.bank.app.sx.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.caldelor.bank.R;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.sx.CreditApplyDetailActivity;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.Applicant;
import com.caldelor.bank.app.sx.entity.ApplicantData;
import com.caldelor.bank.app.sx.entity.ApplicantQueryBody;
import com.caldelor.bank.app.sx.entity.ApplicantResult;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.CacheData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.view.TitleBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerInfoFragment extends BankBaseFragment {
	@BindView(R.id.llContent)
	LinearLayout llContent;
	@BindView(R.id.khInfoLayout)
	View khInfoLayout;
	@BindView(R.id.khpicImage)
	ImageView khpicImage;
	@BindView(R.id.khnameText)
	TextView khnameText;
	@BindView(R.id.khidText)
	TextView khidText;
	@BindView(R.id.khageText)
	TextView khageText;
	@BindView(R.id.khsexText)
	TextView khsexText;
	@BindView(R.id.kheducationText)
	TextView kheducationText;
	@BindView(R.id.khhealthText)
	TextView khhealthText;
	@BindView(R.id.khphoneText)
	TextView khphoneText;
	@BindView(R.id.khprofessionText)
	TextView khprofessionText;
	@BindView(R.id.khbusinessInfoLayout)
	View khbusinessInfoLayout;
	@BindView(R.id.khfamilyAddrText)
	TextView khfamilyAddrText;
	@BindView(R.id.khbusinessAddrText)
	TextView khbusinessAddrText;
	@BindView(R.id.khbusinessItemText)
	TextView khbusinessItemText;
	@BindView(R.id.khpurposeText)
	TextView khpurposeText;
	@BindView(R.id.khbusinessLimitText)
	TextView khbusinessLimitText;
	/**
	 * Root of the inflated layout, kept so setViewVisibility can find rows that have no bound
	 * field.
	 */
	private View       mRootView;
	/**
	 * Host screen, cast once in initViews; every callback here relies on it for dialogs, toasts,
	 * the drawer and back navigation.
	 */
	private CreditApplyDetailActivity mActivity;


	public CustomerInfoFragment() {
		setTitle("客户信息");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_sx_customer_info, null);
		// Binding must come before initViews, which reads llContent, and before setData writes to
		// the bound text views.
		ButterKnife.bind(this, view);
		EventBus.getDefault().register(this);
		initViews(view);
		return view;
	}

	private void initViews(View rootView) {
		mRootView = rootView;
		// The cast throws ClassCastException if any other activity hosts this fragment.
		mActivity = (CreditApplyDetailActivity)activity;
		llContent.setBackground(CacheData.getWaterMark());
		new TitleBuilder(rootView).setMiddleText(getTitle()).setLeftImage(R.drawable.ico_title_menu,
				new View.OnClickListener() {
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
		// getArguments must not be null here; with no "item" Credit no query is sent and the views
		// keep their layout contents.
		Credit credit = (Credit)getArguments().getSerializable("item");
		if (credit != null) {
			doGetCreditApplicantInfoRequest(credit.DC_KHID);

		}
	}

	/**
	 * Sends the applicant query keyed by the given id and routes the reply. A null data part shows
	 * the result's description as a toast, an unsuccessful data part shows its message, and only a
	 * successful one reaches setData.
	 */
	private void doGetCreditApplicantInfoRequest(String customerId) {
		mActivity.showProgressDialog();
		ApplicantQueryBody body = new ApplicantQueryBody();
		body.ID = customerId;
		ObservableDecorator.decorate(RequestClient.get().getCreditApplicant(body))
				.subscribe(new ApiSubcriber<ApplicantResult>() {
					@Override
					public void onResult(ApplicantResult result) {
						// The dialog is dismissed both here and in onCompleted, so it closes
						// whichever callback the subscriber invokes.
						mActivity.dismissProgressDialog();
						ApplicantData data = result.getData();
						if (data != null) {
							if (data.isSuccess()) {
								setData(data);
							} else {
								mActivity.showToast(data.getMsg());
							}
						} else {
							mActivity.showToast(result.getDesc());
						}
					}

					@Override
					public void onCompleted() {
						mActivity.dismissProgressDialog();
					}
				});
	}

	/**
	 * Nothing is shown when the reply carries no applicant. For a company applicant, coded fields
	 * are turned into dictionary text and written through the activity's setTextValue. For a
	 * personal applicant, the photo, age, gender and coded fields are written straight to the
	 * bound views.
	 */
	private void setData(ApplicantData data) {
		Applicant applicant = data.getData();
		if (applicant != null) {
			if (applicant.isCompany()) {
				setViewVisibility(View.VISIBLE, R.id.corptypeLayout, R.id.privateLayout, R.id.tradeLayout,
						R.id.industryTypeLayout, R.id.busSubjectLayout, R.id.busMarkupLayout, R.id.orgtypeLayout,
						R.id.registercapitalLayout);
				// matchValue2 turns the stored code into display text using the named dictionary.
				activity.setTextValue(R.id.ENT_LISTINGCORPTYPE,
						DictManager.get().matchValue2("KH_ENT_LISTINGCORPTYPE", applicant.ENT_LISTINGCORPTYPE));
				activity.setTextValue(R.id.ENT_PRIVATE, Customer.yesVal(applicant.ENT_PRIVATE));
				activity.setTextValue(R.id.TRADE, DictManager.get().matchValue2("KH_TRADETYPE", applicant.TRADE));
				activity.setTextValue(R.id.INDUSTRYTYPE, DictManager.get().matchValue2("KH_INDUSTRYTYPE", applicant.INDUSTRYTYPE));
				activity.setTextValue(R.id.BUS_SUBJECT, DictManager.get().matchValue2("KH_BUS_SUBJECT", applicant.BUS_SUBJECT));
				activity.setTextValue(R.id.BUS_MARKUP, DictManager.get().matchValue2("KH_BUS_MARKUP", applicant.BUS_MARKUP));
				activity.setTextValue(R.id.ENT_ORGTYPE, DictManager.get().matchValue2("KH_ENT_ORGTYPE", applicant.ENT_ORGTYPE));
				activity.setTextValue(R.id.ENT_REGISTERCAPITAL, applicant.ENT_REGISTERCAPITAL);
			} else {
				setViewVisibility(View.VISIBLE, R.id.khpicImageLayout, R.id.khageLayout, R.id.khsexLayout,
						R.id.kheducationLayout, R.id.khhealthLayout, R.id.khprofessionLayout);
				// The photo is fetched by file id and cached on disk in both source and resized
				// forms. It is resized to 180 by 180 pixels and shows list_pic while loading and
				// when loading fails.
				String imageUrl = RequestClient.generateImageUrl(applicant.KHFILEID);
				Glide.with(this).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
						.placeholder(R.drawable.list_pic).error(R.drawable.list_pic).override(180, 180).into(khpicImage);
				// String.valueOf is needed because setText with an int would be read as a string
				// resource id.
				khageText.setText(String.valueOf(applicant.AGE));
				khsexText.setText(applicant.getGenderVal());
				kheducationText.setText(DictManager.get().matchValue("XL", applicant.EDU_EXPERIENCE));
				khhealthText.setText(DictManager.get().matchValue("JKZK", applicant.HEALTH));
				khprofessionText.setText(DictManager.get().matchValue("ZHIYE", applicant.WORK_CORP));
			}
			// These fields are filled for both applicant kinds, with StringUtils.getString applied
			// to each raw value before display.
			khnameText.setText(StringUtils.getString(applicant.KHMC));
			khidText.setText(StringUtils.getString(applicant.KHH));
			khphoneText.setText(StringUtils.getString(applicant.TEL));
			khfamilyAddrText.setText(StringUtils.getString(applicant.AREAADDRESS));
			khbusinessAddrText.setText(StringUtils.getString(applicant.BUS_ADDRESS));
			khbusinessItemText.setText(StringUtils.getString(applicant.BUS_PROJECT));
			khpurposeText.setText(StringUtils.getString(applicant.BUS_PURPOSE));
		}
	}

	/**
	 * Applies one visibility state to each listed id under mRootView. An id absent from that
	 * layout makes findViewById return null, and the call then throws.
	 */
	private void setViewVisibility(int state, int... resIds) {
		for (int resId : resIds) {
			mRootView.findViewById(resId).setVisibility(state);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNotifyEvent(NotifyEvent event) { }
}
