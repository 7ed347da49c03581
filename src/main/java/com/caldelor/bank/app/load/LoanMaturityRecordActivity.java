/*
 * Records one collection visit for a loan that arrives as an intent extra, by filling a
 * LoanMaturityRecordInsertBody as the user edits fields and then submitting it. The loan's own
 * details are shown read-only. Editable fields are set through wheel pickers, a date dialog, or an
 * InputActivity round trip whose result comes back through onActivityResult, keyed by request
 * code. When the second handling mode is chosen, a visit section appears with a located address
 * and three gallery photos; each photo is shown, uploaded, and its returned file id is stored.
 * insertBody is the shared state that every handler writes to, and the submit button checks it
 * before sending.
 */
package com.caldelor.bank.app.load;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Date;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import rx.Observable;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.gson.Gson;
import com.caldelor.bank.R;
import com.caldelor.bank.app.common.InputActivity;
import com.caldelor.bank.app.load.entity.LoanMaturity;
import com.caldelor.bank.app.load.entity.LoanMaturityRecordInsertBody;
import com.caldelor.bank.app.login.entity.User;
import com.caldelor.bank.app.rec.FileUploader;
import com.caldelor.bank.app.rec.entity.UploadFileResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.util.BankCardUtils;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.NumberUtils;
import com.caldelor.common.util.ResUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.StringResult;
import com.caldelor.view.wheel.WheelView;

/**
 * 到期还款
 */
public class LoanMaturityRecordActivity extends BankBaseActivity {
    /**
     * The loan travels under the key "loanMaturity", and init reads it back with
     * getSerializableExtra under that same key, so the two must change together.
     */
    public static void start(Activity mContext, LoanMaturity loanMaturity) {
        Intent intent = new Intent(mContext, LoanMaturityRecordActivity.class);
        intent.putExtra("loanMaturity", loanMaturity);
        mContext.startActivity(intent);
    }

    @BindView(R.id.custNameText)
    TextView custNameText;
    @BindView(R.id.custNoText)
    TextView custNoText;
    @BindView(R.id.zhText)
    TextView zhText;
    @BindView(R.id.dkjeText)
    TextView dkjeText;
    @BindView(R.id.dkyeText)
    TextView dkyeText;
    @BindView(R.id.dqrqText)
    TextView dqrqText;


    @BindView(R.id.loanInfoLayout)
    View loanInfoLayout;
    @BindView(R.id.loanInfoTitle)
    TextView loanInfoTitle;

    @BindView(R.id.isfxsmLayout)
    View isfxsmLayout;
    @BindView(R.id.iszqyyLayout)
    View iszqyyLayout;
    @BindView(R.id.resultLayout)
    View resultLayout;
    @BindView(R.id.gprsLayout)
    View gprsLayout;
    @BindView(R.id.picImageLayout)
    View picImageLayout;

    @BindView(R.id.csfsText)
    TextView csfsText;
    @BindView(R.id.bfrText)
    TextView bfrText;
    @BindView(R.id.hkDateText)
    TextView hkDateText;
    @BindView(R.id.hklyText)
    TextView hklyText;
    @BindView(R.id.iszqText)
    TextView iszqText;
    @BindView(R.id.zqyyText)
    TextView zqyyText;
    @BindView(R.id.isfxText)
    TextView isfxText;
    @BindView(R.id.fxsmText)
    TextView fxsmText;
    @BindView(R.id.jtjyqkText)
    TextView jtjyqkText;

    @BindView(R.id.resultText)
    TextView resultText;
    @BindView(R.id.gprsText)
    TextView gprsText;
    @BindView(R.id.picImage1)
    ImageView picImage1;
    @BindView(R.id.picImage2)
    ImageView picImage2;
    @BindView(R.id.picImage3)
    ImageView picImage3;


