/*
 * Binds each TextView that OverdueRatesInfoActivity exposes as a field to the view with the
 * matching id, and releases them again. One constructor takes the window's decor view as the
 * search root and hands off to the other, which does the lookups. unbind then nulls the same
 * fields and may run only once per binder.
 */
package com.caldelor.bank.app.load;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class OverdueRatesInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks this binder as already released.
   */
  private OverdueRatesInfoActivity target;

  /**
   * Searches the whole window, so it must run after the activity has set its content view, or the
   * required lookups cannot find their ids.
   */
  public OverdueRatesInfoActivity_ViewBinding(OverdueRatesInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OverdueRatesInfoActivity_ViewBinding(OverdueRatesInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view that is not a TextView, stops binding with
    // an exception instead of leaving a null field.
    target.custNameText = Utils.findRequiredViewAsType(source, R.id.custNameText, "field 'custNameText'", TextView.class);
    target.certNoText = Utils.findRequiredViewAsType(source, R.id.certNoText, "field 'certNoText'", TextView.class);
    target.cpmcText = Utils.findRequiredViewAsType(source, R.id.cpmcText, "field 'cpmcText'", TextView.class);
    target.dkjeText = Utils.findRequiredViewAsType(source, R.id.dkjeText, "field 'dkjeText'", TextView.class);
    target.dkyeText = Utils.findRequiredViewAsType(source, R.id.dkyeText, "field 'dkyeText'", TextView.class);
    target.ffrqText = Utils.findRequiredViewAsType(source, R.id.ffrqText, "field 'ffrqText'", TextView.class);
    target.dqrqText = Utils.findRequiredViewAsType(source, R.id.dqrqText, "field 'dqrqText'", TextView.class);
    target.zxllText = Utils.findRequiredViewAsType(source, R.id.zxllText, "field 'zxllText'", TextView.class);
    target.hkfsText = Utils.findRequiredViewAsType(source, R.id.hkfsText, "field 'hkfsText'", TextView.class);
    target.hkzhText = Utils.findRequiredViewAsType(source, R.id.hkzhText, "field 'hkzhText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", TextView.class);
    target.yqlxText = Utils.findRequiredViewAsType(source, R.id.yqlxText, "field 'yqlxText'", TextView.class);
    target.cscsText = Utils.findRequiredViewAsType(source, R.id.cscsText, "field 'cscsText'", TextView.class);
    target.zjcsrqText = Utils.findRequiredViewAsType(source, R.id.zjcsrqText, "field 'zjcsrqText'", TextView.class);
  }

  @Override
  public void unbind() {
    OverdueRatesInfoActivity target = this.target;
    // A second call lands here because the first call cleared the target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custNameText = null;
    target.certNoText = null;
    target.cpmcText = null;
    target.dkjeText = null;
    target.dkyeText = null;
    target.ffrqText = null;
    target.dqrqText = null;
    target.zxllText = null;
    target.hkfsText = null;
    target.hkzhText = null;
    target.phoneText = null;
    target.yqlxText = null;
    target.cscsText = null;
    target.zjcsrqText = null;
  }
}
