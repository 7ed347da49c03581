/*
 * Shows a paged list of received profiles that can be narrowed by a status dictionary entry and a
 * title search, with pull-down to reload and pull-up to append. Every load goes through
 * getProfileCollectPage, which builds the request from the current status code and search text.
 * setData then merges the returned rows into the list the adapter shares: page FIRST replaces it
 * and later pages append. currentPage and isLast carry the paging state between these calls. init
 * also wires the title-bar buttons to the add and follow-list screens, opens the detail screen on
 * item taps and asks DictManager to fetch five dictionary lists.
 */
package com.caldelor.bank.app.receive;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.adapter.ReceiveProfileListAdapter;
import com.caldelor.bank.app.receive.entity.ReceiveProfile;
import com.caldelor.bank.app.receive.entity.ReceiveProfileListBody;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponse;
import com.caldelor.bank.app.receive.entity.base.ReceiveBaseResponseData;
import com.caldelor.bank.app.sx.common.DictData;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;
import com.caldelor.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiveProfileListActivity extends BankBaseActivity {
    /**
     * Page size sent with every request.
     */
    private static final int rows = 15;
    /**
     * The page number that means "start over": setData clears the list only for this value.
     */
    private static final int FIRST = 1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchDelImage)
    ImageView searchDelImage;
    @BindView(R.id.searchText)
    TextView searchText;
    @BindView(R.id.filterText)
    TextView filterText;
    /**
     * Shared by reference with the adapter, so it is only cleared and appended in place, never
     * reassigned.
     */
    private List<ReceiveProfile> list = new ArrayList<>();
    private ReceiveProfileListAdapter adapter;
    /**
     * Advances only when a page returns rows: if page 3 comes back empty, currentPage stays 2 and
     * the next pull-up is refused by isLast.
     */
    private int currentPage = 1;
    /**
     * True once a request returns no rows, or null rows; the next non-empty result resets it.
     */
    private boolean isLast;
    private DictData dicFWSTATUS;
    /**
     * BH code of the chosen status entry, sent as FWSTATUS; it stays null if the dictionary was
     * empty when the screen opened and nothing has been picked yet.
     */
    private String selectedFWSTATUS;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        // Only events carrying code 577 reload the list, and they always start again from page
        // FIRST.
        if (event.getCode() == 577) {
            getProfileCollectPage(FIRST);
        }
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ReceiveProfileListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_doc_list);
        // Binding must happen before init(), which uses every bound view.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The right button opens the add screen with a null second argument, and the menu item
        // opens the follow list.
        initBackTitle("收文情况一览表", true).setRightText("新增")
                .setRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReceiveProfileAddActivity.start(activity, null);
                    }
                }).setMenuText("关注", v -> ReceiveFocusTaskListActivity.start(activity));
        ClassicsHeader classicsHeader = new ClassicsHeader(activity);
        classicsHeader.setAccentColor(getResources().getColor(R.color.color_abb1c2));
        classicsHeader.setPrimaryColor(getResources().getColor(R.color.white));
        ClassicsFooter classicsFooter = new ClassicsFooter(activity);
        classicsFooter.setAccentColor(getResources().getColor(R.color.color_abb1c2));
        classicsFooter.setPrimaryColor(getResources().getColor(R.color.white));
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getProfileCollectPage(FIRST);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Once isLast is set no request is made, so the load-more animation has to be
                // finished here; it would otherwise wait for an onCompleted that never comes.
                if (!isLast) {
                    getProfileCollectPage(currentPage + 1);
                } else {
                    Toast.makeText(activity, "没有更多啦~", Toast.LENGTH_LONG).show();
                    refreshLayout.finishLoadMore();
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReceiveProfileListAdapter(this, list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ReceiveProfileListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes list directly, which matches the adapter because both use
                // the same list object.
                ReceiveProfile rp = list.get(position);
                ReceiveProfileManageActivity.start(activity, rp.ID, "", "",
                        "", "", false);
            }
        });

        // May still be null or empty on first use, since the dictionary requests are only fired at
        // the end of init().
        dicFWSTATUS = DictManager.get().getDictData2("FWSTATUS");
        filterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-reads the dictionary on click so a fetch that finished after init() is picked
                // up.
                if (dicFWSTATUS == null || dicFWSTATUS.getList().size() == 0) {
                    dicFWSTATUS = DictManager.get().getDictData2("FWSTATUS");
                }
                if (dicFWSTATUS == null || dicFWSTATUS.getList().size() == 0) {
                    showToast("状态加载中");
                    return;
                }

                selectWheel(dicFWSTATUS.getNames(), new WheelView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index, String item) {
                        filterText.setText(item);
                        // Relies on getNames() being in the same order as getList(), so the wheel
                        // index maps to the right BH code.
                        selectedFWSTATUS = dicFWSTATUS.getList().get(index).BH;
                        getProfileCollectPage(FIRST);
                    }
                });
            }
        });
        // Defaults the filter to the first status when the dictionary is already available.
        if (dicFWSTATUS != null) {
            if (dicFWSTATUS.getNames().length != 0) {
                filterText.setText(dicFWSTATUS.getNames()[0]);
                selectedFWSTATUS = dicFWSTATUS.getList().get(0).BH;
            }
        }
        // This first load runs before the dictionary requests below, so if no dictionary was
        // cached it goes out with a null status.
        getProfileCollectPage(FIRST);


        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box has text.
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
                // The keyboard's search key reuses searchText's click handler, so the empty-input
                // check applies there too; other actions return false for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchText.callOnClick();
                    return true;
                }
                return false;
            }
        });
        searchDelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the TextWatcher, which hides the clear icon; the reload
                // then runs with an empty title.
                searchEdit.setText("");
                getProfileCollectPage(FIRST);
            }
        });
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Whitespace-only input is rejected here, but the request itself sends the
                // untrimmed text.
                if (TextUtils.isEmpty(searchEdit.getText().toString().trim())) {
                    showToast("请输入搜索内容");
                } else {
                    getProfileCollectPage(FIRST);
                }
            }
        });

        // Fired without waiting for the results; the filter click handler re-reads FWSTATUS later.
        DictManager.get().doGetReceiveDictListRequest("FWSTATUS");
        DictManager.get().doGetReceiveDictListRequest("SECRET_LEVEL");
        DictManager.get().doGetReceiveDictListRequest("ASSIGN_TYPE");
        DictManager.get().doGetReceiveDictListRequest("URGENCY_LEVEL");
        DictManager.get().doGetReceiveDictListRequest("CBLX");
    }


    /**
     * Reads selectedFWSTATUS and the search box at call time, so every caller gets the current
     * filter and search text.
     */
    private void getProfileCollectPage(final int page) {
        final ReceiveProfileListBody body = new ReceiveProfileListBody();
        body.page = page;
        body.rows = rows;
        body.FWSTATUS = selectedFWSTATUS;
        body.PROFILE_TITLE = searchEdit.getText().toString();
        // Dismissed in both onResult and onCompleted.
        showProgressDialog(true);
        ObservableDecorator.decorate(RequestClient.get().getProfileCollectPage(body))
                .subscribe(new ApiSubcriber<ReceiveBaseResponse<ReceiveProfile>>() {
                    @Override
                    public void onResult(ReceiveBaseResponse<ReceiveProfile> response) {
                        dismissProgressDialog();
                        // A null data block shows the response's desc and a failed block shows its
                        // msg; in both cases the list is left unchanged.
                        ReceiveBaseResponseData<ReceiveProfile> responseData = response.getData();
                        if (responseData != null) {
                            if (responseData.isSuccess()) {
                                setData(page, responseData.getRows());
                            } else {
                                showToast(responseData.getMsg());
                            }
                        } else showToast(response.getDesc());
                    }

                    @Override
                    public void onCompleted() {
                        // Both animations are ended because this one method serves pull-down,
                        // pull-up and direct reloads.
                        dismissProgressDialog();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * For example, page 1 with 15 rows gives 15 items and currentPage 1, page 2 with 7 rows gives
     * 22 items and currentPage 2, and an empty page 3 sets isLast while currentPage stays 2.
     */
    private void setData(int page, List<ReceiveProfile> pageList) {
        if (page == FIRST) {
            list.clear();
        }
        // An empty first page still leaves the list cleared, so the screen shows no items.
        if (pageList == null || pageList.size() == 0) {
            isLast = true;
        } else {
            isLast = false;
            currentPage = page;
            list.addAll(pageList);
        }
        adapter.notifyDataSetChanged();
    }
}
