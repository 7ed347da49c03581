package com.caldelor.bank.app.hg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.caldelor.bank.R;
import com.caldelor.bank.app.hg.entity.HGApplyInfo;
import com.caldelor.bank.app.hg.entity.base.HGBaseResponseData;
import com.caldelor.bank.app.hg.fragment.HGApproveFragment;
import com.caldelor.bank.app.hg.fragment.HGBaseInfoFragment;
import com.caldelor.bank.app.hg.fragment.HGDocumentsFragment;
import com.caldelor.bank.app.hg.fragment.HGImagesFragment;
import com.caldelor.base.BankBaseFragment;

/**
 * 合规申请详情: a side drawer switches between base info, documents, images and approval opinions.
 * The application is loaded once; the base-info page gets it as argument "hg", the others load their
 * own lists by "serialNo".
 */
public class HGDetailActivity extends HGApplyInfoBaseActivity {

    private DrawerLayout mDrawer;
    private Bundle bundle = new Bundle();
    private BankBaseFragment[] fragments = new BankBaseFragment[4];
    private int current = -1;

    public static void start(Activity activity, String serialNo) {
        Intent intent = new Intent(activity, HGDetailActivity.class);
        intent.putExtra("serialNo", serialNo);
        activity.startActivity(intent);
    }

    public void openDrawer() {
        if (!mDrawer.isDrawerOpen(Gravity.START))
            mDrawer.openDrawer(Gravity.START);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hg_detail);
        mDrawer = findViewById(R.id.drawer_layout);
        int[] menus = {R.id.baseinfoMenu, R.id.fileMenu, R.id.imagedataMenu, R.id.approvedMenu};
        for (int i = 0; i < menus.length; i++) {
            final int index = i;
            findViewById(menus[i]).setOnClickListener(v -> {
                showPage(index);
                mDrawer.closeDrawer(Gravity.START);
            });
        }
        String serialNo = getIntent().getStringExtra("serialNo");
        bundle.putString("serialNo", serialNo);
        doGetApplyInfoRequest(serialNo);
    }

    @Override
    protected void onApplyInfo(HGBaseResponseData<HGApplyInfo> data) {
        if (data != null) {
            if (data.getData() != null) {
                ((TextView) findViewById(R.id.nameText)).setText(data.getData().getNAME());
            }
            bundle.putSerializable("hg", data);
        }
        showPage(0);
    }

    /**
     * Each page is created on its first selection and kept; switching hides the current one.
     */
    private void showPage(int index) {
        if (index == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) transaction.hide(fragments[current]);
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? new HGBaseInfoFragment() : index == 1 ? new HGDocumentsFragment()
                    : index == 2 ? new HGImagesFragment() : new HGApproveFragment();
            fragments[index].setArguments(bundle);
            transaction.add(R.id.contentLayout, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
        current = index;
    }

    @Override
    public void onBackPressed() {
        if (mDrawer.isDrawerOpen(Gravity.START)) {
            mDrawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }
}
