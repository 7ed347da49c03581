/*
 * Lets a user fill in and submit a credit application, either creating a new one or editing an
 * existing record passed in through start. onCreate binds the views and runs init, which loads the
 * product list, reads the loan-method dictionary, presets the marketer from the logged-in user
 * and, when a Credit arrived, fills and locks the form through setData. The customer, organization
 * and manager pickers return through onActivityResult. The scan button asks for camera permission,
 * captures an ID front image and fills the address from OCR. The save button takes the add or
 * update path depending on whether mCredit is null; each path validates the fields, asks for
 * confirmation, sends the request and, on success, posts a NotifyEvent and closes.
 */
package com.caldelor.bank.app.sx;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.caldelor.bank.R;
import com.caldelor.bank.app.common.OrganizationListActivity;
import com.caldelor.bank.app.common.entity.OrganizationItem;
import com.caldelor.bank.app.cust.CustomerSearchActivity;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.sx.common.DictData;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.CreditApplyAddResult;
import com.caldelor.bank.app.sx.entity.CreditApplyEditBody;
import com.caldelor.bank.app.sx.entity.CreditEmp;
import com.caldelor.bank.app.sx.entity.CreditProduct;
import com.caldelor.bank.app.sx.entity.CreditProductQueryBody;
import com.caldelor.bank.app.sx.entity.MyCreditApplyAddBody;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.bank.app.sx.entity.SxCreditListData;
import com.caldelor.bank.app.sx.entity.SxCreditListResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.NumberUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.FileManager;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;
import com.caldelor.view.wheel.WheelView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyCreditApplyEditActivity extends BankBaseActivity {
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult; each
     * must stay distinct from the others and from the fixed code checked there for the customer
     * search result.
     */
    private static final int REQUEST_ORGANIZATION_CODE = 2233;
    private static final int REQUEST_YXR_CODE = 5002;
    private static final int REQUEST_KHJL_CODE = 5003;//客户经理
    private static final int REQUEST_OCR_CAMERA = 1020;

    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.certIdText)
    TextView certIdText;
    @BindView(R.id.phoneEdit)
    EditText phoneEdit;
    @BindView(R.id.idAddrText)
    TextView idAddrText;
    @BindView(R.id.jgmcText)
    TextView jgmcText;
    @BindView(R.id.jyxmEdit)
    EditText jyxmEdit;
    @BindView(R.id.jynxEdit)
    EditText jynxEdit;
    @BindView(R.id.sqytEdit)
    EditText sqytEdit;
    @BindView(R.id.sqedEdit)
    EditText sqedEdit;
    @BindView(R.id.productNameText)
    TextView productNameText;
    @BindView(R.id.dkfsText)
    TextView dkfsText;
    @BindView(R.id.djkText)
    TextView djkText;
    @BindView(R.id.saveText)
    TextView saveText;
    @BindView(R.id.khjlText)
    TextView khjlText;
    @BindView(R.id.yxrText)
    TextView yxrText;
    @BindView(R.id.scanImage)
    ImageView scanImage;
    /**
     * Organization chosen in the picker; it must be set before the manager picker opens, and its
     * JGM limits which managers are listed. Only the add path reads it, since the update path
     * takes the organization from mCredit.
     */
    private OrganizationItem mOrgan;
    /**
     * Manager chosen from the list for mOrgan; reset to null whenever a new organization is
     * picked, so it cannot belong to a different organization.
     */
    private CreditEmp mKhjlEmp;
    /**
     * Marketer id and name sent in both request bodies; init seeds them from the logged-in user,
     * and setData replaces them with the saved values when editing.
     */
    private String mYxrYhg;
    private String mYxrXm;

    /**
     * Customer from the search screen; only onActivityResult sets it. The add path requires it and
     * takes KHID, KHH and KHMC from it rather than from the text views.
     */
    private Customer mCustomer;
    /**
     * Code of the chosen loan method, taken from the dictionary entry's BH rather than the shown
     * name; mDjk holds "1" or "2", derived from the picker index.
     */
    private String mDkfs;
    private String mDjk;

    /**
     * Record being edited; null means add mode, which decides the save label in setData and which
     * request the save button sends.
     */
    private Credit mCredit;
    /**
     * productList and productNames are parallel: productNames[i] is the name of
     * productList.get(i), so the wheel index picks the matching product. Both start empty, which
     * makes the product picker show a toast until the list request succeeds.
     */
    private List<CreditProduct> productList = new ArrayList<>();
    private String[] productNames = new String[]{};
    private String[] djkModes = {"是", "否"};
    /**
     * Product to submit; in edit mode it is rebuilt from the saved id and name only, so an update
     * passes validation without the user picking a product again.
     */
    private CreditProduct product;
    /**
     * Loan-method dictionary; it may be null or empty at start, in which case tapping the field
     * fetches it instead of opening the picker.
     */
    private DictData dkfsData;

    /**
     * Fixed cache path the camera writes the ID front image to; it is read back for OCR and
     * deleted in onDestroy.
     */
    private String idFrontImgPath;

    /**
     * Opens the screen with the record stored under "item"; passing null opens it in add mode,
     * because init reads the extra back and setData treats null as a new application.
     */
    public static void start(Activity activity, Credit item) {
        Intent intent = new Intent(activity, MyCreditApplyEditActivity.class);
        intent.putExtra("item", item);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_apply_add_my);
        ButterKnife.bind(this);
        init();
    }

    /**
     * The back title also goes through onBackPressed, so it shows the same exit confirmation. The
     * marketer fields are set from the login user before setData runs, so in edit mode the saved
     * marketer overrides them.
     */
    private void init() {
        initBackTitle("授信申请信息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //1,身份证照片路径
        idFrontImgPath = FileManager.get().getFileCachePath("idfront.jpg");
        initOCRSDK();
        // Reads the SQ_DBFS dictionary through DictManager; a null or empty result is handled
        // later, when the loan-method field is tapped.
        dkfsData = DictManager.get().getDictData2("SQ_DBFS");
        doGetCreditProductListRequest();
        User loginUser = SharedData.get().getLoginUser();
        if (loginUser != null) {
            mYxrXm = loginUser.getName();
            mYxrYhg = loginUser.getUserId();
            yxrText.setText(StringUtils.getString(mYxrXm));
        }
        mCredit = (Credit) getIntent().getSerializableExtra("item");
        setData(mCredit);
    }

    /**
     * Requests an OCR access token asynchronously; both outcomes dismiss the progress dialog,
     * which checkTokenStatus shows when it has to call this again.
     */
    private void initOCRSDK() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                dismissProgressDialog();
            }
            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                dismissProgressDialog();
            }
        }, getApplicationContext());
    }

    /**
     * Returns true only when the SDK already holds a non-empty token. Otherwise it restarts token
     * setup, shows progress and returns false, so the caller aborts and the user has to tap scan
     * again once the token arrives.
     */
    private boolean checkTokenStatus() {
        AccessToken accessToken = OCR.getInstance(this).getAccessToken();
        if (accessToken == null || TextUtils.isEmpty(accessToken.getAccessToken())) {
            initOCRSDK();
            showProgressDialog();
            return false;
        }
        return true;
    }

    /**
     * 拍OCR正面
     */
    private void onIdCardFront() {
        if (!checkTokenStatus()) {
            return;
        }
        // The camera screen writes the captured front side to idFrontImgPath and receives the SDK
        // license with native mode switched on; its result comes back under REQUEST_OCR_CAMERA.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, idFrontImgPath);
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
        intent.putExtra(CameraActivity.KEY_NATIVE_TOKEN, OCR.getInstance(this).getLicense());
        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
        startActivityForResult(intent, REQUEST_OCR_CAMERA);
    }

    /**
     * Sends the image at filePath to the OCR service. Only the address from a front-side result is
     * used, and only when present; the name and id on the card are ignored, so those still come
     * from the customer search. Errors show a dialog with the service's error code.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    if ("front".equals(idCardSide)) {
                        Word addrWord = result.getAddress();
                        if (addrWord != null) {
                            idAddrText.setText(addrWord.getWords());
                        }
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                showTipDialog("识别失败[" + error.getErrorCode() + "]，请稍后重试");
            }
        });
    }

    /**
     * With null it only sets the save label, leaving all fields open for a new application. With a
     * record it fills every field and locks customer, organization and manager. The remaining
     * inputs stay editable only when SQ_SLZT is "1"; otherwise they are locked too and the save
     * button is hidden, which makes the screen read-only.
     */
    private void setData(Credit item) {
        if (item == null) {
            saveText.setText("保存");
        } else {
            // Codes are kept here rather than display text, because the save paths send mDkfs and
            // mDjk directly; the text views show the matched dictionary names instead.
            mDkfs = item.SQ_DBFS;
            mDjk = item.SQ_ISDJK;
            product = new CreditProduct();
            product.ID = item.SQ_PRODUCTID;
            product.PRODUCTNAME = item.SQ_PRODUCTNAME;
            nameText.setText(StringUtils.getString(item.DC_KHMC));
            certIdText.setText(StringUtils.getString(item.DC_KHH));
            idAddrText.setText(StringUtils.getString(item.DC_ADDRESS));
            phoneEdit.setText(StringUtils.getString(item.DC_TEL));
            jgmcText.setText(StringUtils.getString(item.DC_SQJGMC));
            jyxmEdit.setText(StringUtils.getString(item.SQ_JYXM));
            jynxEdit.setText(String.valueOf(item.SQ_JYNX));
            sqytEdit.setText(StringUtils.getString(item.SQ_YT));
            sqedEdit.setText(StringUtils.getString(item.DC_SQSXJE));
            productNameText.setText(StringUtils.getString(item.SQ_PRODUCTNAME));
            dkfsText.setText(DictManager.get().matchValue2("SQ_DBFS", item.SQ_DBFS));
            djkText.setText(item.getIsDjkVal());
            khjlText.setText(StringUtils.getString(item.SQ_SLXM));
            // The saved marketer is shown and sent back with the update.
            mYxrXm = item.SQ_YXXM;
            mYxrYhg = item.SQ_YXYGH;
            yxrText.setText(StringUtils.getString(item.SQ_YXXM));
            // Clearing the compound drawables removes the picker hint icons, and a disabled view
            // delivers no clicks, so onViewClick never opens these pickers in edit mode.
            nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            nameText.setEnabled(false);
            jgmcText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            jgmcText.setEnabled(false);
            khjlText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            khjlText.setEnabled(false);
            // For example, SQ_SLZT "1" leaves phone, project, years, purpose, amount, product,
            // loan method and card choice editable, with an "更新" button; any other value, null
            // included, leaves nothing editable.
            if (!"1".equals(item.SQ_SLZT)) {
                phoneEdit.setEnabled(false);
                jyxmEdit.setEnabled(false);
                jynxEdit.setEnabled(false);
                sqytEdit.setEnabled(false);
                sqedEdit.setEnabled(false);
                productNameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                productNameText.setEnabled(false);
                dkfsText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                dkfsText.setEnabled(false);
                djkText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                djkText.setEnabled(false);
                saveText.setVisibility(View.GONE);
            }
            saveText.setText("更新");
        }
    }

    /**
     * One handler serves all clickable views and dispatches on the view id. Pickers that return
     * data use startForResult and are handled in onActivityResult, while the wheel pickers update
     * fields and state immediately in their callbacks.
     */
    @OnClick({R.id.dkfsText, R.id.djkText, R.id.jgmcText, R.id.khjlText, R.id.saveText, R.id.nameText, R.id.productNameText, R.id.scanImage, R.id.yxrText})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.nameText:
                // The customer search result arrives in onActivityResult under the fixed request
                // code checked there.
                CustomerSearchActivity.start(activity, true);
                break;
            case R.id.jgmcText:
                OrganizationListActivity.startForResult(activity, REQUEST_ORGANIZATION_CODE);
                break;
            case R.id.khjlText:
                // Managers are listed per organization, so the user has to pick an organization
                // first.
                if (mOrgan == null) {
                    showToast("请先选择办理网点");
                    return;
                }
                CreditEmpListActivity.start(activity, mOrgan.JGM, REQUEST_KHJL_CODE);
                break;
            case R.id.productNameText:
                if (productNames.length == 0) {
                    showToast("暂无授信产品");
                    return;
                }
                // The wheel index maps straight into productList because both arrays were built
                // together in setData(SxCreditListData).
                selectWheel(productNames, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        productNameText.setText(item);
                        product = productList.get(index);
                    }
                });
                break;
            case R.id.dkfsText:
                // When the dictionary is missing or empty, the tap only fetches it; the picker
                // opens on the next tap, once onResult has stored it.
                if (dkfsData != null && dkfsData.getNames().length != 0) {
                    selectWheel(dkfsData.getNames(), new WheelView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int index, String item) {
                            dkfsText.setText(item);
                            mDkfs = dkfsData.getList().get(index).BH;
                        }
                    });
                } else {
                    DictManager.get().doGetCreditDictListRequest("SQ_DBFS", null, new DictManager.OnResultListener() {
                        @Override
                        public void onResult(String tabname, DictData dictData) {
                            dkfsData = dictData;
                        }
                        @Override
                        public void onError(String message) {
                            if (!TextUtils.isEmpty(message)) {
                                showToast(message);
                            }
                        }
                    });
                }
                break;
            case R.id.djkText:
                // Index 0 ("是") gives mDjk "1" and index 1 ("否") gives "2".
                selectWheel(djkModes, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        djkText.setText(item);
                        mDjk = String.valueOf(index + 1);
                    }
                });
                break;
            case R.id.saveText:
                // mCredit decides add versus update, matching the label setData put on the button.
                if (mCredit == null) {
                    doAddCreditApplyRequest();
                } else {
                    doUpdateCreditApplyRequest();
                }
                break;
            case R.id.scanImage:
                // Camera permission is requested on each tap; a refusal does nothing, while a
                // grant goes on to the token check and the camera.
                Consumer<Boolean> mConsumer = new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            onIdCardFront();
                        }
                    }
                };
                new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(mConsumer);
                break;
        }
    }

    //1-1提交授信申请
    private void doAddCreditApplyRequest() {
        if (mCustomer == null) {
            showToast("请选择授信客户");
            return;
        }
        String address = idAddrText.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            showToast("请识别身份证地址信息");
            return;
        }
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || !StringUtils.isPhoneNumber(phone)) {
            showToast("输入手机号码格式不正确");
            return;
        }
        String jyxm = jyxmEdit.getText().toString().trim();
        if (TextUtils.isEmpty(jyxm)) {
            showToast("请输入客户经营项目");
            return;
        }
        String jynx = jynxEdit.getText().toString().trim();
        if (TextUtils.isEmpty(jynx)) {
            showToast("请输入客户经营年限");
            return;
        } else if (NumberUtils.doubleValue(jynx) > 100) {
            showToast("请输入有效经营年限");
            return;
        }
        String sqyt = sqytEdit.getText().toString().trim();
        if (TextUtils.isEmpty(sqyt)) {
            showToast("请输入客户申请用途");
            return;
        }
        String sqje = sqedEdit.getText().toString().trim();
        if (TextUtils.isEmpty(sqje)) {
            showToast("请输入客户申请金额");
            return;
        } else if (NumberUtils.doubleValue(sqje) > 1000) {
            showToast("申请金额不能超过1000万元");
            return;
        }
        // In add mode, product is set only by the wheel, so this check fails until a product is
        // picked; in edit mode setData has already built one.
        if (product == null) {
            showToast("请选择授信产品");
            return;
        }
        // mDkfs and mDjk hold codes set by the pickers or by setData, so an empty value means
        // nothing was chosen.
        if (TextUtils.isEmpty(mDkfs)) {
            showToast("请选择客户贷款方式");
            return;
        }
        if (TextUtils.isEmpty(mDjk)) {
            showToast("请选择是否把贷记卡一起授信");
            return;
        }
        // Customer identity comes from mCustomer, while organization and manager are added only
        // when chosen, so the body can go out without them.
        MyCreditApplyAddBody body = new MyCreditApplyAddBody();
        body.KHID = mCustomer.ID;
        body.KHH = mCustomer.KHH;
        body.KHMC = mCustomer.KHMC;
        body.DC_ADDRESS = address;
        body.DC_TEL = phone;
        body.DC_SQSXJE = sqje;
        body.SQ_JYXM = jyxm;
        body.SQ_JYNX = jynx;
        body.SQ_YT = sqyt;
        body.SQ_DBFS = mDkfs;
        body.SQ_ISDJK = mDjk;
        body.SQ_PRODUCTID = product.ID;
        body.SQ_PRODUCTNAME = product.PRODUCTNAME;
        body.SQ_YXXM = mYxrXm;
        body.SQ_YXYGH = mYxrYhg;
        if (mOrgan != null) {
            body.DC_SQJGM = mOrgan.JGM;
            body.DC_SQJGMC = mOrgan.JGMC;
        }
        if (mKhjlEmp != null) {
            body.SQ_SLXM = mKhjlEmp.XM;
            body.SQ_SLYGH = mKhjlEmp.YGH;
        }
        // Nothing is sent until the user confirms the phone number; the lambda captures the
        // finished body, so edits made after this point don't change it.
        new PromptDialog(activity, "请确认当前输入手机号码为客户有效联系号码，确认请继续",
                (view, state) -> {
                    view.dismiss();
                    if (state) {
                        doAddCreditApplyRequest(body);
                    }
                }).setNegativeButton("稍等").setPositiveButton("提交").setTitle("提示").show();
    }

    /**
     * Overload that sends the add request. A response with data shows the success dialog or the
     * server's message; a response without data shows the generic error. Both callbacks call
     * dismissal, so the progress dialog closes whichever one runs.
     */
    private void doAddCreditApplyRequest(MyCreditApplyAddBody body) {
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().addMyCreditApply(body))
                .subscribe(new ApiSubcriber<CreditApplyAddResult>() {
                    @Override
                    public void onResult(CreditApplyAddResult result) {
                        dismissProgressDialog();
                        SxResponseData rsp = result.getData();
                        if (rsp != null) {
                            if (rsp.isSuccess()) {
                                showAddSuccessDialog();
                            } else {
                                showTipDialog(rsp.getMsg());
                            }
                        } else {
                            showToast(MSG_ERROR);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Runs the same checks as the add path, except customer and address, which are locked in edit
     * mode.
     */
    private void doUpdateCreditApplyRequest() {
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || !StringUtils.isPhoneNumber(phone)) {
            showToast("输入手机号码格式不正确");
            return;
        }
        String jyxm = jyxmEdit.getText().toString().trim();
        if (TextUtils.isEmpty(jyxm)) {
            showToast("请输入客户经营项目");
            return;
        }
        String jynx = jynxEdit.getText().toString().trim();
        if (TextUtils.isEmpty(jynx)) {
            showToast("请输入客户经营年限");
            return;
        } else if (NumberUtils.doubleValue(jynx) > 100) {
            showToast("请输入有效经营年限");
            return;
        }
        String sqyt = sqytEdit.getText().toString().trim();
        if (TextUtils.isEmpty(sqyt)) {
            showToast("请输入客户申请用途");
            return;
        }
        String sqje = sqedEdit.getText().toString().trim();
        if (TextUtils.isEmpty(sqje)) {
            showToast("请输入客户申请金额");
            return;
        } else if (NumberUtils.doubleValue(sqje) > 1000) {
            showToast("申请金额不能超过1000万元");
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
        // Serial number, organization and VERSION come from the saved record rather than from the
        // form, so the request names the record being changed.
        CreditApplyEditBody body = new CreditApplyEditBody();
        body.SEARIALNO = mCredit.SEARIALNO;
        body.DC_SQJGM = mCredit.DC_SQJGM;
        body.DC_SQJGMC = mCredit.DC_SQJGMC;
        body.DC_SQSXJE = sqje;
        body.SQ_JYXM = jyxm;
        body.SQ_JYNX = jynx;
        body.SQ_YT = sqyt;
        body.SQ_PRODUCTID = product.ID;
        body.SQ_PRODUCTNAME = product.PRODUCTNAME;
        body.SQ_DBFS = mDkfs;
        body.SQ_ISDJK = mDjk;
        body.SQ_YXXM = mYxrXm;
        body.SQ_YXYGH = mYxrYhg;
        body.VERSION = mCredit.VERSION;
        new PromptDialog(activity, "请确认当前输入手机号码为客户有效联系号码，确认请继续",
                (view, state) -> {
                    view.dismiss();
                    if (state) {
                        doUpdateCreditApplyRequest(body);
                    }
                }).setNegativeButton("稍等").setPositiveButton("提交").setTitle("提示").show();
    }

    /**
     * Handles the response the same way as the add request, ending in the update success dialog.
     */
    private void doUpdateCreditApplyRequest(CreditApplyEditBody body) {
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().updateCreditApply(body))
                .subscribe(new ApiSubcriber<SxBooleanResult>() {
                    @Override
                    public void onResult(SxBooleanResult result) {
                        dismissProgressDialog();
                        SxResponseData rsp = result.getData();
                        if (rsp != null) {
                            if (rsp.isSuccess()) {
                                showUpdateSuccessDialog();
                            } else {
                                showTipDialog(rsp.getMsg());
                            }
                        } else {
                            showToast(MSG_ERROR);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Runs once, from init, with ONOFFTYPE set to 1. A failed or empty response opens
     * showResultDialog, which closes the screen once dismissed, so the form cannot be used without
     * the product list.
     */
    private void doGetCreditProductListRequest() {
        showProgressDialog();
        CreditProductQueryBody body = new CreditProductQueryBody();
        body.ONOFFTYPE = 1;
        ObservableDecorator.decorate(RequestClient.get().getCreditProductList(body))
                .subscribe(new ApiSubcriber<SxCreditListResult<CreditProduct>>() {
                    @Override
                    public void onResult(SxCreditListResult<CreditProduct> result) {
                        dismissProgressDialog();
                        SxCreditListData<CreditProduct> data = result.getData();
                        if (data != null) {
                            if (data.isSuccess()) {
                                setData(data);
                            } else {
                                showResultDialog(false, data.getMsg());
                            }
                        } else {
                            showResultDialog(false, result.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Replaces the product list only when the response carries one; a null list leaves the empty
     * arrays in place, and the picker keeps showing its toast.
     */
    private void setData(SxCreditListData<CreditProduct> data) {
        if (data != null) {
            List<CreditProduct> list = data.getData();
            if (list != null) {
                productList = list;
                productNames = new String[productList.size()];
                for (int i = 0; i < productList.size(); i++) {
                    CreditProduct item = productList.get(i);
                    productNames[i] = item.PRODUCTNAME;
                }
            }
        }
    }

    /**
     * Posts NotifyEvent(305) through EventBus before closing, so subscribers can react to the
     * update; the add dialog below posts 304 instead.
     */
    private void showUpdateSuccessDialog() {
        new PromptDialog(activity, "更新成功", (view, state) -> {
            view.dismiss();
            if (state) {
                EventBus.getDefault().post(new NotifyEvent(305));
                finish();
            }
        }).setSingleButton("确定").setTitle("提示").show();
    }

    private void showAddSuccessDialog() {
        new PromptDialog(activity, "授信申请已添加成功", (view, state) -> {
            view.dismiss();
            if (state) {
                EventBus.getDefault().post(new NotifyEvent(304));
                finish();
            }
        }).setSingleButton("确定").setTitle("提示").show();
    }

    /**
     * Shows the message and finishes the activity once the dialog is dismissed, whatever state the
     * button reports.
     */
    private void showResultDialog(boolean success, String message) {
        new PromptDialog(activity, StringUtils.getString(message),
                (view, state) -> {
                    view.dismiss();
                    finish();
                }).setSingleButton("确定").setTitle("提示").show();
    }

    /**
     * Dispatches each returned picker result by request code; every branch ignores cancelled
     * results and missing extras, leaving the current state unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4210: 客户查询页返回
        if (requestCode == 4210) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The customer's phone replaces whatever was typed, so the user should check
                    // the number again before saving.
                    mCustomer = (Customer) data.getSerializableExtra("item");
                    if (mCustomer != null) {
                        nameText.setText(mCustomer.KHMC);
                        certIdText.setText(mCustomer.KHH);
                        phoneEdit.setText(StringUtils.getString(mCustomer.TEL));
                    }
                }
            }
        } else if (requestCode == REQUEST_ORGANIZATION_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    OrganizationItem item = (OrganizationItem) data.getSerializableExtra("item");
                    if (item != null) {
                        jgmcText.setText(item.JGMC);
                        mOrgan = item;
                        // Changing the organization clears the manager, since the previous one was
                        // chosen from another organization's list.
                        khjlText.setText("");
                        mKhjlEmp = null;
                    }
                }
            }
        } else if (requestCode == REQUEST_KHJL_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    CreditEmp item = (CreditEmp) data.getSerializableExtra("item");
                    if (item != null) {
                        khjlText.setText(item.XM);
                        mKhjlEmp = item;
                    }
                }
            }
        } else if (requestCode == REQUEST_OCR_CAMERA) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                    // Only a front-side capture triggers recognition, which reads the image from
                    // the path the camera was told to write.
                    if (!TextUtils.isEmpty(contentType) && CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, idFrontImgPath);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the cached ID image so that it doesn't outlive the screen.
        if (!TextUtils.isEmpty(idFrontImgPath)) {
            FileUtils.deleteFile(idFrontImgPath);
        }
        super.onDestroy();
    }

    /**
     * Every exit goes through this confirmation, including the title back button; choosing "取消"
     * keeps the user on the form.
     */
    @Override
    public void onBackPressed() {
        new PromptDialog(activity, "确定退出编辑吗？",
                (view, state) -> {
                    view.dismiss();
                    if (state) {
                        finish();
                    }
                }).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
    }

}
