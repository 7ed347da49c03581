/*
 * Connects CustomerCrmActivity's viewPager and tabLayout fields to views in its layout and clears
 * them again. The one-argument constructor searches the window's decor view, while the other
 * searches a supplied root view.
 */
package com.caldelor.bank.app.crm;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.xtab.XTabLayout;

public class CustomerCrmActivity_ViewBinding implements Unbinder {
  private CustomerCrmActivity target;

  public CustomerCrmActivity_ViewBinding(CustomerCrmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerCrmActivity_ViewBinding(CustomerCrmActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", XTabLayout.class);
  }

  @Override
  public void unbind() {
    CustomerCrmActivity target = this.target;
    // Calling unbind twice fails here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
  }
}
