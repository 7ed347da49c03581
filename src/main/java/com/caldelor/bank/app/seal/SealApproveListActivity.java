/*
 * Shows the user's seal approvals in two swipeable pages, backed by SealApprovingFragment and
 * SealApprovedFragment. On first entry it also starts loading the seal user and its reference
 * lists into CacheData. Callers open it through start, which passes the userId extra that init
 * reads only when no seal user is cached yet.
 */
package com.caldelor.bank.app.seal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldelor.bank.R;
import com.caldelor.bank.app.seal.fragment.SealApprovedFragment;
import com.caldelor.bank.app.seal.fragment.SealApprovingFragment;
import com.caldelor.base.BankBaseActivity;
import com.caldelor.common.BaseFragment;
import com.caldelor.common.adapter.ViewPagerAdapter;
import com.caldelor.common.view.xtab.XTabLayout;
import com.caldelor.data.CacheData;

import java.util.ArrayList;

public class SealApproveListActivity extends BankBaseActivity {
  @BindView(R.id.viewpager) ViewPager viewPager;
  @BindView(R.id.tabLayout) XTabLayout tabLayout;

  public static void start(Activity activity, String userId) {
    Intent intent = new Intent(activity, SealApproveListActivity.class);
    intent.putExtra("userId", userId);
    activity.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_seal_approve_list);
    // Binding must come after setContentView so the lookups can find viewpager and tabLayout,
    // which init then uses.
    ButterKnife.bind(this);
    init();
  }

  private void init() {
    initBackTitle("我的审批", true);

    ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    fragmentList.add(new SealApprovingFragment());
    fragmentList.add(new SealApprovedFragment());
    ViewPagerAdapter adp = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
    viewPager.setAdapter(adp);
    // Linking after the adapter is set lets the tab layout build one tab per fragment page.
    tabLayout.setupWithViewPager(viewPager);

    // When sealUser is already cached, the whole chain of requests is skipped. Otherwise
    // SealRequest loads the user, posts an event, and then fetches the department lists.
    if (CacheData.sealUser == null){
      String userId = getIntent().getStringExtra("userId");
      new SealRequest(userId).getSealUser();
    }
  }
}
