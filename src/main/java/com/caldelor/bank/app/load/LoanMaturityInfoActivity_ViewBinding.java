/*
 * Implements ButterKnife's Unbinder for LoanMaturityInfoActivity. It resolves each of the
 * activity's twelve TextView fields from the inflated layout by id. unbind() nulls them again.
 * Binding has to happen after setContentView, because the lookups search the already-inflated view
 * tree.
 */
package com.caldelor.bank.app.load;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class LoanMaturityInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). Null marks the bindings as cleared.
   */
  private LoanMaturityInfoActivity target;

  @UiThread
  public LoanMaturityInfoActivity_ViewBinding(LoanMaturityInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanMaturityInfoActivity_ViewBinding(LoanMaturityInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails immediately if its id is missing or is not a TextView, naming the field in
    // the error.
    target.custNameText = Utils.findRequiredViewAsType(source, R.id.custNameText, "field 'custNameText'", TextView.class);
    target.certNoText = Utils.findRequiredViewAsType(source, R.id.certNoText, "field 'certNoText'", TextView.class);
    target.dkjeText = Utils.findRequiredViewAsType(source, R.id.dkjeText, "field 'dkjeText'", TextView.class);
    target.dkyeText = Utils.findRequiredViewAsType(source, R.id.dkyeText, "field 'dkyeText'", TextView.class);
    target.khrqText = Utils.findRequiredViewAsType(source, R.id.khrqText, "field 'khrqText'", TextView.class);
    target.dqrqText = Utils.findRequiredViewAsType(source, R.id.dqrqText, "field 'dqrqText'", TextView.class);
    target.dbfsText = Utils.findRequiredViewAsType(source, R.id.dbfsText, "field 'dbfsText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", TextView.class);
    target.ytText = Utils.findRequiredViewAsType(source, R.id.ytText, "field 'ytText'", TextView.class);
    target.dzText = Utils.findRequiredViewAsType(source, R.id.dzText, "field 'dzText'", TextView.class);
    target.ghrXmText = Utils.findRequiredViewAsType(source, R.id.ghrXmText, "field 'ghrXmText'", TextView.class);
    target.ghrJgmcText = Utils.findRequiredViewAsType(source, R.id.ghrJgmcText, "field 'ghrJgmcText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanMaturityInfoActivity target = this.target;
    // Calling unbind() twice throws rather than nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so code touching them after unbind would
    // hit null.
    target.custNameText = null;
    target.certNoText = null;
    target.dkjeText = null;
    target.dkyeText = null;
    target.khrqText = null;
    target.dqrqText = null;
    target.dbfsText = null;
    target.phoneText = null;
    target.ytText = null;
    target.dzText = null;
    target.ghrXmText = null;
    target.ghrJgmcText = null;
  }
}
