/*
 * Shows a form for one task passed in the launching intent. It fills its pickers with defaults
 * from three dictionaries and two fixed two-item arrays. When the task carries an HHID, it loads
 * the existing record and overwrites those defaults. Picker choices are kept as code strings in
 * the selected* fields, while free text stays in the EditTexts, and both are read only when Save
 * is pressed. addXdzcHfjl validates, builds the body and posts it, and addSuccess then broadcasts
 * a NotifyEvent and returns the server's HHLSH to the caller through setResult before finishing.
 */
package com.caldelor.bank.app.xdzc;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.common.DictData;
import com.caldelor.bank.app.sx.common.DictItem;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.xdzc.entity.XdzcAddHfjlBody;
import com.caldelor.bank.app.xdzc.entity.XdzcHHLSH;
import com.caldelor.bank.app.xdzc.entity.XdzcHHLSHBody;
import com.caldelor.bank.app.xdzc.entity.XdzcHfjl;
import com.caldelor.bank.app.xdzc.entity.XdzcTask;
import com.caldelor.bank.app.xdzc.entity.base.XdzcBaseResponse;
import com.caldelor.bank.app.xdzc.entity.base.XdzcBaseResponseData;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.DateUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.view.wheel.WheelView;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加回访记录
 */
public class XdzcAddHfjlActivity extends BankBaseActivity {
    /**
     * Task read back from the "XDZC_TASK" extra in init; its HM and KHH go into every submit, and
     * when it is null the save is refused.
     */
    private XdzcTask item;
    @BindView(R.id.tvHHFS)
    TextView tvHHFS;
    @BindView(R.id.etYTHGXHC)
    EditText etYTHGXHC;
    @BindView(R.id.etFXZKHC)
    EditText etFXZKHC;
    @BindView(R.id.etJKRQKPJ)
    EditText etJKRQKPJ;
    @BindView(R.id.etDBRQKPJ)
    EditText etDBRQKPJ;
    @BindView(R.id.etHKLYSM)
    EditText etHKLYSM;
    @BindView(R.id.etQTQKSM)
    EditText etQTQKSM;
    @BindView(R.id.tvFL)
    TextView tvFL;
    @BindView(R.id.tvCZ)
    TextView tvCZ;
    @BindView(R.id.tvXCSMRQ)
    TextView tvXCSMRQ;

    @BindView(R.id.btnSave)
    Button btnSave;
    /**
     * Set from item.HHID only when that is non-empty, otherwise it stays null and is sent as null
     * in the submit body.
     */
    private String HHLSH;
    //回访方式
    private DictData dicHHFS;
    /**
     * Holds the BH code of the chosen dictionary entry, not its display name; the same applies to
     * selectedFL and selectedCZ, and setData later uses these codes as array indexes.
     */
    private String selectedHHFS;
    private DictData dicFL;
    private String selectedFL;
    private DictData dicCZCS;
    private String selectedCZ;

    @BindView(R.id.tvQXWH)
    TextView tvQXWH;
    @BindView(R.id.etQXWH_BZ)
    EditText etQXWHBZ;
    @BindView(R.id.tvFMXX)
    TextView tvFMXX;
    @BindView(R.id.etFMXX_BZ)
    EditText etFMXXBZ;
    @BindView(R.id.llQXWH_BZ)
    LinearLayout llQXWHBZ;
    @BindView(R.id.llFMXX_BZ)
    LinearLayout llFMXXBZ;

    /**
     * Position of the chosen item in arrayQXWH as a string, "0" or "1"; "1" shows the remark row
     * and makes the remark mandatory at save, and selectedFMXX works the same way for arrayFMXX.
     */
    private String selectedQXWH;
    private String[] arrayQXWH = {"是", "否"};
    private String selectedFMXX;
    private String[] arrayFMXX = {"是", "否"};

    /**
     * The task goes in as a Serializable extra because init reads it back with
     * getSerializableExtra, and the caller later receives the saved HHLSH under "XDZC_HHLSH" in
     * onActivityResult.
     */
    public static void startActivityForResult(Activity context, XdzcTask item, int requestCode) {
        Intent intent = new Intent(context, XdzcAddHfjlActivity.class);
        intent.putExtra("XDZC_TASK", item);
        context.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xdzc_add_hfjl);
        // Binding must come before init, which writes into the bound views.
        ButterKnife.bind(this);

