/*
 * Lists the guarantors attached to one credit record and lets the user open a guarantor for
 * editing or add a new one. The Credit arrives as the "item" extra set by start(), and its
 * SEARIALNO keys the list request. The response replaces the contents of the list that the adapter
 * shows. Events with code 279 reload the list on the main thread, so edits made on another screen
 * appear here. A progress dialog is shown for each request and dismissed when a result arrives or
 * the request completes.
 */
package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.adapter.GuarantorListAdapter;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.entity.Guarantor;
import com.caldelor.bank.app.sx.entity.GuarantorListResult;
import com.caldelor.bank.app.sx.entity.GuaratorListData;
import com.caldelor.bank.app.sx.entity.SxCreditBody;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuarantorListActivity extends BankBaseActivity {
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.emptyText)
    TextView emptyText;

    /**
     * Backing data for the adapter; setData refills this same instance instead of assigning a new
     * one, so the object handed to the adapter at creation stays the one being updated.
     */
    private List<Guarantor> list = new ArrayList<>();
    private GuarantorListAdapter adapter;
    /**
     * Credit record from the launching intent; it stays null until initViews reads it, and while
     * it is null no list request is made and the add action shows an error toast.
     */
    private Credit credit;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        // 279: guarantor list changed, reload it
        if ( 279 == event.getCode() ) {
            // The reload is skipped when no credit was passed, since the request needs its serial
            // number.
            if ( credit != null ) {
                doGetCreditGuarantorListRequest(credit.SEARIALNO);
            }
        }
    }

    public static void start(Activity activity, Credit credit) {
        Intent intent = new Intent(activity, GuarantorListActivity.class);
        intent.putExtra("item", credit);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sx_credit_guarantor_list);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // The right-hand action opens the edit screen with a null guarantor, unlike a row tap,
        // which passes the selected one.
        initBackTitle("担保信息", true).setRightText("添加").setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               if ( credit != null ) {
                     GuarantorEditActivity.start(activity, credit.SEARIALNO, null);
               } else {
                   showToast("客户授信信息异常，请返回重试");
               }
            }
        });
        adapter = new GuarantorListAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyText);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GuarantorEditActivity.start(activity, credit.SEARIALNO, list.get(position));
            }
        });

        // The credit is read only after the adapter and listeners are set up, so the first
        // response fills an adapter that already exists.
        Credit credit = (Credit) getIntent().getExtras().getSerializable("item");
        this.credit = credit;
        if ( credit != null ) {
            this.doGetCreditGuarantorListRequest(credit.SEARIALNO);
        }
    }

    private void doGetCreditGuarantorListRequest( String SEARIALNO ) {
        showProgressDialog();

        SxCreditBody body = new SxCreditBody();
        body.SEARIALNO = SEARIALNO;
        ObservableDecorator.decorate(RequestClient.get().getCreditGuarantorList(body))
                .subscribe(new ApiSubcriber<GuarantorListResult>() {
            @Override
            public void onNext(GuarantorListResult result) {
                dismissProgressDialog();
                if ( result != null ) {
                    // A code of 0 counts as success; any other code shows the server description,
                    // and the "" prefix turns a null description into the text "null" instead of
                    // failing.
                    if ( result.getCode() == 0 ) {
                        setData(result.getData());
                    } else {
                        showTipDialog("" + result.getDesc());
                    }
                } else {
                    showToast(MSG_ERROR);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onCompleted() {
                dismissProgressDialog();
            }
        });
    }

    private void setData(GuaratorListData data) {
        // The list is cleared first, so a null payload or a null inner list leaves it empty, and
        // the list view then shows emptyText.
        list.clear();
        if (data != null) {
            List<Guarantor> guaratorList = data.getData();
            if ( guaratorList != null ) {
                list.addAll(guaratorList);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
