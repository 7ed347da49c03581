/*
 * Shows one expense reimbursement application and its invoices, loaded by the serial number passed
 * in the launching intent. initViews reads the intent extras, sets which edit and submit controls
 * are visible, binds two RecyclerViews to lists this activity owns, then starts two independent
 * requests: base info fills the text fields and attachment list, and invoice info fills
 * invoiceList and its totals. EventBus notifications reload either part, delete an invoice or
 * close the screen, and a successful delete reloads the invoices. Submitting first checks that the
 * application amount does not exceed the invoice total.
 */
package com.caldelor.bank.app.cost;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.common.ImagePreviewActivity;
import com.caldelor.bank.app.common.entity.ImageItem;
import com.caldelor.bank.app.cost.adapter.CostFilesAdapter;
import com.caldelor.bank.app.cost.adapter.CostInvoiceAdapter;
import com.caldelor.bank.app.cost.entity.CostApplyInfo;
import com.caldelor.bank.app.cost.entity.CostApplyInvoice;
import com.caldelor.bank.app.cost.entity.base.CostBaseRequestBody;
import com.caldelor.bank.app.cost.entity.base.CostBaseResponse;
import com.caldelor.bank.app.cost.entity.base.CostBaseResponseData;
import com.caldelor.bank.app.hg.entity.base.HGBaseRequestBody;
import com.caldelor.bank.app.sx.common.DictConstant;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.data.SharedData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CostApplyDetailActivity extends BankBaseActivity {

    /**
     * Runs on the main thread because every branch touches views or starts requests that show a
     * dialog. Code 531 reloads the invoice list, 532 deletes one invoice, 530 reloads the base
     * info and 528 closes the screen; both reloads are skipped while serialNo is empty, and any
     * other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        if (event.getCode() == 531) {
            if (!TextUtils.isEmpty(serialNo))
                doGetCostApplyInvoiceInfoRequest(serialNo);
        } else if (event.getCode() == 532) {
            // The invoice id comes from the event's data bundle under "invoiceId"; Bundle.getInt
            // yields 0 when that key is absent, and 0 would then be sent as the id.
            doDeleteCostInvoiceInfoRequest(event.getData().getInt("invoiceId"));
        } else if (event.getCode() == 530) {
            if (!TextUtils.isEmpty(serialNo))
                doGetCostInfoRequest(serialNo);
        } else if (event.getCode() == 528) {
            finish();
        }
    }

    @BindView(R.id.leftLl)
    LinearLayout leftLl;
    @BindView(R.id.titlebar_iv_back)
    ImageView titlebarIvBack;
    @BindView(R.id.titlebar_iv_left)
    ImageView titlebarIvLeft;
    @BindView(R.id.titlebar_tv_left)
    TextView titlebarTvLeft;
    @BindView(R.id.middleTv)
    TextView middleTv;
    @BindView(R.id.rightLl)
    LinearLayout rightLl;
    @BindView(R.id.titlebar_tv_menu)
    TextView titlebarTvMenu;
    @BindView(R.id.titlebar_iv_right)
    ImageView titlebarIvRight;
    @BindView(R.id.titlebar_tv_right)
    TextView titlebarTvRight;
    @BindView(R.id.rl_titlebar)
    RelativeLayout rlTitlebar;

    @BindView(R.id.tvCODE)
    TextView tvCODE;
    @BindView(R.id.tvSTATUS)
    TextView tvSTATUS;

    @BindView(R.id.tvCOST_TYPENAME)
    TextView tvCOSTTYPENAME;
    @BindView(R.id.tvCOST_WAY)
    TextView tvCOSTWAY;
    @BindView(R.id.tvCOST_NAME)
    TextView tvCOSTNAME;
    @BindView(R.id.tvCOST_JE)
    TextView tvCOSTJE;
    @BindView(R.id.tvCOST_JEDX)
    TextView tvCOSTJEDX;
    @BindView(R.id.tvCOST_ZB_XM)
    TextView tvCOSTZBXM;
    @BindView(R.id.tvCOST_ZB_YGH)
    TextView tvCOSTZBYGH;
    @BindView(R.id.tvJGMC)
    TextView tvJGMC;
    @BindView(R.id.tvCOST_XB_XM)
    TextView tvCOSTXBXM;
    @BindView(R.id.tvCOST_XB_YGH)
    TextView tvCOSTXBYGH;
    @BindView(R.id.tvCOST_DATE)
    TextView tvCOSTDATE;

    @BindView(R.id.ll_trip)
    LinearLayout llTrip;
    @BindView(R.id.tvTRIP_BEGIN_DATE)
    TextView tvTRIPBEGINDATE;
    @BindView(R.id.tvTRIP_END_DATE)
    TextView tvTRIPENDDATE;
    @BindView(R.id.tvTRIP_FROM)
    TextView tvTRIPFROM;
    @BindView(R.id.tvTRIP_TO)
    TextView tvTRIPTO;
    @BindView(R.id.tvTRIP_JTF_JE)
    TextView tvTRIPJTFJE;
    @BindView(R.id.tvTRIP_ZSF_JE)
    TextView tvTRIPZSFJE;

    @BindView(R.id.tvNoneFile)
    TextView tvNoneFile;
    @BindView(R.id.recyclerViewFile)
    RecyclerView recyclerViewFile;
    private CostFilesAdapter filesAdapter;
    /**
     * The same list instance is held by filesAdapter, so setBaseInfoData clears and refills it in
     * place before notifying; assigning a new list would leave the adapter showing the old
     * entries.
     */
    private List<String> fileList = new ArrayList<>();
    /**
     * Holds the last split of the comma-separated file string and only serves as the source for
     * fileList.
     */
    private String[] fileArray;

    @BindView(R.id.tvNoneInvoice)
    TextView tvNoneInvoice;
    @BindView(R.id.tvSUM_JE)
    TextView tvSUMJE;
    @BindView(R.id.tvSUM_PAGE)
    TextView tvSUMPAGE;
    @BindView(R.id.recyclerViewInvoice)
    RecyclerView recyclerViewInvoice;
    private CostInvoiceAdapter invoicesAdapter;
    @BindView(R.id.tvAddInvoice)
    TextView tvAddInvoice;

    @BindView(R.id.tvBaseInfoModify)
    TextView tvBaseInfoModify;

    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Shared by reference with invoicesAdapter and passed to CostInvoicePreviewActivity;
     * setInvoicesData refills it in place, and the submit check sums it.
     */
    private ArrayList<CostApplyInvoice> invoiceList = new ArrayList<>();

    /**
     * serialNo keys every request made here; dbId is only forwarded to the invoice upload and
     * approve screens.
     */
    private String serialNo, dbId;
    private CostApplyInfo applyInfo;

    /**
     * Both come from the intent and default to false, so a caller that omits them gets a read-only
     * screen with no submit button.
     */
    private boolean editable;
    private boolean isCanApprove;

    /**
     * The inherited activity reference cast to this class, used by the request callbacks to show
     * and dismiss the dialog and toasts.
     */
    private CostApplyDetailActivity mActivity;

    /**
     * Writes the extras under the exact keys that initViews reads back; serialNo must be non-empty
     * or neither request is made.
     */
    public static void start(Activity context, String serialNo, String id, boolean editable, boolean isCanApprove) {
        Intent starter = new Intent(context, CostApplyDetailActivity.class);
        starter.putExtra("serialNo", serialNo);
        starter.putExtra("id", id);
        starter.putExtra("editable", editable);
        starter.putExtra("isCanApprove", isCanApprove);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_apply_detail);
        // Binding has to happen before initViews, which reads and configures the bound views.
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        mActivity = (CostApplyDetailActivity) activity;

        editable = getIntent().getBooleanExtra("editable", false);
        isCanApprove = getIntent().getBooleanExtra("isCanApprove", false);
        initBackTitle("报销申请详情", true);

        // Editable mode shows the modify link, the add-invoice link and the submit button;
        // otherwise the submit button appears only when isCanApprove is true.
        if (editable) {
            tvBaseInfoModify.setVisibility(View.VISIBLE);
            tvBaseInfoModify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the current applyInfo, which stays null until the base-info request
                    // has succeeded.
                    CostAddActivity.start(activity, applyInfo, true);
                }
            });

            tvAddInvoice.setVisibility(View.VISIBLE);

            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            tvBaseInfoModify.setVisibility(View.GONE);
            tvAddInvoice.setVisibility(View.GONE);
            if (isCanApprove) {
                btnSubmit.setVisibility(View.VISIBLE);
            } else {
                btnSubmit.setVisibility(View.GONE);
            }
        }

        recyclerViewFile.setLayoutManager(new LinearLayoutManager(mActivity));
        filesAdapter = new CostFilesAdapter(mActivity, fileList);
        recyclerViewFile.setAdapter(filesAdapter);
        // Rebuilds a full-URL image list from every entry in fileList on each tap and opens the
        // preview at the tapped position, so the preview can page through all attachments.
        filesAdapter.setOnItemClickListener(new CostFilesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ArrayList<ImageItem> list = new ArrayList<>();
                for (int i = 0; i < fileList.size(); i++) {
                    ImageItem item = new ImageItem();
                    item.setPath(RequestClient.generateImageUrl(fileList.get(i)));
                    list.add(item);
                }
                ImagePreviewActivity.start(activity, list, position);
            }
        });

        recyclerViewInvoice.setLayoutManager(new LinearLayoutManager(mActivity));
        invoicesAdapter = new CostInvoiceAdapter(mActivity, invoiceList, editable);
        recyclerViewInvoice.setAdapter(invoicesAdapter);
        invoicesAdapter.setOnItemClickListener(new CostInvoiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CostInvoicePreviewActivity.start(activity, invoiceList, position);
            }
        });

        // The two requests run independently and may finish in either order, since each fills
        // separate views.
        serialNo = getIntent().getStringExtra("serialNo");
        dbId = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(serialNo)) {
            doGetCostInfoRequest(serialNo);
        }

        if (!TextUtils.isEmpty(serialNo)) {
            doGetCostApplyInvoiceInfoRequest(serialNo);
        }
    }

    /**
     * Fetches the application header by serial number and hands the response data to
     * setBaseInfoData; on failure the server's description is shown as a toast.
     */
    private void doGetCostInfoRequest(String serialNo) {
        showProgressDialog();

        CostBaseRequestBody requestBody = new CostBaseRequestBody();
        requestBody.ID = serialNo;

        // The dialog is dismissed in both onResult and onCompleted so it closes on either callback
        // path.
        ObservableDecorator.decorate(RequestClient.get().getCostApprovalApplyInfo(requestBody)).subscribe(new ApiSubcriber<CostBaseResponse<CostApplyInfo>>() {
            @Override
            public void onResult(CostBaseResponse<CostApplyInfo> result) {
                dismissProgressDialog();

                if (result.isSuccess()) {
                    setBaseInfoData(result.getData());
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
     * Fetches the invoices for the serial number; the list sits two levels deep in the response,
     * and a null middle level leaves the current list and totals untouched.
     */
    private void doGetCostApplyInvoiceInfoRequest(String serialNo) {
        mActivity.showProgressDialog();

        HGBaseRequestBody requestBody = new HGBaseRequestBody();
        requestBody.ID = serialNo;

        ObservableDecorator.decorate(RequestClient.get().getCostApplyInvoiceInfo(requestBody)).subscribe(new ApiSubcriber<CostBaseResponse<List<CostApplyInvoice>>>() {
            @Override
            public void onResult(CostBaseResponse<List<CostApplyInvoice>> result) {
                mActivity.dismissProgressDialog();

                if (result.isSuccess()) {
                    CostBaseResponseData<List<CostApplyInvoice>> data = result.getData();
                    if (data != null) {
                        setInvoicesData(data.getData());
                    }
                } else {
                    mActivity.showToast(result.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                mActivity.dismissProgressDialog();
            }
        });
    }

    /**
     * Replaces the displayed invoices with the given list; null and empty both show the no-invoice
     * hint and yield a zero total.
     */
    private void setInvoicesData(List<CostApplyInvoice> invoices) {
        invoiceList.clear();

        if (invoices == null || invoices.isEmpty()) {
            tvNoneInvoice.setVisibility(View.VISIBLE);
        } else {
            invoiceList.addAll(invoices);

            tvNoneInvoice.setVisibility(View.GONE);
        }
        invoicesAdapter.notifyDataSetChanged();

        // Every INVOICE_JE must parse as a decimal, since the BigDecimal constructor throws
        // NumberFormatException otherwise. For amounts "120.50" and "79.50" the total reads
        // "200.00" and the page count reads "2"; BigDecimal keeps the scale, so no rounding
        // occurs.
        BigDecimal sum = new BigDecimal(0);
        for (int i = 0; i < invoiceList.size(); i++) {
            String je = invoiceList.get(i).getINVOICE_JE();
            BigDecimal b = new BigDecimal(je);
            sum = sum.add(b);
        }
        tvSUMJE.setText(String.valueOf(sum));
        tvSUMPAGE.setText(String.valueOf(invoiceList.size()));
    }

    /**
     * Returns without touching the views when either response level is null, so earlier values and
     * applyInfo remain as they were in the first case.
     */
    private void setBaseInfoData(CostBaseResponseData<CostApplyInfo> data) {
        if (data == null) {
            return;
        }

        applyInfo = data.getData();
        if (applyInfo == null) {
            return;
        }

        tvCODE.setText(applyInfo.getCODE());

        tvCOSTTYPENAME.setText(applyInfo.getCOST_TYPENAME());//费用类型
        int costWay = applyInfo.getCOST_WAY();

        // The int is turned into a string key for the dictionary lookup, so way 2 looks up "2"; a
        // key with no entry sets null text.
        tvCOSTWAY.setText(DictConstant.COST_WAY.get(costWay + ""));
        tvCOSTNAME.setText(applyInfo.getCOST_NAME());
        tvCOSTJE.setText(applyInfo.getCOST_JE());
        tvCOSTJEDX.setText(applyInfo.getCOST_JEDX());

        tvCOSTZBXM.setText(applyInfo.getCOST_ZB_XM());
        String costzbYgh = applyInfo.getCOST_ZB_YGH();
        tvCOSTZBYGH.setText(costzbYgh);
        // Compares the logged-in user's YGH with the application's COST_ZB_YGH: a match labels the
        // button for submitting for approval, any other user gets the approve label. This assumes
        // a logged-in user with a non-null YGH.
        String loginUserYgh = SharedData.get().getLoginUser().getUserInfo().YGH;
        if (loginUserYgh.equals(costzbYgh)) {//ygh--获取当前登录用户信息
            btnSubmit.setText("提交审批");
        } else {
            btnSubmit.setText("审批");
        }

        tvJGMC.setText(applyInfo.getJGMC());

        String costType=applyInfo.getCOST_TYPE();
        // Only cost type "19" shows the trip block and its dates, places and amounts; every other
        // type hides it.
        if ("19".equals(costType)) {//出差费用
            llTrip.setVisibility(View.VISIBLE);

            tvTRIPBEGINDATE.setText(applyInfo.getTRIP_BEGIN_DATE());
            tvTRIPENDDATE.setText(applyInfo.getTRIP_END_DATE());
            tvTRIPFROM.setText(applyInfo.getTRIP_FROM());
            tvTRIPTO.setText(applyInfo.getTRIP_TO());
            tvTRIPJTFJE.setText(applyInfo.getTRIP_JTF_JE());
            tvTRIPZSFJE.setText(applyInfo.getTRIP_ZSF_JE());
        } else {//其他费用
            llTrip.setVisibility(View.GONE);
        }

        tvSTATUS.setText(DictConstant.COST_STATUS.get("" + applyInfo.getSTATUS()));

        // An empty or null COST_FILE shows the no-file hint. Otherwise "a.jpg,b.jpg" yields two
        // entries; String.split drops trailing empty strings, so "a.jpg,b.jpg," also yields two.
        if (!TextUtils.isEmpty(applyInfo.getCOST_FILE())) {
            tvNoneFile.setVisibility(View.GONE);
            recyclerViewFile.setVisibility(View.VISIBLE);

            fileArray = applyInfo.getCOST_FILE().split(",");
            fileList.clear();
            fileList.addAll(Arrays.asList(fileArray));
            filesAdapter.notifyDataSetChanged();
        } else {
            tvNoneFile.setVisibility(View.VISIBLE);
            recyclerViewFile.setVisibility(View.GONE);
        }

        tvCOSTXBXM.setText(applyInfo.getCOST_XB_XM());
        tvCOSTXBYGH.setText(applyInfo.getCOST_XB_YGH());
        tvCOSTDATE.setText(applyInfo.getCOST_DATE());
    }

    /**
     * Deletes one invoice by id and, when the response carries non-null data, reloads the invoice
     * list so the totals are recomputed.
     */
    private void doDeleteCostInvoiceInfoRequest(int invoiceId) {
        mActivity.showProgressDialog();

        CostBaseRequestBody requestBody = new CostBaseRequestBody();
        requestBody.ID = String.valueOf(invoiceId);

        ObservableDecorator.decorate(RequestClient.get().deleteCostInvoice(requestBody)).subscribe(new ApiSubcriber<CostBaseResponse<Object>>() {
            @Override
            public void onResult(CostBaseResponse<Object> result) {
                mActivity.dismissProgressDialog();

                if (result.isSuccess()) {
                    CostBaseResponseData<Object> data = result.getData();
                    if (data != null) {
                        doGetCostApplyInvoiceInfoRequest(serialNo);
                    }
                } else {
                    mActivity.showToast(result.getDesc());
                }
            }

            @Override
            public void onCompleted() {
                mActivity.dismissProgressDialog();
            }
        });
    }

    /**
     * Unregisters from the default EventBus so no further notifications reach this destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * The status text opens the approval process, the add link opens the invoice upload screen,
     * and the submit button runs the amount check below.
     */
    @OnClick({R.id.tvSTATUS, R.id.tvAddInvoice, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSTATUS:
                CostApprovalProcessActivity.start(activity, serialNo);
                break;
            case R.id.tvAddInvoice:
                CostInvoiceUploadActivity.start(activity, serialNo, dbId, false);
                break;
            case R.id.btnSubmit:
                // Submission needs at least one invoice.
                if (invoiceList.size() == 0) {
                    showToast("请上传发票");
                } else {
                    // The amount is read back from the displayed COST_JE text, so base info must
                    // have loaded with a decimal value or the BigDecimal constructor throws.
                    String costJeStr = tvCOSTJE.getText().toString();
                    BigDecimal costJeBD = new BigDecimal(costJeStr);

                    BigDecimal sumInoeiceJe = new BigDecimal(0);
                    for (int i = 0; i < invoiceList.size(); i++) {
                        String invoiceJE = invoiceList.get(i).getINVOICE_JE();
                        sumInoeiceJe = sumInoeiceJe.add(new BigDecimal(invoiceJE));
                    }

                    // BigDecimal.compareTo returns -1, 0 or 1. With an application amount of 250
                    // and an invoice total of 200 the result is 1 and submission is refused; with
                    // 200 against 200 the result is 0 and the approve screen opens.
                    int compareResult = costJeBD.compareTo(sumInoeiceJe);
                    if (compareResult == 1) {
                        showToast("报销总金额不得大于实际发票总金额，请仔细核对");
                    } else {
                        CostApproveActivity.start(activity, serialNo, dbId);
                    }
                }
                break;
        }
    }


}
