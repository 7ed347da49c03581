/*
 * Finds a customer by certificate number, typed in or read from the front of an ID card with the
 * Baidu OCR SDK, and opens the matching personal or business detail screen. A scan checks the OCR
 * token, asks for camera permission, opens the OCR camera screen and runs recognition. It then
 * fills the search field and triggers the same search click as a manual search. When started with
 * a serial number it also loads a related-member list whose rows open detail screens by customer
 * number. In pick mode a detail screen's OK result is passed back to the caller and this screen
 * closes.
 */
package com.caldelor.bank.app.cust;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.caldelor.bank.app.cust.adapter.RelationMemberListAdapter;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.cust.entity.CustomerData;
import com.caldelor.bank.app.cust.entity.CustomerQueryBody;
import com.caldelor.bank.app.cust.entity.CustomerResult;
import com.caldelor.bank.app.cust.entity.RelationMember;
import com.caldelor.bank.app.cust.entity.RelationMemberListData;
import com.caldelor.bank.app.cust.entity.RelationMemberListResult;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.SxCreditBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.FileUtils;
import com.caldelor.data.FileManager;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Callers start it for a result under REQUEST_PICK_CODE; "action" carries pick mode and the
 * optional "serialNo" triggers the member list load.
 */
public class CustomerSearchActivity extends BankBaseActivity {

    @BindView(R.id.searchEdit)
    EditText searchEdit;

    @BindView(R.id.searchText)
    TextView searchText;

    @BindView(R.id.scanImage)
    ImageView scanImage;

