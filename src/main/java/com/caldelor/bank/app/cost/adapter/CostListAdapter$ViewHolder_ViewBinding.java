/*
 * Fills the ten TextView fields of CostListAdapter.ViewHolder from a cost list row and clears them
 * again. The constructor finds each view by resource id under the row root and writes it into the
 * holder. unbind nulls the same fields and may succeed only once per binding.
 */
package com.caldelor.bank.app.cost.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CostListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CostListAdapter.ViewHolder target;

  @UiThread
  public CostListAdapter$ViewHolder_ViewBinding(CostListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the message, if the id is missing from the row
    // layout or the view is not a TextView.
    target.tvCOSTZBXM = Utils.findRequiredViewAsType(source, R.id.tvCOST_ZB_XM, "field 'tvCOSTZBXM'", TextView.class);
    target.tvSTATUS = Utils.findRequiredViewAsType(source, R.id.tvSTATUS, "field 'tvSTATUS'", TextView.class);
    target.tvCODE = Utils.findRequiredViewAsType(source, R.id.tvCODE, "field 'tvCODE'", TextView.class);
    target.tvJGMC = Utils.findRequiredViewAsType(source, R.id.tvJGMC, "field 'tvJGMC'", TextView.class);
    target.tvCOSTTYPENAME = Utils.findRequiredViewAsType(source, R.id.tvCOST_TYPENAME, "field 'tvCOSTTYPENAME'", TextView.class);
    target.tvCOSTNAME = Utils.findRequiredViewAsType(source, R.id.tvCOST_NAME, "field 'tvCOSTNAME'", TextView.class);
    target.tvCOSTWAY = Utils.findRequiredViewAsType(source, R.id.tvCOST_WAY, "field 'tvCOSTWAY'", TextView.class);
    target.tvCOSTJE = Utils.findRequiredViewAsType(source, R.id.tvCOST_JE, "field 'tvCOSTJE'", TextView.class);
    target.tvCOSTJEDX = Utils.findRequiredViewAsType(source, R.id.tvCOST_JEDX, "field 'tvCOSTJEDX'", TextView.class);
    // This field keeps its underscore (tvCOST_DATE), unlike its siblings. The name here must match
    // the holder's declaration exactly.
    target.tvCOST_DATE = Utils.findRequiredViewAsType(source, R.id.tvCOST_DATE, "field 'tvCOST_DATE'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared first. A null target means unbind already ran, and that case
    // throws.
    CostListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCOSTZBXM = null;
    target.tvSTATUS = null;
    target.tvCODE = null;
    target.tvJGMC = null;
    target.tvCOSTTYPENAME = null;
    target.tvCOSTNAME = null;
    target.tvCOSTWAY = null;
    target.tvCOSTJE = null;
    target.tvCOSTJEDX = null;
    target.tvCOST_DATE = null;
  }
}
