/*
 * Screen for adding or editing one CreditItem under the serialNo passed to start(), where a null
 * item means a new entry. onCreate binds the views and runs init, which fills the form from an
 * existing item and loads the product list that the product wheel picks from. The three amount
 * edits share one watcher that keeps sxedText at their sum. Saving checks the product, the term
 * type and, for type "2", both dates, then calls add or update; deleting asks for confirmation
 * first. A successful save or delete posts NotifyEvent 310 and closes the screen through
 * showResultDialog.
 */
package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.entity.CreditItem;
import com.caldelor.bank.app.sx.entity.CreditItemEditBody;
import com.caldelor.bank.app.sx.entity.CreditProduct;
import com.caldelor.bank.app.sx.entity.CreditProductQueryBody;
import com.caldelor.bank.app.sx.entity.SxBooleanResult;
import com.caldelor.bank.app.sx.entity.SxCreditDeleteBody;
import com.caldelor.bank.app.sx.entity.SxCreditListData;
import com.caldelor.bank.app.sx.entity.SxCreditListResult;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

/**
 * 授信项新增/编辑
 */
public class CreditItemEditActivity extends BankBaseActivity {

    @BindView(R.id.productNameText)
    TextView productNameText;
    @BindView(R.id.dyedEdit)
    EditText dyedEdit;
    @BindView(R.id.dbedEdit)
    EditText dbedEdit;
    @BindView(R.id.xyedEdit)
    EditText xyedEdit;
    @BindView(R.id.sxedText)
    TextView sxedText;
    @BindView(R.id.qxtypeText)
    TextView qxtypeText;
    @BindView(R.id.qxdateLayout)
    View qxdateLayout;
    @BindView(R.id.qxstartText)
    TextView qxstartText;
    @BindView(R.id.qxendText)
    TextView qxendText;
    @BindView(R.id.deleteText)
    TextView deleteText;
    @BindView(R.id.dcyjEdit)
    EditText dcyjEdit;

    /**
     * Kept index-aligned with productNames, because the wheel returns an index into the names and
     * the listener reads the product at that same index from this list.
     */
    private List<CreditProduct> productList = new ArrayList<>();// 授信产品列表
    private String[] productNames = new String[0];			  // 授信产品名称列表
    /**
     * Null until a product is picked or an existing item is loaded; for an existing item it is
     * rebuilt from the item and carries only ID and PRODUCTNAME, the two fields that save sends.
     */
    private CreditProduct product;							  // 选中授信产品
    /**
     * Holds the 1-based position in CreditItem.sxExpires as a string; while it is empty, saving is
     * refused.
     */
    private String qxtypeVal = "";							  // 选中期限类型
    /**
     * Null selects add mode: the delete button is hidden, save calls addCreditItem, and the
     * success message reports a save rather than an update.
     */
    private CreditItem creditItem;								  // 已有授信项,或新增授信项为空
    private String serialNo = ""; 									  // 授信流水

    /**
     * The item may be null to open an empty form; init reads both extras back under these same
     * keys.
     */
    public static void start(Activity activity, String serialNo, CreditItem item) {
        Intent intent = new Intent(activity, CreditItemEditActivity.class);
        intent.putExtra("item", item);
        intent.putExtra("serialNo", serialNo);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_item_edit);
        // Binding must come after setContentView and before init, because init and setData write
        // to the bound views.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("授信项下编辑", true);

        // The watchers are attached before setData fills the edits, so loading an existing item
        // recomputes the total on each setText; setData then overwrites sxedText with the stored
        // SXED.
        dyedEdit.addTextChangedListener(mTextWacther);
        dbedEdit.addTextChangedListener(mTextWacther);
        xyedEdit.addTextChangedListener(mTextWacther);

        creditItem = (CreditItem) getIntent().getSerializableExtra("item");
        setData(creditItem);

