/*
 * Lets the user create or edit an expense reimbursement request, with a list of attached images
 * and extra travel fields for one cost type. init builds the form. In edit mode it first fills the
 * fields from the CostApplyInfo passed by start. The click handler opens wheel pickers, date
 * dialogs, child list screens and the picture picker, and onActivityResult and onNotifyEvent write
 * what comes back into the selected codes and the image list. On save, checkRequestBody checks the
 * input and fills a CostAddBody. An update then posts event 530 and closes the screen. A new
 * request instead opens invoice upload with the ids the server returns.
 */
package com.caldelor.bank.app.cost;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.entity.OrganizationItem;
import com.caldelor.bank.app.cost.adapter.CostUploadImagesAdapter;
import com.caldelor.bank.app.cost.entity.CostAddBody;
import com.caldelor.bank.app.cost.entity.CostAddInfo;
import com.caldelor.bank.app.cost.entity.CostApplyInfo;
import com.caldelor.bank.app.cost.entity.CostImage;
import com.caldelor.bank.app.cost.entity.base.CostBaseResponse;
import com.caldelor.bank.app.cost.entity.base.CostBaseResponseData;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.bank.app.sx.common.DictData;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.CreditEmp;
import com.caldelor.bank.app.util.NumberToCNUtils;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.select.PictureSelectUploadAcitivity;
import com.caldelor.select.entity.PictureEntity;
import com.caldelor.view.wheel.WheelView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the form state between picker callbacks: the selected* fields keep the codes behind the
 * names shown on screen, and checkRequestBody reads them together with the visible text when
 * saving.
 */
public class CostAddActivity extends BankBaseActivity {
	@BindView(R.id.listView)
	ListView listView;

	//标题栏
	@BindView(R.id.leftLl)
	LinearLayout leftLl;
	@BindView(R.id.middleTv)
	TextView middleTv;
	@BindView(R.id.rightLl)
	LinearLayout rightLl;
	@BindView(R.id.rl_titlebar)
	RelativeLayout rlTitlebar;
	@BindView(R.id.titlebar_iv_back)
	ImageView titlebarIvBack;
	@BindView(R.id.titlebar_iv_left)
	ImageView titlebarIvLeft;
	@BindView(R.id.titlebar_iv_right)
	ImageView titlebarIvRight;
	@BindView(R.id.titlebar_tv_left)
	TextView titlebarTvLeft;
	@BindView(R.id.titlebar_tv_menu)
	TextView titlebarTvMenu;
	@BindView(R.id.titlebar_tv_right)
	TextView titlebarTvRight;

	@BindView(R.id.tvCOST_TYPE)
	TextView tvCOSTTYPE;
    @BindView(R.id.etCOST_NAME)
	EditText etCOSTNAME;
	@BindView(R.id.tvCOST_WAY)
	TextView tvCOSTWAY;
	@BindView(R.id.etCOST_JE)
	EditText etCOST_JE;
	@BindView(R.id.tvCOST_JEDX)
	TextView tvCOSTJEDX;

	/**
	 * 机构名称
	 */
	@BindView(R.id.tvJGMC)
	TextView tvJGMC;
	@BindView(R.id.tvCOST_XB_XM)
	TextView tvCOSTXBXM;
	@BindView(R.id.btnSave)
	Button btnSave;

	/**
	 * Loaded in init under "COST_TYPE"; its names feed the type wheel, and its list, indexed the
	 * same way, turns the chosen index into a BH code.
	 */
	private DictData dicCostType;
	/**
	 * The code "19" marks a travel expense: it shows llTrip and makes the six trip fields required
	 * and sent.
	 */
	private String selectedCostType;
	/**
	 * Starts as the logged-in user's JGM and is replaced by the organization picker; it is passed
	 * to the employee list, so the claimant is chosen within that organization.
	 */
	private String selectedOrganizationJGM;

	/**
	 * Entries built from an existing COST_FILE carry only an ID, while picked images also carry a
	 * URL and FILEPATH; on save the IDs of all entries, in list order, become COST_FILE.
	 */
	private List<CostImage> list = new ArrayList<>();
	private CostUploadImagesAdapter adapter;

	private CostApplyInfo applyInfo;
	private boolean isModify;
	private String[] fileArray;

