/*
 * Shows one credit application as a set of panels that swap inside one content area, picked from a
 * slide-out side menu. The record and flags passed to start travel as intent extras, and that same
 * Bundle becomes the arguments of every panel fragment, so all panels read the same data. Each
 * panel is built only on its first menu tap and kept in a field. After that it is only hidden or
 * shown, so its state survives switching. Back handling and an event subscription decide when the
 * screen closes, and a confirmation is asked for first when the screen was opened as editable.
 */
package com.caldelor.bank.app.sx;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelor.bank.R;
import com.caldelor.bank.app.sx.common.DictManager;
import com.caldelor.bank.app.sx.entity.Credit;
import com.caldelor.bank.app.sx.fragment.CreditApproveFragment;
import com.caldelor.bank.app.sx.fragment.CreditAssetLiabFragment;
import com.caldelor.bank.app.sx.fragment.CreditDataAuditFragment;
import com.caldelor.bank.app.sx.fragment.CreditGuarantorFragment;
import com.caldelor.bank.app.sx.fragment.CreditImageFragment;
import com.caldelor.bank.app.sx.fragment.CreditItemFragment;
import com.caldelor.bank.app.sx.fragment.CreditMortgageFragment;
import com.caldelor.bank.app.sx.fragment.CreditRelationFragment;
import com.caldelor.bank.app.sx.fragment.CreditReportingFragment;
import com.caldelor.bank.app.sx.fragment.CreditTalkloanFragment;
import com.caldelor.bank.app.sx.fragment.CustomerBasicFragment;
import com.caldelor.bank.app.sx.fragment.CustomerInfoFragment;
import com.caldelor.bank.app.sx.fragment.SurveyOpinionFragment;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.BaseFragment;
import com.caldelor.common.dialog.PromptDialog;
import com.caldelor.common.event.NotifyEvent;
import com.caldelor.common.util.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds one field per panel. A null field means that panel has not been added yet in this activity
 * instance, and that is how the menu handlers choose between adding a new panel and showing the
 * existing one.
 */
public class CreditApplyDetailActivity extends BankBaseActivity {

    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;
    @BindView(R.id.menuLayout)
    LinearLayout menuLayout;
    @BindView(R.id.contentLayout)
    LinearLayout contentLayout;
    @BindView(R.id.nameText)
    TextView nameText;

    /**
     * Cached in init and reused by every menu handler. Clicks can only arrive after init has run,
     * so it is set by then.
     */
    private FragmentManager fragmentManager;
    /**
     * Created and placed in init as the first visible panel, so the customer info menu item
     * normally only shows this instance again.
     */
    private CustomerInfoFragment customerInfoFragment;
    private CustomerBasicFragment customerBasicFragment;
    private CreditGuarantorFragment guarantorFragment;
    private CreditMortgageFragment mortgagFragment;
    private CreditAssetLiabFragment assetLiabFragment;
    private CreditReportingFragment creditReportingFragment;
    private CreditItemFragment creditItemFragment;
    private CreditApproveFragment creditApproveFragment;
    private CreditImageFragment creditImageFragment;
    private CreditTalkloanFragment creditTalkloanFragment;
    private CreditRelationFragment relationFragment;
    private CreditDataAuditFragment dataAuditFragment;
    /**
     * Opened by its own click listener set up in init, not by onMenuClick. That is why onMenuClick
     * hides it once at the top for every other menu item.
     */
    private SurveyOpinionFragment surveyOpinionFragment;
    /**
     * The launch extras, shared as arguments by every panel. Launching through start always writes
     * item, taskId and editable into it.
     */
    private Bundle bundle;
    /**
     * Read back from the item extra. In this class it is only used to fill the name header.
     */
    private Credit credit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView and before init. init uses the bound
        // drawer, layouts and name text, which would still be null otherwise.
        setContentView(R.layout.activity_sx_credit_apply_detail);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Puts the record, the task id and the editable flag into the intent. init reads the record
     * back under the same item key with getSerializable, and onBackPressed reads editable to
     * decide whether Back asks before leaving.
     */
    public static void start(Activity activity,Credit credit, String taskId,boolean editable){
        Intent intent = new Intent(activity, CreditApplyDetailActivity.class);
        intent.putExtra("item",credit);
        intent.putExtra("taskId",taskId);
        intent.putExtra("editable",editable);
        activity.startActivity(intent);
    }

