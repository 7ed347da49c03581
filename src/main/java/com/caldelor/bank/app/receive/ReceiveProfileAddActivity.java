/*
 * Collects the fields of a received-document record and submits them to the server, either as a
 * new record or as an edit of a record passed in the launching intent. In create mode, init fills
 * the default dates and the first entry of each dictionary selector, then requests a fresh record
 * ID. In edit mode, it copies the record into the form and reuses the record's ID. Picked file
 * paths build up in fileList and are uploaded in one batch. The parsed results in uploadedFileList
 * are then registered under the same id, so the submit request and the file-registration request
 * both depend on that shared field.
 */
package com.caldelor.bank.app.receive;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.rec.FileUploader;
import com.caldelor.bank.app.rec.entity.UploadMultiFileResult;
import com.caldelor.bank.app.receive.adapter.ReceiveAddFileListAdapter;
import com.caldelor.bank.app.receive.entity.ReceiveAddBody;
import com.caldelor.bank.app.receive.entity.ReceiveIdBody;
import com.caldelor.bank.app.receive.entity.ReceiveProfile;
import com.caldelor.bank.app.receive.entity.ReceiveSaveFileBody;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponse;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponseData;
import com.caldelor.bank.app.sx.common.DictData;
import com.caldelor.bank.app.sx.common.DictItem;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.BottomDialog;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.DateUtils;
import com.caldelor.common.util.FileUtils;
import com.caldelor.common.util.GsonUtils;
import com.caldelor.common.util.LogUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.rosuh.filepicker.bean.FileItemBeanImpl;
import me.rosuh.filepicker.config.AbstractFileFilter;
import me.rosuh.filepicker.config.FilePickerManager;

import org.greenrobot.eventbus.EventBus;

public class ReceiveProfileAddActivity extends BankBaseActivity {

    @BindView(R.id.tvRECEIVE_DATE)
    TextView tvRECEIVEDATE;
    @BindView(R.id.tvEND_DATE)
    TextView tvENDDATE;
    @BindView(R.id.tvEND_TIME)
    TextView tvENDTIME;
    @BindView(R.id.etDOCUMENT_NO)
    EditText etDOCUMENTNO;
    @BindView(R.id.etPROFILE_TITLE)
    EditText etPROFILETITLE;
    @BindView(R.id.etFROM_UNIT)
    EditText etFROMUNIT;
    @BindView(R.id.etPROFILE_NO)
    EditText etPROFILENO;
    @BindView(R.id.tvSECRET_LEVEL_NAME)
    TextView tvSECRETLEVEL;
    @BindView(R.id.etSECRET_TERM)
    EditText etSECRETTERM;
    @BindView(R.id.tvURGENCY_LEVEL_NAME)
    TextView tvURGENCYLEVEL;
    @BindView(R.id.tvPROFILE_DATE)
    TextView tvPROFILEDATE;
    @BindView(R.id.tvASSIGN_TYPE_NAME)
    TextView tvASSIGNTYPE;
    @BindView(R.id.etSAVE_PALCE)
    EditText etSAVEPALCE;
    @BindView(R.id.etDESCRPTION)
    EditText etDESCRPTION;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    @BindView(R.id.btnUpload)
    Button btnUpload;
    @BindView(R.id.recyclerViewFile)
    RecyclerView recyclerViewFile;
    @BindView(R.id.tvFileSelect)
    TextView tvFileSelect;

    /**
     * Built over the same fileList instance, so any change to fileList only shows after
     * notifyDataSetChanged. It starts editable, and the upload success path switches it to
     * read-only.
     */
    private ReceiveAddFileListAdapter fileAdapter;
    /**
     * Record ID sent by both the submit and the file-registration requests. In create mode it
     * stays null until the getSystemSeq response arrives. In edit mode it is copied from the
     * passed record.
     */
    private String id;
    String path;

