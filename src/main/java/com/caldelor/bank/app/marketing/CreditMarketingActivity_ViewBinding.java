/*
 * Fills CreditMarketingActivity's pager and tab-layout fields from the window's decor view or a
 * given root, and nulls them on unbind. Each lookup throws if the id is missing or has the wrong
 * type.
 */
package com.caldelor.bank.app.marketing;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.xtab.XTabLayout;

public class CreditMarketingActivity_ViewBinding implements Unbinder {
  private CreditMarketingActivity target;

  public CreditMarketingActivity_ViewBinding(CreditMarketingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditMarketingActivity_ViewBinding(CreditMarketingActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  public void unbind() {
    CreditMarketingActivity target = this.target;
    // unbind may be called only once; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
