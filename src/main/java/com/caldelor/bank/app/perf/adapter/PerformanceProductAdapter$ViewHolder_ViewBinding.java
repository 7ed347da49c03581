/*
 * Binds the eight text views of a PerformanceProductAdapter row into its ViewHolder, and clears
 * them on unbind. Building the binding fails if any id is missing from the row layout or has the
 * wrong view type.
 */
package com.caldelor.bank.app.perf.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class PerformanceProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PerformanceProductAdapter.ViewHolder target;

  public PerformanceProductAdapter$ViewHolder_ViewBinding(PerformanceProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fields are assigned in the order they are declared in the holder. Each lookup names its
    // field so that a failure message identifies which view is absent.
    target.itemText = Utils.findRequiredViewAsType(source, R.id.itemText, "field 'itemText'", TextView.class);
    target.qnslText = Utils.findRequiredViewAsType(source, R.id.qnslText, "field 'qnslText'", TextView.class);
    target.qnpmText = Utils.findRequiredViewAsType(source, R.id.qnpmText, "field 'qnpmText'", TextView.class);
    target.dyslText = Utils.findRequiredViewAsType(source, R.id.dyslText, "field 'dyslText'", TextView.class);
    target.dypmText = Utils.findRequiredViewAsType(source, R.id.dypmText, "field 'dypmText'", TextView.class);
    target.rwsText = Utils.findRequiredViewAsType(source, R.id.rwsText, "field 'rwsText'", TextView.class);
    target.qnrwsText = Utils.findRequiredViewAsType(source, R.id.qnrwsText, "field 'qnrwsText'", TextView.class);
    target.dyjcText = Utils.findRequiredViewAsType(source, R.id.dyjcText, "field 'dyjcText'", TextView.class);
  }

  @Override
  public void unbind() {
    PerformanceProductAdapter.ViewHolder target = this.target;
    // Reading the target into a local first allows it to be cleared right away while its fields
    // are still reachable for nulling. A second call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemText = null;
    target.qnslText = null;
    target.qnpmText = null;
    target.dyslText = null;
    target.dypmText = null;
    target.rwsText = null;
    target.qnrwsText = null;
    target.dyjcText = null;
  }
}