    private DictData dicSECRET_LEVEL;
    private DictData dicURGENCY_LEVEL;
    private DictData dicASSIGN_TYPE;

    /**
     * The BH codes of the current selections, which are what the submit body sends. The matching
     * text views show only the MC display names.
     */
    private String selectedSECRET_LEVEL;
    private String selectedURGENCY_LEVEL;
    private String selectedASSIGN_TYPE;

    /**
     * Mode flag copied into the submit body. init sets it to "I" when no record was passed and to
     * "U" when one was.
     */
    private String IDU = "I";
    /**
     * The record passed by start, or null when the screen opens for a new entry.
     */
    private ReceiveProfile item;

    /**
     * Local paths returned by the file picker. New picks are appended to earlier ones, and the
     * delete button in the list removes entries.
     */
    private List<String> fileList = new ArrayList<>();
    /**
     * Server results for the uploaded files. A multi-file upload replaces this list outright,
     * while a single-file upload appends one parsed entry to it.
     */
    private ArrayList<UploadMultiFileResult> uploadedFileList = new ArrayList<>();

    /**
     * Leaves the picked entries unchanged and only reorders them so that the most recently
     * modified file comes first.
     */
    AbstractFileFilter wxFilter = new AbstractFileFilter() {
        @Override
        public ArrayList<FileItemBeanImpl> doFilter(ArrayList<FileItemBeanImpl> list) {
            Collections.sort(list, new Comparator<FileItemBeanImpl>() {
                @Override
                public int compare(FileItemBeanImpl o1, FileItemBeanImpl o2) {
                    long d1 = FileUtils.getFileLastModifiedTime(o1.getFilePath());
                    long d2 = FileUtils.getFileLastModifiedTime(o2.getFilePath());
                    // Returns -1 for the newer file so that larger timestamps sort first. Explicit
                    // branches avoid narrowing a long difference into an int result.
                    if (d1 > d2) {
                        return -1;
                    } else if (d1 == d2) {
                        return 0;
                    } else {
                        return 1;
                    }
                }
            });
            return list;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_doc_add);
        // Binding has to happen before init, because init reads and configures the bound views.
        ButterKnife.bind(this);
        init();
    }

    /**
     * Passing a null item opens the screen in create mode, and a non-null item opens it in edit
     * mode; init reads the extra back under the same key.
     */
    public static void start(Activity activity, ReceiveProfile item) {
        Intent it = new Intent(activity, ReceiveProfileAddActivity.class);
        it.putExtra("RECEIVE_DOC", item);
        activity.startActivity(it);
    }

