/*
 * Looks up a customer by ID card number and lists that customer's credit records. The search
 * button, or the keyboard's search action, checks the input with IdCardUtils and calls
 * doGetCustomerIdRequest. On success, that request passes the certificate number plus the returned
 * customer name and number to doGetCreditListRequest. The list result goes to setData, which
 * refills the shared creditList in place, notifies the adapter and calls setWaterMark to switch
 * between the empty-state text and the watermark background. The "新建" title action starts a
 * customer check for a result, and onActivityResult hands the returned identifiers to the edit
 * screen.
 */
package com.caldelor.bank.v8.credit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.v8.V8CustomerCheckActivity;
import com.caldelor.bank.v8.credit.adapter.ZhCreditListAdapter;
import com.caldelor.bank.v8.credit.entity.Credit;
import com.caldelor.bank.v8.credit.entity.CreditListData;
import com.caldelor.bank.v8.credit.entity.CreditListResult;
import com.caldelor.bank.v8.login.LoginV8Activity;
import com.caldelor.bank.v8.rate.entity.ContractCustomerId;
import com.caldelor.bank.v8.rate.entity.ContractCustomerIdBody;
import com.caldelor.bank.v8.rate.entity.ContractCustomerIdResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.IdCardUtils;
import com.caldelor.data.CacheData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.body.FilterObject;
import com.caldelor.net.body.V8PageListBody;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 项目: v8
 * 类名: ZhCreditListActivity
 * 描述: 授信列表
 */
public class ZhCreditListActivity extends BankBaseActivity
{
	/**
	 * Pairs the V8CustomerCheckActivity launch in init with the branch in onActivityResult, so
	 * both sides must use this same value.
	 */
	private static final int REQUEST_CUSTOMER_CHECK = 1030;

	@BindView(R.id.searchEdit)
	EditText searchEdit;
	@BindView(R.id.searchDelImage)
	ImageView searchDelImage;
	@BindView(R.id.searchText)
	TextView searchText;
	@BindView(R.id.contentLayout)
	RelativeLayout contentLayout;
	@BindView(R.id.listView)
	ListView listView;
	@BindView(R.id.emptyText)
	TextView emptyText;

