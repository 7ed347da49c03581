package com.caldelor.bank.app.cost;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.caldelor.bank.R;
import com.caldelor.bank.app.cost.entity.CostAddInvoiceBody;
import com.caldelor.bank.app.cost.entity.CostInvoiceOCRBody;
import com.caldelor.bank.app.cost.entity.CostInvoiceOCRInfo;
import com.caldelor.bank.app.cost.entity.base.CostBaseResponse;
import com.caldelor.bank.app.cost.entity.base.CostBaseResponseData;
import com.caldelor.bank.app.rec.FileUploader;
import com.caldelor.bank.app.rec.entity.UploadFileResult;
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.config.Configs;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.select.PictureSelectUploadAcitivity;
import com.caldelor.select.entity.PictureEntity;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.List;

import me.rosuh.filepicker.config.FilePickerManager;

/**
 * 上传发票: the invoice image is uploaded and read by the server (getCostInvoiceOCR), the fields can
 * be corrected, and addCostInvoice saves it to the claim. Posts 531 so the claim detail reloads its
 * invoices; coming from a new claim it then opens that claim's detail.
 */
public class CostInvoiceUploadActivity extends BankBaseActivity {
    private static final int REQUEST_PICTURE = 4028;
    private static final String[] TYPE_CODES = {"1", "2", "3"};

    @BindView(R.id.typeText)
    TextView typeText;
    @BindView(R.id.etINVOICE_NAME)
    EditText etINVOICENAME;
    @BindView(R.id.etINVOICE_BUYER_NAME)
    EditText etINVOICEBUYERNAME;
    @BindView(R.id.etINVOICE_SBH)
    EditText etINVOICESBH;
    @BindView(R.id.etINVOICE_DM)
    EditText etINVOICEDM;
    @BindView(R.id.etINVOICE_HM)
    EditText etINVOICEHM;
    @BindView(R.id.tvINVOICE_DATE)
    TextView tvINVOICEDATE;
    @BindView(R.id.etINVOICE_JE)
    EditText etINVOICEJE;
    @BindView(R.id.tvInvoice_Words)
    TextView tvInvoiceWords;
    @BindView(R.id.imgInvoice)
    ImageView imgInvoice;
    @BindView(R.id.tvInvoiceUpload)
    TextView tvInvoiceUpload;
    @BindView(R.id.tvFileName)
    TextView tvFileName;
    @BindView(R.id.btnFileUpload)
    Button btnFileUpload;
    @BindView(R.id.llFile)
    LinearLayout llFile;
    @BindView(R.id.tvStarBuyer)
    TextView tvStarBuyer;
    @BindView(R.id.tvStarSBH)
    TextView tvStarSBH;
    @BindView(R.id.tvStarDate)
    TextView tvStarDate;
    @BindView(R.id.tvINVOICE_STATUS)
    TextView tvINVOICESTATUS;
    @BindView(R.id.tvStarDM)
    TextView tvStarDM;
    @BindView(R.id.tvStarHM)
    TextView tvStarHM;

    private String costId, dbxxid;
    private boolean isNew;
    private String invoiceType;
    private String imgId, pdfId;
    private String status;

