/*
 * Connects a PerformanceCustomerListAdapter.ViewHolder to one inflated row. It stores each row
 * view, found by its id, in the matching holder field and clears the fields again on unbind.
 * ButterKnife.bind in the holder's constructor finds this class by its name.
 */
package com.caldelor.bank.app.wdkh.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class PerformanceCustomerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null to record that the bindings are gone.
   */
  private PerformanceCustomerListAdapter.ViewHolder target;

  public PerformanceCustomerListAdapter$ViewHolder_ViewBinding(
      PerformanceCustomerListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each of the fifteen lookups throws, naming the field, if its id is absent from source or
    // refers to a view of another type. The performance row layout must therefore contain every
    // one of these ids, including itemLayout.
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.dateLayout, "field 'dateLayout'", LinearLayout.class);
    target.monthText = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'monthText'", TextView.class);
    target.yearText = Utils.findRequiredViewAsType(source, R.id.yearText, "field 'yearText'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.itemLayout, "field 'itemLayout'", LinearLayout.class);
    target.khxmText = Utils.findRequiredViewAsType(source, R.id.khxmText, "field 'khxmText'", TextView.class);
    target.khhText = Utils.findRequiredViewAsType(source, R.id.khhText, "field 'khhText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
    target.lxText = Utils.findRequiredViewAsType(source, R.id.lxText, "field 'lxText'", TextView.class);
    target.fprText = Utils.findRequiredViewAsType(source, R.id.fprText, "field 'fprText'", TextView.class);
    target.sjhmText = Utils.findRequiredViewAsType(source, R.id.sjhmText, "field 'sjhmText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.dateText, "field 'dateText'", TextView.class);
    target.dqyeText = Utils.findRequiredViewAsType(source, R.id.dqyeText, "field 'dqyeText'", TextView.class);
    target.bsryeText = Utils.findRequiredViewAsType(source, R.id.bsryeText, "field 'bsryeText'", TextView.class);
    target.bsyyeText = Utils.findRequiredViewAsType(source, R.id.bsyyeText, "field 'bsyyeText'", TextView.class);
    target.bncyeText = Utils.findRequiredViewAsType(source, R.id.bncyeText, "field 'bncyeText'", TextView.class);
  }

  @Override
  public void unbind() {
    PerformanceCustomerListAdapter.ViewHolder target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateLayout = null;
    target.monthText = null;
    target.yearText = null;
    target.itemLayout = null;
    target.khxmText = null;
    target.khhText = null;
    target.statusText = null;
    target.lxText = null;
    target.fprText = null;
    target.sjhmText = null;
    target.dateText = null;
    target.dqyeText = null;
    target.bsryeText = null;
    target.bsyyeText = null;
    target.bncyeText = null;
  }
}