        serialNo = getIntent().getStringExtra("serialNo");
        // The list arrives asynchronously, so until it does the product wheel reports that there
        // are no products.
        doGetCreditProductListRequest(serialNo);
    }

    /**
     * 配置授信项,若已有授信项，页面数据赋值
     */
    private void setData(CreditItem item) {
        if (item != null) {
            product = new CreditProduct();
            product.ID = item.PRODUCTID;
            product.PRODUCTNAME = item.PRODUCTNAME;
            qxtypeVal = item.QX_TYPE;
            if ("2".equals(qxtypeVal)) {
                qxstartText.setText("");
                qxendText.setText("");
            }
            productNameText.setText(StringUtils.getString(item.PRODUCTNAME));
            dyedEdit.setText(StringUtils.getString(item.SXED_DY));
            dbedEdit.setText(StringUtils.getString(item.SXED_DB));
            xyedEdit.setText(StringUtils.getString(item.SXED_XY));
            sxedText.setText(StringUtils.getString(item.SXED));
            qxtypeText.setText(item.getQxVal());
            qxstartText.setText(item.QX_BEGINDATE);
            qxendText.setText(item.QX_ENDDATE);
            dcyjEdit.setText(StringUtils.getString(item.SX_OPINION));

            // Delete is offered only for an existing item, and onViewClick also checks creditItem
            // before it deletes.
            deleteText.setVisibility(View.VISIBLE);
        } else {
            deleteText.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.productNameText, R.id.qxtypeText, R.id.qxstartText, R.id.qxendText, R.id.deleteText, R.id.okText})
    public void onViewClick(View view) {
        switch (view.getId()) {
            default:
                break;

            case R.id.deleteText:
                // 删除授信项
                if (creditItem != null) {
                    showDeleteCreditItemDialog(creditItem.ID);
                }
                break;

            case R.id.okText:
                // 保存授信项
                if (!TextUtils.isEmpty(serialNo)) {
                    // Without a serial number the tap does nothing and shows no prompt.
                    doSubmitCreditItemRequst(serialNo);
                }
                break;

            case R.id.productNameText:
                // 授信产品
                if (productNames.length == 0) {
                    showToast("暂无授信产品");
                    return;
                }
                // The listener's index refers to productNames, which setData built in the same
                // order as productList, so the product at that index matches the chosen name.
                selectWheel(productNames, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String text) {
                        productNameText.setText(text);
                        product = productList.get(index);
                    }
                });
                break;

            case R.id.qxtypeText:
                // 期限类型
                selectWheel(CreditItem.sxExpires, new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String text) {
                        qxtypeText.setText(text);
                        // Wheel indexes start at 0 and the stored type starts at 1, so picking the
                        // second entry gives index 1 and qxtypeVal "2", which shows the date
                        // fields.
                        qxtypeVal = String.valueOf(index + 1);
                        if ("2".equals(qxtypeVal)) { // 期限类型为2时需录入起止日期
                            qxdateLayout.setVisibility(View.VISIBLE);
                        } else {
                            qxdateLayout.setVisibility(View.GONE);
                            // Clearing the dates means any type other than "2" is saved with empty
                            // begin and end dates, because submit reads them from these views.
                            qxstartText.setText("");
                            qxendText.setText("");
                        }
                    }
                });
                break;

            case R.id.qxstartText:
                // 期限开始时间
                onPickDate(qxstartText);
                break;

            case R.id.qxendText:
                // 期限结束时间
                onPickDate(qxendText);
                break;
        }
    }

    /**
     * 选择日期
     */
    private void onPickDate(final TextView textView) {
        // The picker starts from the field's current text, or from DateUtils.getMonth2(1) when the
        // field is empty; the string is split on "-" into year, month and day below.
        String old = textView.getText().toString();
        if (TextUtils.isEmpty(old)) {
            old = DateUtils.getMonth2(1);
        }

        String date[] = old.split("-");
        int year = Integer.parseInt(date[0]);
        int month = Integer.parseInt(date[1]);
        int day = Integer.parseInt(date[2]);

        // DatePickerDialog counts months from 0, so the month in the text is lowered by one here
        // (text month 3 opens month index 2) and raised by one again in onDateSet.
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                String date = y + "-" + (m + 1) + "-" + d;
                // The joined y-m-d string is parsed and reformatted through DateUtils, so the
                // field holds whatever form DateUtils.formatDate produces rather than the raw
                // joined numbers.
                date = DateUtils.formatDate(DateUtils.getString2Date(date));
                textView.setText(date);
            }
        }, year, month - 1, day);
        dialog.show();
    }

    /**
     * Replaces the product list and rebuilds the names only when both the response data and its
     * list are non-null; otherwise the previous list, which starts empty, stays.
     */
    private void setData(SxCreditListData<CreditProduct> data) {
        if (data != null) {
            List<CreditProduct> list = data.getData();
            if (list != null) {
                productList = list;
                productNames = new String[productList.size()];
                for (int i = 0; i < productList.size(); i++) {
                    productNames[i] = productList.get(i).PRODUCTNAME;
                }
            }
        }
    }

    /**
     * 获取授信产品列表接口请求
     */
    private void doGetCreditProductListRequest(String serialNo) {
        showProgressDialog();
        CreditProductQueryBody body = new CreditProductQueryBody();
        body.SEARIALNO = serialNo;
        body.ONOFFTYPE = 1;

        Observable<SxCreditListResult<CreditProduct>> observable = RequestClient.get().getCreditProductList(body);
        ObservableDecorator.decorate(observable).subscribe(new ApiSubcriber<SxCreditListResult<CreditProduct>>() {
            @Override
            public void onResult(SxCreditListResult<CreditProduct> result) {
                // The progress dialog is dismissed here and again in onCompleted.
                dismissProgressDialog();
                SxCreditListData<CreditProduct> data = result.getData();
                if (data != null) {
                    if (data.isSuccess()) {
                        setData(data);
                    } else {
                        // A failed load goes through showResultDialog with refresh false, so
                        // confirming the message closes this screen without posting a refresh.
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
     * 保存授信项接口请求
     */
    private void doSubmitCreditItemRequst(String serialNo) {

        // Checks run in order: product, term type, then dates. The first failure shows a toast and
        // sends nothing.
        if (product == null) {
            showToast("请选择授信产品");
            return;
        }

        if (TextUtils.isEmpty(qxtypeVal)) {
            showToast("请选择期限类型");
            return;
        }

        String startDate = qxstartText.getText().toString().trim();
        String endDate = qxendText.getText().toString().trim();
        // Dates are required only for type "2"; other types still send whatever the date fields
        // hold.
        if ("2".equals(qxtypeVal)) { // 期限类型为2时需录入起止日期
            if (TextUtils.isEmpty(startDate)) {
                showToast("请输入期限开始日期");
                return;
            }
            if (TextUtils.isEmpty(endDate)) {
                showToast("请输入期限结束日期");
                return;
            }
        }

        showProgressDialog();
        CreditItemEditBody body = new CreditItemEditBody();
        body.SEARIALNO = serialNo;
        body.PRODUCTID = product.ID;
        body.PRODUCTNAME = product.PRODUCTNAME;
        // SXED comes from sxedText. That is the watcher's computed sum, or the stored value if no
        // amount changed after loading.
        body.SXED = sxedText.getText().toString().trim();
        body.SXED_DB = dbedEdit.getText().toString().trim();
        body.SXED_DY = dyedEdit.getText().toString().trim();
        body.SXED_XY = xyedEdit.getText().toString().trim();
        body.SX_OPINION = dcyjEdit.getText().toString().trim();
        body.QX_TYPE = qxtypeVal;
        body.QX_BEGINDATE = startDate;
        body.QX_ENDDATE = endDate;

        Observable<SxBooleanResult> observable;
        if (creditItem == null) {
            observable = RequestClient.get().addCreditItem(body);
        } else {
            // 已有授信项需传id及版本号
            body.ID = creditItem.ID;
            // VERSION is sent back exactly as it was loaded with the item.
            body.VERSION = creditItem.VERSION;
            observable = RequestClient.get().updateCreditItem(body);
        }
        ObservableDecorator.decorate(observable).subscribe(new ApiSubcriber<SxBooleanResult>() {
            @Override
            public void onResult(SxBooleanResult result) {
                dismissProgressDialog();
                SxResponseData data = result.getData();
                // Save errors appear as toasts and the screen stays open, so the form can be
                // corrected and sent again; only success closes it, through showResultDialog with
                // refresh true.
                if (data == null) {
                    showToast(result.getDesc());
                    return;
                }
                if (data.isSuccess()) {
                    if (creditItem == null) {
                        showResultDialog(true, "保存成功");
                    } else {
                        showResultDialog(true, "更新成功");
                    }
                } else {
                    showToast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 删除确认弹窗
     */
    private void showDeleteCreditItemDialog(final String itemId) {
        // The dialog is dismissed on either button, and the delete request runs only when which is
        // true.
        new PromptDialog(activity, "是否删除该产品？", (dialog, which) -> {
            dialog.dismiss();
            if (which) {
                doDeleteCreditItemRequest(itemId);
            }
        }).setTitle("提示").show();
    }

    /**
     * 删除授信项接口请求
     */
    private void doDeleteCreditItemRequest(String itemId) {
        showProgressDialog();
        SxCreditDeleteBody body = new SxCreditDeleteBody();
        body.ID = itemId;
        ObservableDecorator.decorate(RequestClient.get().deleteCreditItem(body)).subscribe(new ApiSubcriber<SxBooleanResult>() {
            @Override
            public void onResult(SxBooleanResult result) {
                dismissProgressDialog();
                SxResponseData data = result.getData();
                if (data != null) {
                    if (data.isSuccess()) {
                        // Success closes the screen and posts the refresh event; failure leaves it
                        // open and shows a toast.
                        showResultDialog(true, "删除成功");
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
     * 结果提示弹窗，确认后关闭页面
     * @param refresh true时发送刷新通知
     */
    private void showResultDialog(boolean refresh, String remag) {
        // Every confirm closes the activity, whether the message reports success or failure; when
        // refresh is true, NotifyEvent with code 310 is posted before finishing.
        new PromptDialog(activity, StringUtils.getString(remag), (dialog, which) -> {
            dialog.dismiss();
            if (refresh) {
                EventBus.getDefault().post(new NotifyEvent(310));
            }
            finish();
        }).setSingleButton("确定").setTitle("提示").show();
    }

    /**
     * Does not call super, so the back key never closes the screen directly; only the positive
     * button of the prompt finishes it.
     */
    @Override
    public void onBackPressed() {
        // 返回键弹出退出确认框
        new PromptDialog(activity, "确定退出编辑吗？", (dialog, which) -> {
            dialog.dismiss();
            if (which) {
                finish();
            }
        }).setNegativeButton("取消").setPositiveButton("确定").setTitle("提示").show();
    }

    /**
     * Shared by dyedEdit, dbedEdit and xyedEdit; any change recomputes the sum of all three, not
     * only the edited field.
     */
    private TextWatcher mTextWacther = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 授信总金额为三项金额之和
            String dy = dyedEdit.getText().toString().trim();
            String db = dbedEdit.getText().toString().trim();
            String xy = xyedEdit.getText().toString().trim();
            double total;
            // Any empty or non-numeric field throws, and then the total is cleared.
            try {
                // Example: 1, 2 and 3.5 give 6.5 and show "6.5"; 1, 2 and 3 show "6.0" because
                // String.valueOf prints a double.
                total = Double.parseDouble(dy) + Double.parseDouble(db) + Double.parseDouble(xy);
                // The warning repeats on every edit while the sum stays above 100, including while
                // setData loads an existing item.
                if (total > 100) {
                    showToast("请注意金额录入，授信总金额大于100万了");
                }
                sxedText.setText(String.valueOf(total));
            } catch (NumberFormatException e) {
                sxedText.setText("");
                e.printStackTrace();
            }
        }
    };
}
