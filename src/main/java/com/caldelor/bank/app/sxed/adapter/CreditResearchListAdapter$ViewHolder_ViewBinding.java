/*
 * Binds and unbinds the seven text views of one credit research row. The constructor finds each id
 * in the row view, casts it to TextView and assigns the matching holder field. ButterKnife fails
 * fast when a view is missing or is not a TextView. unbind() clears the target and every field, so
 * the holder stops referencing views.
 */
package com.caldelor.bank.app.sxed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditResearchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreditResearchListAdapter.ViewHolder target;

  public CreditResearchListAdapter$ViewHolder_ViewBinding(CreditResearchListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.idText = Utils.findRequiredViewAsType(source, R.id.idText, "field 'idText'", TextView.class);
    target.sxjlText = Utils.findRequiredViewAsType(source, R.id.sxjlText, "field 'sxjlText'", TextView.class);
    target.sxjgText = Utils.findRequiredViewAsType(source, R.id.sxjgText, "field 'sxjgText'", TextView.class);
    target.sxdateText = Utils.findRequiredViewAsType(source, R.id.sxdateText, "field 'sxdateText'", TextView.class);
    target.sxjeText = Utils.findRequiredViewAsType(source, R.id.sxjeText, "field 'sxjeText'", TextView.class);
    target.sxyjText = Utils.findRequiredViewAsType(source, R.id.sxyjText, "field 'sxyjText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditResearchListAdapter.ViewHolder target = this.target;
    // Guards against double unbinding: target is nulled right after this check, so a second call
    // always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.idText = null;
    target.sxjlText = null;
    target.sxjgText = null;
    target.sxdateText = null;
    target.sxjeText = null;
    target.sxyjText = null;
  }
}
