/*
 * Assigns the view pager and tab layout of a SealApproveListActivity from a root view, and clears
 * them again in unbind. No click handlers are bound, so unbind only nulls the two fields. A second
 * unbind throws.
 */
package com.caldelor.bank.app.seal;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.xtab.XTabLayout;

public class SealApproveListActivity_ViewBinding implements Unbinder {
  private SealApproveListActivity target;

  public SealApproveListActivity_ViewBinding(SealApproveListActivity target) {
    // Defaults the root to the decor view, which needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public SealApproveListActivity_ViewBinding(SealApproveListActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  public void unbind() {
    SealApproveListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
