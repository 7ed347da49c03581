/*
 * Hosts a loan-task profile screen where a start-side drawer menu switches the content area
 * between a base-info page, an opinions page and a documents page. Each page is a fragment that
 * gets the launching intent's extras as its arguments. onCreate binds the views and then calls
 * init, which wires the drawer animation and shows the base-info page when serialNo is present.
 * Back presses close the drawer first, then ask for confirmation while the task is editable, and
 * certain notification codes close the screen.
 */
package com.caldelor.bank.app.receive;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.receive.fragment.ReceiveBaseInfoFragment;
import com.caldelor.bank.app.receive.fragment.ReceiveDocumentsFragment;
import com.caldelor.bank.app.receive.fragment.ReceiveOpinionsFragment;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.base.BankBaseFragment;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceiveProfileManageActivity extends BankBaseActivity {

    @BindView(R.id.drawer_layout) DrawerLayout mDrawer;
    @BindView(R.id.menuLayout) LinearLayout menuLayout;
    @BindView(R.id.contentLayout) LinearLayout contentLayout;
    @BindView(R.id.nameText) TextView nameText;
    @BindView(R.id.btnSubmit) Button btnSubmit;

    private FragmentManager fragmentManager;

    /**
     * Intent extras captured in init and passed as arguments to every fragment this screen
     * creates, so all pages read the keys written by start.
     */
    private Bundle bundle;
    /**
     * Each page fragment is created at most once, on its first display, and afterwards only shown
     * or hidden; null means that page has not been opened yet.
     */
    private ReceiveBaseInfoFragment baseInfoFragment;
    private ReceiveOpinionsFragment opinionsFragment;
    private ReceiveDocumentsFragment fileFragment;

    /**
     * Writes the extras under fixed keys that the fragments read from their arguments; taskno is
     * stored under the key taskId.
     */
    public static void start(Activity activity,
                             String serialNo,
                             String taskno,
                             String lxCode,
                             String assignStatus,
                             String undertakeYgh,
                             boolean isFinished) {
        Intent intent = new Intent(activity, ReceiveProfileManageActivity.class);
        intent.putExtra("serialNo", serialNo);
        intent.putExtra("taskId", taskno);
        intent.putExtra("LX_CODE", lxCode);
        intent.putExtra("ASSIGN_STATUS", assignStatus);
        intent.putExtra("UNDERTAKE_YGH", undertakeYgh);
        intent.putExtra("IS_FINISHED", isFinished);
        // Stored as the inverse of isFinished, so a finished task opens read-only and
        // onBackPressed skips the abandon-task prompt.
        intent.putExtra("editable", !isFinished);
        activity.startActivity(intent);
    }

    /** 打开侧边栏 */
    public void openDrawer() {
        if (!mDrawer.isDrawerOpen(Gravity.START)) {
            mDrawer.openDrawer(Gravity.START);
        }
    }

    /**
     * Delivered on the main thread, so finish runs on the UI thread; any code other than the five
     * listed leaves the screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        // 收到指定的通知事件后，关闭界面
        if(event.getCode() == 576
                || event.getCode() == 577
                || event.getCode() == 579
                || event.getCode() == 580
                || event.getCode() == 581){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_profile_manage);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Must run after ButterKnife.bind, because it uses mDrawer, contentLayout and menuLayout.
     */
    private void init(){
        bundle = getIntent().getExtras();
        // 绑定侧边栏滑动事件
        mDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float offset) {
                // 根据侧边栏滑动距离，动态调整界面位置
                int drawerWidth = drawerView.getWidth();
                // Shifts the content right by the drawer's visible width: with a 300 px drawer at
                // offset 0.5, the content moves 150 px.
                contentLayout.setTranslationX(drawerWidth * offset);
                // Shrinks the menu's left padding from 38.2% of the drawer width down to zero: 300
                // px gives (int)114.6 = 114 at offset 0, 57 at 0.5 and 0 when fully open.
                menuLayout.setPadding((int)(drawerWidth * 0.382 * (1 - offset)), 0, 0, 0);
            }
            @Override
            public void onDrawerOpened(View drawerView) { }
            @Override
            public void onDrawerClosed(View drawerView) { }
            @Override
            public void onDrawerStateChanged(int newState) { }
        });

        // 带有serialNo时显示基本信息界面
        if (getIntent().getStringExtra("serialNo") != null) {
            // fragmentManager is assigned only here, so it stays null when the intent has no
            // serialNo; onMenuClick relies on it.
            fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            baseInfoFragment = new ReceiveBaseInfoFragment();
            baseInfoFragment.setArguments(bundle);
            // This page becomes the cached baseInfoFragment, so a later baseinfoMenu click shows
            // it instead of adding a second copy.
            fragmentTransaction.replace(R.id.contentLayout, baseInfoFragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * Thirteen menu items route here, but only baseinfoMenu, approvedMenu and fileMenu change the
     * content; the others match no case, so they commit an empty transaction and just close the
     * drawer.
     */
    @OnClick({
            R.id.custinfoMenu, R.id.baseinfoMenu, R.id.relationMenu, R.id.dataAuditMenu, R.id.creditreportMenu,
            R.id.mortgageMenu, R.id.guarantorMenu, R.id.assetLiabMenu, R.id.imagedataMenu, R.id.fileMenu,
            R.id.talkloanMenu, R.id.resultMenu, R.id.approvedMenu
    })
    public void onMenuClick(View view){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch(view.getId()){
            case R.id.baseinfoMenu:{
                // Hiding the other two pages first keeps at most one of the three cached fragments
                // visible.
                hideFragment(transaction, opinionsFragment);
                hideFragment(transaction, fileFragment);
                // The first visit adds a new fragment to contentLayout; later visits show the
                // existing instance, which keeps its state.
                if(baseInfoFragment == null) {
                    baseInfoFragment = new ReceiveBaseInfoFragment();
                    baseInfoFragment.setArguments(bundle);
                    transaction.add(R.id.contentLayout, baseInfoFragment);
                }else {
                    transaction.show(baseInfoFragment);
                }
                break;
            }
            case R.id.approvedMenu:{
                hideFragment(transaction, baseInfoFragment);
                hideFragment(transaction, fileFragment);
                if(opinionsFragment == null) {
                    opinionsFragment = new ReceiveOpinionsFragment();
                    opinionsFragment.setArguments(bundle);
                    transaction.add(R.id.contentLayout, opinionsFragment);
                }else {
                    transaction.show(opinionsFragment);
                }
                break;
            }
            case R.id.fileMenu:{
                hideFragment(transaction, baseInfoFragment);
                hideFragment(transaction, opinionsFragment);
                if(fileFragment == null) {
                    fileFragment= new ReceiveDocumentsFragment();
                    fileFragment.setArguments(bundle);
                    transaction.add(R.id.contentLayout, fileFragment);
                }else {
                    transaction.show(fileFragment);
                }
                break;
            }
        }
        transaction.commit();
        mDrawer.closeDrawer(Gravity.START);
    }
    /**
     * A page that has not been created yet is left out of the transaction.
     */
    private void hideFragment(FragmentTransaction transaction, BankBaseFragment fragment){
        if(fragment != null) {
            transaction.hide(fragment);
        }
    }

    /**
     * Handles back in priority order: an open drawer closes, then an editable task asks for
     * confirmation, and only a read-only task gets the default back action.
     */
    @Override
    public void onBackPressed() {
        if (mDrawer.isDrawerOpen(Gravity.START)) {
            mDrawer.closeDrawer(Gravity.START);
        } else if (getIntent().getBooleanExtra("editable", false)){
            showFinishConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }
    /** 显示确认对话框 */
    private void showFinishConfirmDialog() {
        // Dismisses the dialog on either answer, but finishes the screen only when the user
        // confirms.
        new PromptDialog(activity, "确认放弃任务处理吗？", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm) finish();
            }
        }).setTitle("提示").show();
    }

}
