/*
 * Shows the contact directory with one search box that works in two modes chosen by a spinner. In
 * "机构" mode the full organization list, fetched at start and again on pull-to-refresh, is kept in
 * sourceList and filtered locally by name on each text change. In "员工" mode each change is
 * debounced through mHandler and sent to the server by doContactEmpRequest. Both paths end in
 * setData, which copies the chosen rows into organizationList, the adapter's backing list, so that
 * list holds either organizations or ContactItem results depending on the last search.
 */
package com.caldelor.bank.app.contacts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.contacts.adapter.OrganizationAdapter;
import com.caldelor.bank.app.contacts.entity.ContactItemListResult;
import com.caldelor.bank.app.contacts.entity.ContactQueryBody;
import com.caldelor.bank.app.contacts.entity.Organization;
import com.caldelor.bank.app.contacts.entity.OrganizationBody;
import com.caldelor.bank.app.contacts.entity.OrganizationListResult;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.BaseObject;
import com.caldelor.common.view.SwipeRefreshView;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrganizationActivity extends BankBaseActivity {
    /**
     * Message id for the debounced employee search; handleMessage reads msg.obj as the search
     * name, so senders must put a String there.
     */
    private final static int MSG_LOAD_EMP = 3012;
    @BindView(R.id.swipeRefreshView)
    SwipeRefreshView swipeRefreshView;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.empty)
    View empty;
    @BindView(R.id.filterSpinner)
    Spinner filterSpinner;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchDelImage)
    ImageView searchDelImage;


    private OrganizationAdapter organizationAdapter;
    private List<BaseObject> organizationList;
    private HashMap<String, Organization> itemMap = new HashMap<>();
    /**
     * Starts as "机构" to match the spinner's first entry; afterTextChanged picks local filtering or
     * a server query by checking whether it ends with "机构".
     */
    private String searchType = "机构";

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, OrganizationActivity.class));
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (MSG_LOAD_EMP == msg.what) {
                doContactEmpRequest((String) msg.obj);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_organization);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        initBackTitle("通讯录", true);
        organizationList = new ArrayList<>();
        organizationAdapter = new OrganizationAdapter(this, organizationList);
        listView.setAdapter(organizationAdapter);
        listView.setEmptyView(empty);
        swipeRefreshView.setProgressBackgroundColorSchemeResource(android.R.color.white);
        // 设置下拉进度的主题颜色
        swipeRefreshView.setColorSchemeResources(R.color.colorAccent, android.R.color.holo_blue_bright, R.color.colorPrimaryDark, android.R.color.holo_orange_dark, android.R.color.holo_red_dark, android.R.color.holo_purple);
        swipeRefreshView.setItemCount(15);
        swipeRefreshView.measure(0, 0);
        // The spinner stays until the first doContactDepListRequest reaches onCompleted.
        swipeRefreshView.setRefreshing(true);
        swipeRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                doContactDepListRequest("");
            }
        });
        swipeRefreshView.setOnLoadMoreListener(new SwipeRefreshView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                activity.showToast("没有更多啦~");
                swipeRefreshView.setRefreshing(false);
                swipeRefreshView.setLoading(false);
            }
        });

        // Width and offsets are in pixels, so the dropdown's size on screen depends on the display
        // density.
        filterSpinner.setDropDownWidth(200);
        filterSpinner.setDropDownHorizontalOffset(50);
        filterSpinner.setDropDownVerticalOffset(100);

        List<String> reasonList = new ArrayList<>();
        reasonList.add("机构");
        reasonList.add("员工");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, R.layout.layout_spinner_item, reasonList);
        adapter.setDropDownViewResource(R.layout.layout_spinner_dropdown);
        filterSpinner.setAdapter(adapter);

        filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                searchType = parent.getItemAtPosition(position).toString();
                searchEdit.setHint(searchType + "名称");
                // Clearing the text runs afterTextChanged under the new type: switching to "机构"
                // restores the whole sourceList through filter(""), and switching to "员工" queues a
                // search with an empty name.
                searchEdit.setText("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    searchDelImage.setVisibility(View.VISIBLE);
                }else {
                    searchDelImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (searchType.endsWith("机构")) {
                    filter(s.toString());
                }else {
                    // Cancelling any queued message makes this a 200 ms debounce: typing "a" then
                    // "ab" within 200 ms sends one request, for "ab". The text is trimmed first,
                    // so "  ab " searches "ab".
                    mHandler.removeMessages(MSG_LOAD_EMP);
                    Message msg = Message.obtain();
                    msg.what = MSG_LOAD_EMP;
                    msg.obj = s.toString().trim();
                    mHandler.sendMessageDelayed(msg, 200);
                }
            }
        });

        doContactDepListRequest("");
    }

    /**
     * sourceList holds the last full department list from the server; filterList is rebuilt from
     * it on each filter call and copied into organizationList by setData, so clearing either of
     * them never empties what the adapter shows.
     */
    private List<BaseObject> sourceList = new ArrayList<>();
    private List<BaseObject> filterList = new ArrayList<>();
    @OnClick(R.id.searchDelImage)
    public void onViewClick(View view){
        searchEdit.setText("");;
    }
    /**
     * Matches JGMC by case-sensitive substring: with names "North Branch" and "South Office", the
     * key "Branch" keeps only the first, and an empty key keeps both. Every entry in sourceList is
     * cast to Organization, so that list must only ever be filled from the department result.
     */
    private void filter(String key) {
        filterList.clear();
        if (TextUtils.isEmpty(key)){
            filterList.addAll(sourceList);
        }else {
            for (BaseObject o : sourceList){
                Organization organization = (Organization)o;
                if (organization.getJGMC().contains(key)){
                    filterList.add(o);
                }
            }
        }
        setData(filterList);
    }

    /**
     * Fetches departments with an empty department number; both callers pass an empty name as
     * well. A new result replaces sourceList and is shown whole, whatever text is in searchEdit at
     * that moment.
     */
    public void doContactDepListRequest(String deptName){
        OrganizationBody body = new OrganizationBody();
        body.setDeptName(deptName);
        body.setDeptNo("");
        ObservableDecorator.decorate(RequestClient.get().getContactDepList(body))
                .subscribe(new ApiSubcriber<OrganizationListResult>() {
                    @Override
                    public void onResult(OrganizationListResult result) {
                        sourceList.clear();
                        sourceList.addAll(result.getData());
                        setData(sourceList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        swipeRefreshView.setRefreshing(false);
                    }
                });
    }

    /**
     * Server-side employee search by XM; the results go straight to setData and are not copied
     * into sourceList, so switching back to "机构" filters the last department list again.
     */
    public void doContactEmpRequest(String xm){
        ContactQueryBody body = new ContactQueryBody();
        body.XM = xm;
        ObservableDecorator.decorate(RequestClient.get().getContactEmp(body))
                .subscribe(new ApiSubcriber<ContactItemListResult>() {
                    @Override
                    public void onResult(ContactItemListResult result) {
                        setData(result.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onCompleted() {
                        // onCompleted is the only place this request clears the refresh spinner.
                        swipeRefreshView.setRefreshing(false);
                    }
                });
    }
    /**
     * Takes a raw List so it accepts both Organization and ContactItem results; a null list keeps
     * the current rows, but the adapter is still notified.
     */
    private void setData(List resultList){
        if (resultList != null){
            organizationList.clear();
            organizationList.addAll(resultList);
        }
        organizationAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the first Organization for each JGMC, skipping names already in itemMap from this or
     * any earlier call: [A(x), B(x), C(y)] gives [A, C]. Null or empty input gives a new empty
     * list.
     */
    private List<Organization> duplicate(List<Organization> dataList){
        if (dataList == null || dataList.isEmpty()) { return new ArrayList<>();};
        List<Organization> noDulicateList = new ArrayList<>();
        for(Organization item : dataList) {
            if(!itemMap.containsKey(item.getJGMC())) {
                itemMap.put(item.getJGMC(), item);
                noDulicateList.add(item);
            }
        }
        return noDulicateList;
    }
}
