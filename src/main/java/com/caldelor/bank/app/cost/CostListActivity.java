/*
 * Lists the user's cost reimbursement applications, optionally filtered by a search code, and
 * opens either the apply screen or an application's detail. onResume, the search button, the
 * keyboard search action and the clear icon all lead into doGetCostListRequest. That method posts
 * the trimmed search text and, on a successful reply, hands the list to setData. setData refills
 * mCostList, which the adapter shares, and setWaterMark then shows either the empty hint or the
 * watermark background. A failed reply only shows a toast and leaves the current rows in place.
 */
package com.caldelor.bank.app.cost;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.cost.adapter.CostListAdapter;
import com.caldelor.bank.app.cost.entity.CostApplyInfo;
import com.caldelor.bank.app.cost.entity.CostListBody;
import com.caldelor.bank.app.cost.entity.base.CostBaseResponse;
import com.caldelor.bank.app.cost.entity.base.CostBaseResponseData;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;
import com.caldelor.data.CacheData;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CostListActivity extends BankBaseActivity {
    /**
     * The adapter shares this list by reference, so it is cleared and refilled in place, never
     * reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<CostApplyInfo> mCostList = new ArrayList<>();
    private CostListAdapter adapter;

    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchDelImage)
    ImageView searchDelImage;
    @BindView(R.id.searchText)
    TextView searchText;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CostListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cost_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("费控报销列表", true)
                .setRightText("申请")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CostAddActivity.start(activity, null, false);
                    }
                });

        adapter = new CostListAdapter(this, mCostList);
        listView.setAdapter(adapter);

        // ListView shows emptyText by itself when the adapter has no rows; setWaterMark sets that
        // view's text and the background behind the list.
        listView.setEmptyView(emptyText);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Status 1 or 2 opens the detail with both flags true; any other status, such as 0
                // or 3, opens it with both flags false. The id is passed as text.
                int status = mCostList.get(position).getSTATUS();
                if (status != 1 && status != 2) {
                    CostApplyDetailActivity.start(activity, "" + mCostList.get(position).getID(), "", false, false);
                } else {
                    CostApplyDetailActivity.start(activity, "" + mCostList.get(position).getID(), "", true, true);
                }
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon shows only while the box holds text.
                if (charSequence.length() > 0) {
                    searchDelImage.setVisibility(View.VISIBLE);
                } else {
                    searchDelImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key runs the same click handler as the search button.
                // Other actions return false, so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchText.callOnClick();
                    return true;
                }
                return false;
            }
        });

        searchDelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing resets the box, empties the list and shows the search hint at once,
                // then reloads with no code. If the result is still empty, setData replaces that
                // hint with the no-results one.
                searchEdit.setText("");
                mCostList.clear();
                adapter.notifyDataSetChanged();
                setWaterMark("请输入搜索内容查询");
                doGetCostListRequest();
            }
        });

        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doGetCostListRequest();
            }
        });


        // Requests the COST_TYPE dictionary once, when the screen is set up.
        DictManager.get().doGetCreditDictListRequest("COST_TYPE");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so the list is fetched again after coming back
        // from the apply or detail screens.
        doGetCostListRequest();
    }

    private void doGetCostListRequest() {
        // The text is trimmed so that whitespace-only input counts as empty, in which case CODE is
        // left unset in the body.
        String proId = searchEdit.getText().toString().trim();
        CostListBody body = new CostListBody();
        if (!TextUtils.isEmpty(proId)) {
            body.setCODE(proId);
        }

        // The dialog is dismissed in both onCompleted and onResult, so whichever callback runs
        // first closes it.
        showProgressDialog(true);

        ObservableDecorator.decorate(RequestClient.get().getCostList(body))
                .subscribe(new ApiSubcriber<CostBaseResponse<List<CostApplyInfo>>>() {
                    @Override
                    public void onCompleted() {
                        CostListActivity.this.dismissProgressDialog();
                    }

                    @Override
                    public void onResult(CostBaseResponse<List<CostApplyInfo>> response) {
                        CostListActivity.this.dismissProgressDialog();
                        final CostBaseResponseData<List<CostApplyInfo>> responseData = response.getData();
                        // Failure is checked at two levels. A missing data object toasts the outer
                        // desc, and an unsuccessful data object toasts its msg. Only success calls
                        // setData, so otherwise the list keeps its previous rows.
                        if (responseData != null) {
                            if (responseData.isSuccess()) {// 信息请求成功时
                                CostListActivity.this.setData(responseData.getData());
                            } else {
                                CostListActivity.this.showToast(responseData.getMsg());
                            }
                        } else {
                            CostListActivity.this.showToast(response.getDesc());
                        }
                    }
                });
    }

    /**
     * Replaces the rows in place; a null list leaves it empty, which then shows the 暂无报销申请 hint.
     */
    private void setData(List<CostApplyInfo> list) {
        mCostList.clear();
        if (list != null) {
            mCostList.addAll(list);
        }

        adapter.notifyDataSetChanged();
        setWaterMark("暂无报销申请");
    }

    private void setWaterMark(String hint) {
        // With an empty list the hint shows and the background is removed; otherwise the hint
        // hides and the cached watermark is drawn behind the list.
        if (mCostList.isEmpty()) {
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(hint);
            contentLayout.setBackgroundDrawable(null);
        } else {
            emptyText.setVisibility(View.GONE);
            contentLayout.setBackgroundDrawable(CacheData.getWaterMark());
        }
    }

    /**
     * Shows msg in a one-button prompt that simply closes itself.
     */
    private void showResultDialog(String msg) {
        new PromptDialog(activity, StringUtils.getString(msg),
                (dialog, which) -> dialog.dismiss()
        ).setSingleButton("确定")
                .setTitle("提示").show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {

    }
}
