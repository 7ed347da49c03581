/*
 * Edits an existing credit application, identified by the serial number passed in the launch
 * intent. On creation it loads the application record and the list of selectable credit products
 * in two separate requests. It fills the form from the record and seeds the current product,
 * loan-method code, credit-card flag and marketer, so the form can be saved unchanged. Taps on the
 * text fields open a wheel picker or another activity, and the picks come back through wheel
 * listeners or onActivityResult and overwrite the seeded values. Saving checks every field in a
 * fixed order and sends one update request built from the form and the loaded record; on success
 * it notifies through the event bus and closes.
 */
package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.OrganizationListActivity;
import com.caldelor.bank.app.common.entity.OrganizationItem;
import com.caldelor.bank.app.sx.common.DictData;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditApplyEditBody;
import com.caldelor.bank.app.sx.entity.CreditData;
import com.caldelor.bank.app.sx.entity.CreditEmp;
import com.caldelor.bank.app.sx.entity.CreditProduct;
import com.caldelor.bank.app.sx.entity.CreditProductQueryBody;
import com.caldelor.bank.app.sx.entity.CreditResult;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.bank.app.sx.entity.SxCreditBody;
import com.caldelor.bank.app.sx.entity.SxCreditListData;
import com.caldelor.bank.app.sx.entity.SxCreditListResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;
import com.caldelor.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreditApplyEditActivity extends BankBaseActivity{
	
	/**
	 * 启动
	 * @param activity
	 * @param serialno 授信流水
	 */
	public static void start(Activity activity, String serialno){
		Intent intent = new Intent(activity, CreditApplyEditActivity.class);
		intent.putExtra("serialNo", serialno);
		activity.startActivity(intent);
	}
	
	@BindView(R.id.jgmcText)
	TextView jgmcText;
	@BindView(R.id.jyxmEdit)
	EditText jyxmEdit;
	@BindView(R.id.jynxEdit)
	EditText jynxEdit;
	@BindView(R.id.sqytEdit)
	EditText sqytEdit;
	@BindView(R.id.productNameText)
	TextView productNameText;
	@BindView(R.id.sqedEdit)
	EditText sqedEdit;
	@BindView(R.id.dkfsText)
	TextView dkfsText;
	@BindView(R.id.djkText)
	TextView djkText;
	@BindView(R.id.yxrText)
	TextView yxrText;
	
	/**
	 * These codes only need to differ so that onActivityResult can tell the organization picker's
	 * result from the marketer picker's.
	 */
	private static final int REQUEST_ORGANIZATION_CODE = 2233;
	private static final int REQUEST_YXR_CODE = 5002;
	
	/**
	 * The loaded record. Its serial number, organization and VERSION are reused when saving, so
	 * saving relies on this load having succeeded.
	 */
	private Credit mCredit;
	/**
	 * Null until the user picks an organization. While it is null, the record's own organization
	 * is kept and sent.
	 */
	private OrganizationItem mOrgan;
	private CreditEmp mYxrEmp;
	private CreditProduct product;
	/**
	 * productList and productNames are index-aligned: the wheel reports a position in
	 * productNames, and the same position selects from productList. Starting with an empty name
	 * array makes the product tap show a toast until the list arrives.
	 */
	private List<CreditProduct> productList = new ArrayList<>();
	private String[] productNames = new String[]{};
	private DictData dkfsData;
	private String[] djkModes = {"是", "否"};
	
	private String mDkfs;
	private String mDjk;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sx_credit_apply_edit);
		ButterKnife.bind(this);
		init();
	}
	
	private void init() {
		initBackTitle("授信申请信息", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		// This can be null or empty if the dictionary is not loaded yet. In that case the
		// loan-method tap fetches it on demand.
		dkfsData = DictManager.get().getDictData2("SQ_DBFS");
		String serialNo = getIntent().getStringExtra("serialNo");
		// Both requests are started together and each fills different state, so the order in which
		// they finish does not matter. Each one shows the progress dialog and dismisses it on its
		// own result.
		if (!TextUtils.isEmpty(serialNo)) {
			doGetCreditRequest(serialNo);
			doGetCreditProductListRequest(serialNo);
		}
	}

	/**
	 * 访问服务器获取申请信息
	 * @param serialno
	 */
	private void doGetCreditRequest(String serialno) {
		showProgressDialog();
		SxCreditBody body = new SxCreditBody();
		body.SEARIALNO = serialno;
		// A missing inner data object means the call itself failed, so the outer description is
		// shown. An inner object that is present but unsuccessful carries the server's own message
		// instead.
		ObservableDecorator.decorate(
				RequestClient.get().getCredit(body))
				.subscribe(new ApiSubcriber<CreditResult>() {
			@Override
			public void onResult(CreditResult result) {
				dismissProgressDialog();
				CreditData data = result.getData();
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
	 * Seeds the working selections from the record, not only the labels, so a save without
	 * touching any picker still passes validation and resends the stored values. The loan-method
	 * label is looked up from the SQ_DBFS dictionary by the stored code.
	 */
	private void setData(Credit credit) {
		this.mCredit = credit;
		if (mCredit != null) {
			product = new CreditProduct();
			product.ID = mCredit.SQ_PRODUCTID;
			product.PRODUCTNAME = mCredit.SQ_PRODUCTNAME;
			mYxrEmp = new CreditEmp();
			mYxrEmp.XM = mCredit.SQ_YXXM;
			mYxrEmp.YGH = mCredit.SQ_YXYGH;
			mDkfs = mCredit.SQ_DBFS;
			mDjk = mCredit.SQ_ISDJK;
			jgmcText.setText(StringUtils.getString(mCredit.DC_SQJGMC));
			jyxmEdit.setText(StringUtils.getString(mCredit.SQ_JYXM));
			jynxEdit.setText(String.valueOf(mCredit.SQ_JYNX));
			sqytEdit.setText(StringUtils.getString(mCredit.SQ_YT));
			sqedEdit.setText(StringUtils.getString(mCredit.DC_SQSXJE));
			productNameText.setText(StringUtils.getString(mCredit.SQ_PRODUCTNAME));
			dkfsText.setText(DictManager.get().matchValue2("SQ_DBFS", mCredit.SQ_DBFS));
			djkText.setText(mCredit.getIsDjkVal());
			yxrText.setText(StringUtils.getString(mCredit.SQ_YXXM));
		}
	}
	
	/**
	 * 访问服务器获取授信产品列表
	 * @param serialno
	 */
	private void doGetCreditProductListRequest(String serialno) {
		showProgressDialog();
		CreditProductQueryBody body = new CreditProductQueryBody();
		body.SEARIALNO = serialno;
		body.ONOFFTYPE = 1;
		ObservableDecorator.decorate(
				RequestClient.get().getCreditProductList(body))
				.subscribe(new ApiSubcriber<SxCreditListResult<CreditProduct>>() {
			@Override
			public void onResult(SxCreditListResult<CreditProduct> result) {
				dismissProgressDialog();
				SxCreditListData<CreditProduct> data = result.getData();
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
	 * A null list leaves the previous products and names in place. For example, three products
	 * give a three-element name array, and a wheel pick at position 2 then selects
	 * productList.get(2).
	 */
	private void setData(List<CreditProduct> mList) {
		if (null != mList) {
			this.productList = mList;
			productNames = new String[productList.size()];
			for (int i = 0; i < productList.size(); i++) {
				CreditProduct credit = productList.get(i);
				productNames[i] = credit.PRODUCTNAME;
			}
		}
	}
	
	@OnClick({R.id.jgmcText, R.id.productNameText, R.id.dkfsText, R.id.djkText,
			R.id.yxrText, R.id.saveText})
	public void onViewClick(View view) {
		switch (view.getId()) {
		// The chosen organization comes back through onActivityResult under
		// REQUEST_ORGANIZATION_CODE.
		case R.id.jgmcText:
			OrganizationListActivity.startForResult(activity,
					REQUEST_ORGANIZATION_CODE);
			break;
		case R.id.productNameText:
			if (productNames.length == 0) {
				showToast("暂无授信产品");
				return;
			}
			selectWheel(productNames, new WheelView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(int position, String item) {
					productNameText.setText(item);
					product = productList.get(position);
				}
			});
			break;
		case R.id.dkfsText:
            // When the dictionary is not yet loaded, this tap only fetches and stores it; no wheel
            // opens, and the list appears on the next tap. The picked position indexes both
            // getNames() and getList(), so the name is shown while the code BH is kept for saving.
            if (dkfsData != null && dkfsData.getNames().length != 0) {
				selectWheel(dkfsData.getNames(), new WheelView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(int position, String item) {
						dkfsText.setText(item);
						mDkfs = dkfsData.getList().get(position).BH;
					}
				});
			} else {
				DictManager.get().doGetCreditDictListRequest("SQ_DBFS", null, new DictManager.OnResultListener() {
					@Override
					public void onResult(String type, DictData result) {
						dkfsData = result;
					}
					
					@Override
					public void onError(String msg) {
						if (!TextUtils.isEmpty(msg)) {
							showToast(msg);
						}
					}
				});
			}
			break;
		case R.id.djkText:
			selectWheel(djkModes, new WheelView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(int position, String item) {
					djkText.setText(item);
					// Stores position + 1 as text, so "是" becomes "1" and "否" becomes "2".
					mDjk = String.valueOf(position + 1);
				}
			});
			break;
		case R.id.yxrText:
			//选择营销人
			if (mOrgan == null && mCredit == null) {
				showToast("请选择机构");
				return;
			}
			CreditEmpListActivity.start(activity, mOrgan != null ? mOrgan.JGM : mCredit.DC_SQJGM,
					REQUEST_YXR_CODE);
			break;
		case R.id.saveText:
			doUpdateCreditApplyRequest();
			break;
		}
	}
	
	/**
	 * 访问服务器更新授信申请
	 */
	private void doUpdateCreditApplyRequest() {
		// Validation stops at the first problem and shows a single toast, checking fields in
		// on-screen order. Nothing is sent until every check passes.
		String jyxm = jyxmEdit.getText().toString().trim();
		if (TextUtils.isEmpty(jyxm)) {
			showToast("请输入客户经营项目");
			return;
		}
		String jynx = jynxEdit.getText().toString().trim();
		if (TextUtils.isEmpty(jynx)) {
			showToast("请输入客户经营年限");
			return;
		}
		String sqyt = sqytEdit.getText().toString().trim();
		if (TextUtils.isEmpty(sqyt)) {
			showToast("请输入客户申请用途");
			return;
		}
		String sqed = sqedEdit.getText().toString().trim();
		if (TextUtils.isEmpty(sqed)) {
			showToast("请输入客户申请金额");
			return;
		}
		if (product == null) {
			showToast("请选择授信产品");
			return;
		}
		if (TextUtils.isEmpty(mDkfs)) {
			showToast("请选择客户贷款方式");
			return;
		}
		if (TextUtils.isEmpty(mDjk)) {
			showToast("请选择是否把贷记卡一起授信");
			return;
		}
		// The marketer is cleared whenever the organization changes, so switching organization
		// forces a new marketer pick before this check can pass.
		if (mYxrEmp == null || TextUtils.isEmpty(mYxrEmp.YGH) || TextUtils.isEmpty(mYxrEmp.XM)) {
			showToast("请选择营销人");
			return;
		}
		CreditApplyEditBody body = new CreditApplyEditBody();
		body.SEARIALNO = mCredit.SEARIALNO;
		//机构名称有变动，则需要切换机构
		if (mOrgan == null) {
			body.DC_SQJGM = mCredit.DC_SQJGM;
			body.DC_SQJGMC = mCredit.DC_SQJGMC;
		} else {
			body.DC_SQJGM = mOrgan.JGM;
			body.DC_SQJGMC = mOrgan.JGMC;
		}
		body.SQ_JYXM = jyxm;
		body.SQ_JYNX = jynx;
		body.SQ_YT = sqyt;
		body.DC_SQSXJE = sqed;
		body.SQ_PRODUCTID = product.ID;
		body.SQ_PRODUCTNAME = product.PRODUCTNAME;
		body.SQ_DBFS = mDkfs;
		body.SQ_ISDJK = mDjk;
		body.SQ_YXXM = mYxrEmp.XM;
		body.SQ_YXYGH = mYxrEmp.YGH;
		// The VERSION loaded with the record is sent back unchanged alongside the edited fields.
		body.VERSION = mCredit.VERSION;
		showProgressDialog();
		ObservableDecorator.decorate(
				RequestClient.get().updateCreditApply(body))
				.subscribe(new ApiSubcriber<SxBooleanResult>() {
			@Override
			public void onResult(SxBooleanResult result) {
				dismissProgressDialog();
				SxResponseData data = result.getData();
				if (data != null) {
					if (data.isSuccess()) {
						showUpdateSuccessDialog();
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
	
	private void showUpdateSuccessDialog() {
		// Only the positive button posts the NotifyEvent and finishes the activity. Any other
		// dismissal leaves the editor open.
		new PromptDialog(activity, "更新成功", (dialog, positive) -> {
			dialog.dismiss();
			if (positive) {
				EventBus.getDefault().post(new NotifyEvent(305));
				finish();
			}
		}).setSingleButton("确定").setTitle("提示").show();
	}
	
	private void showResultDialog(boolean success, String msg) {
		new PromptDialog(activity, StringUtils.getString(msg), (dialog, positive) -> {
			dialog.dismiss();
			finish();
		}).setSingleButton("确定").setTitle("提示").show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// A picked organization replaces the label and clears the marketer, so a marketer has to
		// be picked again from the new organization's list. A cancelled pick or a missing extra
		// changes nothing.
		case REQUEST_ORGANIZATION_CODE:
			if (resultCode == RESULT_OK) {
				if (data != null) {
					OrganizationItem item = (OrganizationItem) data.getSerializableExtra("item");
					if (item != null) {
						jgmcText.setText(item.JGMC);
						mOrgan = item;
						//选择了新机构，重置营销人
						yxrText.setText("");
						mYxrEmp = null;
					}
				}
			}
			break;
		// A cancelled pick or a missing extra leaves the current marketer unchanged.
		case REQUEST_YXR_CODE:
			if (resultCode == RESULT_OK) {
				if (data != null) {
					CreditEmp item = (CreditEmp) data.getSerializableExtra("item");
					if (item != null) {
						yxrText.setText(item.XM);
						mYxrEmp = item;
					}
				}
			}
			break;
		}
	}
	
	/**
	 * Back never leaves directly: it asks for confirmation and finishes only on the positive
	 * button. The title bar's back action set up in init also goes through here.
	 */
	@Override
	public void onBackPressed() {
		new PromptDialog(activity, "确定退出编辑吗？", (dialog, positive) -> {
			dialog.dismiss();
			if (positive) {
				finish();
			}
		}).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
	}
}
