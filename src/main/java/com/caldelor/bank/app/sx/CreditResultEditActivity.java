/*
 * Edits the conclusion of one Credit passed in the launching Intent and submits it to the server.
 * onCreate binds the views, and init copies the Credit's fields into them and attaches the
 * listeners. From then on, the amount watcher, the two wheels, the date pickers and the employee
 * picker each update shared fields (isCxsx, sxqx, dcrq, xcEmp) or view text. The submit button
 * reads the views and those fields into a CreditResultUpdateBody, validates it and sends it. On
 * success, a dialog posts a NotifyEvent carrying the Credit and closes the screen, while back
 * press asks for confirmation before finishing.
 */
package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditEmp;
import com.caldelor.bank.app.sx.entity.CreditResultUpdateBody;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;
import com.caldelor.view.wheel.WheelView;

import org.greenrobot.eventbus.EventBus;

public class CreditResultEditActivity extends BankBaseActivity {
	/**
	 * Request codes matched in onActivityResult to choose which name view and field a returned
	 * CreditEmp fills; REQUEST_XC_CODE is the one passed when the xcxm picker is opened.
	 */
	private static final int REQUEST_ZC_CODE = 3001;
	private static final int REQUEST_XC_CODE = 3002;
	/**
	 * The record being edited, read from the "item" extra; submit and the employee picker
	 * dereference it, and the success dialog updates and posts it.
	 */
	private Credit credit;
	/**
	 * Zero-based index chosen on the isReCredits wheel, initially the Credit's DC_ISCXSX; sent as
	 * DC_ISCXSX.
	 */
	private int isCxsx;
	/**
	 * Term code sent as DC_QX: the passed Credit's DC_QX, or the term chosen on the qx wheel,
	 * stored as wheel index + 1.
	 */
	private int sxqx;
	/**
	 * Last date set through either date picker, in DateUtils.formatDate form.
	 */
	private String dcrq;
	/**
	 * Employees returned from the list screen, null until one is picked; xcEmp, when set,
	 * overrides the Credit's DC_XC_YGH and DC_XC_XM on submit.
	 */
	private CreditEmp zcEmp;
	private CreditEmp xcEmp;
	@BindView(R.id.sxjeText) TextView sxjeText;
	@BindView(R.id.dyjeEdit) EditText dyjeEdit;
	@BindView(R.id.dbjeEdit) EditText dbjeEdit;
	@BindView(R.id.xyjeEdit) EditText xyjeEdit;
	@BindView(R.id.djkjeEdit) EditText djkjeEdit;
	@BindView(R.id.resxText) TextView resxText;
	@BindView(R.id.qxText) TextView qxText;
	@BindView(R.id.dcyjEdit) EditText dcyjEdit;
	@BindView(R.id.zcxmText) TextView zcxmText;
	@BindView(R.id.xcxmText) TextView xcxmText;
	@BindView(R.id.dcrqKsText) TextView dcrqKsText;
	@BindView(R.id.dcksrqLayout) View dcksrqLayout;
	@BindView(R.id.dcjsrqLayout) View dcjsrqLayout;
	@BindView(R.id.dcrqJsText) TextView dcrqJsText;
	@BindView(R.id.submitText) TextView submitText;

	/**
	 * Launches the editor with the Credit serialized into the "item" extra that init reads back.
	 */
	public static void start(Activity activity, Credit credit) {
		Intent i = new Intent(activity, CreditResultEditActivity.class);
		i.putExtra("item", credit);
		activity.startActivity(i);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sx_credit_result_edit);
		ButterKnife.bind(this);
		