    /**
     * Each request code maps to exactly one body field in onActivityResult. They must stay
     * distinct from PICK_IMAGE_REQUEST (1022), REQUEST_PERMISSION (1023) and
     * BAIDU_READ_PHONE_STATE (100), which share the same result and permission callbacks.
     */
    private static final int REQUEST_EDIT_BFR = 1011;
    private static final int REQUEST_EDIT_HKLY = 1012;
    private static final int REQUEST_EDIT_ZQYY = 1013;
    private static final int REQUEST_EDIT_FXSM = 1014;
    private static final int REQUEST_EDIT_JTJY = 1015;
    private static final int REQUEST_EDIT_RESULT = 1016;

    /**
     * Holds the loan read from the intent; it is null when the extra is absent, and then setData
     * fills nothing.
     */
    private LoanMaturity loanMaturity;
    /**
     * The body is created in init before setData writes into it. Every click handler, result
     * branch and upload callback then mutates this one instance until it is submitted.
     */
    private LoanMaturityRecordInsertBody insertBody;


    /**
     * The wheel position plus one is stored as CSFS, so the first entry becomes "1" and the second
     * becomes "2". Only "2" turns on the visit section and its checks at submit.
     */
    private String[] loanMaturityModeArrays = ResUtils.getStringArray(R.array.loan_maturity_mode); // 处理方式数据
    /**
     * Shared by two pickers that encode differently: IS_ZQ stores position + 1 (1 or 2) and ISFY
     * stores the position itself (0 or 1). Submit therefore tests IS_ZQ against "2" and ISFY
     * against "1", and both mean the second entry was picked.
     */
    private String[] isArrays = ResUtils.getStringArray(R.array.isArrays); // 是否数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_maturity_record);
        // Binding must come before init, because setData writes into the bound text views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {

