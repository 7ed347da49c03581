/*
 * Searches inspection records by a typed query and shows the matches in a list. The adapter is
 * given the same mInspectionList instance, so setData changes that list in place and then calls
 * notifyDataSetChanged to redraw it. The IME search action and the search text both lead to
 * doGetInspectionListRequest, whose successful result goes through setData. setWaterMark then
 * either shows emptyText with a message or shows the watermark background, depending on whether
 * the list is empty. Tapping a row opens InspectDetailActivity with that row's ID.
 */
package com.caldelor.bank.app.inspection;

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
import com.caldelor.bank.app.inspection.adapter.InspectionListAdapter;
import com.caldelor.bank.app.inspection.entity.Inspection;
import com.caldelor.bank.app.inspection.entity.InspectionListBody;
import com.caldelor.bank.app.sx.entity.SxCreditListData;
import com.caldelor.bank.app.sx.entity.SxCreditListResult;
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

public class InspectionListActivity extends BankBaseActivity {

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

    /**
     * The adapter holds this same list by reference, so it must be changed in place with clear and
     * addAll; if it were reassigned, the adapter would keep showing the old list.
     */
    private List<Inspection> mInspectionList;
    private InspectionListAdapter adapter;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, InspectionListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_list);
        ButterKnife.bind(this);

        // The list is created before init because init hands it to the adapter.
        mInspectionList = new ArrayList<>();
        init();
    }

    private void init() {
        initBackTitle("季检年检查询", true);

        adapter = new InspectionListAdapter(this, mInspectionList);
        listView.setAdapter(adapter);
        // The ListView shows emptyText on its own whenever the adapter count is zero, and
        // setWaterMark also sets its text and visibility.
        listView.setEmptyView(emptyText);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The position indexes mInspectionList directly, which holds because no header
                // views are added to this ListView here.
                InspectDetailActivity.start(activity, mInspectionList.get(position).ID, null, false);
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field holds at least one character.
                if (s.length() > 0) {
                    searchDelImage.setVisibility(View.VISIBLE);
                } else {
                    searchDelImage.setVisibility(View.GONE);
                }
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the keyboard Search key and the button go through the button's handler, so
                // they share the same empty check and request path; returning true consumes the
                // action, and other actions return false so their default handling continues.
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
                // Setting empty text fires onTextChanged, which hides this icon; the results are
                // dropped, and the prompt is shown because the list is now empty.
                searchEdit.setText("");
                mInspectionList.clear();
                adapter.notifyDataSetChanged();

                setWaterMark("请输入搜索内容查询");
            }
        });

        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty, so it gets the toast
                // instead of a request.
                String text = searchEdit.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    showToast("请输入搜索内容");
                } else {
                    doGetInspectionListRequest(text);
                }
            }
        });
    }

    private void doGetInspectionListRequest(String text) {
        InspectionListBody body = new InspectionListBody();
        // Only the first character picks the field: "6228…" starts with a digit, so it sets KHH,
        // while "张三" sets KHMC. substring(0, 1) cannot fail here because the caller has already
        // rejected empty text.
        if (StringUtils.isDigit(text.substring(0, 1))) {
            body.KHH = text;
        } else {
            body.KHMC = text;
        }

        // The progress dialog is dismissed in both onResult and onCompleted.
        showProgressDialog();
        ObservableDecorator.decorate(RequestClient.get().getInspectionList(body))
                .subscribe(new ApiSubcriber<SxCreditListResult<Inspection>>() {
                    @Override
                    public void onResult(SxCreditListResult<Inspection> result) {
                        dismissProgressDialog();

                        // There are two levels of failure: null inner data shows result.getDesc(),
                        // and unsuccessful inner data shows data.getMsg(). Only success reaches
                        // setData, and on both failure paths the previous results stay on screen.
                        SxCreditListData<Inspection> data = result.getData();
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

    private void setData(List<Inspection> list) {
        // A null list is treated as empty, so the "暂无查询结果" message appears.
        mInspectionList.clear();
        if (list != null) {
            mInspectionList.addAll(list);
        }
        adapter.notifyDataSetChanged();
        setWaterMark("暂无查询结果");
    }

    private void setWaterMark(String msg) {
        if (mInspectionList.isEmpty()) {
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(msg);
            // The watermark background is shown only while there are results; when the list is
            // empty, the background is cleared.
            contentLayout.setBackgroundDrawable(null);
        } else {
            emptyText.setVisibility(View.GONE);
            contentLayout.setBackgroundDrawable(CacheData.getWaterMark());
        }
    }

    private void showResultDialog(String content) {
        PromptDialog dialog = new PromptDialog(activity, StringUtils.getString(content), (d, w) -> d.dismiss());
        dialog.setSingleButton("确定").setTitle("提示").show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
    }
}
