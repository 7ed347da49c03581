/*
 * Searches credit research records by keyword and lets the user open one. The search box, its
 * clear icon and the keyboard search key all route to the search button's handler, which posts a
 * single request and refills the shared mCreditList. The adapter draws that same list, so each
 * change is followed by notifyDataSetChanged and setWaterMark, which picks between the empty
 * message and the watermark background. Tapping a row opens CreditApplyDetailActivity with the
 * matching Credit.
 */
package com.caldelor.bank.app.sxed;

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
import com.caldelor.bank.app.sx.CreditApplyDetailActivity;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.SxCreditListData;
import com.caldelor.bank.app.sx.entity.SxCreditListResult;
import com.caldelor.bank.app.sxed.adapter.CreditResearchListAdapter;
import com.caldelor.bank.app.sxed.entity.CreditResearchListBody;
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

/**
 * 授信调查查询
 */
public class CreditResearchListActivity extends BankBaseActivity {
    public static void start(Activity activity) {
        Intent starter = new Intent(activity, CreditResearchListActivity.class);
        activity.startActivity(starter);
    }

    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchDelImage)
    ImageView searchDelImage;
    @BindView(R.id.searchText)
    TextView searchText;
    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;

    private CreditResearchListAdapter adapter;
    /**
     * Shared by reference with the adapter and read by position in the row click handler, so it is
     * only cleared and refilled, never reassigned.
     */
    private List<Credit> mCreditList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sxed_credit_research_list);
        // Must run after setContentView for the ids to resolve and before init, which touches
        // every bound view.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("授信调查查询", true);

        adapter = new CreditResearchListAdapter(this, mCreditList);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyText);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row position indexes mCreditList directly because the adapter is built over
                // this same list; the detail screen gets that Credit with null and false as its
                // other arguments.
                CreditApplyDetailActivity.start(activity, mCreditList.get(i), null, false);
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while there is text; clearing the box through
                // setText("") re-enters here and hides it.
                if (s.length() > 0) {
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
                // Routing the keyboard search key through the button handler keeps one empty-input
                // check for both; true marks the action as handled.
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
                searchEdit.setText("");
                // Old results are dropped together with the text, so the list never shows rows for
                // a query no longer in the box.
                mCreditList.clear();
                adapter.notifyDataSetChanged();
                setWaterMark("请输入搜索内容查询");
            }
        });
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming means input of only spaces is rejected with a toast and no request is
                // sent.
                String txt = searchEdit.getText().toString().trim();
                if (TextUtils.isEmpty(txt)) {
                    showToast("请输入搜索内容");
                } else {
                    doGetCreditAmountListRequest(txt);
                }
            }
        });
    }

    /**
     * 获取授信调查列表
     */
    private void doGetCreditAmountListRequest(String txt) {
        CreditResearchListBody body = new CreditResearchListBody();
        // txt is non-empty after trimming, so its first character always exists. If
        // StringUtils.isDigit accepts it the text fills KHH, else KHMC; "123" goes to KHH and
        // "abc" to KHMC, never both.
        if (StringUtils.isDigit(txt.substring(0, 1))) {
            body.KHH = txt;
        } else {
            body.KHMC = txt;
        }
        showProgressDialog();
        // The request goes to getCreditResearchList and the reply is typed with Credit, the same
        // element type the adapter and detail screen use.
        ObservableDecorator.decorate(RequestClient.get().getCreditResearchList(body)).subscribe(new ApiSubcriber<SxCreditListResult<Credit>>() {
            @Override
            public void onResult(SxCreditListResult<Credit> result) {
                // The progress dialog is closed here and again in onCompleted. No data block shows
                // the outer description, an unsuccessful one shows its message, and only success
                // replaces the rows; failures keep the previous list.
                dismissProgressDialog();
                SxCreditListData<Credit> data = result.getData();
                if (data != null) {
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

    private void setData(List<Credit> list) {
        // Clears and refills the shared list in place; a null list yields an empty screen instead
        // of an exception, and the no-result text appears only if nothing was added.
        mCreditList.clear();
        if (list != null) {
            mCreditList.addAll(list);
        }
        adapter.notifyDataSetChanged();
        setWaterMark("暂无查询结果");
    }

    private void setWaterMark(String txt) {
        // With no rows the message shows over a plain background; with rows the message is hidden
        // and the cached watermark drawable goes behind them.
        if (mCreditList.isEmpty()) {
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(txt);
            contentLayout.setBackgroundDrawable(null);
        } else {
            emptyText.setVisibility(View.GONE);
            contentLayout.setBackgroundDrawable(CacheData.getWaterMark());
        }
    }

    private void showResultDialog(String desc) {
        new PromptDialog(activity, StringUtils.getString(desc), (dialog, button) -> {
            dialog.dismiss();
        }).setSingleButton("确定").setTitle("提示").show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
    }
}