    @BindView(R.id.deleteImage)
    ImageView deleteImage;

    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.fastLayout)
    View fastLayout;

    /**
     * Request code for the OCR camera screen, matched in onActivityResult to start recognition.
     */
    private static final int REQUEST_OCR_CAMERA = 1020;

    /**
     * Public so the caller can match this screen's result in its own onActivityResult.
     */
    public static final int REQUEST_PICK_CODE = 4210;

    /**
     * Read from the "action" extra; when true, an OK result for request code 5210 or 5211 is
     * forwarded to the caller and this screen closes.
     */
    private boolean isPick;

    private RelationMemberListAdapter adapter;

    /**
     * Backing list shared with the adapter; setData changes it in place so the adapter sees the
     * new rows, and item clicks index it by position.
     */
    private List<RelationMember> list;

    /**
     * Closes the screen when a NotifyEvent with code 297 arrives; other codes are ignored, and
     * delivery is on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent notifyEvent) {
        //关闭当前页面
        if (notifyEvent.getCode() == 297) {
            finish();
        }
    }

    public static void start(Activity activity, boolean isPick) {
        Intent intent = new Intent(activity, CustomerSearchActivity.class);
        intent.putExtra("action", isPick);
        activity.startActivityForResult(intent, REQUEST_PICK_CODE);
    }

    public static void start(Activity activity, String serailNo, boolean isPick) {
        Intent intent = new Intent(activity, CustomerSearchActivity.class);
        intent.putExtra("action", isPick);
        intent.putExtra("serialNo", serailNo);
        activity.startActivityForResult(intent, REQUEST_PICK_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_search);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        isPick = getIntent().getBooleanExtra("action", false);

        // The right-hand "add" action opens the customer creation screen.
        initBackTitle("客户管理", true).setRightText("添加").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerAddActivity.start(activity);
            }
        });


        // One fixed cache file is reused by every scan: the camera screen writes it, recIDCard
        // reads it, and onDestroy deletes it.
        idFrontImgPath = FileManager.get().getFileCachePath("idfront.jpg");

        initOCRSDK();

        // The clear icon is shown only while the field has text, so clearing it through
        // deleteImage also hides the icon.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    deleteImage.setVisibility(View.VISIBLE);
                } else {
                    deleteImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        String serialNo = getIntent().getStringExtra("serialNo");
        if (!TextUtils.isEmpty(serialNo)) {
            doGetMemberListRequest(serialNo);
        }

        list = new ArrayList<>();

        adapter = new RelationMemberListAdapter(this, list);
        adapter.setShowInput(false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                RelationMember member = list.get(position);
                // Rows open the business or personal detail screen by customer number; the flags
                // passed here differ from the search path, which passes isPick.
                if (member.isCompany()) {
                    BusinessInfoActivity.start(activity, member.KHH, true, false);
                } else {
                    CustomerInfoActivity.start(activity, member.KHH, true, false);
                }
            }
        });

        // Loads the credit dictionaries through DictManager: one default request and one for
        // KH_INDUSTRYTYPE.
        DictManager.get().doGetCreditDictListRequest();
        DictManager.get().doGetCreditDictListRequest("KH_INDUSTRYTYPE");
    }

    /**
     * Both callbacks only close the progress dialog, which checkTokenStatus opens when the token
     * has to be fetched again.
     */
    private void initOCRSDK() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                //取消申请进度
                dismissProgressDialog();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                //取消申请进度
                dismissProgressDialog();
            }
        }, getApplicationContext());
    }

    /**
     * Returns false when no usable token is held yet, and starts a new token request with a
     * progress dialog; the scan is dropped and the user has to tap scan again.
     */
    private boolean checkTokenStatus() {
        AccessToken accessToken = OCR.getInstance(this).getAccessToken();
        if (accessToken == null || TextUtils.isEmpty(accessToken.getAccessToken())) {
            //重新加载下
            initOCRSDK();
            //显示重新申请进度
            showProgressDialog();
            return false;
        }
        return true;
    }

    private String idFrontImgPath;

    //启动OCR正面摄像头
    private void onIdCardFront() {
        // Without a token the camera screen is not opened.
        if (!checkTokenStatus()) {
            return;
        }
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", idFrontImgPath);
        intent.putExtra("contentType", "IDCardFront");
        // The SDK license and nativeEnable are passed to the camera screen along with the output
        // path and the card side.
        intent.putExtra("nativeToken", OCR.getInstance(this).getLicense());
        intent.putExtra("nativeEnable", true);
        startActivityForResult(intent, REQUEST_OCR_CAMERA);
    }

    /**
     * ocr 身份证读取
     *
     * @param idCardSide 认正反面
     * @param filePath   扫描文件路径
     */
    private void recIDCard(final String idCardSide, String filePath) {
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
                    // Only the front side is handled; a null result, another side or a missing ID
                    // number leaves the search field unchanged.
                    if ("front".equals(idCardSide)) {
                        Word idWord = result.getIdNumber();
                        if (idWord != null) {
                            searchEdit.setText(idWord.getWords());

                            // After 300 ms the search button's click runs onViewClick with the
                            // recognized number, so a scan searches just like a manual entry.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // 触发查询
                                    searchText.callOnClick();
                                }
                            }, 300);
                        }
                    }
                }
            }

            @Override
            public void onError(OCRError error) {
                // 识别失败
                showTipDialog("识别失败[" + error.getErrorCode() + "]，请稍后重试");
            }
        });
    }

    /**
     * One handler serves both icons and tells them apart by view id.
     */
    @OnClick({R.id.scanImage, R.id.deleteImage})
    public void onDeleteClick(View view) {
        if (view.getId() == R.id.scanImage) {
            new RxPermissions(this).request(Manifest.permission.CAMERA)
              .subscribe(new Consumer<Boolean>() {
                  @Override
                  public void accept(Boolean granted) {
                      // If permission is denied nothing happens; there is no message.
                      if (granted) {
                          // 摄像机权限已授予
                          onIdCardFront();
                      }
                  }
              });
        } else if (view.getId() == R.id.deleteImage) {
            searchEdit.setText("");
        }
    }

    @OnClick({R.id.searchText})
    public void onViewClick(View view) {
        // The entry is trimmed, so "  ABC123 " is searched as "ABC123", and blanks alone count as
        // empty.
        String idcard = searchEdit.getText().toString().trim();


        if (TextUtils.isEmpty(idcard)) {
            showToast("请输入证件号码");
            return;
        }

        getCustomerInfoRequest(idcard);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for request codes 5210 and 5211 matter only in pick mode; otherwise this screen
        // stays open.
        if ((requestCode == 5210 || requestCode == 5211)
          && resultCode == RESULT_OK) {

            if (isPick) {
                setResult(RESULT_OK, data);
                finish();
            }

        } else if (requestCode == REQUEST_OCR_CAMERA && resultCode == RESULT_OK) {
            // Recognition starts only when the camera screen reports the IDCardFront content type.
            if (data != null) {
                String type = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(type)) {
                    if ("IDCardFront".equals(type)) {
                        // 身份证正面识别
                        recIDCard("front", idFrontImgPath);
                    }
                }
            }
        }
    }

    /**
     * 客户信息查询请求
     */
    private void getCustomerInfoRequest(String khh) {
        // The dialog is closed in both onNext and onCompleted.
        showProgressDialog();
        CustomerQueryBody sendBody = new CustomerQueryBody();
        sendBody.KHH = khh;

        ObservableDecorator.decorate(RequestClient.get().getCustomer(sendBody)).subscribe(new ApiSubcriber<CustomerResult>() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                CustomerResult baseResult = (CustomerResult) o;

                if (baseResult != null) {
                    //查询成功
                    if (baseResult.getCode() == 0) {
                        CustomerData resultData = baseResult.getData();
                        if (resultData.isSuccess()) {
                            Customer customer = resultData.getData();
                            if (customer != null) {
                                // The company flag chooses the business or personal screen, and
                                // isPick is passed on so that screen can return a pick result.
                                if (customer.isCompany()) {
                                    BusinessInfoActivity.start(activity, customer, isPick, true);
                                } else {
                                    CustomerInfoActivity.start(activity, customer, isPick, true);
                                }
                            }
                        } else {
                            showToast("没有查询到用户");
                        }
                    } else {
                        showTipDialog("" + baseResult.getDesc());
                    }
                } else {
                    showToast(MSG_ERROR);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * The member list for a credit serial number; code 0 fills the list, and any other code shows
     * the server description.
     */
    private void doGetMemberListRequest(String serialNo) {

        SxCreditBody sendBody = new SxCreditBody();
        sendBody.SEARIALNO = serialNo;

        ObservableDecorator.decorate(RequestClient.get().getRelationMemberList(sendBody)).subscribe(new ApiSubcriber<RelationMemberListResult>() {
            @Override
            public void onNext(Object o) {
                dismissProgressDialog();
                RelationMemberListResult baseResult = (RelationMemberListResult) o;
                if (baseResult != null) {
                    if (baseResult.getCode() == 0) {
                        setData(baseResult.getData());
                    } else {
                        showToast(baseResult.getDesc());
                    }
                } else {
                    showToast(MSG_ERROR);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * A null payload empties the list; the quick layout is shown only while there is at least one
     * member.
     */
    private void setData(RelationMemberListData data) {
        list.clear();
        if (data != null) {
            list.addAll(data.getData());
        }

        adapter.notifyDataSetChanged();

        fastLayout.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Removes the scanned ID image so it does not stay in the cache after the screen closes.
        if (!TextUtils.isEmpty(idFrontImgPath))
            FileUtils.deleteFile(idFrontImgPath);

        super.onDestroy();
    }
}