        // The right-hand "提交" action is the only path to submission. The left back action goes
        // through onBackPressed, which asks for confirmation.
        initBackTitle("贷款信息", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }).setRightText("提交").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                insertLoanMaturityRecordRequest();
            }
        });

        // The order matters: the body must exist before setData copies loan fields into it.
        insertBody = new LoanMaturityRecordInsertBody();
        loanMaturity = (LoanMaturity) getIntent().getSerializableExtra("loanMaturity");
        setData(loanMaturity);

    }

    private void setData(LoanMaturity loanMaturity) {
        if (loanMaturity != null) {

            custNameText.setText(StringUtils.getString(loanMaturity.CUSTNAME));
            // The certificate number is shown masked, but the full value is copied into the body
            // below.
            custNoText.setText(StringUtils.getHideIDNumber(StringUtils.getString(loanMaturity.CERTNO)));
            zhText.setText(BankCardUtils.getShotBankCard(loanMaturity.ZH));
            dkjeText.setText(NumberUtils.doubleValue(loanMaturity.DKJE) + "元");
            dkyeText.setText(NumberUtils.doubleValue(loanMaturity.DKYE) + "元");
            dqrqText.setText(DateUtils.addSplitline(loanMaturity.DQRQ));

            // The account and certificate number identify the loan in the submitted record, and no
            // handler changes them afterwards.
            insertBody.ZH = loanMaturity.ZH;
            insertBody.CERTNO = loanMaturity.CERTNO;


            // The recorder's name and id are filled only when a logged-in user is stored;
            // otherwise they stay unset.
            User loginUser = SharedData.get().getLoginUser();
            if (loginUser != null) {
                insertBody.LR_XM = loginUser.getName();
                insertBody.LR_YGH = loginUser.getUserId();
            }
            insertBody.LR_DATE = DateUtils.getCurrentTime();

            // The default CSFS of "1" matches the first wheel entry. With it, submit clears the
            // visit fields instead of requiring them.
            insertBody.CSFS = String.valueOf(1);
            csfsText.setText(loanMaturityModeArrays[0]);
            insertBody.CUSTNAME = loanMaturity.CUSTNAME;
            // The visited person defaults to the borrower's name. A later edit overwrites CUSTNAME
            // in the body, so the submitted CUSTNAME is the visited person, not necessarily the
            // borrower.
            bfrText.setText(loanMaturity.CUSTNAME);

            // The same helper seeds onPickDate, which splits its text on "-" into year, month and
            // day. Its output must keep that three-part form.
            String dateString = DateUtils.getMonth2(1);
            insertBody.HK_DATE = dateString;
            hkDateText.setText(dateString);

            // Both defaults show isArrays[0], yet they are stored as IS_ZQ "1" and ISFY "0",
            // following each picker's own encoding.
            insertBody.IS_ZQ = String.valueOf(1);
            iszqText.setText(isArrays[0]);
            insertBody.ISFY = String.valueOf(0); // 默认否
            isfxText.setText(isArrays[0]);
        }
    }

    private static final int BAIDU_READ_PHONE_STATE = 100;

    /**
     * The phone-state permission gates location. If it is already granted, the location client
     * starts at once; otherwise it starts from onRequestPermissionsResult after a grant, and a
     * denial leaves the address empty.
     */
    private void doBaiduLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, BAIDU_READ_PHONE_STATE);

        } else {
            initLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BAIDU_READ_PHONE_STATE:
                // An empty grantResults array counts as not granted, so nothing starts.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initLocation();
                }
                break;

            // A storage grant only shows a toast. The album is not opened automatically, so the
            // user taps the photo again.
            case REQUEST_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showToast("已获取权限，请继续吧");
                }
                break;
        }
    }


    /**
     * At most one client is kept. It is stopped on a successful fix, before being replaced, and in
     * onDestroy.
     */
    private LocationClient mLocationClient = null;

    private void initLocation() {
        // The progress dialog is dismissed at the end of every listener callback, whether or not
        // that callback produced a usable address.
        showProgressDialog();
        // A new client and listener are made on each tap of the location field. An earlier client
        // is stopped first, not reused.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(getApplicationContext());
//注册监听函数
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation != null) {
                    int type = bdLocation.getLocType();
                    if (type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
                            || type == BDLocation.TypeOffLineLocation || type == BDLocation.TypeCacheLocation) {
                        final String addr = bdLocation.getAddrStr();    //获取详细地址信息
                        // GPRS is written on the callback's thread, while the text view is updated
                        // through runOnUiThread, so the view update can trail the body update.
                        insertBody.GPRS = addr;

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                gprsText.setText(addr);
                            }
                        });

                        // Stopping here ends the repeating requests set by setScanSpan(1000) once
                        // one address has been captured.
                        mLocationClient.stop();
                    }
                }
                dismissProgressDialog();

            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度
//LocationMode.Hight_Accuracy：高精度；
//LocationMode. Battery_Saving：低功耗；
//LocationMode. Device_Sensors：仅使用设备；

        option.setCoorType("bd09ll");//可选，设置返回经纬度坐标类型，默认gcj02
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
//海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标

        option.setScanSpan(1000);//可选，设置发起定位请求的间隔，int类型，单位ms
//如果设置为0，则代表单次定位，即仅定位一次，默认为0
//如果设置非0，需设置1000ms以上才有效

        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要

        option.setOpenGps(true);//可选，设置是否使用gps，默认false
//使用高精度和仅用设备两种定位模式的，参数必须设置为true

        option.setLocationNotify(true);//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false

        option.setIsNeedLocationDescribe(true);//可选，是否需要位置描述信息，默认为不需要，即参数为false

        option.setIsNeedLocationPoiList(true);//可选，是否需要周边poi信息，默认为不需要，即参数为false

        option.setIgnoreKillProcess(false);//可选，定位SDK内部是一个service，并放到了独立进程。