	/**
	 * Rebuilt on every save tap; both request methods read it, so they must run only after
	 * checkRequestBody has filled it.
	 */
	private CostAddBody requestBody;
	/**
	 * Position in DictConstant.COST_WAY counted from 1, or the value loaded from applyInfo; it
	 * stays 0 until one of these sets it, and it is sent as a string.
	 */
	private int selectedCostWay;
	/**
	 * YGH of the claimant, taken from applyInfo or from the employee picker, sent beside the
	 * displayed name.
	 */
	private String selectedCOSTXBYGH;

	//差旅
	@BindView(R.id.ll_trip)
	LinearLayout llTrip;
	@BindView(R.id.tvTRIP_BEGIN_DATE)
	TextView tvTRIPBEGINDATE;
	@BindView(R.id.tvTRIP_END_DATE)
	TextView tvTRIPENDDATE;
	@BindView(R.id.etTRIP_FROM)
	EditText etTRIPFROM;
	@BindView(R.id.etTRIP_TO)
	EditText etTRIPTO;
	@BindView(R.id.etTRIP_JTF_JE)
	EditText etTRIPJTFJE;
	@BindView(R.id.etTRIP_ZSF_JE)
	EditText etTRIPZSFJE;


	public static final int PICK_IMAGE_REQUEST = 1022;
	public static final int CAMERA_REQUEST = 1021;




	/**
	 * onActivityResult dispatches on these two codes and on 4028, the code doOpenAlbum gives the
	 * picture picker.
	 */
	private static final int REQUEST_CODE_EMPLOYEE = 0x457;

	private static final int REQUEST_CODE_ORGANIZATION = 0x458;
	private CreditEmp itemEmployee;
	private OrganizationItem itemOrganization;
	private String mFaceImgPath;


	/**
	 * Event 529 carries the "position" of an image to remove; a missing key yields -1 and is
	 * ignored, as is an event that arrives before init has created the adapter.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onNotifyEvent(NotifyEvent notifyEvent){
		switch (notifyEvent.getCode()){
			case 529:
				int position = notifyEvent.getData().getInt("position", -1);
				if(position >= 0 && adapter != null){
					list.remove(list.get(position));
					adapter.notifyDataSetChanged();
				}
				break;
		}

	}

	/**
	 * The "cost" and "isModify" extras are read back in init; without isModify the passed
	 * applyInfo is not used to fill the form.
	 */
	public static void start(Activity activity, CostApplyInfo applyInfo, boolean isModify){
		Intent intent = new Intent(activity, CostAddActivity.class);
		if(applyInfo != null) intent.putExtra("cost", applyInfo);
		intent.putExtra("isModify", isModify);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cost_add_activity);
		ButterKnife.bind(this);

