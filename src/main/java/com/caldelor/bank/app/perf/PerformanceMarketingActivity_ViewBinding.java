/*
 * Connects PerformanceMarketingActivity to its layout. The constructors find the view pager and
 * tab layout by id under a root view, which defaults to the window's decor view, and store them in
 * the activity's fields. unbind nulls both fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.caldelor.bank.app.perf;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.xtab.XTabLayout;

public class PerformanceMarketingActivity_ViewBinding implements Unbinder {
  private PerformanceMarketingActivity target;

  public PerformanceMarketingActivity_ViewBinding(PerformanceMarketingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerformanceMarketingActivity_ViewBinding(PerformanceMarketingActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  public void unbind() {
    PerformanceMarketingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
