/*
 * A screen for editing an inspection's conclusion. It receives an InspectInfoResult DataBean and a
 * serial number through start, fills every widget from them in setData, and keeps the chosen codes
 * in the selected* and *_YGH fields, separate from the labels shown. Wheel pickers and an
 * employee-picker activity change those fields. Two text watchers keep etSXEDZZ and etXZYXJE
 * within their limits. On submit, checkIsInput must pass before doUpdateResultRequest sends all
 * fields as one InspectResultUpdateBody. On success it broadcasts a NotifyEvent and closes.
 */
package com.caldelor.bank.app.inspection;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.inspection.entity.InspectBooleanResult;
import com.caldelor.bank.app.inspection.entity.InspectInfoResult;
import com.caldelor.bank.app.inspection.entity.InspectResponseData;
import com.caldelor.bank.app.inspection.entity.InspectResultUpdateBody;
import com.caldelor.bank.app.inspection.entity.Inspection;
import com.caldelor.bank.app.sx.common.DictData;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.CreditEmp;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.BaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.DigitFilter;
import com.caldelor.common.util.NumberUtils;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.view.wheel.WheelView;

import org.greenrobot.eventbus.EventBus;

public class InspectResultUpdateActivity extends BankBaseActivity {

    @BindView(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;
    @BindView(R.id.leftLl)
    LinearLayout leftLl;
    @BindView(R.id.middleTv)
    TextView middleTv;
    @BindView(R.id.rightLl)
    LinearLayout rightLl;
    @BindView(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @BindView(R.id.titlebar_iv_right)
    ImageView titlebarIvRight;
    @BindView(R.id.titlebar_tv_left)
    TextView titlebarTvLeft;
    @BindView(R.id.titlebar_tv_right)
    TextView titlebarTvRight;
    @BindView(R.id.tvFLJG)
    TextView tvFLJG;
    @BindView(R.id.tvFLTYPE)
    TextView tvFLTYPE;
    @BindView(R.id.etFLLY)
    EditText etFLLY;
    @BindView(R.id.tvSFWYXBLD)
    TextView tvSFWYXBLD;
    @BindView(R.id.tvSFFFRZ)
    TextView tvSFFFRZ;
    @BindView(R.id.tvSFGLR)
    TextView tvSFGLR;
    @BindView(R.id.tvSFXYBDBGS)
    TextView tvSFXYBDBGS;
    @BindView(R.id.tvSXEDTZTYPE)
    TextView tvSXEDTZTYPE;
    @BindView(R.id.etSXEDZZ)
    EditText etSXEDZZ;
    @BindView(R.id.etXZYXJE)
    EditText etXZYXJE;
    @BindView(R.id.etXZYXSM)
    EditText etXZYXSM;
    @BindView(R.id.llXZYXSM)
    LinearLayout llXZYXSM;
    @BindView(R.id.tvZJXM)
    TextView tvZJXM;
    @BindView(R.id.tvXJXM)
    TextView tvXJXM;
    @BindView(R.id.tvZZXM)
    TextView tvZZXM;
    @BindView(R.id.tvZZISCJ)
    TextView tvZZISCJ;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Codes sent in the request, kept apart from the labels in the TextViews. Yes/no fields hold
     * "1" for the first entry of Array_JJ_IS_OR_NOT and "2" for the second. selectedFLTYPE holds a
     * 1-based index, and selectedFLJG holds the label text itself.
     */
    private String selectedFLJG;
    private String selectedFLTYPE;
    private String selectedSFWYXBLD;
    private String selectedSFFFRZ;
    private String selectedSFGLR;
    private String selectedSFXYBDBGS;
    private String selectedSXEDTZTYPE;
    private String selectedZZISCJ;

    /**
     * Employee numbers for the three name fields. They are filled by setData and replaced by
     * onActivityResult, and sent beside the displayed names.
     */
    private String ZJ_YGH;
    private String XJ_YGH;
    private String ZZ_YGH;

    /**
     * Read from the intent in init and sent back unchanged as SEARIALNO.
     */
    private String serialNo;

    /**
     * Tells onActivityResult which of the three name fields a picked employee belongs to.
     */
    private static final int REQUEST_ZJ_CODE = 1111;
    private static final int REQUEST_XJ_CODE = 2222;
    private static final int REQUEST_ZZ_CODE = 3333;

    /**
     * Stays null if the "item" extra is missing. setData is then skipped, and the etSXEDZZ watcher
     * and checkSXEDZZIsCanEdit check for null before reading the original value.
     */
    private InspectInfoResult.DataBeanX.DataBean inspectInfo;//检查信息

    /**
     * Holds the most recent employee returned by the picker. It is only read inside
     * onActivityResult.
     */
    private CreditEmp item;

    /**
     * onTvSXEDTZTYPEClicked shows getNames() and reads getList() at the same index, so the two
     * must line up.
     */
    private DictData dicJJSXEDTZType;

    /**
     * init reads both extras back under the same keys, "serialNo" and "item". The item is read
     * with getSerializableExtra.
     */
    public static void start(BaseActivity activity, InspectInfoResult.DataBeanX.DataBean item, String serialNo) {
        Intent intent = new Intent(activity, InspectResultUpdateActivity.class);
        intent.putExtra("serialNo", serialNo);
        intent.putExtra("item", item);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_result_update);
        // Views must be bound before init, because init and setData write to them at once.
        ButterKnife.bind(this);
        init();
    }

    private void init() {

        initBackTitle("检验结论编辑", true);

        etSXEDZZ.setFilters(new InputFilter[]{new DigitFilter(2)});
        etXZYXJE.setFilters(new InputFilter[]{new DigitFilter(2)});

        serialNo = getIntent().getStringExtra("serialNo");
        inspectInfo = (InspectInfoResult.DataBeanX.DataBean) getIntent().getSerializableExtra("item");
        // setData runs before either text watcher is attached, so its setText calls are not
        // checked or reset by them.
        if (inspectInfo != null) {
            setData(inspectInfo);
        }
        // This dictionary is loaded after setData. setData labels the stored type from
        // Inspection.Array_JJ_SXED_TZTYPE instead.
        dicJJSXEDTZType = DictManager.get().getDictData2("JJ_SXED_TZTYPE");

        etXZYXJE.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Empty or non-positive input hides llXZYXSM. A positive value shows it and caps
                // the amount at etSXEDZZ when that field is not empty. For example, with etSXEDZZ
                // "100", typing "150" shows a toast and the text becomes "100" with the cursor at
                // the end. A value equal to the cap passes here, but checkIsInput still rejects
                // it.
                String XZYXJEStr = etXZYXJE.getText().toString();
                if (StringUtils.isEmpty(XZYXJEStr)) {
                    llXZYXSM.setVisibility(View.GONE);
                } else {
                    if (NumberUtils.parseFloat(XZYXJEStr) > 0) {
                        llXZYXSM.setVisibility(View.VISIBLE);

                        String SXED = etSXEDZZ.getText().toString();

                        if (StringUtils.isEmpty(SXED)) {
                            return;
                        }

                        if (NumberUtils.parseFloat(XZYXJEStr) > NumberUtils.parseFloat(SXED)) {
                            Toast.makeText(activity, "限制用信应该小于最终授信额度", Toast.LENGTH_SHORT).show();
                            // The listener is removed around setText so this watcher is not run
                            // again by its own reset, then added back.
                            etXZYXJE.removeTextChangedListener(this);
                            etXZYXJE.setText(SXED);
                            etXZYXJE.setSelection(SXED.length());
                            etXZYXJE.addTextChangedListener(this);
                        }
                    } else {
                        llXZYXSM.setVisibility(View.GONE);
                    }
                }
            }
        });

        etSXEDZZ.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String SXEDZZStr = etSXEDZZ.getText().toString();
                if (StringUtils.isEmpty(SXEDZZStr)) {
                    return;
                }

                // The limit is the original JJ_SXED from inspectInfo, not anything typed. Without
                // that value nothing is checked.
                String SXED = inspectInfo == null ? null : inspectInfo.getJJ_SXED();
                if (StringUtils.isEmpty(SXED)) {
                    return;
                }

                // This check runs only while the field is enabled. checkSXEDZZIsCanEdit disables
                // it for every type except "2", so values written then pass unchecked. For
                // example, with an original of "500", typing "600" or "500" shows a toast and
                // resets the field to "500".
                if (etSXEDZZ.isEnabled()) {
                    if (NumberUtils.parseFloat(SXEDZZStr) >= NumberUtils.parseFloat(SXED)) {
                        Toast.makeText(activity, "授信额度调减，最终授信额度应该小于原授信额度", Toast.LENGTH_SHORT).show();
                        etSXEDZZ.removeTextChangedListener(this);
                        etSXEDZZ.setText(SXED);
                        etSXEDZZ.setSelection(SXED.length());
                        etSXEDZZ.addTextChangedListener(this);
                    }
                }
            }
        });
    }

    private void setData(InspectInfoResult.DataBeanX.DataBean item) {

        selectedFLJG = item.getJJ_FLJG();
        tvFLJG.setText(StringUtils.getString(selectedFLJG));

        selectedFLTYPE = item.getJJ_FLTYPE();
        if (!StringUtils.isEmpty(selectedFLTYPE)) {

            // The stored type is 1-based, so "2" shows Array_JJ_FLTYPE[1]. This mirrors
            // onTvFLTYPEClicked, which stores index + 1.
            int selectedItemPosition = NumberUtils.parseInt(selectedFLTYPE) - 1;
                tvFLTYPE.setText(Inspection.Array_JJ_FLTYPE[selectedItemPosition]);
        }

        etFLLY.setText(StringUtils.getString(item.getJJ_FLLY()));

        // "1" shows the first yes/no entry. Any other value, including null, shows the second and
        // is normalised to "2", so the request never sends a blank here. The next three fields and
        // selectedZZISCJ follow the same rule.
        selectedSFWYXBLD = item.getJJ_SFWYXBLD();
        if (TextUtils.equals("1", selectedSFWYXBLD)) {
            tvSFWYXBLD.setText(Inspection.Array_JJ_IS_OR_NOT[0]);
        } else {
            tvSFWYXBLD.setText(Inspection.Array_JJ_IS_OR_NOT[1]);
            selectedSFWYXBLD = "2";
        }

        selectedSFFFRZ = item.getJJ_SFFFRZ();
        if (TextUtils.equals("1", selectedSFFFRZ)) {
            tvSFFFRZ.setText(Inspection.Array_JJ_IS_OR_NOT[0]);
        } else {
            tvSFFFRZ.setText(Inspection.Array_JJ_IS_OR_NOT[1]);
            selectedSFFFRZ = "2";
        }

        selectedSFGLR = item.getJJ_SFGLR();
        if (TextUtils.equals("1", selectedSFGLR)) {
            tvSFGLR.setText(Inspection.Array_JJ_IS_OR_NOT[0]);
        } else {
            tvSFGLR.setText(Inspection.Array_JJ_IS_OR_NOT[1]);
            selectedSFGLR = "2";
        }

        selectedSFXYBDBGS = item.getJJ_SFXYBDBGS();
        if (TextUtils.equals("1", selectedSFXYBDBGS)) {
            tvSFXYBDBGS.setText(Inspection.Array_JJ_IS_OR_NOT[0]);
        } else {
            tvSFXYBDBGS.setText(Inspection.Array_JJ_IS_OR_NOT[1]);
            selectedSFXYBDBGS = "2";
        }

        // "1" maps to index 0 and "2" to index 1. Any other non-empty code shows index 2. An empty
        // code leaves the label as it is and does not call checkSXEDZZIsCanEdit.
        selectedSXEDTZTYPE = item.getJJ_SXED_TZTYPE();

        if (!StringUtils.isEmpty(selectedSXEDTZTYPE)) {
            if (TextUtils.equals("1", selectedSXEDTZTYPE)) {
                tvSXEDTZTYPE.setText(Inspection.Array_JJ_SXED_TZTYPE[0]);
            } else if (TextUtils.equals("2", selectedSXEDTZTYPE)) {
                tvSXEDTZTYPE.setText(Inspection.Array_JJ_SXED_TZTYPE[1]);
            } else {
                tvSXEDTZTYPE.setText(Inspection.Array_JJ_SXED_TZTYPE[2]);
            }

            checkSXEDZZIsCanEdit(selectedSXEDTZTYPE);
        }

        // This runs after checkSXEDZZIsCanEdit, so the stored JJ_SXED_ZZ replaces the text that
        // call wrote, while the enabled state it set remains.
        etSXEDZZ.setText(StringUtils.getString(item.getJJ_SXED_ZZ()));

        etXZYXJE.setText(StringUtils.getString(item.getJJ_XZYXJE(), "0"));

        // A stored amount of "0" hides llXZYXSM just as an empty one does. The explanation text is
        // loaded only when the amount is positive.
        String XZYXJEStr = etXZYXJE.getText().toString();
        if (!StringUtils.isEmpty(XZYXJEStr)) {
            if (NumberUtils.parseFloat(XZYXJEStr) > 0) {
                llXZYXSM.setVisibility(View.VISIBLE);
                etXZYXSM.setText(StringUtils.getString(item.getJJ_XZYXSM()));
            } else {
                llXZYXSM.setVisibility(View.GONE);
            }
        } else {
            llXZYXSM.setVisibility(View.GONE);
        }

        // Only the names are shown. The employee numbers are kept in fields so the request can
        // send both.
        ZJ_YGH = item.getJJ_ZJ_YGH();
        tvZJXM.setText(StringUtils.getString(item.getJJ_ZJ_XM()));

        XJ_YGH = item.getJJ_XJ_YGH();
        tvXJXM.setText(StringUtils.getString(item.getJJ_XJ_XM()));

        ZZ_YGH = item.getJJ_ZZ_YGH();
        tvZZXM.setText(StringUtils.getString(item.getJJ_ZZ_XM()));

        selectedZZISCJ = item.getJJ_ZZ_ISCJ();
        if (TextUtils.equals("1", selectedZZISCJ)) {
            tvZZISCJ.setText(Inspection.Array_JJ_IS_OR_NOT[0]);
        } else {
            tvZZISCJ.setText(Inspection.Array_JJ_IS_OR_NOT[1]);
            selectedZZISCJ = "2";
        }
    }

    private void doUpdateResultRequest() {
        // Called only from onViewClicked after checkIsInput passes. The body takes the selected
        // codes from the fields and the free text from the widgets as they are now.
        InspectResultUpdateBody req = new InspectResultUpdateBody();

        req.JJ_FLJG = selectedFLJG;
        req.JJ_FLTYPE = selectedFLTYPE;
        req.JJ_FLLY = etFLLY.getText().toString();
        req.JJ_SFWYXBLD = selectedSFWYXBLD;
        req.JJ_SFFFRZ = selectedSFFFRZ;
        req.JJ_SFGLR = selectedSFGLR;
        req.JJ_SFXYBDBGS = selectedSFXYBDBGS;
        req.JJ_SXED_TZTYPE = selectedSXEDTZTYPE;
        req.JJ_SXED_ZZ = etSXEDZZ.getText().toString();

        String XZYXJEStr = etXZYXJE.getText().toString();
        String XZYXSMStr = etXZYXSM.getText().toString();

        // Only an empty string or exactly "0" is replaced by "0" with a blank explanation. A value
        // such as "0.00" is sent as typed, together with whatever explanation text is present.
        if (StringUtils.isEmpty(XZYXJEStr) || TextUtils.equals(XZYXJEStr, "0")) {
            XZYXSMStr = "";
            XZYXJEStr = "0";
        }

        req.JJ_XZYXJE = XZYXJEStr;
        req.JJ_XZYXSM = XZYXSMStr;

        req.JJ_ZJ_YGH = ZJ_YGH;
        req.JJ_ZJ_XM = tvZJXM.getText().toString();

        req.JJ_XJ_YGH = XJ_YGH;
        req.JJ_XJ_XM = tvXJXM.getText().toString();

        req.JJ_ZZ_YGH = ZZ_YGH;
        req.JJ_ZZ_XM = tvZZXM.getText().toString();

        req.JJ_ZZ_ISCJ = selectedZZISCJ;

        req.SEARIALNO = serialNo;

        // The dialog is dismissed in both onResult and onCompleted, so it closes on either path.
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().updateInspectResult(req)).subscribe(new ApiSubcriber<InspectBooleanResult>() {

            @Override
            public void onResult(InspectBooleanResult bean) {
                dismissProgressDialog();
                // A null data object shows the wrapper's getDesc(). A data object that reports
                // failure shows its own getMsg(). In both cases the screen stays open.
                InspectResponseData data = bean.getData();
                if (data != null) {
                    if (data.isSuccess()) {
                        showToast("更新成功");
                        // The event is posted before finish, so subscribers get it while this
                        // screen is still closing.
                        EventBus.getDefault().post(new NotifyEvent(371));
                        finish();
                    } else {
                        showToast(data.getMsg());
                    }
                } else {
                    showToast(bean.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });

    }

    /**
     * Checks the form before submitting. etSXEDZZ must not be empty. A non-empty etXZYXJE must be
     * strictly below it, and a positive amount also needs etXZYXSM filled in. For example, with
     * etSXEDZZ "100": an amount of "100" fails, "50" with no explanation fails, and an empty
     * amount passes and is later sent as "0".
     */
    private boolean checkIsInput() {
        String SXEDZZStr = etSXEDZZ.getText().toString();
        if (StringUtils.isEmpty(SXEDZZStr)) {
            Toast.makeText(activity, "最终授信额度不能为空", Toast.LENGTH_SHORT).show();
            return false;
        }

        String XZYXJEStr = etXZYXJE.getText().toString();
        if (!StringUtils.isEmpty(XZYXJEStr)) {
            if (NumberUtils.parseFloat(XZYXJEStr) >= NumberUtils.parseFloat(SXEDZZStr)) {
                Toast.makeText(activity, "限制用信必须小于最终授信额度", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (NumberUtils.parseFloat(XZYXJEStr) > 0) {
                if (StringUtils.isEmpty(etXZYXSM.getText().toString())) {
                    Toast.makeText(activity, "限制用信需填写限制用信说明", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }

        return true;
    }


    /**
     * Unlike the other pickers, this one stores the chosen label string itself rather than index +
     * 1. That matches setData, which shows JJ_FLJG directly.
     */
    @OnClick(R.id.tvFLJG)
    public void onTvFLJGClicked() {
        selectWheel(Inspection.Array_JJ_FLJG, new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                tvFLJG.setText(item);
                selectedFLJG = Inspection.Array_JJ_FLJG[index];
                Log.d(TAG, "onItemSelected: " + index);
            }
        });
    }

    /**
     * Stores index + 1, so choosing the first entry gives "1". setData subtracts 1 to turn it back
     * into an index.
     */
    @OnClick(R.id.tvFLTYPE)
    public void onTvFLTYPEClicked() {
        selectWheel(Inspection.Array_JJ_FLTYPE, new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                tvFLTYPE.setText(item);
                selectedFLTYPE = String.valueOf(index +1);
            }
        });
    }

    /**
     * Index 0 becomes "1" and index 1 becomes "2", matching how setData turns codes into labels.
     */
    @OnClick(R.id.tvSFWYXBLD)
    public void onTvSFWYXBLDClicked() {
        selectWheel(Inspection.Array_JJ_IS_OR_NOT, new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                tvSFWYXBLD.setText(item);
                selectedSFWYXBLD = String.valueOf(index +1);
            }
        });
    }

    @OnClick(R.id.tvSFFFRZ)
    public void onTvSFFFRZClicked() {
        selectWheel(Inspection.Array_JJ_IS_OR_NOT, new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                tvSFFFRZ.setText(item);
                selectedSFFFRZ = String.valueOf(index +1);
            }
        });
    }

    @OnClick(R.id.tvSFGLR)
    public void onTvSFGLRClicked() {
        selectWheel(Inspection.Array_JJ_IS_OR_NOT, new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                tvSFGLR.setText(item);
                selectedSFGLR = String.valueOf(index +1);
            }
        });
    }

    @OnClick(R.id.tvSFXYBDBGS)
    public void onTvSFXYBDBGSClicked() {
        selectWheel(Inspection.Array_JJ_IS_OR_NOT, new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                tvSFXYBDBGS.setText(item);
                selectedSFXYBDBGS = String.valueOf(index +1);
            }
        });
    }

    @OnClick(R.id.tvSXEDTZTYPE)
    public void onTvSXEDTZTYPEClicked() {
        // The code stored is the dictionary entry's BH at the chosen index, not the index.
        // checkSXEDZZIsCanEdit then runs at once, and it rewrites etSXEDZZ.
        selectWheel(dicJJSXEDTZType.getNames(), new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                tvSXEDTZTYPE.setText(item);
                selectedSXEDTZTYPE = dicJJSXEDTZType.getList().get(index).BH;
                checkSXEDZZIsCanEdit(selectedSXEDTZTYPE);
            }
        });

    }

    /**
     * Sets whether etSXEDZZ can be edited, based on the adjustment type. "1" locks the field at
     * the original JJ_SXED. "2" unlocks it and resets it to JJ_SXED, after which the watcher
     * accepts only a lower figure. Any other code locks it at "0". For example, with an original
     * of "500", type "1" shows "500" read-only and type "3" shows "0" read-only.
     */
    public void checkSXEDZZIsCanEdit(String tzType) {
        if ("1".equals(tzType)) {
            etSXEDZZ.setEnabled(false);
            if (inspectInfo != null)
                etSXEDZZ.setText(StringUtils.getString(inspectInfo.getJJ_SXED()));
        } else if ("2".equals(tzType)) {
            etSXEDZZ.setEnabled(true);
            if (inspectInfo != null)
                etSXEDZZ.setText(StringUtils.getString(inspectInfo.getJJ_SXED()));
        } else {
            etSXEDZZ.setEnabled(false);
            etSXEDZZ.setText("0");
        }

    }

    /**
     * The picked employee comes back through onActivityResult under REQUEST_ZJ_CODE. The other two
     * name fields use their own codes the same way.
     */
    @OnClick(R.id.tvZJXM)
    public void onTvZJXMClicked() {
        InspectOrganizationListActivity.startForResult(activity, REQUEST_ZJ_CODE);
    }

    @OnClick(R.id.tvXJXM)
    public void onTvXJXMClicked() {
        InspectOrganizationListActivity.startForResult(activity, REQUEST_XJ_CODE);
    }

    @OnClick(R.id.tvZZXM)
    public void onTvZZXMClicked() {
        InspectOrganizationListActivity.startForResult(activity, REQUEST_ZZ_CODE);
    }


    @OnClick(R.id.tvZZISCJ)
    public void onTvZZISCJClicked() {
        selectWheel(Inspection.Array_JJ_IS_OR_NOT, new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index, String item) {
                tvZZISCJ.setText(item);
                selectedZZISCJ = String.valueOf(index +1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns before data is read, so the name fields keep their
        // values.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The employee's XM is shown in the matching TextView and its YGH goes into the matching
        // field. A request code not listed below sets item but changes no field.
        item = (CreditEmp) data.getSerializableExtra("item");
        switch (requestCode) {
            case REQUEST_ZJ_CODE:
                tvZJXM.setText(item.XM);
                ZJ_YGH = item.YGH;
                break;
            case REQUEST_XJ_CODE:
                tvXJXM.setText(item.XM);
                XJ_YGH = item.YGH;
                break;
            case REQUEST_ZZ_CODE:
                tvZZXM.setText(item.XM);
                ZZ_YGH = item.YGH;
                break;
        }
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        // Validation comes first, so no request is sent and no progress dialog appears when
        // checkIsInput shows a toast.
        if (checkIsInput())
            doUpdateResultRequest();
    }
}