		init();
	}

	private void init() {
		initBackTitle("编辑授信结论", true);
		
		// A null Credit leaves every view empty and isCxsx and sxqx at 0.
		credit = (Credit)getIntent().getSerializableExtra("item");
		if(credit != null) {
			sxjeText.setText(StringUtils.getString(credit.DC_JE_SX));
			dyjeEdit.setText(StringUtils.getString(credit.DC_JE_DY));
			dbjeEdit.setText(StringUtils.getString(credit.DC_JE_DB));
			xyjeEdit.setText(StringUtils.getString(credit.DC_JE_XY));
			resxText.setText(credit.getIsCxsxVal());
			qxText.setText(credit.getDcQXVal());
			dcyjEdit.setText(StringUtils.getString(credit.DC_SXDCYJ));
			zcxmText.setText(StringUtils.getString(credit.DC_ZC_XM));
			xcxmText.setText(StringUtils.getString(credit.DC_XC_XM));
			dcrqKsText.setText(StringUtils.getString(credit.DC_QX_KSRQ));
			dcrqJsText.setText(StringUtils.getString(credit.DC_QX_JSRQ));
			isCxsx = credit.DC_ISCXSX;
			// Parsed into the same int that qxClickListener sets, so submitting without touching
			// the wheel resends the stored term.
			sxqx = StringUtils.parseInt(credit.DC_QX);
		}
		
		// Registered after the texts are set, so filling the fields from the Credit does not
		// recompute the total.
		dyjeEdit.addTextChangedListener(mTextWacther);
		dbjeEdit.addTextChangedListener(mTextWacther);
		xyjeEdit.addTextChangedListener(mTextWacther);
		resxText.setOnClickListener(resxClickListener);
		qxText.setOnClickListener(qxClickListener);
		xcxmText.setOnClickListener(xcSelectClickListener);
		dcrqKsText.setOnClickListener(dcrqKsClickListener);
		dcrqJsText.setOnClickListener(dcrqJsClickListener);
		submitText.setOnClickListener(submitClickListener);
	}
	
	/**
	 * Recomputes the total in sxjeText as dyje + dbje + xyje after any of the three edits changes;
	 * for example 100, 50 and 25.5 show 175.5.
	 */
	private TextWatcher mTextWacther = new TextWatcher() {
		
		@Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
		@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

		@Override public void afterTextChanged(Editable edt) {
			String dyje = dyjeEdit.getText().toString().trim();
			String dbje = dbjeEdit.getText().toString().trim();
			String xyje = xyjeEdit.getText().toString().trim();
			
			try {
				// If any field is empty or not a number, parseDouble throws and sxjeText keeps its
				// previous value, so the total only updates once all three parse.
				double d = Double.parseDouble(dyje) + Double.parseDouble(dbje) + Double.parseDouble(xyje);
				sxjeText.setText(String.valueOf(d));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
	};
	
	private View.OnClickListener resxClickListener = new View.OnClickListener() {
		@Override public void onClick(View v) {
			selectWheel(Credit.isReCredits, new WheelView.OnItemSelectedListener() {
				@Override public void onItemSelected(int index, String item) {
					resxText.setText(item);
					// Stored zero-based, unlike sxqx.
					isCxsx = index;
				}
			});
		}
	};
	
	private View.OnClickListener qxClickListener = new View.OnClickListener() {
		@Override public void onClick(View v) {
			selectWheel(Credit.sxExpires, new WheelView.OnItemSelectedListener() {
				@Override public void onItemSelected(int index, String item) {
					qxText.setText(item);
					// Term codes start at 1: the second wheel item gives 2, the only code that
					// shows the start and end date rows.
					sxqx = index + 1;
					if(sxqx == 2) {
						dcksrqLayout.setVisibility(View.VISIBLE);
						dcjsrqLayout.setVisibility(View.VISIBLE);
					} else {
						// Other terms clear both date texts and hide their rows; submit reads the
						// dates only when sxqx is 2.
						dcrqJsText.setText("");
						dcrqKsText.setText("");
						dcksrqLayout.setVisibility(View.GONE);
						dcjsrqLayout.setVisibility(View.GONE);
					}
				}
			});
		}
	};
	
	private View.OnClickListener xcSelectClickListener = new View.OnClickListener() {
		@Override public void onClick(View v) {
			// Opens the employee list for the Credit's DC_SQJGM; the chosen CreditEmp comes back
			// through onActivityResult with REQUEST_XC_CODE.
			CreditEmpListActivity.start(activity, credit.DC_SQJGM, REQUEST_XC_CODE);
		}
	};
	
	private View.OnClickListener dcrqKsClickListener = new View.OnClickListener() {
		@Override public void onClick(View v) {
			onPickDate(dcrqKsText);
		}
	};
	
	private View.OnClickListener dcrqJsClickListener = new View.OnClickListener() {
		@Override public void onClick(View v) {
			onPickDate(dcrqJsText);
		}
	};
	
	private View.OnClickListener submitClickListener = new View.OnClickListener() {
		@Override public void onClick(View v) {
			doCreditResultUpdateRequest(credit.SEARIALNO);
		}
	};
	
	/**
	 * Opens a DatePickerDialog seeded from dt's current text, or from DateUtils.getMonth2(1) when
	 * it is empty; the text must hold three dash-separated integers, year first, or parseInt
	 * throws.
	 */
	private void onPickDate(final TextView dt) {
		String date = dt.getText().toString();
		if(TextUtils.isEmpty(date)) date = DateUtils.getMonth2(1);
		String[] ds = date.split("-");
		int y = Integer.parseInt(ds[0]);
		// DatePickerDialog months are zero-based, so a text month of 3 is passed as 2 and the
		// picked month is shifted back by 1 below.
		int m = Integer.parseInt(ds[1]);
		int d = Integer.parseInt(ds[2]);
		
		new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
			@Override public void onDateSet(DatePicker view, int year, int month, int day) {
				String d = year + "-" + (month + 1) + "-" + day;
				// The unpadded year-month-day string is parsed and reformatted so both date views
				// share DateUtils.formatDate's format.
				dcrq = DateUtils.formatDate(DateUtils.getString2Date(d));
				dt.setText(dcrq);
			}
		}, y, m - 1, d).show();
	}
	
	/**
	 * Builds the update body from the views and state fields, stops with a toast if sxqx is 2 and
	 * either date is empty, or if the opinion text is empty, and only then shows progress and
	 * sends the request.
	 */
	private void doCreditResultUpdateRequest(String serial) {
		String sxje = sxjeText.getText().toString().trim();
		String dyje = dyjeEdit.getText().toString().trim();
		String dbje = dbjeEdit.getText().toString().trim();
		String xyje = xyjeEdit.getText().toString().trim();
		String djkje = djkjeEdit.getText().toString().trim();
		
		CreditResultUpdateBody body = new CreditResultUpdateBody();
		body.SEARIALNO = serial;
		body.DC_ISCXSX = String.valueOf(isCxsx);
		body.DC_JE_SX = sxje;
		body.DC_JE_DY = dyje;
		body.DC_JE_DB = dbje;
		body.DC_JE_XY = xyje;
		body.DC_JE_DJK = djkje;
		
		body.DC_QX = String.valueOf(sxqx);
		if(sxqx == 2) {
			String ksrq = dcrqKsText.getText().toString().trim();
			String jsrq = dcrqJsText.getText().toString().trim();
			if(TextUtils.isEmpty(jsrq) || TextUtils.isEmpty(ksrq)) {
				showToast("请选择开始日期和结束日期");
				return;
			}
			
			body.DC_QX_KSRQ = ksrq;
			body.DC_QX_JSRQ = jsrq;
		}
		
		String dcyj = dcyjEdit.getText().toString().trim();
		if(TextUtils.isEmpty(dcyj)) {
			showToast("请填写调查意见");
			return;
		}
		// DC_DCRQ is always set from DateUtils.getMonth2(1), not from the picked dates.
		body.DC_DCRQ = DateUtils.getMonth2(1);
		body.DC_SXDCYJ = dcyj;
		
		// The assistant picked on this screen (xcEmp), else the loaded Credit's.
		body.DC_XC_YGH = xcEmp != null ? xcEmp.YGH : StringUtils.getString(credit.DC_XC_YGH);
		body.DC_XC_XM = xcEmp != null ? xcEmp.XM : StringUtils.getString(credit.DC_XC_XM);
		// VERSION is echoed from the loaded Credit.
		body.VERSION = String.valueOf(credit.VERSION);
		
		showProgressDialog();
		ObservableDecorator.decorate(RequestClient.get().updateCreditResult(body))
				.subscribe(new ApiSubcriber<SxBooleanResult>() {

			@Override public void onResult(SxBooleanResult result) {
				// Progress is dismissed both here and in onCompleted.
				dismissProgressDialog();
				SxResponseData data = result.getData();
				// A null data payload means the outer result's getDesc is shown; otherwise
				// data.isSuccess decides between the success dialog and data's message.
				if(data != null) {
					if(data.isSuccess()) {
						showAddSuccessDialog();
					} else {
						showToast(data.getMsg());
					}
				} else {
					showToast(result.getDesc());
				}
			}

			@Override public void onCompleted() {
				dismissProgressDialog();
			}
		});
	}
	
	/**
	 * On confirm, only the opinion text is copied back into the Credit before it is posted in
	 * NotifyEvent 293 under "credit"; the screen finishes whether or not the dialog confirmed.
	 */
	private void showAddSuccessDialog() {
		new PromptDialog(activity, "提交成功", (d, o) -> {
			d.dismiss();
			if(o) {
				NotifyEvent event = new NotifyEvent(293);
				credit.DC_SXDCYJ = dcyjEdit.getText().toString().trim();
				event.getData().putSerializable("credit", credit);
				EventBus.getDefault().post(event);
			}
			finish();
		}).setSingleButton("确定").setTitle("提示").show();
	}
	
	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// A null Intent or missing "item" leaves the current name and selection unchanged.
		if(requestCode == REQUEST_ZC_CODE) {
			if(data != null) {
				CreditEmp item = (CreditEmp)data.getSerializableExtra("item");
				if(item != null) {
					zcxmText.setText(item.XM);
					zcEmp = item;
				}
			}
		} else if(requestCode == REQUEST_XC_CODE) {
			if(data != null) {
				CreditEmp item = (CreditEmp)data.getSerializableExtra("item");
				if(item != null) {
					xcxmText.setText(item.XM);
					xcEmp = item;
				}
			}
		}
	}

	/**
	 * Back press never finishes directly; the screen closes only when the dialog reports o as
	 * true.
	 */
	@Override public void onBackPressed() {
		new PromptDialog(activity, "确定放弃授信结论编辑吗？", (d, o) -> {
			d.dismiss();
			if(o) {
				finish();
			}
		}).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
	}
	
}
