/*
 * Generated ButterKnife binder for the record detail screen: the constructor assigns nine required
 * TextViews to the activity's fields, and unbind() nulls them. No click handlers are bound, so
 * unbinding has no listeners to remove.
 */
package com.caldelor.bank.app.load;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class OverdueRatesRecordInfoActivity_ViewBinding implements Unbinder {
  private OverdueRatesRecordInfoActivity target;

  /**
   * Uses the window's decor view as the lookup root, which requires the layout to be set first.
   */
  public OverdueRatesRecordInfoActivity_ViewBinding(OverdueRatesRecordInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OverdueRatesRecordInfoActivity_ViewBinding(OverdueRatesRecordInfoActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not a TextView.
    target.custNameText = Utils.findRequiredViewAsType(source, R.id.custNameText, "field 'custNameText'", TextView.class);
    target.custNoText = Utils.findRequiredViewAsType(source, R.id.custNoText, "field 'custNoText'", TextView.class);
    target.csfsText = Utils.findRequiredViewAsType(source, R.id.csfsText, "field 'csfsText'", TextView.class);
    target.hkrqText = Utils.findRequiredViewAsType(source, R.id.hkrqText, "field 'hkrqText'", TextView.class);
    target.hklyText = Utils.findRequiredViewAsType(source, R.id.hklyText, "field 'hklyText'", TextView.class);
    target.isfxText = Utils.findRequiredViewAsType(source, R.id.isfxText, "field 'isfxText'", TextView.class);
    target.bzText = Utils.findRequiredViewAsType(source, R.id.bzText, "field 'bzText'", TextView.class);
    target.lrxmText = Utils.findRequiredViewAsType(source, R.id.lrxmText, "field 'lrxmText'", TextView.class);
    target.lrrqText = Utils.findRequiredViewAsType(source, R.id.lrrqText, "field 'lrrqText'", TextView.class);
  }

  @Override
  public void unbind() {
    OverdueRatesRecordInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind() fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custNameText = null;
    target.custNoText = null;
    target.csfsText = null;
    target.hkrqText = null;
    target.hklyText = null;
    target.isfxText = null;
    target.bzText = null;
    target.lrxmText = null;
    target.lrrqText = null;
  }
}
