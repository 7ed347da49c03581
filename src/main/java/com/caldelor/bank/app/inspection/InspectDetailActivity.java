/*
 * Shows the detail of one inspection task, chosen by the serial number passed in the start intent.
 * On create it binds views and fetches the inspection info from the server. When the info arrives,
 * it stores it in the intent's extras bundle and puts the base info section fragment in the
 * content area. A left drawer menu then switches between four section fragments, and each one gets
 * that same bundle as its arguments. The submit button and a confirmation on back appear only when
 * the intent's editable flag is true, and an event bus notification with code 372 closes the
 * screen.
 */
package com.caldelor.bank.app.inspection;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.inspection.entity.InspectBody;
import com.caldelor.bank.app.inspection.entity.InspectInfoResult;
import com.caldelor.bank.app.inspection.fragment.InspectApproveFragment;
import com.caldelor.bank.app.inspection.fragment.InspectBaseInfoFragment;
import com.caldelor.bank.app.inspection.fragment.InspectImageFragment;
import com.caldelor.bank.app.inspection.fragment.InspectResultFragment;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.net.ApiSubcriber;
import com.caldelor.net.ObservableDecorator;
import com.caldelor.net.RequestClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InspectDetailActivity extends BankBaseActivity {
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;
    @BindView(R.id.menuLayout)
    LinearLayout menuLayout;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.nameText)
    TextView nameText;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    /**
     * Extras bundle of the start intent. setData adds the loaded inspection under the key
     * "inspect", and every section fragment receives this same instance as its arguments.
     */
    private Bundle bundle;
    /**
     * Stays null until setData runs, and onMenuClick treats null as "data not loaded yet".
     */
    private FragmentManager fragmentManager;

    /**
     * Section fragments are null until first created. onMenuClick hides whichever ones are
     * non-null before showing the chosen one.
     */
    private InspectBaseInfoFragment inspectBaseInfoFragment;
    private InspectImageFragment inspectImageFragment;
    private InspectApproveFragment inspectApproveFragment;
    private InspectResultFragment inspectResultFragment;
    
    /**
     * Delivered on the main thread. Only code 372 has an effect, finishing this activity, and any
     * other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        switch (event.getCode()) {
            case 372:
                finish();
                break;
        }
    }

    /**
     * serialNo selects the inspection to load. taskId is only carried through to the submit
     * screen. editable controls both the submit button and the back-press confirmation.
     */
    public static void start(Activity activity, String serialNo, String taskId,boolean editable) {
        Intent intent = new Intent(activity, InspectDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("serialNo", serialNo);
        intent.putExtra("editable", editable);
        activity.startActivity(intent);
    }

    /**
     * Opens the start-side drawer only if it is not already open, so repeated calls make no
     * change.
     */
    public void openDrawer() {
        if (!mDrawer.isDrawerOpen(Gravity.START))
            mDrawer.openDrawer(Gravity.START);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_detail);
        // Views must be bound before init, because init reads btnSubmit and mDrawer.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        bundle = getIntent().getExtras();
        // A missing flag counts as false, which hides the submit button.
        boolean editable = getIntent().getBooleanExtra("editable", false);
        if (editable) {
            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            btnSubmit.setVisibility(View.GONE);
        }

        mDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                int drawerViewWidth = drawerView.getWidth();
                // Content slides right by the visible part of the drawer: a 500 px drawer at
                // offset 0.5 shifts it 250 px.
                contentLayout.setTranslationX(drawerViewWidth * slideOffset);
                // The menu's left padding shrinks from 0.382 of the drawer width to zero as the
                // drawer opens. For a 500 px drawer this gives 191 px at offset 0, 95 px at 0.5
                // (95.5 truncated by the int cast) and 0 px when fully open.
                menuLayout.setPadding((int) (0.382 * drawerViewWidth * (1 - slideOffset)), 0, 0, 0);
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        String serialNo = getIntent().getStringExtra("serialNo");
        // Without a serial number nothing is loaded, so fragmentManager stays null and every menu
        // click is ignored.
        if (serialNo != null) {
            doGetInspectInfoRequest(serialNo);
        }
        // 字典项
        DictManager.get().doGetCreditDictListRequest("JJ_SXED_TZTYPE");
    }

    /**
     * Shows a progress dialog, then requests the inspection by serial number. The reply arrives in
     * the subscriber below, which closes the dialog in onResult and again in onCompleted.
     */
    private void doGetInspectInfoRequest(String serialNo) {
        showProgressDialog();
        InspectBody body = new InspectBody();
        body.SEARIALNO = serialNo;
        ObservableDecorator.decorate(RequestClient.get().getInspectionInfo(body))
                .subscribe(new ApiSubcriber<InspectInfoResult>() {
                    @Override
                    public void onResult(InspectInfoResult result) {
                        dismissProgressDialog();
                        // On success the payload goes to setData. Otherwise the server's
                        // description is shown as a toast and no fragment is placed, so the menu
                        // stays inert.
                        if (result.isSuccess()) {
                            setData(result.getData());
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
     * Puts the customer name field in the header only when the inner data object is present. It
     * stores the whole payload in the shared bundle before any fragment is created, so each
     * section fragment can read it from its arguments.
     */
    private void setData(InspectInfoResult.DataBeanX dataBeanX) {
        InspectInfoResult.DataBeanX.DataBean data = dataBeanX.getData();
        if (data != null) {
            nameText.setText(data.getJJ_KHMC());
        }
        bundle.putSerializable("inspect", dataBeanX);

        // Assigning fragmentManager here is what makes onMenuClick start acting on clicks.
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        inspectBaseInfoFragment = new InspectBaseInfoFragment();
        inspectBaseInfoFragment.setArguments(bundle);
        // replace clears whatever the container already holds. Because this instance is kept in
        // inspectBaseInfoFragment, a later base info menu click shows it instead of creating a
        // second one.
        transaction.replace(R.id.contentLayout, inspectBaseInfoFragment);
        transaction.commit();
    }

    /**
     * Each section fragment is built lazily on its first selection and kept afterwards. Later
     * clicks hide the other section fragments and show the chosen one, so each keeps its state.
     * Menu items with empty cases still commit an empty transaction and close the drawer. If a
     * menu item is clicked before setData runs, fragmentManager is still null and the click is
     * ignored.
     */
    @OnClick({R.id.baseinfoMenu, R.id.custinfoMenu, R.id.mortgageMenu, R.id.imagedataMenu, R.id.guarantorMenu,
            R.id.creditreportMenu, R.id.relationMenu, R.id.dataAuditMenu, R.id.assetLiabMenu,
            R.id.approvedMenu, R.id.talkloanMenu, R.id.resultMenu})
    public void onMenuClick(View view) {
        if (fragmentManager == null)
            return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Example: picking the image item first hides the base info fragment created in setData
        // and adds a new image fragment. Picking base info afterwards hides the image fragment and
        // shows the existing base info one, with no new instance.
        switch (view.getId()) {
            case R.id.baseinfoMenu:
                hideFragment(transaction, inspectApproveFragment);
                hideFragment(transaction, inspectImageFragment);
                hideFragment(transaction, inspectResultFragment);
                if (inspectBaseInfoFragment == null) {
                    inspectBaseInfoFragment = new InspectBaseInfoFragment();
                    inspectBaseInfoFragment.setArguments(bundle);
                    transaction.add(R.id.contentLayout, inspectBaseInfoFragment);
                } else {
                    transaction.show(inspectBaseInfoFragment);
                }
                break;
            case R.id.custinfoMenu:
                break;
            case R.id.mortgageMenu:
                break;
            case R.id.imagedataMenu:
                hideFragment(transaction, inspectBaseInfoFragment);
                hideFragment(transaction, inspectApproveFragment);
                hideFragment(transaction, inspectResultFragment);
                if (inspectImageFragment == null) {
                    inspectImageFragment = new InspectImageFragment();
                    inspectImageFragment.setArguments(bundle);
                    transaction.add(R.id.contentLayout, inspectImageFragment);
                } else {
                    transaction.show(inspectImageFragment);
                }
                break;
            case R.id.guarantorMenu:
                break;
            case R.id.creditreportMenu:
                break;
            case R.id.relationMenu:
                break;
            case R.id.dataAuditMenu:
                break;
            case R.id.assetLiabMenu:
                break;
            case R.id.approvedMenu:
                hideFragment(transaction, inspectBaseInfoFragment);
                hideFragment(transaction, inspectImageFragment);
                hideFragment(transaction, inspectResultFragment);
                if (inspectApproveFragment == null) {
                    inspectApproveFragment = new InspectApproveFragment();
                    inspectApproveFragment.setArguments(bundle);
                    transaction.add(R.id.contentLayout, inspectApproveFragment);
                } else {
                    transaction.show(inspectApproveFragment);
                }
                break;
            case R.id.talkloanMenu:
                break;
            case R.id.resultMenu:
                hideFragment(transaction, inspectBaseInfoFragment);
                hideFragment(transaction, inspectImageFragment);
                hideFragment(transaction, inspectApproveFragment);
                if (inspectResultFragment == null) {
                    inspectResultFragment = new InspectResultFragment();
                    inspectResultFragment.setArguments(bundle);
                    transaction.add(R.id.contentLayout, inspectResultFragment);
                } else {
                    transaction.show(inspectResultFragment);
                }
                break;
        }
        transaction.commit();
        mDrawer.closeDrawer(Gravity.START);
    }

    /**
     * The null check lets callers pass section fragments that have not been created yet.
     */
    private void hideFragment(FragmentTransaction transaction, BankBaseFragment fragment) {
        if (fragment != null)
            transaction.hide(fragment);
    }

    /**
     * Back first closes an open drawer. Only with the drawer closed does it either ask for
     * confirmation (editable) or leave through the default handling.
     */
    @Override
    public void onBackPressed() {
        if (mDrawer.isDrawerOpen(Gravity.START)) {
            mDrawer.closeDrawer(Gravity.START);
        } else {
            boolean editable = getIntent().getBooleanExtra("editable", false);
            if (editable) {
                showFinishConfirmDialog();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * The dialog is always dismissed first, and the activity finishes only when confirm is true.
     */
    private void showFinishConfirmDialog() {
        new PromptDialog(activity, "确认放弃任务处理吗？", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm)
                    finish();
            }
        }).setTitle("提示").show();
    }

    /**
     * Passes serialNo and taskId from the start intent to the submit screen. This activity is not
     * finished here.
     */
    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        InspectSubmitApproveActivity.start(activity, getIntent().getStringExtra("serialNo"),
                getIntent().getStringExtra("taskId"));
    }
}