    private void init() {
        // getExtras gives null when the intent carries no extras. Launching through start always
        // adds three, so the next line can dereference it.
        bundle = getIntent().getExtras();
        credit=(Credit)bundle.getSerializable("item");
        // A missing item extra leaves the name header untouched instead of failing.
        if(credit!=null){
            nameText.setText(StringUtils.getString(credit.DC_KHMC));
        }
        // Only onDrawerSlide does any work. The open, close and state callbacks are left empty
        // because the drawer handles those itself.
        mDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // Example with a drawer 300 px wide. At slideOffset 0.5 the content moves 150 px
                // right and the menu's left padding is (int)(300 × 0.382 × 0.5) = 57 px. Fully
                // closed (offset 0) gives padding 114 px and no shift. Fully open (offset 1) gives
                // padding 0 and a 300 px shift. So the menu slides in while the content is pushed
                // aside rather than covered.
                int xoffset = drawerView.getWidth();
                contentLayout.setTranslationX(xoffset * slideOffset);
                menuLayout.setPadding((int) (xoffset * 0.382 * (1 - slideOffset)), 0, 0, 0);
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
        fragmentManager=getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        customerInfoFragment=new CustomerInfoFragment();
        customerInfoFragment.setArguments(bundle);
        // replace, not add, clears anything already in the container before placing the first
        // panel. The instance is still kept in its field, so the customer info menu item later
        // shows it instead of creating a second one.
        transaction.replace(R.id.contentLayout, customerInfoFragment);
        transaction.commit();
        // Requests the dictionary list for the key SX_EDTYPE once each time the screen is created.
        // How the result is stored or used is up to DictManager.
        DictManager.get().doGetCreditDictListRequest("SX_EDTYPE");
        // Unlike onMenuClick, this handler hides every fragment the manager currently holds, not
        // only those tracked in fields, before it adds or shows the survey opinion panel.
        findViewById(R.id.surveyOpinionMenu).setOnClickListener(v -> {
            FragmentTransaction surveyTransaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragmentManager.getFragments()) {
                surveyTransaction.hide(fragment);
            }
            // First tap creates the panel with the shared bundle and adds it. Later taps only show
            // the kept instance again.
            if (surveyOpinionFragment == null) {
                surveyOpinionFragment = new SurveyOpinionFragment();
                surveyOpinionFragment.setArguments(bundle);
                surveyTransaction.add(R.id.contentLayout, surveyOpinionFragment);
            } else {
                surveyTransaction.show(surveyOpinionFragment);
            }
            surveyTransaction.commit();
            // Closes the menu so the chosen panel is in view, the same way onMenuClick ends.
            mDrawer.closeDrawer(Gravity.START);
        });
    }

    /**
     * One handler for twelve menu items. Each case hides the other eleven tracked panels and then
     * adds or shows its own, all inside one transaction so the switch lands in a single commit.
     * Adding a menu item needs a field, its id here, a case, and a hide line for its panel in
     * every other case. Without those hide lines the new panel stays visible underneath the
     * others.
     */
    @OnClick({R.id.assetLiabMenu,R.id.baseinfoMenu,
            R.id.creditreportMenu,R.id.custinfoMenu,R.id.guarantorMenu,R.id.imagedataMenu,
            R.id.mortgageMenu,R.id.relationMenu,R.id.resultMenu,R.id.talkloanMenu,R.id.approvedMenu,R.id.dataAuditMenu})
    public void onMenuClick(View view) {
        FragmentTransaction transaction=fragmentManager.beginTransaction();
        // Done before the switch because no case hides the survey opinion panel itself. Without
        // this line it would stay visible under whichever panel is chosen.
        hideFragment(transaction,surveyOpinionFragment);
        // Each case differs only in which panel it leaves out of the hide list and which one it
        // opens. An id not listed in the annotation never reaches this method.
        switch (view.getId()) {
            case R.id.custinfoMenu:
                hideFragment(transaction,customerBasicFragment);
                hideFragment(transaction,relationFragment);
                hideFragment(transaction,dataAuditFragment);
                hideFragment(transaction,creditReportingFragment);
                hideFragment(transaction,creditItemFragment);
                hideFragment(transaction,creditApproveFragment);
                hideFragment(transaction,creditImageFragment);
                hideFragment(transaction,creditTalkloanFragment);
                hideFragment(transaction,guarantorFragment);
                hideFragment(transaction,mortgagFragment);
                hideFragment(transaction,assetLiabFragment);
                // On the first visit the panel is created with the shared bundle and added into
                // contentLayout. Later visits only show the existing instance, so anything typed
                // or loaded in it is kept. Every case below follows the same pattern.
                if (customerInfoFragment == null) {
                    customerInfoFragment=new CustomerInfoFragment();
                    customerInfoFragment.setArguments(bundle);
                    transaction.add(R.id.contentLayout, customerInfoFragment);
                } else {
                    transaction.show(customerInfoFragment);
                }
                break;
            case R.id.baseinfoMenu:
                hideFragment(transaction,customerInfoFragment);
                hideFragment(transaction,relationFragment);
                hideFragment(transaction,dataAuditFragment);
                hideFragment(transaction,creditReportingFragment);
                hideFragment(transaction,creditItemFragment);
                hideFragment(transaction,creditApproveFragment);
                hideFragment(transaction,creditImageFragment);
                hideFragment(transaction,creditTalkloanFragment);
                hideFragment(transaction,guarantorFragment);
                hideFragment(transaction,mortgagFragment);
                hideFragment(transaction,assetLiabFragment);
                if (customerBasicFragment == null) {
                    customerBasicFragment=new CustomerBasicFragment();
                    customerBasicFragment.setArguments(bundle);
                    transaction.add(R.id.contentLayout, customerBasicFragment);
                } else {
                    transaction.show(customerBasicFragment);
                }
                break;
            case R.id.assetLiabMenu:
                hideFragment(transaction,customerInfoFragment);
                hideFragment(transaction,customerBasicFragment);
                hideFragment(transaction,relationFragment);
                hideFragment(transaction,dataAuditFragment);
                hideFragment(transaction,creditReportingFragment);
                hideFragment(transaction,creditItemFragment);
                hideFragment(transaction,creditApproveFragment);
                hideFragment(transaction,creditImageFragment);
                hideFragment(transaction,creditTalkloanFragment);
                hideFragment(transaction,guarantorFragment);
                hideFragment(transaction,mortgagFragment);
                if (assetLiabFragment == null) {
                    assetLiabFragment=new CreditAssetLiabFragment();
                    assetLiabFragment.setArguments(bundle);
                    transaction.add(R.id.contentLayout, assetLiabFragment);
                } else {
                    transaction.show(assetLiabFragment);
                }
                break;
            case R.id.creditreportMenu:
                hideFragment(transaction,customerInfoFragment);
                hideFragment(transaction,customerBasicFragment);
                hideFragment(transaction,relationFragment);
                hideFragment(transaction,dataAuditFragment);
                hideFragment(transaction,creditItemFragment);
                hideFragment(transaction,creditApproveFragment);
                hideFragment(transaction,creditImageFragment);
                hideFragment(transaction,creditTalkloanFragment);
                hideFragment(transaction,guarantorFragment);
                hideFragment(transaction,mortgagFragment);
                hideFragment(transaction,assetLiabFragment);
                if (creditReportingFragment == null) {
                    creditReportingFragment=new CreditReportingFragment();
                    creditReportingFragment.setArguments(bundle);
                    transaction.add(R.id.contentLayout, creditReportingFragment);
                } else {
                    transaction.show(creditReportingFragment);
                }
                break;
            // The result menu item opens the CreditItemFragment panel.
            case R.id.resultMenu:
                hideFragment(transaction,customerInfoFragment);
                hideFragment(transaction,customerBasicFragment);
                hideFragment(transaction,relationFragment);
                hideFragment(transaction,dataAuditFragment);
                hideFragment(transaction,creditReportingFragment);
                hideFragment(transaction,creditApproveFragment);
                hideFragment(transaction,creditImageFragment);
                hideFragment(transaction,creditTalkloanFragment);
                hideFragment(transaction,guarantorFragment);
                hideFragment(transaction,mortgagFragment);
                hideFragment(transaction,assetLiabFragment);
                if (creditItemFragment == null) {
                    creditItemFragment=new CreditItemFragment();
                    creditItemFragment.setArguments(bundle);
                    transaction.add(R.id.contentLayout, creditItemFragment);
                } else {
                    transaction.show(creditItemFragment);
                }
                break;

            // The approved menu item opens the CreditApproveFragment panel.
            case R.id.approvedMenu:
                hideFragment(transaction,customerInfoFragment);
                hideFragment(transaction,customerBasicFragment);
                hideFragment(transaction,relationFragment);
                hideFragment(transaction,dataAuditFragment);
                hideFragment(transaction,creditReportingFragment);
                hideFragment(transaction,creditItemFragment);
                hideFragment(transaction,creditImageFragment);
                hideFragment(transaction,creditTalkloanFragment);
                hideFragment(transaction,guarantorFragment);
                hideFragment(transaction,mortgagFragment);
                hideFragment(transaction,assetLiabFragment);
                if (creditApproveFragment == null) {
                    creditApproveFragment=new CreditApproveFragment();
                    creditApproveFragment.setArguments(bundle);
                    transaction.add(R.id.contentLayout, creditApproveFragment);
                } else {
                    transaction.show(creditApproveFragment);
                }
                break;

            case R.id.imagedataMenu:
                hideFragment(transaction,customerInfoFragment);
                hideFragment(transaction,customerBasicFragment);
                hideFragment(transaction,relationFragment);
                hideFragment(transaction,dataAuditFragment);
                hideFragment(transaction,creditReportingFragment);
                hideFragment(transaction,creditItemFragment);
                hideFragment(transaction,creditApproveFragment);
                hideFragment(transaction,creditTalkloanFragment);
                hideFragment(transaction,guarantorFragment);
                hideFragment(transaction,mortgagFragment);
                hideFragment(transaction,assetLiabFragment);
                if (creditImageFragment == null) {
                    creditImageFragment=new CreditImageFragment();
                    creditImageFragment.setArguments(bundle);
                    transaction.add(R.id.contentLayout, creditImageFragment);
                } else {
                    transaction.show(creditImageFragment);
                }
                break;
            case R.id.talkloanMenu:
                hideFragment(transaction,customerInfoFragment);
                hideFragment(transaction,customerBasicFragment);
                hideFragment(transaction,relationFragment);
                hideFragment(transaction,dataAuditFragment);
                hideFragment(transaction,creditReportingFragment);
                hideFragment(transaction,creditItemFragment);
                hideFragment(transaction,creditApproveFragment);
                hideFragment(transaction,creditImageFragment);
                hideFragment(transaction,guarantorFragment);
                hideFragment(transaction,mortgagFragment);
                hideFragment(transaction,assetLiabFragment);
                if (creditTalkloanFragment == null) {
                    creditTalkloanFragment=new CreditTalkloanFragment();
                    creditTalkloanFragment.setArguments(bundle);
                    transaction.add(R.id.contentLayout, creditTalkloanFragment);
                } else {
                    transaction.show(creditTalkloanFragment);
                }
                break;
            case R.id.guarantorMenu:
                hideFragment(transaction,customerInfoFragment);
                hideFragment(transaction,customerBasicFragment);
                hideFragment(transaction,relationFragment);
                hideFragment(transaction,dataAuditFragment);
                hideFragment(transaction,creditReportingFragment);
                hideFragment(transaction,creditItemFragment);
                hideFragment(transaction,creditApproveFragment);
                hideFragment(transaction,creditImageFragment);
                hideFragment(transaction,creditTalkloanFragment);
                hideFragment(transaction,mortgagFragment);
                hideFragment(transaction,assetLiabFragment);
                if (guarantorFragment == null) {
                    guarantorFragment=new CreditGuarantorFragment();
                    guarantorFragment.setArguments(bundle);
                    transaction.add(R.id.contentLayout, guarantorFragment);
                } else {
                    transaction.show(guarantorFragment);
                }
                break;
            case R.id.mortgageMenu:
                hideFragment(transaction,customerInfoFragment);
                hideFragment(transaction,customerBasicFragment);
                hideFragment(transaction,relationFragment);
                hideFragment(transaction,dataAuditFragment);
                hideFragment(transaction,creditReportingFragment);
                hideFragment(transaction,creditItemFragment);
                hideFragment(transaction,creditApproveFragment);
                hideFragment(transaction,creditImageFragment);
                hideFragment(transaction,creditTalkloanFragment);
                hideFragment(transaction,guarantorFragment);
                hideFragment(transaction,assetLiabFragment);
                if (mortgagFragment == null) {
                    mortgagFragment=new CreditMortgageFragment();
                    mortgagFragment.setArguments(bundle);
                    transaction.add(R.id.contentLayout, mortgagFragment);
                } else {
                    transaction.show(mortgagFragment);
                }
                break;
            case R.id.relationMenu:
                hideFragment(transaction,customerInfoFragment);
                hideFragment(transaction,customerBasicFragment);
                hideFragment(transaction,dataAuditFragment);
                hideFragment(transaction,creditReportingFragment);
                hideFragment(transaction,creditItemFragment);
                hideFragment(transaction,creditApproveFragment);
                hideFragment(transaction,creditImageFragment);
                hideFragment(transaction,creditTalkloanFragment);
                hideFragment(transaction,guarantorFragment);
                hideFragment(transaction,mortgagFragment);
                hideFragment(transaction,assetLiabFragment);
                if (relationFragment == null) {
                    relationFragment=new CreditRelationFragment();
                    relationFragment.setArguments(bundle);
                    transaction.add(R.id.contentLayout, relationFragment);
                } else {
                    transaction.show(relationFragment);
                }
                break;
            case R.id.dataAuditMenu:
                hideFragment(transaction,customerInfoFragment);
                hideFragment(transaction,customerBasicFragment);
                hideFragment(transaction,relationFragment);
                hideFragment(transaction,creditReportingFragment);
                hideFragment(transaction,creditItemFragment);
                hideFragment(transaction,creditApproveFragment);
                hideFragment(transaction,creditImageFragment);
                hideFragment(transaction,creditTalkloanFragment);
                hideFragment(transaction,guarantorFragment);
                hideFragment(transaction,mortgagFragment);
                hideFragment(transaction,assetLiabFragment);
                if (dataAuditFragment == null) {
                    dataAuditFragment=new CreditDataAuditFragment();
                    dataAuditFragment.setArguments(bundle);
                    transaction.add(R.id.contentLayout, dataAuditFragment);
                } else {
                    transaction.show(dataAuditFragment);
                }
                break;
        }
        // The hides and the add or show run together when the transaction executes. commit
        // schedules that run on the main thread, so the change is not applied instantly inside
        // this call.
        transaction.commit();
        mDrawer.closeDrawer(Gravity.START);//关闭菜单栏
    }

    /**
     * A null field means the panel was never opened, so there is nothing to hide, and the call is
     * skipped.
     */
    private void hideFragment(FragmentTransaction transaction,BaseFragment fragment){
        if(fragment!=null){
            transaction.hide(fragment);
        }
    }

    @Override
    public void onBackPressed() {
        // While the menu is open, Back only closes it and never leaves the screen.
        if (mDrawer.isDrawerOpen(Gravity.START)) {
            mDrawer.closeDrawer(Gravity.START);//关闭菜单栏
        } else {
            // Read from the launch intent on every Back press. When the extra is absent the
            // default is false, so the screen closes without asking.
            boolean editable=getIntent().getBooleanExtra("editable",false);
            if(editable){
                showFinishConfirmDialog();
            }else {
                super.onBackPressed();
            }
        }
    }

    private void showFinishConfirmDialog(){
        // Asks the user to confirm giving up the task they are handling. On confirm the activity
        // finishes, and on cancel it stays.
        new PromptDialog(activity, "确认放弃任务处理吗？", new PromptDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Dismissed in both cases, before any finish, so the dialog does not remain
                // attached to a closing activity.
                dialog.dismiss();
                if (confirm) {
                    CreditApplyDetailActivity.this.finish();
                }
            }
        }).setTitle("提示").show();
    }

    /**
     * Opens the side menu only when it is not already open, so repeated calls do nothing extra. It
     * is public, so other code holding this activity can call it.
     */
    public void openDrawer(){
        if (!mDrawer.isDrawerOpen(Gravity.START)) {
            mDrawer.openDrawer(Gravity.START);
        }
    }

    /**
     * Runs on the main thread, so finish can be called straight away. Event code 292 closes the
     * screen without the confirmation that Back shows for editable tasks, and any other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyEvent event) {
        switch (event.getCode()) {
            case 292:
                finish();
                break;
        }
    }
}
