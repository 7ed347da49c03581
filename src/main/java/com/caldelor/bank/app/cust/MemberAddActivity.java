/*
 * Collects one customer-member link and submits it: the user picks an individual customer through
 * a search screen, picks a relationship from a dictionary wheel, and saves, which posts a
 * MemberAddBody to the server. The launching extras decide the mode. isCompany selects the company
 * or personal relationship dictionary, and a non-null item fills the form from an existing Member
 * and hides the save button. Choices are kept in mRelationShip, mRelationKhId and mEffStatus,
 * which doAddCustomerMemberRequest reads at save time. A successful save posts NotifyEvent 296,
 * which MemberListActivity answers by reloading, and then closes.
 */
package com.caldelor.bank.app.cust;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.cust.entity.Member;
import com.caldelor.bank.app.cust.entity.MemberAddBody;
import com.caldelor.bank.app.sx.common.DictData;
import com.caldelor.bank.app.sx.common.DictManager;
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

public class MemberAddActivity extends BankBaseActivity {

    /**
     * Passing a null item opens an empty form for adding; a non-null item is only used when
     * isCompany is true, since init reads it only in that branch.
     */
    public static void start(Activity activity, String khId, boolean isCompany, Member item) {
        Intent intent = new Intent(activity, MemberAddActivity.class);
        intent.putExtra("id", khId);
        intent.putExtra("isCompany", isCompany);
        intent.putExtra("item", item);
        activity.startActivity(intent);
    }

    @BindView(R.id.khnameText)
    TextView khnameText;
    @BindView(R.id.khidText)
    TextView khidText;
    @BindView(R.id.relationShipText)
    TextView relationShipText;
    @BindView(R.id.remarkEdit)
    EditText remarkEdit;
    @BindView(R.id.saveText)
    View saveText;