    private void init() {
        item = (ReceiveProfile) getIntent().getSerializableExtra("RECEIVE_DOC");
        dicSECRET_LEVEL = DictManager.get().getDictData2("SECRET_LEVEL");
        dicURGENCY_LEVEL = DictManager.get().getDictData2("URGENCY_LEVEL");
        dicASSIGN_TYPE = DictManager.get().getDictData2("ASSIGN_TYPE");

        recyclerViewFile.setLayoutManager(new LinearLayoutManager(this));
        // The third argument starts the list in editable mode, which shows the delete control on
        // each row.
        fileAdapter = new ReceiveAddFileListAdapter(this, fileList, true);
        recyclerViewFile.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(new ReceiveAddFileListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String s = fileList.get(position);
                ReceiveDocumentViewActivity.start(activity,s);
            }

            @Override
            public void onItemDeleteClick(View view, int position) {
                // The button is hidden once the last file is removed, so an upload can never be
                // started with an empty list.
                fileList.remove(position);
                fileAdapter.notifyDataSetChanged();
                if (fileList.size() == 0) {
                    btnUpload.setVisibility(View.GONE);
                }
            }
        });


        if (item == null) {
            initBackTitle("收文新增", true);
            IDU = "I";
            // The picker handlers later parse this text by fixed character positions, so the value
            // has to begin with eight digits: year, then month, then day.
            tvRECEIVEDATE.setText(DateUtils.getMonth(1));//收文日期 设置当前时间
            tvPROFILEDATE.setText(DateUtils.getMonth(1));
            // Each selector falls back to its first dictionary entry only when that dictionary
            // loaded and is non-empty. Otherwise the label stays blank and the code stays null.
            if (dicSECRET_LEVEL != null && dicSECRET_LEVEL.getList() != null && dicSECRET_LEVEL.getList().size() != 0) {
                // 密等 默认第一个
                tvSECRETLEVEL.setText(dicSECRET_LEVEL.getList().get(0).MC);
                selectedSECRET_LEVEL = dicSECRET_LEVEL.getList().get(0).BH;
            }
            if (dicURGENCY_LEVEL != null && dicURGENCY_LEVEL.getList() != null && dicURGENCY_LEVEL.getList().size() != 0) {
                // 急等 默认第一个
                tvURGENCYLEVEL.setText(dicURGENCY_LEVEL.getList().get(0).MC);
                selectedURGENCY_LEVEL = dicURGENCY_LEVEL.getList().get(0).BH;
            }
            if (dicASSIGN_TYPE != null && dicASSIGN_TYPE.getList() != null && dicASSIGN_TYPE.getList().size() != 0) {
                // 是否分办 默认第一个
                tvASSIGNTYPE.setText(dicASSIGN_TYPE.getList().get(0).MC);
                selectedASSIGN_TYPE = dicASSIGN_TYPE.getList().get(0).BH;
            }
            // 获取id
            getSystemSeq();
        } else {
            initBackTitle("收文修改", true);
            IDU = "U";
            // Edit mode skips the ID request because the record already has its ID.
            id = item.ID;
            setData(item);
        }
    }

    /**
     * Asks the server for a new record ID and stores it through setIdData. A progress dialog
     * covers the request until a callback dismisses it.
     */
    private void getSystemSeq() {
        ReceiveIdBody receiveIdBody = new ReceiveIdBody();
        // Fixed request parameters sent unchanged to the sequence service.
        receiveIdBody.table_name = "APP.T_APP_PROFILE_COLLECT";
        receiveIdBody.lx = "aw";
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().getSystemSeq(receiveIdBody))
                .subscribe(new ApiSubcriber<ReceiveBaseResponse<String>>() {
                    @Override
                    public void onResult(ReceiveBaseResponse<String> receiveBaseResponse) {
                        dismissProgressDialog();
                        ReceiveBaseResponseData<String> responseData = receiveBaseResponse.getData();
                        if (responseData != null) {
                            // A code of "0" counts as success. Any other code shows the inner
                            // message, and a missing inner object shows the outer description
                            // instead.
                            if ("0".equals(responseData.getCode())) {
                                setIdData(responseData.getData());
                            } else {
                                showToast(responseData.getMsg());
                            }
                        } else {
                            showToast(receiveBaseResponse.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Registers the uploaded file results under the current record id. This method opens no
     * progress dialog of its own: the dialog opened at the start of the upload is still showing,
     * and these callbacks close it.
     */
    private void doSaveBatchProfileFile() {
        ReceiveSaveFileBody body = new ReceiveSaveFileBody();
        body.ID = id;
        body.setFileList(uploadedFileList);
        ObservableDecorator.decorate(RequestClient.get().doSaveBatchProfileFile(body))
                .subscribe(new ApiSubcriber<ReceiveBaseResponse<String>>() {
                    @Override
                    public void onResult(ReceiveBaseResponse<String> receiveBaseResponse) {
                        dismissProgressDialog();
                        ReceiveBaseResponseData<String> responseData = receiveBaseResponse.getData();
                        if (responseData != null) {
                            if ("0".equals(responseData.getCode())) {
                                // Only a "0" code shows the success message. Any other code shows
                                // the inner description.
                                showToast("文件上传成功");
                            } else {
                                showToast(responseData.getDesc());
                            }
                        } else {
                            showToast(receiveBaseResponse.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Reads every form field and validates the required ones, then sends one save request that
     * either inserts or updates depending on IDU.
     */
    private void doSaveProfileCollectInfo() {
        String receive_date = tvRECEIVEDATE.getText().toString(); // 日期
        String enddate = tvENDDATE.getText().toString();
        String endtime = tvENDTIME.getText().toString();
        String document_no = etDOCUMENTNO.getText().toString();
        String profile_title = etPROFILETITLE.getText().toString();
        String from_unit = etFROMUNIT.getText().toString();
        String profile_no = etPROFILENO.getText().toString();
        String secret_term = etSECRETTERM.getText().toString();
        String profile_date = tvPROFILEDATE.getText().toString();
        String save_palce = etSAVEPALCE.getText().toString();
        String descrption = etDESCRPTION.getText().toString();

        // Only the title and the sending unit are mandatory. Every other field may be sent empty.
        if (TextUtils.isEmpty(profile_title) || TextUtils.isEmpty(from_unit)) {
            showToast("请先填写必填信息");
            return;
        }

        // An end date needs an end time, because the two are joined into one value below. The
        // reverse case is not checked.
        if (!TextUtils.isEmpty(enddate) && TextUtils.isEmpty(endtime)) {
            showToast("请先填写办结时间");
            return;
        }

        ReceiveAddBody body = new ReceiveAddBody();
        body.IDU = IDU;
        body.ID = id;
        body.DOCUMENT_NO = document_no;
        body.RECIVE_DATE = receive_date;
        // Joins the two fields with a space. For example, a picked date followed by a time of
        // 09:05:00 gives the date, a space, then 09:05:00. With both fields blank the result is a
        // single space.
        body.END_DATE = enddate + " " + endtime;
        body.FROM_UNIT = from_unit;
        body.PROFILE_NO = profile_no;
        body.PROFILE_TITLE = profile_title;
        body.SECRET_LEVEL = selectedSECRET_LEVEL;
        body.SECRET_TERM = secret_term;
        body.URGENCY_LEVEL = selectedURGENCY_LEVEL;
        body.PROFILE_DATE = profile_date;
        body.ASSIGN_TYPE = selectedASSIGN_TYPE;
        body.SAVE_PALCE = save_palce;
        body.DESCRPTION = descrption;

        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().doSaveProfileCollectInfo(body))
                .subscribe(new ApiSubcriber<ReceiveBaseResponse<Object>>() {
                    @Override
                    public void onResult(ReceiveBaseResponse<Object> receiveBaseResponse) {
                        dismissProgressDialog();
                        ReceiveBaseResponseData<Object> responseData = receiveBaseResponse.getData();
                        if (responseData != null) {
                            // Success here is decided by isSuccess on the inner data rather than
                            // by comparing the code with "0" as the other requests do.
                            if (responseData.isSuccess()) {
                                showAddSuccessDialog();
                            } else {
                                showToast(responseData.getMsg());
                            }
                        } else {
                            showToast(receiveBaseResponse.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
    }

    private void showAddSuccessDialog() {
        // Confirming posts the notify event before closing. The screen finishes on either button.
        new PromptDialog(activity, "提交成功", (dialog, confirm) -> {
            dialog.dismiss();
            if (confirm) {
                EventBus.getDefault().post(new NotifyEvent(577));
            }
            finish();
        }).setSingleButton("确定").setTitle("提示").show();
    }

    private void setIdData(String data) {
        // An empty ID leaves id unchanged and only shows a message.
        if (!TextUtils.isEmpty(data)) {
            id = data;
        } else {
            showToast("获取id失败");
        }
    }

    /**
     * Fills the form from an existing record so that an edit starts from the stored values. The
     * end time field is left empty.
     */
    private void setData(ReceiveProfile item) {
        tvRECEIVEDATE.setText(item.RECIVE_DATE);
        tvENDDATE.setText(item.END_DATE1);
        etPROFILETITLE.setText(item.PROFILE_TITLE);
        etFROMUNIT.setText(item.FROM_UNIT);
        etDOCUMENTNO.setText(item.DOCUMENT_NO);
        etPROFILENO.setText(item.PROFILE_NO);
        tvSECRETLEVEL.setText(item.SECRET_LEVEL_NAME);
        selectedSECRET_LEVEL = item.SECRET_LEVEL;
        etSECRETTERM.setText(item.SECRET_TERM);
        tvURGENCYLEVEL.setText(item.URGENCY_LEVEL_NAME);
        selectedURGENCY_LEVEL = item.URGENCY_LEVEL;
        tvPROFILEDATE.setText(item.PROFILE_DATE);
        tvASSIGNTYPE.setText(item.ASSIGN_TYPE_NAME);
        selectedASSIGN_TYPE = item.ASSIGN_TYPE;
        etSAVEPALCE.setText(item.SAVE_PALCE);
        // Moves the cursor to the end of the restored text so that typing appends to it.
        etSAVEPALCE.setSelection(etSAVEPALCE.length());
        etDESCRPTION.setText(item.DESCRPTION);
        etDESCRPTION.setSelection(etDESCRPTION.length());
    }

    @OnClick({R.id.tvRECEIVE_DATE, R.id.tvEND_DATE, R.id.tvSECRET_LEVEL_NAME, R.id.btnSubmit,
            R.id.tvURGENCY_LEVEL_NAME, R.id.tvPROFILE_DATE, R.id.tvEND_TIME,
            R.id.tvASSIGN_TYPE_NAME, R.id.btnUpload, R.id.tvFileSelect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvRECEIVE_DATE:
                onPickDateNoline(tvRECEIVEDATE);
                break;
            case R.id.tvPROFILE_DATE:
                onPickDateNoline(tvPROFILEDATE);
                break;
            case R.id.tvEND_DATE:
                onPickDateline(tvENDDATE);
                break;
            case R.id.tvEND_TIME:
                onPickTime(tvENDTIME);
                break;
            case R.id.tvSECRET_LEVEL_NAME:
                // The wheel index i is used to look up the code in the same dictionary's list, so
                // getNames must return names in the same order as getList.
                selectWheel(dicSECRET_LEVEL.getNames(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int i, String s) {
                        selectedSECRET_LEVEL = dicSECRET_LEVEL.getList().get(i).BH;
                        Log.d(TAG, "onItemSelected: " + selectedSECRET_LEVEL);
                        tvSECRETLEVEL.setText(s);
                    }
                });
                break;
            case R.id.tvURGENCY_LEVEL_NAME:
                selectWheel(dicURGENCY_LEVEL.getNames(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int i, String s) {
                        selectedURGENCY_LEVEL = dicURGENCY_LEVEL.getList().get(i).BH;
                        Log.d(TAG, "onItemSelected: " + selectedURGENCY_LEVEL);
                        tvURGENCYLEVEL.setText(s);
                    }
                });
                break;
            case R.id.tvASSIGN_TYPE_NAME:
                selectWheel(dicASSIGN_TYPE.getNames(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int i, String s) {
                        selectedASSIGN_TYPE = dicASSIGN_TYPE.getList().get(i).BH;
                        Log.d(TAG, "onItemSelected: " + selectedASSIGN_TYPE);
                        tvASSIGNTYPE.setText(s);
                    }
                });
                break;
            case R.id.tvFileSelect:
                // The label text set by a successful upload is what blocks further picking, so
                // files cannot change once they are on the server.
                if ("已上传".equals(tvFileSelect.getText().toString())) {
                    showToast("文件已上传，不可再修改");
                    return;
                }
                showFileChooseDialog();
                break;
            case R.id.btnSubmit:
                doSaveProfileCollectInfo();
                break;
            case R.id.btnUpload:
                // Uploading locks the file list. The dialog is closed and the upload started only
                // when the user confirms.
                PromptDialog dialog = new PromptDialog(this, "上传后不可修改，确认上传？", new PromptDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                            uploadMultiFile(fileList);
                        }
                    }
                });
                dialog.show();
                break;
        }
    }

    /**
     * Uploads every path in one multi-file request. On success, it parses the results, locks the
     * file section and registers the files under id.
     */
    private void uploadMultiFile(List<String> fileList) {
        String url = "https://api.bank.example/nx/File/uploadFile";
        // This static flag on the uploader is set before each upload begins.
        FileUploader.isUploadJd = true;
        FileUploader.uploadMultiFile(url, fileList, false, new FileUploader.UploadListener() {
            @Override
            public void onStart() {
                // This dialog stays open through a successful upload and is closed by the
                // callbacks of doSaveBatchProfileFile.
                showProgressDialog(true);
            }

            @Override
            public void onSuccess(final String result) {
                // Listener callbacks are posted to the handler so that the views and lists are
                // changed on its thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The result is parsed as a single object when one file was sent and as an
                        // array otherwise. For example, three files give a list of three results
                        // that replaces uploadedFileList.
                        if (fileList.size() == 1) {
                            UploadMultiFileResult uploadMultiFileResult = GsonUtils.toBean(result, UploadMultiFileResult.class);
                            uploadedFileList.add(uploadMultiFileResult);
                        } else {
                            uploadedFileList = GsonUtils.jsonToArrayList(result, UploadMultiFileResult.class);
                        }
                        for (UploadMultiFileResult f : uploadedFileList) {
                            LogUtils.d("zmh", "已上传文件路径：" + f.filename);
                        }
                        btnUpload.setVisibility(View.GONE);
                        fileAdapter.setEditable(false);
                        fileAdapter.notifyDataSetChanged();
                        tvFileSelect.setText("已上传");
                        tvFileSelect.setCompoundDrawables(null, null, null, null);
                        // Overwrites the title with the first uploaded file's name, which requires
                        // at least one parsed result.
                        etPROFILETITLE.setText(uploadedFileList.get(0).filename);
                        // 保存批次文件
                        doSaveBatchProfileFile();

                    }
                });
            }

            @Override
            public void onError() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The failure path closes the progress dialog itself, because
                        // doSaveBatchProfileFile is never reached.
                        dismissProgressDialog();
                        showToast("文件上传失败");
                    }
                });
            }
        });
    }

    /**
     * Opens a date picker that starts from the date already shown, or from today's date when the
     * field is blank, and writes the chosen date back through formatDate2.
     */
    private void onPickDateNoline(final TextView textview) {

        String time = textview.getText().toString();

        if (TextUtils.isEmpty(time)) {
            time = DateUtils.getMonth(1);
        }

        // Characters 0-3, 4-5 and 6-7 are read as year, month and day. Text that is shorter or not
        // numeric makes parseInt or substring throw.
        int year = Integer.parseInt(time.substring(0, 4));
        int month = Integer.parseInt(time.substring(4, 6));
        int day = Integer.parseInt(time.substring(6, 8));

        DatePickerDialog timePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                // DatePickerDialog months are zero-based, so one is added here and one was
                // subtracted when the dialog was created.
                String time = selectedYear + "-" + (selectedMonth + 1) + "-" + selectedDay;
                time = DateUtils.formatDate2(DateUtils.getString2Date(time));
                textview.setText(time);

            }
        }, year, month - 1, day);

        timePickerDialog.show();

    }

    /**
     * Always starts from today's date, whatever the field shows, and formats the chosen date with
     * formatDate rather than formatDate2.
     */
    private void onPickDateline(final TextView textview) {
        textview.getText().toString();

        // 始终以当前日期为初始值
        String time = DateUtils.getMonth(1);

        int year = Integer.parseInt(time.substring(0, 4));
        int month = Integer.parseInt(time.substring(4, 6));
        int day = Integer.parseInt(time.substring(6, 8));

        DatePickerDialog timePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                String time = selectedYear + "-" + (selectedMonth + 1) + "-" + selectedDay;
                time = DateUtils.formatDate(DateUtils.getString2Date(time));
                textview.setText(time);

            }
        }, year, month - 1, day);
        timePickerDialog.show();

    }

    /**
     * The picker opens at 00:00 in 24-hour mode, and seconds are always written as zero.
     */
    private void onPickTime(final TextView textview) {
        TimePickerDialog timePickerDialog = new TimePickerDialog(ReceiveProfileAddActivity.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Single-digit hours and minutes are padded with a leading zero. For example, hour
                // 9 and minute 5 give 09:05:00.
                String time = (selectedHour < 10 ? ("0" + selectedHour) : selectedHour) + ":" + (selectedMinute < 10 ? ("0" + selectedMinute) : selectedMinute) + ":00";
                textview.setText(time);
            }
        }, 0, 0, true);

        timePickerDialog.show();
    }


    /**
     * Kept as a field so that the option listeners can dismiss it and a second tap can detect a
     * dialog that is already showing.
     */
    private BottomDialog bottomDialog;

    private void showFileChooseDialog() {
        View bottomView = LayoutInflater.from(activity).inflate(
                R.layout.dialog_album_camera, null);
        TextView ablum = (TextView) bottomView
                .findViewById(R.id.ablum);
        TextView camera = (TextView) bottomView
                .findViewById(R.id.camera);
        ablum.setText("系统根目录");
        camera.setText("微信文件");
        ablum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                doOpenRoot();
            }
        });

        camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                doOpenWX();
            }
        });
        // The new views and listeners are built first, but if a sheet is already showing they are
        // discarded and the open sheet stays.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        }
        bottomDialog = new BottomDialog(activity,
                R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(bottomView);
        bottomDialog.show();
    }


    private void doOpenRoot() {
        // Both pickers use request code 10401, which onActivityResult checks before reading the
        // picked paths.
        FilePickerManager.INSTANCE
                .from(this)
                .showCheckBox(false)
                .setTheme(R.style.FilePickerThemeCustom)
                .setText("", "", R.string.file_picker_selected_count, "确定", R.string.max_select_count_tips, "")
                .forResult(10401);
    }

    /**
     * Opens the picker at a fixed custom root directory and sorts that directory's entries newest
     * first with wxFilter. The two cache directory paths are only logged.
     */
    private void doOpenWX() {
        String p1 = activity.getExternalCacheDir().getPath();
        String p2 = activity.getCacheDir().getPath();
        LogUtils.d("getExternalCacheDir：" + p1);
        LogUtils.d("getCacheDir：" + p2);
        FilePickerManager.INSTANCE
                .from(this)
                .showCheckBox(false)
                .setTheme(R.style.FilePickerThemeCustom)
                .setText("", "", R.string.file_picker_selected_count, "确定", R.string.max_select_count_tips, "")
                .storageType("微信", "STORAGE_CUSTOM_ROOT_PATH")
                .setCustomRootPath("/sdcard/Android/data/com.tencent.mm/MicroMsg/Download")
                .filter(wxFilter)
                .forResult(10401);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Appends the picked paths to the field list rather than replacing it, then shows the
        // upload button. A cancelled pick changes nothing.
        if (resultCode == RESULT_OK && requestCode == 10401) {
            List<String> fileList = FilePickerManager.INSTANCE.obtainData();
            this.fileList.addAll(fileList);
            fileAdapter.notifyDataSetChanged();
            btnUpload.setVisibility(View.VISIBLE);
        }
    }
}