		init();
	}

	/**
	 * The footer is added before setAdapter, and the adapter is bound before the form is filled,
	 * so images loaded from applyInfo appear once notifyDataSetChanged runs.
	 */
	private void init() {
		View footer = LayoutInflater.from(this).inflate(R.layout.layout_footer_addpic, null);
		footer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//打开相册获取图片
				doOpenAlbum();
			}
		});
		listView.addFooterView(footer);
		adapter = new CostUploadImagesAdapter(this, list);
		listView.setAdapter(adapter);

		Intent intent = getIntent();
		isModify = intent.getBooleanExtra("isModify", false);
		if(isModify){
			applyInfo = (CostApplyInfo) getIntent().getSerializableExtra("cost");
			if(applyInfo != null) {
				tvCOSTTYPE.setText(applyInfo.getCOST_TYPENAME());
				selectedCostType = applyInfo.getCOST_TYPE();
				// A travel expense also restores the trip block, which otherwise stays as laid
				// out.
				if("19".equals(selectedCostType)){
					llTrip.setVisibility(View.VISIBLE);
					tvTRIPBEGINDATE.setText(applyInfo.getTRIP_BEGIN_DATE());
					tvTRIPENDDATE.setText(applyInfo.getTRIP_END_DATE());
					etTRIPFROM.setText(applyInfo.getTRIP_FROM());
					etTRIPTO.setText(applyInfo.getTRIP_TO());
					etTRIPJTFJE.setText(applyInfo.getTRIP_JTF_JE());
					etTRIPZSFJE.setText(applyInfo.getTRIP_ZSF_JE());
				}
				selectedCostWay = applyInfo.getCOST_WAY();
				// The way is looked up by its string key, so a stored way of 2 shows the value
				// under "2".
				tvCOSTWAY.setText(DictConstant.COST_WAY.get(selectedCostWay+""));
                etCOSTNAME.setText(applyInfo.getCOST_NAME());
				etCOST_JE.setText(applyInfo.getCOST_JE());
				tvCOSTJEDX.setText(applyInfo.getCOST_JEDX());

				// Splitting on commas turns "a,b" into two CostImage entries whose IDs are "a" and
				// "b".
				String fileIds = applyInfo.getCOST_FILE();//图片ID
				if(!TextUtils.isEmpty(fileIds)){
					fileArray = fileIds.split(",");
					for (int i = 0; i < fileArray.length; i++) {
						CostImage costImage = new CostImage();
						costImage.ID = fileArray[i];
						list.add(costImage);
					}
					adapter.notifyDataSetChanged();
				}
				tvCOSTXBXM.setText(applyInfo.getCOST_XB_XM());
				selectedCOSTXBYGH = applyInfo.getCOST_XB_YGH();
				// The button label depends on the mode: "修改" for edit, and the next-step label for
				// add.
				btnSave.setText("修改");
			}
		}else{
			btnSave.setText("下一步（上传发票）");
		}


		initBackTitle("报销申请", true);

		// Read after the form is filled; the type wheel and its index mapping depend on this
		// dictionary.
		dicCostType = DictManager.get().getDictData2("COST_TYPE");


        // Only afterTextChanged does work; it reads the whole field each time rather than the
        // changed range.
        etCOST_JE.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String je = etCOST_JE.getText().toString();
                if(!TextUtils.isEmpty(je)){
                    // Every edit recomputes the uppercase RMB amount from the typed text; input
                    // that BigDecimal cannot parse, such as a lone "." or "-", leaves it empty.
                    try {
                        je = NumberToCNUtils.number2RMB(new BigDecimal(je));
                    } catch (NumberFormatException e) {
                        je = "";
                    }
                }
                // An empty field clears the uppercase text too, and checkRequestBody then blocks
                // saving.
                tvCOSTJEDX.setText(je);
            }
        });

		// Default organization for a new or edited request until the user picks another one.
		User loginUser = SharedData.get().getLoginUser();
		tvJGMC.setText(loginUser.getUserInfo().JGMC);
		selectedOrganizationJGM = loginUser.getUserInfo().JGM;
	}

	@OnClick({R.id.tvJGMC, R.id.tvCOST_WAY, R.id.tvTRIP_BEGIN_DATE, R.id.tvTRIP_END_DATE, R.id.tvCOST_XB_XM, R.id.tvCOST_TYPE, R.id.btnSave})
	public void onViewClicked(View view) {
		switch (view.getId()) {
            case R.id.tvJGMC:
                CostOrganizationListActivity.startForResult(CostAddActivity.this, REQUEST_CODE_ORGANIZATION);
                break;
			case R.id.tvCOST_TYPE:
				// The dictionary's names list and its entry list must share the same order,
				// because the chosen index picks the BH code.
				selectWheel(dicCostType.getNames(), new WheelView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(int index, String item) {
						selectedCostType = dicCostType.getList().get(index).BH;
						Log.d(TAG, "onItemSelected: " + selectedCostType);
						tvCOSTTYPE.setText(item);

						if("19".equals(selectedCostType)){
							llTrip.setVisibility(View.VISIBLE);
						}else{
							llTrip.setVisibility(View.GONE);
						}
					}
				});
				break;
			case R.id.tvCOST_WAY:
				// The way is saved as index + 1, so this relies on the map's values coming out in
				// key order: index 0 saves 1, which init later looks up as key "1".
				List<String> values = new ArrayList<>(DictConstant.COST_WAY.values());
				String[] items = new String[values.size()];
				values.toArray(items);
				selectWheel(items, new WheelView.OnItemSelectedListener() {
					@Override
					public void onItemSelected(int index, String item) {
						selectedCostWay = index + 1;
						Log.d(TAG, "onItemSelected: " + selectedCostWay);
						tvCOSTWAY.setText(item);
					}
				});
				break;
			case R.id.tvCOST_XB_XM:
				CostEmployeeListActivity.startForResult(CostAddActivity.this, selectedOrganizationJGM, REQUEST_CODE_EMPLOYEE);
				break;
            case R.id.btnSave:
                checkRequestBody();
                break;
			case R.id.tvTRIP_BEGIN_DATE:
				onPickDate(tvTRIPBEGINDATE);
				break;
			case R.id.tvTRIP_END_DATE:
				onPickDate(tvTRIPENDDATE);
				break;
		}
	}

	/**
	 * Validation reads the on-screen text: type name, cost name, amount, uppercase amount and
	 * claimant must be non-empty, and for type "19" all six trip fields as well; the first gap
	 * shows a toast and nothing is sent.
	 */
	private void checkRequestBody() {
		requestBody = new CostAddBody();
		String COST_TYPENAME = tvCOSTTYPE.getText().toString();
		String COST_NAME = etCOSTNAME.getText().toString();
		String COST_JE = etCOST_JE.getText().toString();
		String COST_JEDX = tvCOSTJEDX.getText().toString();
		List<String> data = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			data.add(list.get(i).ID);
		}
		// Image IDs, in list order, go to StringUtils.getString to form COST_FILE.
		String COST_FILE = StringUtils.getString(data);//图片
		String COST_XB_XM = tvCOSTXBXM.getText().toString();

		// COST_JEDX is empty whenever the amount cannot be parsed, so an amount like "." also
		// stops the save here.
		if (TextUtils.isEmpty(COST_TYPENAME) || TextUtils.isEmpty(COST_NAME) || TextUtils.isEmpty(COST_JE) || TextUtils.isEmpty(COST_JEDX) || TextUtils.isEmpty(COST_XB_XM)) {
			showToast("您还有报销信息未填写");
			return;
		}

		requestBody.setCOST_TYPENAME(COST_TYPENAME);
		requestBody.setCOST_TYPE(selectedCostType);
		requestBody.setCOST_WAY(selectedCostWay+"");//COST_WAY
		requestBody.setCOST_NAME(COST_NAME);
		requestBody.setCOST_JE(COST_JE);
		requestBody.setCOST_JEDX(COST_JEDX);
		requestBody.setCOST_FILE(COST_FILE);
		requestBody.setCOST_XB_XM(COST_XB_XM);
		requestBody.setCOST_XB_YGH(selectedCOSTXBYGH);

		//19差旅项目
		if("19".equals(selectedCostType)){
			String TRIP_BEGIN_DATE = tvTRIPBEGINDATE.getText().toString();//差旅

			String TRIP_END_DATE = tvTRIPENDDATE.getText().toString();
			String TRIP_FROM = etTRIPFROM.getText().toString();
			String TRIP_TO = etTRIPTO.getText().toString();
			String TRIP_JTF_JE = etTRIPJTFJE.getText().toString();
			String TRIP_ZSF_JE = etTRIPZSFJE.getText().toString();
			if (TextUtils.isEmpty(TRIP_BEGIN_DATE) || TextUtils.isEmpty(TRIP_END_DATE) || TextUtils.isEmpty(TRIP_FROM)
					|| TextUtils.isEmpty(TRIP_TO)|| TextUtils.isEmpty(TRIP_JTF_JE)|| TextUtils.isEmpty(TRIP_ZSF_JE)) {
				showToast("您还有差旅信息未填写");
				return;
			}

			requestBody.setTRIP_BEGIN_DATE(TRIP_BEGIN_DATE);
			requestBody.setTRIP_END_DATE(TRIP_END_DATE);
			requestBody.setTRIP_FROM(TRIP_FROM);
			requestBody.setTRIP_TO(TRIP_TO);
			requestBody.setTRIP_JTF_JE(TRIP_JTF_JE);
			requestBody.setTRIP_ZSF_JE(TRIP_ZSF_JE);
		}

		// The same filled body goes to the update call in edit mode and to the add call otherwise.
		if (isModify) {
			doCostUpdateRequest();
		}else{
			doGetCostAddRequest();
		}
	}

	private void doCostUpdateRequest() {
		// The record id comes from the applyInfo loaded in init, which ties the update to the
		// request being edited.
		requestBody.ID = String.valueOf(applyInfo.getID());

		showProgressDialog();
		ObservableDecorator.decorate(RequestClient.get().updateCostInfo(requestBody))
				.subscribe(new ApiSubcriber<CostBaseResponse<Object>>() {
					@Override
					public void onResult(CostBaseResponse<Object> response) {
						// The dialog is dismissed in both onResult and onCompleted, so it closes
						// whichever callback arrives.
						dismissProgressDialog();
						CostBaseResponseData<Object> responseData = response.getData();
						// A null data block falls back to the response's desc; a present but
						// unsuccessful one shows its own msg.
						if (responseData != null) {
							if (responseData.isSuccess()) {
								// Event 530 is posted before finish so that listeners can refresh
								// once the edit succeeds.
								EventBus.getDefault().post(new NotifyEvent(530));
								finish();
							}else{
								showToast(responseData.getMsg());
							}
						}else{
							showToast(response.getDesc());
						}
					}

					@Override
					public void onCompleted() {
						dismissProgressDialog();
					}
				});
	}
	private void doGetCostAddRequest() {
		showProgressDialog();
		ObservableDecorator.decorate(RequestClient.get().addCostInfo(requestBody))
				.subscribe(new ApiSubcriber<CostBaseResponse<CostAddInfo>>() {
					@Override
					public void onResult(CostBaseResponse<CostAddInfo> response) {
						dismissProgressDialog();
						CostBaseResponseData<CostAddInfo> responseData = response.getData();
						if (responseData != null) {
							if (responseData.isSuccess()) {
								// Only a successful add moves on to invoice upload; every failure
								// keeps the form open with a toast.
								setData(responseData.getData());
							}else{
								showToast(responseData.getMsg());
							}
						}else{
							showToast(response.getDesc());
						}
					}

					@Override
					public void onCompleted() {
						dismissProgressDialog();
					}
				});
	}

	/**
	 * Hands the new COST_ID and DBXXID to the invoice upload screen, then closes this form so
	 * going back skips it.
	 */
	private void setData(CostAddInfo result) {
		String costId = result.getCOST_ID();
		String dbxxid = result.getDBXXID();
		CostInvoiceUploadActivity.start(activity, costId, dbxxid, true);
		finish();
	}

	/**
	 * RxPermissions emits true only when every requested permission is granted; only then does the
	 * picker start, with request code 4028, and its result arrives in onActivityResult.
	 */
	private void doOpenAlbum() {
		RxPermissions rxPermissions = new RxPermissions(CostAddActivity.this);
		rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE",
				"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA").subscribe(new Consumer<Boolean>() {
			@Override
			public void accept(Boolean aBoolean) {
				if (aBoolean){
					//打开相册
					PictureSelectUploadAcitivity.start(activity, "https://upload.example/File/uploadImage", false, 1, 4028);
				}
			}
		});
	}

	/**
	 * Seeds the dialog from the field's current text, which must look like year-month-day joined
	 * by "-"; an empty field falls back to DateUtils.getMonth2(1).
	 */
	private void onPickDate(final TextView textView) {
		String today = textView.getText().toString();
		if(TextUtils.isEmpty(today)){
			today = DateUtils.getMonth2(1);
		}
		String[] todayary = today.split("-");
		int year = Integer.parseInt(todayary[0]);
		int month = Integer.parseInt(todayary[1]);
		int day = Integer.parseInt(todayary[2]);
		DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener(){
			@Override
			public void onDateSet(DatePicker datePicker, int y, int m, int d) {
				String string = y+"-"+(m+1)+"-"+d;
				// The picked date is passed through DateUtils parsing and formatting, so the field
				// shows DateUtils' format and not the raw joined numbers.
				textView.setText(DateUtils.formatDate(DateUtils.getString2Date(string)));
			}
		}, year, month-1, day);
		datePickerDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// A cancelled or failed child screen leaves every field unchanged.
		if(resultCode != RESULT_OK) return;
		switch (requestCode) {
			case REQUEST_CODE_EMPLOYEE:
				itemEmployee = (CreditEmp) intent.getSerializableExtra("item");
				tvCOSTXBXM.setText(itemEmployee.XM);
				selectedCOSTXBYGH = itemEmployee.YGH;
				break;
			case REQUEST_CODE_ORGANIZATION:
				itemOrganization = (OrganizationItem) intent.getSerializableExtra("ITEM_ORGANIZATION");
				tvJGMC.setText(itemOrganization.JGMC);
				selectedOrganizationJGM = itemOrganization.JGM;
				break;
			// Picked images are appended, so choosing again adds to the list rather than replacing
			// it.
			case 4028:
				// 图片选择结果回调
				List<PictureEntity> selectList = intent.getParcelableArrayListExtra("list");
				for (PictureEntity picture : selectList) {
					CostImage image = new CostImage();
					image.setUrl(picture.getLocalMedia().getCompressPath());
					image.ID = picture.getId();
					image.FILEPATH = picture.getFileId();
					list.add(image);
				}
				adapter.notifyDataSetChanged();
				break;
			default:
				break;
		}
	}
}