    @BindView(R.id.holdDateLayout)
    View holdDateLayout;
    @BindView(R.id.engageTermLayout)
    View engageTermLayout;
    @BindView(R.id.describeLayout)
    View describeLayout;
    @BindView(R.id.holdStockLayout)
    View holdStockLayout;
    @BindView(R.id.effStatusLayout)
    View effStatusLayout;
    @BindView(R.id.holdDateText)
    TextView holdDateText;
    @BindView(R.id.engageTermText)
    EditText engageTermText;
    @BindView(R.id.describeEdit)
    EditText describeEdit;
    @BindView(R.id.holdStockEdit)
    EditText holdStockEdit;
    @BindView(R.id.effStatusText)
    TextView effStatusText;
    /**
     * Relationship options for the current mode; may be null or empty, which onViewClick checks
     * before opening the wheel, and its names and list must line up by index.
     */
    private DictData relationShipDictData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_member_add);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("添加成员", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Also read again at save time; a missing extra defaults to false, meaning the personal
        // dictionary and no prefill.
        if (getIntent().getBooleanExtra("isCompany", false)) {
            relationShipDictData = DictManager.get().getDictData2("KH_RELATION_SHIP_QY", "X300");
            mMemberData = (Member) getIntent().getSerializableExtra("item");
            if (mMemberData != null) {
                saveText.setVisibility(View.GONE);
                khnameText.setText(StringUtils.getString(mMemberData.RELATIVEKHMC));
                khidText.setText(StringUtils.getString(mMemberData.RELATIVEKHH));
                // A member with no stored relationship falls back to the code "0108", whose label
                // is then looked up in the company dictionary.
                mRelationShip = StringUtils.getString(mMemberData.RELATIONSHIP, "0108");
                relationShipText.setText(DictManager.get().matchValue("KH_RELATION_SHIP_QY", mRelationShip));
            }
        } else {
            relationShipDictData = DictManager.get().getDictData2("KH_RELATION_SHIP_GR", "X300");
        }
    }

    private Member mMemberData;
    private String mEffStatus;
    /**
     * Wheel labels whose position maps to the stored status: index 0 becomes "1" and index 1
     * becomes "2".
     */
    private String[] effStatusDic = {"有效", "无效"};

    @OnClick({R.id.relationShipText, R.id.khnameText, R.id.saveText, R.id.holdDateText, R.id.effStatusText})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.khnameText://选择客户
                // The chosen customer is taken from onActivityResult, which accepts only request
                // code 4210 and an individual customer.
                CustomerSearchActivity.start(activity, true);
                break;
            case R.id.relationShipText://选择与管户成员关系
                // Shows a toast instead of an empty wheel when the dictionary lookup found
                // nothing.
                if (relationShipDictData == null || relationShipDictData.getNames().length == 0) {
                    showToast("暂无成员关系选项");
                    return;
                }
                selectWheel(relationShipDictData.getNames(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int i, String result) {
                        relationShipText.setText(result);
                        // Stores the dictionary code BH, not the label, using the wheel index;
                        // picking the third name stores getList().get(2).BH.
                        mRelationShip = relationShipDictData.getList().get(i).BH;
                    }
                });
                break;
            case R.id.saveText:
                doAddCustomerMemberRequest();
                break;
            case R.id.holdDateText://成员被持有时间
                onPickDate(holdDateText);
                break;
            case R.id.effStatusText://选择有效性
                selectWheel(effStatusDic, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int i, String result) {
                        effStatusText.setText(result);
                        mEffStatus = String.valueOf(i + 1);
                    }
                });
                break;
        }
    }

    /**
     * Dictionary code of the chosen relationship; set by the wheel or by prefill, and required
     * before saving.
     */
    private String mRelationShip;

    /**
     * 客户添加成员
     */
    private void doAddCustomerMemberRequest() {
        String khmc = khnameText.getText().toString().trim();//客户名称
        String khh = khidText.getText().toString().trim();//客户号
        // Name and customer number are only filled together, by onActivityResult or the prefill,
        // so either being empty means no member was chosen.
        if (TextUtils.isEmpty(khmc) || TextUtils.isEmpty(khh)) {
            showToast("请选择客户成员");
            return;
        }
        if (TextUtils.isEmpty(mRelationShip)) {
            showToast("请选择与成员关系");
            return;
        }
        // Same flag init used, so the extra fields below are only added when the company
        // dictionary was in use.
        boolean isCompany = getIntent().getBooleanExtra("isCompany", false);
        MemberAddBody data = new MemberAddBody();
        data.KHID = getIntent().getStringExtra("id");//客户id
        data.RELATIVEKHH = khh;//客户号
        data.RELATIVEKHMC = khmc;//成员客户名称
        // Null when the form was prefilled rather than chosen through search, since only
        // onActivityResult sets it.
        data.RELATIVEKHID = mRelationKhId;//成员客户id
        data.RELATIONSHIP = mRelationShip;//与管户成员关系
        data.REMARK = remarkEdit.getText().toString().trim();//备注

        // For company customers the hold date, term, description and stock fields are sent as
        // typed; the validity status is null if never picked.
        if (isCompany) {
            data.HOLDDATE = holdDateText.getText().toString().trim();//成员被持有时间
            data.ENGAGETERM = engageTermText.getText().toString().trim();//任期、任职年限
            data.DESCRIBE = describeEdit.getText().toString().trim();//关联性描述
            data.HOLDSTOCK = holdStockEdit.getText().toString().trim();//所持股份
            data.EFFSTATUS = mEffStatus;//有效性
        }
        // The progress dialog is dismissed in onNext and again in onCompleted, so either path
        // clears it.
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().addCustomerMember(data))
                .subscribe(new ApiSubcriber<SxBooleanResult>() {
                    @Override
                    public void onNext(Object object) {
                        dismissProgressDialog();
                        SxBooleanResult result = (SxBooleanResult) object;
                        if (result != null) {
                            // Code 0 means the call went through; success still needs the nested
                            // SxResponseData flag, whose message is shown when false, with
                            // MSG_ERROR used when the nested object is missing.
                            if (result.getCode() == 0) {
                                SxResponseData responseData = result.getData();
                                if (responseData != null && responseData.isSuccess()) {
                                    showUpdateSuccessDialog();
                                } else {
                                    showTipDialog("" + (responseData != null ? responseData.getMsg() : MSG_ERROR));
                                }
                            } else {
                                showTipDialog("" + result.getDesc());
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
     * The lambda ignores the confirm flag, so the single button always dismisses, posts
     * NotifyEvent 296 and finishes, in that order.
     */
    private void showUpdateSuccessDialog() {
        new PromptDialog(activity, "添加成功", (dialog, confirm) -> {
            dialog.dismiss();
            EventBus.getDefault().post(new NotifyEvent(296));
            finish();
        }).setSingleButton("确定").setTitle("提示").show();
    }

    /**
     * Server id of the chosen individual customer; stays null until a search result is accepted.
     */
    private String mRelationKhId;//成员客户id

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4210) {//选择成员客户
            if (resultCode == Activity.RESULT_OK && data != null) {
                Customer item = (Customer) data.getSerializableExtra("item");
                if (item != null) {
                    // A company customer is rejected with a toast and leaves any earlier choice in
                    // place.
                    if (item.isCompany()) {
                        showToast("请选择个人成员客户");
                    } else {
                        khnameText.setText(item.KHMC);
                        khidText.setText(item.KHH);
                        mRelationKhId = item.ID;
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Super is never called, so both the system back key and the title back arrow leave only
        // through this confirmation; cancelling keeps the form.
        new PromptDialog(activity, "确定退出编辑吗？", (dialog, confirm) -> {
            dialog.dismiss();
            if (confirm) {
                finish();
            }
        }).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
    }

    private void onPickDate(TextView views) {
        // The field text is reused as the start date, so it must split on "-" into year, month and
        // day numbers or Integer.parseInt throws.
        String time = views.getText().toString();
        if (TextUtils.isEmpty(time)) {
            // An empty field takes its start from DateUtils.getMonth2(1); that text must meet the
            // same three-part rule.
            time = DateUtils.getMonth2(1);
        }
        String[] data = time.split("-");
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePickerDialog months are zero-based, so the month is shifted up by one here
                // and down by one when opening; a stored month 3 opens at index 2 and comes back
                // as 3.
                String dateStr = year + "-" + (month + 1) + "-" + dayOfMonth;
                // The text is parsed and reformatted through DateUtils, and the next open splits
                // this formatted text again.
                views.setText(DateUtils.formatDate(DateUtils.getString2Date(dateStr)));
            }
        }, Integer.parseInt(data[0]), Integer.parseInt(data[1]) - 1, Integer.parseInt(data[2]));
        dialog.show();
    }

}