        init();

    }

    private void init() {
        initBackTitle("添加回访记录", true);
        // Lookups can yield null, so the default selections below are guarded.
        dicHHFS = DictManager.get().getDictData2("XDZC_HHFS");
        dicFL = DictManager.get().getDictData2("XDZC_FL");
        dicCZCS = DictManager.get().getDictData2("XDZC_CZCS");

        if (dicHHFS != null && dicHHFS.getNames() != null && dicHHFS.getNames().length != 0) {
            tvHHFS.setText(dicHHFS.getNames()[0]);
            selectedHHFS = dicHHFS.getList().get(0).BH;
        }
        // Under this check FL takes its first entry and CZ is pinned to the entry at index 9 with
        // its picker disabled, the same CZ state the FL handler sets when the FL code is "0".
        if (dicCZCS != null && dicCZCS.getNames() != null && dicCZCS.getNames().length != 0) {

            tvFL.setText(dicFL.getNames()[0]);
            selectedFL = dicFL.getList().get(0).BH;

            tvCZ.setText(dicCZCS.getNames()[9]);
            selectedCZ = dicCZCS.getList().get(9).BH;
            tvCZ.setEnabled(false);
        }

        // Both yes/no selectors start at index 0, which leaves their remark fields optional at
        // save.
        tvQXWH.setText(arrayQXWH[0]);
        tvFMXX.setText(arrayFMXX[0]);
        selectedQXWH = "0";
        selectedFMXX = "0";

        item = (XdzcTask) getIntent().getSerializableExtra("XDZC_TASK");
        // Only a non-empty HHID triggers a fetch, and when its response arrives setData overrides
        // every default chosen above.
        if (item != null) {
            if (!TextUtils.isEmpty(item.HHID)) {
                getXdzcHhjl(item.HHID);
                HHLSH = item.HHID;
            }
        }

    }

    /**
     * One handler serves seven clickable views; each picker case opens selectWheel and, on
     * selection, writes both the displayed text and the matching code.
     */
    @OnClick({R.id.tvHHFS, R.id.tvFL, R.id.tvCZ, R.id.tvXCSMRQ, R.id.btnSave, R.id.tvQXWH, R.id.tvFMXX})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvHHFS:
                selectWheel(dicHHFS.getNames(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        selectedHHFS = dicHHFS.getList().get(index).BH;
                        tvHHFS.setText(item);
                    }
                });

                break;
            case R.id.tvFL:
                selectWheel(dicFL.getNames(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        selectedFL = dicFL.getList().get(index).BH;
                        tvFL.setText(item);
                        // Any FL code other than "0" enables the CZ picker, resets CZ to its first
                        // entry and proposes a next date 90 days out, matching the picker limit in
                        // onPickDate; "0" clears the date and pins CZ back to index 9, disabled.
                        if (!"0".equals(selectedFL)) {
                            tvXCSMRQ.setText(DateUtils.getFutureDate(90));
                            tvCZ.setEnabled(true);
                            tvCZ.setText(dicCZCS.getNames()[0]);
                            selectedCZ = dicCZCS.getList().get(0).BH;
                        } else {
                            tvXCSMRQ.setText("");
                            tvCZ.setEnabled(false);
                            tvCZ.setText(dicCZCS.getNames()[9]);
                            selectedCZ = dicCZCS.getList().get(9).BH;
                        }
                    }
                });
                break;

            case R.id.tvCZ:
                selectWheel(dicCZCS.getNames(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        selectedCZ = dicCZCS.getList().get(index).BH;
                        tvCZ.setText(item);

                    }
                });
                break;


            case R.id.tvQXWH: {
                selectWheel(arrayQXWH, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        // The wheel index itself is the stored code, so picking the second item
                        // stores "1", which addXdzcHfjl treats as requiring the remark.
                        selectedQXWH = index + "";
                        tvQXWH.setText(item);
                        if (index == 1) {
                            llQXWHBZ.setVisibility(View.VISIBLE);
                        } else {
                            llQXWHBZ.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            }
            case R.id.tvFMXX: {
                selectWheel(arrayFMXX, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        selectedFMXX = index + "";
                        tvFMXX.setText(item);
                        if (index == 1) {
                            llFMXXBZ.setVisibility(View.VISIBLE);
                        } else {
                            llFMXXBZ.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            }
            case R.id.tvXCSMRQ:
                onPickDate(tvXCSMRQ, activity);
                break;
            case R.id.btnSave:
                addXdzcHfjl();
                break;
        }
    }


    /**
     * Seeds the dialog from the field's current text, which must be three dash-separated integers
     * in year-month-day order; an empty field falls back to DateUtils.getMonth2(1), and text that
     * does not split into three numbers makes parseInt or the array access throw.
     */
    private void onPickDate(final TextView textView, Context activity) {
        String dateTime = textView.getText().toString();

        if (TextUtils.isEmpty(dateTime)) {
            dateTime = DateUtils.getMonth2(1);
        }
        String[] datas = dateTime.split("-");
        int year = Integer.parseInt(datas[0]);
        int month = Integer.parseInt(datas[1]);
        int day = Integer.parseInt(datas[2]);
        // DatePickerDialog counts months from 0, so the parsed month is passed as month - 1 and
        // onDateSet adds 1 back; a field showing month 3 opens the dialog at index 2, and a pick
        // there is rebuilt as month 3.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The unpadded string is parsed and reformatted through DateUtils, so the field
                // shows that helper's format rather than the raw numbers.
                String data = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                textView.setText(DateUtils.formatDate(DateUtils.getString2Date(data)));
            }
        }, year, month - 1, day);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 90);                    // 最多可选到90天后
        Date x = calendar.getTime();
        // Caps selection at 90 days from now; no minimum is set, so earlier dates remain
        // selectable.
        datePickerDialog.getDatePicker().setMaxDate(x.getTime());
        datePickerDialog.show();
    }


    /**
     * 查询已有的回访记录
     *
     * @param hhlsh
     */
    private void getXdzcHhjl(String hhlsh) {

        XdzcHHLSHBody body = new XdzcHHLSHBody();
        body.HHLSH = hhlsh;
        // The progress dialog is dismissed in both onResult and onCompleted. The response is
        // nested: a null outer data shows the outer desc, and a failed inner result shows its msg
        // and leaves the form unchanged.
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().getXdzcHhjl(body))
                .subscribe(new ApiSubcriber<XdzcBaseResponse<XdzcHfjl>>() {
                    @Override
                    public void onResult(XdzcBaseResponse<XdzcHfjl> response) {
                        dismissProgressDialog();
                        XdzcBaseResponseData<XdzcHfjl> data = response.getData();
                        if (data != null) {
                            if (data.isSuccess()) {
                                setData(data.getData());
                            } else {
                                showToast(data.getMsg());
                            }
                        } else {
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
     * Each fetched dictionary code is used directly as an index into the names array, so a code
     * "2" shows getNames()[2]; a non-numeric code throws NumberFormatException, and one past the
     * array end throws ArrayIndexOutOfBoundsException.
     */
    private void setData(XdzcHfjl result) {
        etYTHGXHC.setText(result.YTHGXHC);
        etFXZKHC.setText(result.FXZKHC);
        etJKRQKPJ.setText(result.JKRQKPJ);
        etDBRQKPJ.setText(result.DBRQKPJ);
        etHKLYSM.setText(result.HKLYSM);
        etQTQKSM.setText(result.QTQKSM);
        selectedHHFS = result.HHFS;
        tvHHFS.setText(dicHHFS.getNames()[Integer.valueOf(selectedHHFS)]);
        selectedFL = result.FL;
        selectedCZ = result.CZ;
        tvFL.setText(dicFL.getNames()[Integer.valueOf(selectedFL)]);
        tvCZ.setText(dicCZCS.getNames()[Integer.valueOf(selectedCZ)]);
        tvXCSMRQ.setText(result.XCSMRQ);

        selectedQXWH = result.QXWH;
        selectedFMXX = result.FMXX;
        tvQXWH.setText(arrayQXWH[Integer.valueOf(selectedQXWH)]);
        tvFMXX.setText(arrayFMXX[Integer.valueOf(selectedFMXX)]);

        etQXWHBZ.setText(result.QXWH_BZ);
        etFMXXBZ.setText(result.FMXX_BZ);
        // Remark rows are only shown here, never hidden, because the form starts from the index-0
        // state; later changes go through the picker handlers.
        if ("1".equals(selectedQXWH)) {
            llQXWHBZ.setVisibility(View.VISIBLE);
        }
        if ("1".equals(selectedFMXX)) {
            llFMXXBZ.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure with the same toast: the two
     * conditional remarks, then five required text fields, then the task. QTQKSM and the date
     * XCSMRQ may be empty.
     */
    private void addXdzcHfjl() {
        String QXWH_BZ = etQXWHBZ.getText().toString();
        String FMXX_BZ = etFMXXBZ.getText().toString();
        // A remark is mandatory only when its selector holds "1"; with "0", any text left in the
        // hidden field is still sent.
        if ("1".equals(selectedQXWH) && TextUtils.isEmpty(QXWH_BZ)) {
            showToast("您还有必填信息未填写");
            return;
        }
        if ("1".equals(selectedFMXX) && TextUtils.isEmpty(FMXX_BZ)) {
            showToast("您还有必填信息未填写");
            return;
        }
        String YTHGXHC = etYTHGXHC.getText().toString();
        String FXZKHC = etFXZKHC.getText().toString();
        String JKRQKPJ = etJKRQKPJ.getText().toString();
        String DBRQKPJ = etDBRQKPJ.getText().toString();
        String HKLYSM = etHKLYSM.getText().toString();
        String QTQKSM = etQTQKSM.getText().toString();
        String XCSMRQ = tvXCSMRQ.getText().toString();

        if (TextUtils.isEmpty(YTHGXHC) || TextUtils.isEmpty(FXZKHC) || TextUtils.isEmpty(JKRQKPJ)
                || TextUtils.isEmpty(DBRQKPJ) || TextUtils.isEmpty(HKLYSM)) {
            showToast("您还有必填信息未填写");
            return;
        }
        XdzcAddHfjlBody body = new XdzcAddHfjlBody();
        if (item != null) {
            body.HM = item.HM;
            body.KHH = item.KHH;
        } else {
            showToast("您还有必填信息未填写");
            return;
        }
        // HHLSH is null when the task had no HHID, otherwise it is the ID used to load the record.
        body.HHLSH = HHLSH;
        body.HHFS = selectedHHFS;
        body.QXWH = selectedQXWH;
        body.FMXX = selectedFMXX;
        body.QXWH_BZ = QXWH_BZ;
        body.FMXX_BZ = FMXX_BZ;
        body.YTHGXHC = YTHGXHC;
        body.FXZKHC = FXZKHC;
        body.JKRQKPJ = JKRQKPJ;
        body.DBRQKPJ = DBRQKPJ;
        body.HKLYSM = HKLYSM;
        body.QTQKSM = QTQKSM;
        body.FL = selectedFL;
        body.CZ = selectedCZ;
        body.XCSMRQ = XCSMRQ;
        showProgressDialog();
        // The response is handled the same nested way as in getXdzcHhjl, and only a successful
        // inner result reaches addSuccess.
        ObservableDecorator.decorate(RequestClient.get().addXdzcHfjl(body))
                .subscribe(new ApiSubcriber<XdzcBaseResponse<XdzcHHLSH>>() {
                    @Override
                    public void onResult(XdzcBaseResponse<XdzcHHLSH> response) {
                        dismissProgressDialog();
                        XdzcBaseResponseData<XdzcHHLSH> data = response.getData();
                        if (data != null) {
                            if (data.isSuccess()) {
                                addSuccess(data.getData());
                            } else {
                                showToast(data.getMsg());
                            }
                        } else {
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
     * Treats a blank HHLSH as failure even when the server reported success. On success it posts
     * NotifyEvent(561) on the default EventBus, hands the HHLSH back with RESULT_OK and finishes.
     */
    private void addSuccess(XdzcHHLSH result) {
        if (!TextUtils.isEmpty(result.HHLSH)) {
            showToast("提交成功");
            EventBus.getDefault().post(new NotifyEvent(561));
            Intent intent = new Intent();
            intent.putExtra("XDZC_HHLSH", result.HHLSH);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            showToast("没有回访流水号，提交失败");
        }
    }
}