    public static void start(Activity activity, String costId, String dbxxid, boolean isNew) {
        Intent intent = new Intent(activity, CostInvoiceUploadActivity.class);
        intent.putExtra("costId", costId);
        intent.putExtra("dbxxid", dbxxid);
        intent.putExtra("isNew", isNew);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_invoice_upload);
        ButterKnife.bind(this);
        initBackTitle("上传发票", true);
        costId = getIntent().getStringExtra("costId");
        dbxxid = getIntent().getStringExtra("dbxxid");
        isNew = getIntent().getBooleanExtra("isNew", false);
        setType(0);
    }

    /**
     * Electronic invoices (2) also take the PDF; the bank's fields are required for types 1 and 2 only.
     */
    private void setType(int index) {
        invoiceType = TYPE_CODES[index];
        typeText.setText(DictConstant.INVOICE_TYPE.get(invoiceType));
        llFile.setVisibility("2".equals(invoiceType) ? View.VISIBLE : View.GONE);
        int star = "3".equals(invoiceType) ? View.INVISIBLE : View.VISIBLE;
        tvStarBuyer.setVisibility(star);
        tvStarSBH.setVisibility(star);
        tvStarDM.setVisibility(star);
        tvStarHM.setVisibility(star);
        tvStarDate.setVisibility(star);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.typeText:
                String[] names = new String[TYPE_CODES.length];
                for (int i = 0; i < names.length; i++) names[i] = DictConstant.INVOICE_TYPE.get(TYPE_CODES[i]);
                selectWheel(names, (index, item) -> setType(index));
                break;
            case R.id.tvINVOICE_DATE:
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(activity, (picker, y, m, d) ->
                        tvINVOICEDATE.setText(String.format("%d-%02d-%02d", y, m + 1, d)),
                        c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tvInvoiceUpload:
                PictureSelectUploadAcitivity.start(activity, Configs.HOST_IMAGE_UPLOAD, false, 1, REQUEST_PICTURE);
                break;
            case R.id.btnFileUpload:
                FilePickerManager.INSTANCE.from(this).showCheckBox(false).forResult(FilePickerManager.REQUEST_CODE);
                break;
            case R.id.okText:
                doAddInvoiceRequest();
                break;
        }
    }

    private void doGetOCRRequest() {
        showProgressDialog();
        CostInvoiceOCRBody body = new CostInvoiceOCRBody();
        body.ID = costId;
        body.setINVOICE_FILE_IMGID(imgId);
        ObservableDecorator.decorate(RequestClient.get().getCostInvoiceOCR(body))
                .subscribe(new ApiSubcriber<CostBaseResponse<CostInvoiceOCRInfo>>() {
                    @Override
                    public void onResult(CostBaseResponse<CostInvoiceOCRInfo> result) {
                        dismissProgressDialog();
                        CostBaseResponseData<CostInvoiceOCRInfo> data = result.getData();
                        setOCRData(data != null && data.isSuccess() ? data.getData() : null);
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    private void setOCRData(CostInvoiceOCRInfo info) {
        if (info != null) {
            etINVOICEBUYERNAME.setText(info.getInvoice_BUYER_NAME());
            etINVOICESBH.setText(info.getInvoice_SBH());
            etINVOICEDM.setText(info.getInvoice_DM());
            etINVOICEHM.setText(info.getInvoice_HM());
            tvINVOICEDATE.setText(info.getInvoice_Date());
            etINVOICEJE.setText(info.getInvoice_JE());
            tvInvoiceWords.setText(info.getInvoice_Words());
        }
        status = getRecognizedStatus(info);
        tvINVOICESTATUS.setText(DictConstant.INVOICE_STATUS.get(status));
    }

    /**
     * Recognition status (DictConstant.INVOICE_STATUS): 1 all read, 5 nothing read, 3/4/6/7 when only
     * buyer, code/number, date or amount is missing, 2 when more than one of them is.
     */
    static String getRecognizedStatus(CostInvoiceOCRInfo info) {
        if (info == null) return "5";
        boolean[] missing = {
                TextUtils.isEmpty(info.getInvoice_BUYER_NAME()) || TextUtils.isEmpty(info.getInvoice_SBH()),
                TextUtils.isEmpty(info.getInvoice_DM()) || TextUtils.isEmpty(info.getInvoice_HM()),
                TextUtils.isEmpty(info.getInvoice_Date()),
                TextUtils.isEmpty(info.getInvoice_JE())};
        String[] codes = {"3", "4", "6", "7"};
        int count = 0;
        String code = "1";
        for (int i = 0; i < missing.length; i++) {
            if (missing[i]) {
                count++;
                code = codes[i];
            }
        }
        return count == 0 ? "1" : count == missing.length ? "5" : count == 1 ? code : "2";
    }

    private void doAddInvoiceRequest() {
        String name = etINVOICENAME.getText().toString().trim();
        String buyer = etINVOICEBUYERNAME.getText().toString().trim();
        String sbh = etINVOICESBH.getText().toString().trim();
        String dm = etINVOICEDM.getText().toString().trim();
        String hm = etINVOICEHM.getText().toString().trim();
        String date = tvINVOICEDATE.getText().toString().trim();
        String je = etINVOICEJE.getText().toString().trim();
        if (TextUtils.isEmpty(imgId)) {
            showToast("请上传发票图片");
            return;
        }
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(je) || (!"3".equals(invoiceType)
                && (TextUtils.isEmpty(buyer) || TextUtils.isEmpty(sbh) || TextUtils.isEmpty(dm)
                || TextUtils.isEmpty(hm) || TextUtils.isEmpty(date)))) {
            showToast("您还有必填信息未填写");
            return;
        }
        CostAddInvoiceBody body = new CostAddInvoiceBody();
        body.ID = costId;
        body.setINVOICE_TYPE(invoiceType);
        body.setINVOICE_NAME(name);
        body.setINVOICE_BUYER_NAME(buyer);
        body.setINVOICE_SBH(sbh);
        body.setINVOICE_DM(dm);
        body.setINVOICE_HM(hm);
        body.setINVOICE_DATE(date);
        body.setINVOICE_JE(je);
        body.setINVOICE_FILE_IMGID(imgId);
        body.setINVOICE_FILE_PDFID(pdfId);
        body.setSTATUS(status);
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().addCostInvoice(body))
                .subscribe(new ApiSubcriber<CostBaseResponse<Object>>() {
                    @Override
                    public void onResult(CostBaseResponse<Object> result) {
                        dismissProgressDialog();
                        CostBaseResponseData<Object> data = result.getData();
                        if (data == null) {
                            showToast(result.getDesc());
                        } else if (!data.isSuccess()) {
                            showToast(data.getMsg());
                        } else {
                            showToast("发票上传成功");
                            EventBus.getDefault().post(new NotifyEvent(531));
                            if (isNew) {
                                CostApplyDetailActivity.start(activity, costId, dbxxid, true, false);
                            }
                            finish();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != RESULT_OK) return;
        if (requestCode == REQUEST_PICTURE && intent != null) {
            List<PictureEntity> selectList = intent.getParcelableArrayListExtra("list");
            if (selectList != null && !selectList.isEmpty()) {
                imgId = selectList.get(0).getId();
                Glide.with(activity).load(RequestClient.generateImageUrl(imgId)).into(imgInvoice);
                doGetOCRRequest();
            }
        } else if (requestCode == FilePickerManager.REQUEST_CODE) {
            List<String> paths = FilePickerManager.INSTANCE.obtainData();
            if (!paths.isEmpty()) uploadPdf(paths.get(0));
        }
    }

    private void uploadPdf(final String filePath) {
        FileUploader.uploadFile(Configs.HOST_IMAGE_UPLOAD, filePath, false, new FileUploader.UploadListener() {
            @Override
            public void onSuccess(final String result) {
                handler.post(() -> {
                    dismissProgressDialog();
                    UploadFileResult data = new Gson().fromJson(result, UploadFileResult.class);
                    if (data != null && data.isSuccess()) {
                        pdfId = data.getFileid();
                        tvFileName.setText(filePath.substring(filePath.lastIndexOf('/') + 1));
                    } else {
                        showToast("文件上传失败，请重试");
                    }
                });
            }

            @Override
            public void onStart() {
                showProgressDialog(false);
            }

            @Override
            public void onError() {
                dismissProgressDialog();
            }
        });
    }
}