//设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)

        option.SetIgnoreCacheException(false);//可选，设置是否收集Crash信息，默认收集，即参数为false

        option.setEnableSimulateGps(false);//可选，设置是否需要过滤GPS仿真结果，默认需要，即参数为false
        // The options must be applied before start so that the first request already uses them.
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }


    /**
     * One dispatcher serves every editable field; the view id picks the action.
     */
    @OnClick({R.id.loanInfoTitle, R.id.csfsText,
            R.id.bfrText, R.id.hkDateText, R.id.hklyText, R.id.iszqText, R.id.zqyyText,
            R.id.isfxText, R.id.fxsmText, R.id.jtjyqkText,
            R.id.resultText, R.id.gprsText, R.id.picImage1, R.id.picImage2, R.id.picImage3})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.loanInfoTitle:
                // Tapping the title toggles the loan details between shown and gone.
                if (loanInfoLayout.getVisibility() == View.VISIBLE) {
                    loanInfoLayout.setVisibility(View.GONE);
                } else {
                    loanInfoLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.csfsText:
                selectWheel(loanMaturityModeArrays, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        // Choosing the second mode (position 1, stored as "2") shows the result,
                        // location and photo sections that submit then requires. Switching back
                        // hides them, but their values stay in the body until submit clears them.
                        insertBody.CSFS = String.valueOf(position + 1);
                        csfsText.setText(item);

                        if (position == 1) {
                            resultLayout.setVisibility(View.VISIBLE);
                            gprsLayout.setVisibility(View.VISIBLE);
                            picImageLayout.setVisibility(View.VISIBLE);
                        } else {
                            resultLayout.setVisibility(View.GONE);
                            gprsLayout.setVisibility(View.GONE);
                            picImageLayout.setVisibility(View.GONE);
                        }
                    }
                });

                break;
            case R.id.bfrText:
                // The input screen opens with an empty initial text, so an earlier entry is not
                // prefilled; the typed value returns under REQUEST_EDIT_BFR.
                InputActivity.start(activity, "输入被访人", "请输入被访人", "", REQUEST_EDIT_BFR);
                break;
            case R.id.hkDateText:
                // Passing null makes the dialog open on the default date, not on the HK_DATE
                // chosen earlier.
                onPickDate(null);
                break;
            case R.id.hklyText:
                InputActivity.start(activity, "输入还款来源", "请输入还款来源", "", REQUEST_EDIT_HKLY);
                break;
            case R.id.iszqText:
                selectWheel(isArrays, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        // The second entry stores "2" and shows the extension-reason row. Submit
                        // then demands ZQYY.
                        insertBody.IS_ZQ = String.valueOf(position + 1);
                        iszqText.setText(item);
                        if (position == 1) {
                            iszqyyLayout.setVisibility(View.VISIBLE);
                        } else {
                            iszqyyLayout.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case R.id.zqyyText:
                InputActivity.start(activity, "输入展期原因", "请输入展期原因", "", REQUEST_EDIT_ZQYY);
                break;
            case R.id.isfxText:
                selectWheel(isArrays, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int position, String item) {
                        // The second entry stores "1" and shows the risk-description row. Submit
                        // then demands FXSM.
                        insertBody.ISFY = String.valueOf(position);
                        isfxText.setText(item);
                        if (position == 1) {
                            isfxsmLayout.setVisibility(View.VISIBLE);
                        } else {
                            isfxsmLayout.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case R.id.fxsmText:
                InputActivity.start(activity, "输入风险原因", "请输入风险说明", "", REQUEST_EDIT_FXSM);
                break;
            case R.id.jtjyqkText:
                InputActivity.start(activity, "输入家庭经营情况", "请输入家庭经营情况", "", REQUEST_EDIT_JTJY);
                break;
            case R.id.resultText:
                InputActivity.start(activity, "输入走访情况", "请输入走访情况", "", REQUEST_EDIT_RESULT);
                break;
            case R.id.gprsText:
                doBaiduLocation();
                break;
            case R.id.picImage1:
                // The slot index is set before the album opens; setPicImage and the upload
                // callback read it to decide which image and IMG field to fill.
                currentImgIndex = 0;
                doOpenAlbum();
                break;
            case R.id.picImage2:
                currentImgIndex = 1;
                doOpenAlbum();
                break;
            case R.id.picImage3:
                currentImgIndex = 2;
                doOpenAlbum();
                break;
        }
    }

    /**
     * Parses "year-month-day" by splitting on "-". A text with fewer than three numeric parts
     * makes parseInt or the array index throw. For example, a month part of "05" becomes 5 and is
     * passed as 4, because DatePickerDialog counts months from zero.
     */
    private void onPickDate(String resultText) {
        if (TextUtils.isEmpty(resultText)) {
            resultText = DateUtils.getMonth2(1);
        }
        String[] values = resultText.split("-");
        int year = Integer.parseInt(values[0]);
        int month = Integer.parseInt(values[1]);
        int day = Integer.parseInt(values[2]);

        DatePickerDialog datePickerDialog = new DatePickerDialog(
                activity, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int month, int dayOfMonth) {
                // Adds one to turn the zero-based month back into a calendar month: picker month 4
                // gives "-5-". The text is then parsed and reformatted by DateUtils, so the stored
                // HK_DATE takes DateUtils' format, not this raw concatenation.
                String content = year + "-" + (month + 1) + "-"
                        + dayOfMonth;
                Date date = DateUtils.getString2Date(content);
                content = DateUtils.formatDate(date);

                insertBody.HK_DATE = content;
                hkDateText.setText(content);
            }

        }, year, month - 1, day);
        datePickerDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled pick or edit leaves the body and views
        // as they were.
        if (resultCode == RESULT_OK && requestCode == PICK_IMAGE_REQUEST) {
            //判断手机系统版本号
            if (Build.VERSION.SDK_INT < 19) {
                //4.4以下系统使用这个方法处理图片
                handleImageBeforeKitKat(data);
            } else {
                //4.4及以上系统使用这个方法处理图片
                handleImageOnKitKat(data);
            }
        } else if (RESULT_OK == resultCode && requestCode == REQUEST_EDIT_BFR) {
            if (insertBody != null) {
                // Each edit branch reads the "content" extra and writes both the body field and
                // its view, so what is shown is what gets submitted.
                String input = data.getStringExtra("content");
                insertBody.CUSTNAME = input;
                bfrText.setText(input);

            }
        } else if (RESULT_OK == resultCode && requestCode == REQUEST_EDIT_HKLY) {
            if (insertBody != null) {
                String input = data.getStringExtra("content");
                insertBody.HK_LY = input;
                hklyText.setText(input);

            }
        } else if (RESULT_OK == resultCode && requestCode == REQUEST_EDIT_ZQYY) {
            if (insertBody != null) {
                String input = data.getStringExtra("content");
                insertBody.ZQYY = input;
                zqyyText.setText(input);
            }
        } else if (RESULT_OK == resultCode && requestCode == REQUEST_EDIT_FXSM) {
            if (insertBody != null) {
                String input = data.getStringExtra("content");
                insertBody.FXSM = input;
                fxsmText.setText(input);
            }
        } else if (RESULT_OK == resultCode && requestCode == REQUEST_EDIT_JTJY) {
            if (insertBody != null) {
                String input = data.getStringExtra("content");
                insertBody.JTJYQK = input;
                jtjyqkText.setText(input);
            }
        } else if (RESULT_OK == resultCode && requestCode == REQUEST_EDIT_RESULT) {
            if (insertBody != null) {
                String input = data.getStringExtra("content");
                insertBody.RESULT = input;
                resultText.setText(input);
            }
        }
    }

    /**
     * Used both to launch the picker and to route its result in onActivityResult.
     */
    public static final int PICK_IMAGE_REQUEST = 1022;

    /**
     * Storage permission gates the picker. Without it, a request is made, and the user must tap
     * again after granting.
     */
    private void doOpenAlbum() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION);

        } else {
            openAlbum();
        }
    }

    public static final int REQUEST_PERMISSION = 1023;

    /**
     * Below API 19 this uses a GET_CONTENT chooser for images; from 19 on it uses ACTION_PICK on
     * external images. setDataAndType sets the type alongside the same URI, since setType on its
     * own would clear the data.
     */
    private void openAlbum() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT < 19) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*");
        }
        activity.startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }


    /**
     * 4.4及以上处理图片的方法
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleImageOnKitKat(Intent data) {
        // Turns the returned URI into a filesystem path, because both BitmapFactory.decodeFile and
        // the uploader take a path. A URI that matches no branch leaves the path null.
        String imagePath = null;
        //从Uri中解析出真实地址
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // For the media documents provider, the part after the first ":" is used as the
                // row id. For example, docId "image:42" yields selection "_id=42" against external
                // images.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // For the downloads provider, the document id must be numeric; any other id
                // yields no path.
                try {
                    // For the downloads provider, the document id must parse as a long to be
                    // appended to the public downloads URI. A non-numeric id is caught and gives
                    // no path.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    imagePath = null;
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // Any other content URI is queried directly, and a file URI already carries its path.
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath = uri.getPath();
        }

        // The preview is set first and the upload second. An empty path makes uploadImageFile show
        // an error instead of uploading.
        setPicImage(imagePath);
        uploadImageFile(imagePath);
    }


    /**
     * 4.4以下处理图片的方法
     */
    private void handleImageBeforeKitKat(Intent data) {
        // Below API 19 the picked URI is queried directly, with no document-id handling.
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);

        setPicImage(imagePath);
        uploadImageFile(imagePath);
    }

    /**
     * Clearing the slot's IMG field to "" means submit treats that photo as missing until this
     * upload succeeds and writes the new file id.
     */
    private void setPicImage(String imagePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if (currentImgIndex == 0) {
            insertBody.IMG1 = "";
            picImage1.setImageBitmap(bitmap);
        } else if (currentImgIndex == 1) {
            insertBody.IMG2 = "";
            picImage2.setImageBitmap(bitmap);
        } else if (currentImgIndex == 2) {
            insertBody.IMG3 = "";
            picImage3.setImageBitmap(bitmap);

        }
    }

    private int currentImgIndex = 0;

    /**
     * Reads only the first row's DATA column, returning null when there is no cursor, no row, or
     * no such column. The cursor is closed whenever it is non-null.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        //通过Uri和selection来获取真实的图片地址
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // This reads the file path from the MediaStore DATA column; a provider without
                // that column yields no path.
                int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (dataIndex >= 0) {
                    path = cursor.getString(dataIndex);
                }
            }
            cursor.close();
        }
        return path;
    }


    /**
     * An empty path skips the upload and shows "读取照片错误". Otherwise the file is sent and the
     * callbacks below manage the progress dialog and the slot's file id.
     */
    private void uploadImageFile(String imagePath) {
        if (!TextUtils.isEmpty(imagePath)) {
            String url = "https://bank-api.example/File/uploadImage";
            FileUploader.uploadFile(url, imagePath, true, new FileUploader.UploadListener() {
                @Override
                public void onStart() {
                    showProgressDialog(false);
                }

                @Override
                public void onSuccess(final String result) {
                    // The result is handled inside handler.post, so the dialog, toast and IMG
                    // writes run on that handler's thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();

                            // The response is parsed with Gson into UploadFileResult. Only a
                            // non-null result whose isSuccess is true stores the file id; any
                            // other result leaves the slot empty, as setPicImage set it.
                            UploadFileResult uploadFileResult = new Gson().fromJson(result, UploadFileResult.class);
                            if (uploadFileResult != null && uploadFileResult.isSuccess()) {
                                showToast("图片上传完成");

                                if (currentImgIndex == 0) {
                                    insertBody.IMG1 = uploadFileResult.getFileid();
                                } else if (currentImgIndex == 1) {
                                    insertBody.IMG2 = uploadFileResult.getFileid();
                                } else if (currentImgIndex == 2) {
                                    insertBody.IMG3 = uploadFileResult.getFileid();
                                }

                            } else {
                                showToast("图片上传失败");
                            }
                        }
                    });
                }

                @Override
                public void onError() {
                    // On error the toast and dismissal run directly in this callback, without
                    // posting to the handler.
                    showToast("图片上传失败");
                    dismissProgressDialog();
                }
            });

        } else {
            showToast("读取照片错误");
        }
    }


    /**
     * The checks run in a fixed order, and the first failure shows a toast and returns, so only
     * one message appears per tap. The extension reason and risk description are required only
     * when their flags hold the second-entry codes.
     */
    private void insertLoanMaturityRecordRequest() {
        if (TextUtils.isEmpty(insertBody.CUSTNAME)) {
            showToast("请输入被访人姓名");
            return;
        }

        if (TextUtils.isEmpty(insertBody.HK_LY)) {
            showToast("请输入还款来源");
            return;
        }

        if (insertBody.IS_ZQ.equals(String.valueOf(2)) && TextUtils.isEmpty(insertBody.ZQYY)) {
            showToast("请输入展期原因");
            return;
        }

        if (insertBody.ISFY.equals(String.valueOf(1)) && TextUtils.isEmpty(insertBody.FXSM)) {
            showToast("请输入风险原因");
            return;
        }

        if (TextUtils.isEmpty(insertBody.JTJYQK)) {
            showToast("请输入家庭经营情况");
            return;
        }

        // Mode "2" requires the visit result, a located address and all three uploaded photo ids.
        if ("2".equals(insertBody.CSFS)) {

            if (TextUtils.isEmpty(insertBody.RESULT)) {
                showToast("请输入走访情况");
                return;
            }

            if (TextUtils.isEmpty(insertBody.GPRS)) {
                showToast("请先定位当前位置");
                return;
            }

            if (TextUtils.isEmpty(insertBody.IMG1)) {
                showToast("请上传登记照片1");
                return;
            }

            if (TextUtils.isEmpty(insertBody.IMG2)) {
                showToast("请上传登记照片2");
                return;
            }

            if (TextUtils.isEmpty(insertBody.IMG3)) {
                showToast("请上传登记照片3");
                return;
            }
        } else {
            // Any other mode blanks the visit fields, so values entered before switching modes are
            // not sent.
            insertBody.RESULT = "";
            insertBody.GPRS = "";
            insertBody.IMG1 = "";
            insertBody.IMG2 = "";
            insertBody.IMG3 = "";
        }

        showProgressDialog();
        // The request is sent through ObservableDecorator. onResult dismisses the dialog and shows
        // the success prompt, onCompleted dismisses it again, and onError defers entirely to
        // ApiSubcriber.
        Observable<StringResult> observable = RequestClient.get().insertLoanMaturityRecord(insertBody);
        ObservableDecorator.decorate(observable).subscribe(new ApiSubcriber<StringResult>() {
            @Override
            public void onResult(StringResult entityResult) {
                dismissProgressDialog();
                showRecordSuccessDialog();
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
     * 催收登记成功提示
     */
    private void showRecordSuccessDialog() {

        // Confirming the prompt closes this screen; dismissing it otherwise keeps the filled form
        // open.
        PromptDialog dialog = new PromptDialog(activity, "催收登记成功！", (dlg, confirm) -> {
            dlg.dismiss();
            if (confirm) {
                finish();
            }
        });

        dialog.setSingleButton("确定")
                .setTitle("提示")
                .show();
    }

    @Override
    protected void onDestroy() {
        // Stopping the client here ends any location updates still running when the screen closes.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Both the system back key and the title-bar back action land here. The screen closes only
        // after the user confirms abandoning the record.
        PromptDialog dialog = new PromptDialog(activity, "确定放弃催收登记吗？", (dlg, confirm) -> {
            dlg.dismiss();
            if (confirm) {
                finish();
            }
        });
        dialog.setNegativeButton("取消").setPositiveButton("确定")
                .setTitle("提示")
                .show();
    }

}
