/*
 * Fills and clears PerformanceTotalOrganActivity's viewPager and tabLayout fields. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * the supplied source view.
 */
package com.caldelor.bank.app.perf;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.xtab.XTabLayout;

public class PerformanceTotalOrganActivity_ViewBinding implements Unbinder {
  private PerformanceTotalOrganActivity target;

  public PerformanceTotalOrganActivity_ViewBinding(PerformanceTotalOrganActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerformanceTotalOrganActivity_ViewBinding(PerformanceTotalOrganActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  public void unbind() {
    PerformanceTotalOrganActivity target = this.target;
    // A null target means the fields were already cleared, so a second unbind throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
