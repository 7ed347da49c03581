/*
 * Assigns RecordVideoListActivity's ViewPager and XTabLayout fields from the views under a root
 * view, and nulls them again in unbind. No click listeners are attached.
 */
package com.caldelor.bank.app.rec;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.xtab.XTabLayout;

public class RecordVideoListActivity_ViewBinding implements Unbinder {
  private RecordVideoListActivity target;

  public RecordVideoListActivity_ViewBinding(RecordVideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordVideoListActivity_ViewBinding(RecordVideoListActivity target, View source) {
    this.target = target;

    // Required lookups throw if either id is missing from the layout or the view has the wrong
    // type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  public void unbind() {
    RecordVideoListActivity target = this.target;
    // A repeated unbind throws instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
