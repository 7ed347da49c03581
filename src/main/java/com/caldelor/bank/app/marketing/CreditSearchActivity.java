/*
 * Searches credit application records by ID-card number or customer name. The number can be typed
 * or read from the front of an ID card with Baidu OCR: the scan action opens the OCR camera, which
 * writes its image to a cache file. onActivityResult passes that file to recIDCard, which puts the
 * recognised number into the search box and starts a search 300 ms later. onSearch and
 * getCreditApplyInfo check the key, choose whether to send it as a certificate number or a name,
 * and call the server. setData replaces the shared result list and updates the empty-state
 * watermark. onDestroy deletes the cached image.
 */
package com.caldelor.bank.app.marketing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.caldelor.bank.app.marketing.adapter.CreditApplyInfoAdapter;
import com.caldelor.bank.app.marketing.entity.CreditApplyInfo;
import com.caldelor.bank.app.marketing.entity.CreditApplyInfoBody;
import com.caldelor.bank.app.marketing.entity.CreditApplyInfoListResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.IdCardUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.CacheData;
import com.caldelor.data.FileManager;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreditSearchActivity extends BankBaseActivity {

    /**
     * Request code used to start the OCR camera and to pick out its result in onActivityResult.
     */
    private static final int REQUEST_OCR_CAMERA = 1020;

    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchText)
    TextView searchText;
    @BindView(R.id.deleteImage)
    ImageView deleteImage;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;

    /**
     * The adapter is given this exact list, so results are always changed in place and followed by
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private List<CreditApplyInfo> list = new ArrayList<CreditApplyInfo>();
    private CreditApplyInfoAdapter adapter;

    // 身份证图片临时路径
    private String idFrontImgPath;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CreditSearchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_marketing_credit_search);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The right-hand "扫描" (scan) text starts ID-card capture.
        initBackTitle("APP授信查询", true).setRightText("扫描").setRightOnClickListener(v -> onIdCardFront());

        // The path must be set before the camera can start, because it is passed as the camera's
        // output file and later read back for recognition.
        idFrontImgPath = FileManager.get().getFileCachePath("idfront.jpg");
        // Requests an OCR access token at startup so that the first scan usually finds one ready.
        initOCRSDK();

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box holds at least one character.
                if(s.length() > 0) {
                    deleteImage.setVisibility(View.VISIBLE);
                } else {
                    deleteImage.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        adapter = new CreditApplyInfoAdapter(this, list);
        listView.setAdapter(adapter);
    }

    private void initOCRSDK() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // Both callbacks only close the progress dialog that checkTokenStatus opens while
                // waiting for a token; neither one starts a scan.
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
     * If there is no token yet, this asks for one again, shows a progress dialog and returns
     * false. The scan is then abandoned, so the user must tap scan again once the token has
     * arrived.
     */
    private boolean checkTokenStatus() {
        AccessToken token = OCR.getInstance(this).getAccessToken();
        if(token == null || TextUtils.isEmpty(token.getAccessToken())) {
            initOCRSDK();
            showProgressDialog();
            return false;
        } else {
            return true;
        }
    }

    private void onIdCardFront() {
        if(!checkTokenStatus()) {
            return;
        }

        Intent intent = new Intent(this, CameraActivity.class);
        // onActivityResult reads contentType back from the result intent, so the value set here
        // must match the "IDCardFront" check made there.
        intent.putExtra("outputFilePath", idFrontImgPath);
        intent.putExtra("contentType", "IDCardFront");
        intent.putExtra("nativeToken", OCR.getInstance(this).getLicense());
        intent.putExtra("nativeEnable", true);
        startActivityForResult(intent, REQUEST_OCR_CAMERA);
    }

    private void recIDCard(final String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        param.setIdCardSide(idCardSide);
        // Lets the service detect which way the image is turned, so a rotated photo can still be
        // read.
        param.setDetectDirection(true);

        // 调用身份证识别服务
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // Only front-side results are used, and a result with no ID number is ignored
                // without any message.
                if (result != null && "front".equals(idCardSide)) {
                    Word id = result.getIdNumber();
                    if(id != null) {
                        searchEdit.setText(id.getWords());

                        // The search runs 300 ms after the text is set and reads whatever text the
                        // box holds at that moment, through the same checks as a manual search.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onSearch();
                            }
                        }, 300L);
                    }
                }
            }
            @Override
            public void onError(OCRError error) {
                // Shows the OCR error code inside a "recognition failed, try again later" message.
                showTipDialog("识别失败["+error.getErrorCode()+"]，请稍后重试");
            }
        });
    }

    @OnClick({R.id.searchText, R.id.deleteImage})
    public void onViewClick(View view) {
        if(view.getId() == R.id.searchText) {
            onSearch();
        } else if(view.getId() == R.id.deleteImage) {
            // Clearing the box also empties the results. setWaterMark runs after the list is
            // cleared, so the empty branch shows the input hint.
            searchEdit.setText("");
            list.clear();
            adapter.notifyDataSetChanged();
            setWaterMark("输入身份证号码或者客户名称查询");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // ocr 扫描
        if (requestCode == REQUEST_OCR_CAMERA && resultCode == Activity.RESULT_OK) {
            if(data != null) {
                String contentType = data.getStringExtra("contentType");
                if (!TextUtils.isEmpty(contentType)) {

                    if ("IDCardFront".equals(contentType)) {
                        recIDCard("front", idFrontImgPath);
                    }

                }
            }
        }

    }

    private void onSearch() {
        // The key is trimmed, so input made only of spaces counts as empty and never reaches the
        // server.
        String key = searchEdit.getText().toString().trim();
        if(TextUtils.isEmpty(key)) {
            showToast("请输入身份证号码或者客户名称");
            return;
        }
        getCreditApplyInfo(key);
    }

    private void getCreditApplyInfo(String key) {
        CreditApplyInfoBody body = new CreditApplyInfoBody();
        // The key is not empty here, so substring(0, 1) is safe. If the first character is a
        // digit, the whole key must pass IdCardUtils.isIDCard and is sent as CERTID; otherwise no
        // request is made. Any other first character sends the key as CERTNAME, so a typed name
        // such as "Li Ming" is never checked as an ID number.
        if(StringUtils.isDigit(key.substring(0, 1))) {
            // 输入的数字开头
            if (IdCardUtils.isIDCard(key)) {
                body.CERTID = key;
            } else {
                showToast("请输入正确身份证号码");
                return;
            }
        } else {
            body.CERTNAME = key;
        }
        // The dialog is closed both in onResult and in onCompleted.
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().getCreditApplyInfo(body))
                .subscribe(new ApiSubcriber<CreditApplyInfoListResult>() {
                    @Override
                    public void onResult(CreditApplyInfoListResult result) {
                        dismissProgressDialog();
                        // There are two levels of status: isSuccess on the outer result, then the
                        // code field on the inner DataBean checked in setData.
                        if(result.isSuccess()) {
                            setData(result.getData());
                        } else {
                            showTipDialog(result.getDesc());
                        }
                    }
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    private void setData(CreditApplyInfoListResult.DataBean bean){
        if(bean == null){
            return;
        }

        // A code of 0 means the query worked, and a null record list is then treated as zero
        // records, which brings up the "暂无查询结果" (no results) text.
        if(bean.getCode() == 0) {
            // 查询成功
            List<CreditApplyInfo> tempList = bean.getData();
            if(tempList == null) {
                tempList = new ArrayList<CreditApplyInfo>();
            }

            // The list is cleared before the new records are added, so each search replaces the
            // previous results instead of adding to them.
            list.clear();
            list.addAll(tempList);
            adapter.notifyDataSetChanged();

            // This must follow the list update, because setWaterMark chooses its branch by whether
            // the list is empty.
            setWaterMark("暂无查询结果");
        } else {
            // The concatenation turns the description into a String before it is shown.
            showTipDialog(""+bean.getDesc());
        }
    }

    /**
     * An empty list shows the given text and removes the background; a non-empty list hides the
     * text and draws the watermark from CacheData behind the results.
     */
    private void setWaterMark(String text) {
        if(list.isEmpty()) {
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(text);
            contentLayout.setBackgroundDrawable(null);
        } else {
            emptyText.setVisibility(View.GONE);
            contentLayout.setBackgroundDrawable(CacheData.getWaterMark());
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the scanned ID-card image from the cache before the activity is torn down.
        if (!TextUtils.isEmpty(idFrontImgPath)) {
            FileUtils.deleteFile(idFrontImgPath);
        }

        super.onDestroy();
    }
}