	private ZhCreditListAdapter adapter;
	/**
	 * Only ever cleared and refilled, never reassigned, so the instance handed to the adapter in
	 * init is also the one that item clicks index into.
	 */
	private List<Credit> creditList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_v8_zh_credit_list);
		// Binding must follow setContentView, because the annotated fields are looked up in the
		// inflated layout and stay null until then.
		ButterKnife.bind(this);
		init();
	}

	/**
	 * 初始化并绑定数据。
	 *
	 */
	private void init()
	{
		initBackTitle("综合授信", true).setRightText("新建").setRightOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				V8CustomerCheckActivity.start(activity, "新建综合授信申请", REQUEST_CUSTOMER_CHECK);
			}
		});
		// A "KHH" extra is shown in the search box and looked up at once, without the ID-card
		// format check that the search button applies.
		String khh = getIntent().getStringExtra("KHH");
		if (!TextUtils.isEmpty(khh)) {
			searchEdit.setText(khh);
			doGetCustomerIdRequest(khh);
		}
		adapter = new ZhCreditListAdapter(this, creditList);
		listView.setAdapter(adapter);
		listView.setEmptyView(emptyText);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Sends the search box's current text, not the query that produced the list, so
				// editing the box after a search changes what is passed with the clicked Credit.
				ZhCreditInfoActivity.start(activity, searchEdit.getText().toString().trim(), creditList.get(position));
			}
		});
		searchEdit.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
				// The clear icon is visible only while the box holds at least one character.
				if (s.length() > 0) {
					searchDelImage.setVisibility(View.VISIBLE);
				} else {
					searchDelImage.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s)
			{
			}
		});
		searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				// Routes the keyboard's search key through the search button so both paths share
				// one validation. Returning true consumes only that action.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					searchText.callOnClick();
					return true;
				}
				return false;
			}
		});
		searchDelImage.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Setting empty text also fires onTextChanged, which hides the clear icon. With
				// the list now empty, setWaterMark shows the ID-number prompt.
				searchEdit.setText("");
				creditList.clear();
				adapter.notifyDataSetChanged();
				setWaterMark("请输入客户身份证号码");
			}
		});
		searchText.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				String text = searchEdit.getText().toString().trim();
				// Checked in order: empty input gives a prompt, a valid ID number starts the
				// lookup, and anything else gives an invalid-ID toast.
				if (TextUtils.isEmpty(text)) {
					showToast("请输入客户身份证号码");
				} else if (IdCardUtils.isIDCard(text)) {
					doGetCustomerIdRequest(text);
				} else {
					showToast("请输入有效二代身份证号码");
				}
			}
		});
	}

	/**
	 * 跳转到该页面。
	 *
	 * @param activity 要跳转的Activity
	 */
	public static void start(Activity activity)
	{
		activity.startActivity(new Intent(activity, ZhCreditListActivity.class));
	}

	/**
	 * Carries a customer number under "KHH", which init reads back to pre-fill the search and
	 * query at once.
	 */
	public static void start(Activity activity, String khh)
	{
		Intent i = new Intent(activity, ZhCreditListActivity.class);
		i.putExtra("KHH", khh);
		activity.startActivity(i);
	}

	/**
	 * 获取合同客户号。
	 *
	 * @param certId 证件号码
	 */
	private void doGetCustomerIdRequest(final String certId)
	{
		// First of two chained requests: it resolves the certificate number to a contract customer
		// whose name and number feed the credit-list query.
		showProgressDialog();
		ContractCustomerIdBody body = new ContractCustomerIdBody();
		body.certid = certId;
		body.throwException = false;
		ObservableDecorator.decorate(RequestClient.get().queryContractCustomerId(body)).subscribe(new ApiSubcriber<ContractCustomerIdResult>()
		{
			@Override
			public void onCompleted()
			{
				dismissProgressDialog();
			}

			@Override
			public void onNext(ContractCustomerIdResult baseObject)
			{
				dismissProgressDialog();
				if (baseObject != null) {
					// A null response shows the generic error. Success with data moves on to the
					// list request. Success without data, or a failure, shows the server's
					// description. A failure that needs login opens the login screen and closes
					// this one.
					if (baseObject.isSuccess()) {
						ContractCustomerId customerId = baseObject.getData();
						if (customerId != null) {
							doGetCreditListRequest(certId, customerId.customername, customerId.customerid);
						} else {
							showToast(baseObject.getDesc());
						}
					} else {
						if (baseObject.needLogin()) {
							LoginV8Activity.start(activity);
							ZhCreditListActivity.this.finish();
						} else {
							showToast(baseObject.getDesc());
						}
					}
				} else {
					showToast(MSG_ERROR);
				}
			}
		});
	}

	/**
	 * 获取授信信息列表。
	 *
	 * @param customerName 客户名称
	 * @param customerId   客户号
	 */
	private void doGetCreditListRequest(String certId, String customerName, String customerId)
	{
		showProgressDialog();
		V8PageListBody body = new V8PageListBody();

		// All three identifiers go into the filter, and only page 1 with a limit of 30 is
		// requested. No later page is fetched here.
		List<FilterObject> filter = new ArrayList<>();
		filter.add(new FilterObject("CERTID", certId));
		filter.add(new FilterObject("CUSTOMERNAME", customerName));
		filter.add(new FilterObject("CUSTOMERID", customerId));
		body.setFilter(filter);
		body.setLimit(30);
		body.setParams("");
		body.setPage(1);

		ObservableDecorator.decorate(RequestClient.get().getV8CreditList(body)).subscribe(new ApiSubcriber<CreditListResult>()
		{
			@Override
			public void onCompleted()
			{
				dismissProgressDialog();
			}

			@Override
			public void onNext(CreditListResult baseObject)
			{
				dismissProgressDialog();
				if (baseObject != null) {
					if (baseObject.isSuccess()) {
						CreditListData data = baseObject.getData();
						if (data != null) {
							// The inner list may be null, and setData treats that as an empty
							// result.
							setData(data.getData());
						} else {
							showToast(baseObject.getDesc());
						}
					} else {
						// As in the customer lookup, a failure that needs login leaves this screen
						// rather than showing a toast.
						if (baseObject.needLogin()) {
							LoginV8Activity.start(activity);
							ZhCreditListActivity.this.finish();
						} else {
							showToast(baseObject.getDesc());
						}
					}
				} else {
					showToast(MSG_ERROR);
				}
			}
		});
	}

	/**
	 * 设置数据。
	 *
	 * @param data 授信数据
	 */
	private void setData(List<Credit> data)
	{
		// Clearing happens before the null check, so a null result empties the list instead of
		// leaving the previous records in place.
		creditList.clear();
		if (data != null) {
			creditList.addAll(data);
		}
		adapter.notifyDataSetChanged();
		// The no-results text takes effect only if the list ended up empty.
		setWaterMark("暂无查询结果");
	}

	/**
	 * 设置水印。
	 */
	private void setWaterMark(String msg)
	{
		// An empty list shows the message and removes the background. A non-empty list hides the
		// text and applies the cached watermark drawable.
		if (creditList.isEmpty()) {
			emptyText.setVisibility(View.VISIBLE);
			emptyText.setText(msg);
			contentLayout.setBackgroundDrawable(null);
		} else {
			emptyText.setVisibility(View.GONE);
			contentLayout.setBackgroundDrawable(CacheData.getWaterMark());
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNotifyEvent(NotifyEvent event)
	{

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result from the customer check is forwarded. A cancelled check does nothing,
		// and the three returned extras are passed unchanged to the edit screen.
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_CUSTOMER_CHECK) {
				String userName = data.getStringExtra("userName");
				String certID = data.getStringExtra("certID");
				String contractCustomerId = data.getStringExtra("contractCustomerId");
				ZhCreditEditActivity.start(activity, userName, certID, contractCustomerId);
			}
		}
	}
}
