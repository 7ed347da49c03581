/*
 * Runs a keyword search for credit amount records. The search box, its clear icon and the keyboard
 * search key all lead to the search button's handler, which sends one request through
 * RequestClient and refills the shared mCreditAmountList. The adapter draws that same list
 * instance, so every change is followed by notifyDataSetChanged and then setWaterMark, which
 * switches between the empty message and the watermark background.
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
import com.caldelor.bank.app.sx.entity.SxCreditListData;
import com.caldelor.bank.app.sx.entity.SxCreditListResult;
import com.caldelor.bank.app.sxed.adapter.CreditAmountListAdapter;
import com.caldelor.bank.app.sxed.entity.CreditAmount;
import com.caldelor.bank.app.sxed.entity.CreditAmountListBody;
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
 * 授信额度查询
 */
public class CreditAmountListActivity extends BankBaseActivity {
    public static void start(Activity activity) {
        Intent starter = new Intent(activity, CreditAmountListActivity.class);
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

    private CreditAmountListAdapter adapter;
    /**
     * The adapter is given this same list, so it is cleared and refilled in place and never
     * reassigned; a new list here would leave the adapter drawing stale rows.
     */
    private List<CreditAmount> mCreditAmountList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sxed_credit_amount_list);
        // Binding must follow setContentView so the ids resolve, and must come before init, which
        // uses every bound view.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initBackTitle("授信额度查询", true);

        adapter = new CreditAmountListAdapter(this, mCreditAmountList);
        listView.setAdapter(adapter);
        // ListView also toggles emptyText on its own whenever the adapter is empty; setWaterMark
        // sets the same view explicitly as well.
        listView.setEmptyView(emptyText);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box holds text; the clear handler's
                // setText("") comes back through here and hides it.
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
                // The keyboard search key reuses the search button's handler so both paths share
                // the empty-input check; returning true consumes the action.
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
                // Clearing the box also drops the previous results, so an empty box never sits
                // above stale rows, and the message then asks for new input.
                mCreditAmountList.clear();
                adapter.notifyDataSetChanged();
                setWaterMark("请输入搜索内容查询");
            }
        });
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input is trimmed first, so a box holding only spaces counts as empty and sends
                // no request.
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
     * 获取授信额度列表
     */
    private void doGetCreditAmountListRequest(String txt) {
        CreditAmountListBody body = new CreditAmountListBody();
        // txt is trimmed and non-empty here, so substring(0, 1) always has a character. When
        // StringUtils.isDigit accepts it, the whole text goes into KHH, otherwise into KHMC; for
        // example "123" fills KHH and "abc" fills KHMC, and only one of the two is set per
        // request.
        if (StringUtils.isDigit(txt.substring(0, 1))) {
            body.KHH = txt;
        } else {
            body.KHMC = txt;
        }
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().getCreditAmountList(body)).subscribe(new ApiSubcriber<SxCreditListResult<CreditAmount>>() {
            @Override
            public void onResult(SxCreditListResult<CreditAmount> result) {
                // The progress dialog is closed both here and in onCompleted. A missing data block
                // shows the outer description, a failed one shows its own message, and only a
                // successful one replaces the list, so on either failure the old rows stay.
                dismissProgressDialog();
                SxCreditListData<CreditAmount> data = result.getData();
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

    private void setData(List<CreditAmount> list) {
        // Rows are replaced in place, and a null list leaves the screen empty instead of failing.
        // The no-result text is passed every time, but setWaterMark shows it only when the list
        // ends up empty.
        mCreditAmountList.clear();
        if (list != null) {
            mCreditAmountList.addAll(list);
        }
        adapter.notifyDataSetChanged();
        setWaterMark("暂无查询结果");
    }

    private void setWaterMark(String txt) {
        // An empty list shows the message over a plain background; a filled list hides the message
        // and puts the cached watermark drawable behind the rows.
        if (mCreditAmountList.isEmpty()) {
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
