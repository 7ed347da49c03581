/*
 * Edits one mortgage entry tied to a credit serial number, or creates one when no Mortgage is
 * passed in. In edit mode the form is prefilled from the Mortgage, and a Customer and CreditItem
 * are rebuilt from it so the form can be saved without new picks; in create mode the customer
 * comes from the customer search result. On open the screen fetches the credit's product list to
 * fill the product wheel, while the relation wheel uses the dictionary with 1-based codes. Saving
 * validates the form and then calls add or update; save, update and delete each post
 * NotifyEvent(280) and finish on success.
 */
package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cust.CustomerSearchActivity;
import com.caldelor.bank.app.cust.entity.Customer;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.CreditItem;
import com.caldelor.bank.app.sx.entity.Mortgage;
import com.caldelor.bank.app.sx.entity.MortgageSubmitBody;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.bank.app.sx.entity.SxCreditBody;
import com.caldelor.bank.app.sx.entity.SxCreditDeleteBody;
import com.caldelor.bank.app.sx.entity.SxCreditListData;
import com.caldelor.bank.app.sx.entity.SxCreditListResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.net.result.SxResponseData;
import com.caldelor.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MortgageEditActivity extends BankBaseActivity {
    @BindView(R.id.deleteText)
    TextView deleteText;
    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.certIdText)
    TextView certIdText;
    @BindView(R.id.phoneEdit)
    EditText phoneEdit;
    @BindView(R.id.relationText)
    TextView relationText;
    @BindView(R.id.productText)
    TextView productText;
    @BindView(R.id.dymcEdit)
    EditText dymcEdit;
    @BindView(R.id.pgjEdit)
    EditText pgjEdit;
    @BindView(R.id.dyzEdit)
    EditText dyzEdit;
    @BindView(R.id.ztEdit)
    EditText ztEdit;
    @BindView(R.id.bzEdit)
    EditText bzEdit;
    @BindView(R.id.saveText)
    TextView saveText;

    /**
     * Credit serial number from the intent; it is sent with each save and used to load the product
     * list.
     */
    private String serialNo;
    /**
     * Mortgage being edited; null means create mode, which hides delete and sends an add instead
     * of an update.
     */
    private Mortgage mortgage;
    /**
     * Customer whose KHMC, KHH and ID go into the save body; it is built from the mortgage in edit
     * mode and replaced by the customer search result.
     */
    private Customer customer;
    /**
     * Relation code as a 1-based string: wheel index 0 is stored as "1", and a stored 2 reads back
     * as getRelations()[1].
     */
    private String relationVal;

    /**
     * creditItemNames[i] is the PRODUCTNAME of creditItemList.get(i), so an index chosen on the
     * product wheel maps straight back to its CreditItem.
     */
    private List<CreditItem> creditItemList = new ArrayList<>();
    private String[] creditItemNames = new String[0];
    /**
     * Chosen product; only its ID is sent, as ITEMID, and it is null when neither the mortgage nor
     * the wheel supplied one.
     */
    private CreditItem creditItem;

    public static void start(Activity activity, String serialNo, Mortgage item) {
        Intent intent = new Intent(activity, MortgageEditActivity.class);
        intent.putExtra("serialNo", serialNo);
        intent.putExtra("item", item);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_mortgage_edit);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initBackTitle("编辑抵押信息", true);
        Intent intent = getIntent();
        serialNo = intent.getStringExtra("serialNo");
        mortgage = (Mortgage) intent.getSerializableExtra("item");
        if ( mortgage != null ) {
            // A Customer and a CreditItem are rebuilt from the mortgage's own fields so an
            // unchanged form can be saved without picking them again.
            customer = new Customer();
            customer.ID = mortgage.KHID;
            customer.KHH = mortgage.KHH;
            customer.KHMC = mortgage.KHMC;
            customer.TEL = mortgage.DY_TEL;

            creditItem = new CreditItem();
            creditItem.PRODUCTNAME = mortgage.PRODUCTNAME;
            creditItem.PRODUCTID = mortgage.PRODUCTID;
            creditItem.ID = mortgage.ITEMID;

            nameText.setText(StringUtils.getString(mortgage.KHMC));
            String relationStr = "";
            // relationVal is set before the lookup, so it keeps the stored code even if the index
            // is out of range or the dictionary lookup fails; in that case the label stays empty.
            try {
                relationVal = String.valueOf(mortgage.DY_YJKRGX);
                relationStr = DictManager.get().getRelations()[mortgage.DY_YJKRGX - 1];
            } catch (Exception e) {
                e.printStackTrace();
            }
            relationText.setText(relationStr);
            certIdText.setText(StringUtils.getString(mortgage.KHH));
            phoneEdit.setText(StringUtils.getString(mortgage.DY_TEL));
            productText.setText(StringUtils.getString(mortgage.PRODUCTNAME));
            dymcEdit.setText(StringUtils.getString(mortgage.DY_DYWMC));
            pgjEdit.setText(StringUtils.getString(mortgage.DY_PGJ));
            dyzEdit.setText(StringUtils.getString(mortgage.DY_DYZ));
            ztEdit.setText(StringUtils.getString(mortgage.DY_ZT));
            bzEdit.setText(StringUtils.getString(mortgage.DY_REMARK));

            // Edit mode shows the delete button and relabels the save button; create mode hides
            // delete.
            this.deleteText.setVisibility(View.VISIBLE);
            this.saveText.setText("更新");
        } else {
            this.deleteText.setVisibility(View.GONE);
            this.saveText.setText("保存");
        }

        // The product list is loaded in both modes so the product wheel has choices; until it
        // returns, tapping the product field reports that there are none.
        doGetCreditItemListRequest(serialNo);
    }

    @OnClick({R.id.deleteText, R.id.nameText, R.id.relationText, R.id.productText, R.id.saveText})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.deleteText:
                // The delete button is visible only in edit mode, when mortgage is set.
                showDeleteConfirmDialog(mortgage.ID);
                break;
            case R.id.nameText:
                CustomerSearchActivity.start(activity, true);
                break;
            case R.id.relationText:
                selectWheel(DictManager.get().getRelations(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        relationText.setText(item);
                        relationVal = String.valueOf(index + 1);
                    }
                });
                break;
            case R.id.productText:
                // creditItemNames stays empty until the product list request returns, and also
                // when that request returns no items.
                if (creditItemNames.length == 0) {
                    showToast("暂无授信产品");
                    return;
                }
                selectWheel(creditItemNames, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        productText.setText(item);
                        creditItem = creditItemList.get(index);
                    }
                });
                break;
            case R.id.saveText:
                doSaveOrUpdateCreditMortgageRequest();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4210: result of the customer search screen
        if (requestCode == 4210 && resultCode == Activity.RESULT_OK && data != null) {
            Customer item = (Customer) data.getSerializableExtra("item");
            // The customer is assigned even when the returned item is null, which clears it and
            // makes save ask for a customer again.
            this.customer = item;
            if (item != null) {
                nameText.setText(StringUtils.getString(item.KHMC));
                certIdText.setText(StringUtils.getString(customer.KHH));
                phoneEdit.setText(StringUtils.getString(customer.TEL));
            }
        }
    }

    private void doSaveOrUpdateCreditMortgageRequest() {
        String phone = phoneEdit.getText().toString().trim();
        String dymc = dymcEdit.getText().toString().trim();
        String pgj = pgjEdit.getText().toString().trim();
        String dyz = dyzEdit.getText().toString().trim();
        String zt = ztEdit.getText().toString().trim();
        String bz = bzEdit.getText().toString().trim();

        // SEARIALNO is set before the checks; a failed check shows a toast and returns before the
        // progress dialog or any request.
        MortgageSubmitBody body = new MortgageSubmitBody();
        body.SEARIALNO = serialNo;
        // The checks run in form order and stop at the first failure, so only one message shows at
        // a time.
        if (customer == null) {
            showToast("请选择抵押用户");
            return;
        }
        if (TextUtils.isEmpty(relationVal)) {
            showToast("请选择与借款人关系");
            return;
        }
        if (TextUtils.isEmpty(phone) || !StringUtils.isPhoneNumber(phone)) {
            showToast("请输入抵押人有效手机号码");
            return;
        }
        if (TextUtils.isEmpty(dymc)) {
            showToast("请输入抵押物名称");
            return;
        }
        if (TextUtils.isEmpty(pgj) && !StringUtils.isDigit(pgj)) {
            showToast("请输入抵押物评估价");
            return;
        }
        if (TextUtils.isEmpty(dyz) && !StringUtils.isDigit(dyz)) {
            showToast("请输入抵押物抵押值");
            return;
        }
        if (TextUtils.isEmpty(zt)) {
            showToast("请输入抵押物状态");
            return;
        }

        // The customer fields are copied only after every check has passed, so customer is
        // non-null here.
        body.KHMC = customer.KHMC;
        body.KHH = customer.KHH;
        body.KHID = customer.ID;
        body.DY_YJKRGX = relationVal;
        body.DY_TEL = phone;
        body.DY_DYWMC = dymc;
        body.DY_PGJ = pgj;
        body.DY_DYZ = dyz;
        body.DY_ZT = zt;
        body.DY_REMARK = bz;
        body.ITEMID = creditItem == null ? null : creditItem.ID;

        showProgressDialog();
        // Create mode calls add; edit mode adds the mortgage's ID and VERSION to the same body and
        // calls update.
        if (mortgage == null) {
            ObservableDecorator.decorate(RequestClient.get().addCreditMortgage(body))
                    .subscribe(new ApiSubcriber<SxBooleanResult>() {
                @Override
                public void onResult(SxBooleanResult result) {
                    dismissProgressDialog();
                    // The inner data's flag decides success; a missing data object shows the outer
                    // description, and a failed flag shows the inner message.
                    SxResponseData data = result.getData();
                    if (data != null) {
                        if (data.isSuccess()) {
                            showToast("保存成功");
                            // 280: mortgage list changed
                            EventBus.getDefault().post(new NotifyEvent(280));
                            finish();
                        } else {
                            showToast(data.getMsg());
                        }
                    } else {
                        showToast(result.getDesc());
                    }
                }

                @Override
                public void onCompleted() {
                    dismissProgressDialog();
                }
            });
        } else {
            body.ID = mortgage.ID;
            body.VERSION = mortgage.VERSION;
            ObservableDecorator.decorate(RequestClient.get().updateCreditMortgage(body))
                    .subscribe(new ApiSubcriber<SxBooleanResult>() {
                @Override
                public void onResult(SxBooleanResult result) {
                    dismissProgressDialog();
                    SxResponseData data = result.getData();
                    if (data != null) {
                        if (data.isSuccess()) {
                            showToast("更新成功");
                            EventBus.getDefault().post(new NotifyEvent(280));
                            finish();
                        } else {
                            showToast(data.getMsg());
                        }
                    } else {
                        showToast(result.getDesc());
                    }
                }

                @Override
                public void onCompleted() {
                    dismissProgressDialog();
                }
            });
        }

    }

    /**
     * Deletes by record ID and, like save, posts NotifyEvent(280) and closes the screen on
     * success; on failure the screen stays open and shows the server message.
     */
    private void doDeleteMortgageRequest(String ID) {
        showProgressDialog();
        SxCreditDeleteBody body = new SxCreditDeleteBody();
        body.ID = ID;
        ObservableDecorator.decorate(RequestClient.get().deleteCreditMortgage(body))
                .subscribe(new ApiSubcriber<SxBooleanResult>() {
            @Override
            public void onResult(SxBooleanResult result) {
                dismissProgressDialog();
                SxResponseData data = result.getData();
                if (data != null) {
                    if (data.isSuccess()) {
                        showToast("删除成功");
                        EventBus.getDefault().post(new NotifyEvent(280));
                        finish();
                    } else {
                        showToast(data.getMsg());
                    }
                } else {
                    showToast(result.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Both buttons close the dialog first, and only a confirmed choice sends the delete.
     */
    private void showDeleteConfirmDialog(final String id) {
        new PromptDialog(activity, "确认删除该抵押信息吗？", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm) {
                    doDeleteMortgageRequest(id);
                }
            }
        }).setTitle("提示").show();
    }

    /**
     * Opens no progress dialog of its own, unlike the save and delete requests.
     */
    private void doGetCreditItemListRequest(String serialNo) {
        SxCreditBody body = new SxCreditBody();
        body.SEARIALNO = serialNo;
        ObservableDecorator.decorate(RequestClient.get().getCreditItemList(body))
                .subscribe(new ApiSubcriber<SxCreditListResult<CreditItem>>() {
            @Override
            public void onResult(SxCreditListResult<CreditItem> result) {
                dismissProgressDialog();
                SxCreditListData<CreditItem> data = result.getData();
                if (data != null) {
                    // Uses the same success rules as save: the inner flag decides, and on success
                    // the options for the product picker are rebuilt.
                    if (data.isSuccess()) {
                        setData(data.getData());
                    } else {
                        showToast(data.getMsg());
                    }
                } else {
                    showToast(result.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * A non-null list replaces creditItemList outright, and the names array is rebuilt at the same
     * size; for example, two items give a names array of length 2 holding their PRODUCTNAME
     * values. A null list clears creditItemList.
     */
    private void setData(List<CreditItem> list) {
        if (list != null) {
            creditItemList = list;
            creditItemNames = new String[creditItemList.size()];
            for (int i = 0; i < creditItemList.size(); i++) {
                creditItemNames[i] = creditItemList.get(i).PRODUCTNAME;
            }
        } else {
            creditItemList.clear();
        }
    }
}
