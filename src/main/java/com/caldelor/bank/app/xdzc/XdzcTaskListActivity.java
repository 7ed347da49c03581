/*
 * Shows a paged, searchable task list loaded from the server, with pull-to-refresh and load-more
 * driving the page requests. The search button, the keyboard search action, clearing the search
 * box, pull-to-refresh, first creation and a code-561 event all call getXdzcTaskList with page 1.
 * Load-more asks for currentPage + 1 until isLast is set. Each successful response goes to
 * setData, which replaces the list on page 1 and appends to it otherwise, then refreshes the
 * adapter and toggles the empty text and watermark background. currentPage and isLast are the
 * state shared between the load-more listener and setData.
 */
package com.caldelor.bank.app.xdzc;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.xdzc.adapter.XdzcTaskListAdapter;
import com.caldelor.bank.app.xdzc.entity.XdzcTask;
import com.caldelor.bank.app.xdzc.entity.XdzcTaskListBody;
import com.caldelor.bank.app.xdzc.entity.base.XdzcBaseResponse;
import com.caldelor.bank.app.xdzc.entity.base.XdzcBaseResponseData;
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

public class XdzcTaskListActivity extends BankBaseActivity {
    /**
     * Page number of the first page; setData compares the returned page with it to choose between
     * clearing the list and appending to it.
     */
    private static final int FIRST = 1;
    /**
     * Page size sent in every request body.
     */
    private static final int rows = 15;

    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchDelImage)
    ImageView searchDelImage;
    @BindView(R.id.searchText)
    TextView searchText;

    @BindView(R.id.contentLayout)
    RelativeLayout contentLayout;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;

    /**
     * Handed to the adapter and indexed by the item click handler; it is only ever cleared and
     * appended in place, never reassigned.
     */
    private List<XdzcTask> xdzcList = new ArrayList<>();
    private XdzcTaskListAdapter adapter;
    private int currentPage = 1; //当前加载的分页
    /**
     * Set by setData from the server's paging fields; while true, load-more shows a toast instead
     * of sending a request.
     */
    private boolean isLast;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        // Any event with code 561 reloads page 1 using whatever text is currently in the search
        // box.
        if (event.getCode() == 561) {
            getXdzcTaskList(1);
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, XdzcTaskListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xdzc_task_list);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        initBackTitle("信贷资产管理", true);

        // Header and footer get the same accent and primary colours.
        ClassicsHeader mClassicsHeader = new ClassicsHeader(activity);
        mClassicsHeader.setAccentColor(getResources().getColor(R.color.color_abb1c2));
        mClassicsHeader.setPrimaryColor(getResources().getColor(R.color.white));
        ClassicsFooter mClassicsFooter = new ClassicsFooter(activity);
        mClassicsFooter.setAccentColor(getResources().getColor(R.color.color_abb1c2));
        mClassicsFooter.setPrimaryColor(getResources().getColor(R.color.white));

        refreshLayout.setRefreshHeader(mClassicsHeader);
        refreshLayout.setRefreshFooter(mClassicsFooter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getXdzcTaskList(FIRST);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 2 of a pageTotal of 3, isLast is false, so page 3 is
                // requested; after page 3 it is true and only the toast is shown.
                if (!isLast) {
                    getXdzcTaskList(currentPage + 1);
                } else {
                    Toast.makeText(activity, "没有更多啦~", Toast.LENGTH_LONG).show();
                    // No request is sent on this path, so the footer's loading state has to be
                    // ended here.
                    refreshLayout.finishLoadMore();
                }
            }
        });

        adapter = new XdzcTaskListAdapter(this, xdzcList);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyText);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes xdzcList directly.
                XdzcTask data = xdzcList.get(position);
                XdzcTaskDetailActivity.start(activity, data);
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds text.
                if (s.length() > 0) {
                    searchDelImage.setVisibility(View.VISIBLE);
                } else {
                    searchDelImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard search action goes through the search button's listener, so
                    // both paths send the same page-1 request.
                    searchText.callOnClick();
                    return true;
                }
                return false;
            }
        });

        searchDelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText("");
                // With the box now empty, the request body carries HM as an empty string.
                getXdzcTaskList(FIRST);
            }
        });
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getXdzcTaskList(FIRST);
            }
        });

        getXdzcTaskList(FIRST);

        // Requests five dictionaries by key each time the screen is created.
        DictManager.get().doGetCreditDictListRequest("XDZC_HFLX");
        DictManager.get().doGetCreditDictListRequest("XDZC_HHFS");
        DictManager.get().doGetCreditDictListRequest("XDZC_FL");
        DictManager.get().doGetCreditDictListRequest("XDZC_CZCS");
        DictManager.get().doGetCreditDictListRequest("XDZC_HF_FILE_TYPE");
    }

    private void getXdzcTaskList(int page) {
        String kehh = searchEdit.getText().toString().trim();
        XdzcTaskListBody body = new XdzcTaskListBody();

        // A leading digit means a customer number, otherwise a name
        if (!TextUtils.isEmpty(kehh) && StringUtils.isDigit(kehh.substring(0, 1))) {
            // Example: "10023" goes into KHH and "Wang" into HM; an empty box falls to the else
            // branch, so HM is set to "".
            body.KHH = kehh;
        } else {
            body.HM = kehh;
        }

        body.page = page;
        body.rows = rows;

        // The dialog is dismissed in both onResult and onCompleted.
        showProgressDialog(true);
        ObservableDecorator.decorate(RequestClient.get().getXdzcTaskList(body))
                .subscribe(new ApiSubcriber<XdzcBaseResponse<List<XdzcTask>>>() {
            @Override
            public void onResult(XdzcBaseResponse<List<XdzcTask>> result) {
                dismissProgressDialog();
                // There are two failure levels. If data is missing, the outer desc is shown. If
                // data reports failure, its msg is shown. In both cases the list and the paging
                // state stay unchanged.
                XdzcBaseResponseData<List<XdzcTask>> data = result.getData();
                if (data != null) {
                    if (data.isSuccess()) {
                        setData(data);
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
                // Ending both states here stops whichever indicator, refresh or load-more, started
                // this request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    private void setData(XdzcBaseResponseData<List<XdzcTask>> data) {
        // Example: page 2 with pageTotal 2 gives isLast true; page 1 with pageTotal 0 is also
        // true.
        isLast = data.getPageTotal() <= data.getPage();
        // currentPage follows the page the server reports, not the one requested.
        currentPage = data.getPage();

        List<XdzcTask> list = data.getData();
        // Only a page-1 response clears the list, even when its data list is null, so an empty
        // first page shows the empty text.
        if (currentPage == FIRST) {
            xdzcList.clear();
        }

        if (list != null) {
            xdzcList.addAll(list);
        }

        adapter.notifyDataSetChanged();

        // Runs after the list is updated, because it reads whether the list is empty.
        setWaterMark("暂无查询结果");
    }

    private void setWaterMark(String text) {
        if (xdzcList.isEmpty()) {
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(text);
            // The watermark background appears only behind a non-empty list.
            contentLayout.setBackgroundDrawable(null);
        } else {
            emptyText.setVisibility(View.GONE);
            contentLayout.setBackgroundDrawable(CacheData.getWaterMark());
        }
    }

    private void showResultDialog(String result) {
        // A single-button prompt whose button just dismisses it.
        PromptDialog dialog = new PromptDialog(activity, StringUtils.getString(result), (dialog1, which) -> dialog1.dismiss());
        dialog.setSingleButton("确定")
                .setTitle("提示")
                .show();
    }
}
