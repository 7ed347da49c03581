/*
 * Connects a MarketingCustomerListAdapter.ViewHolder to the views of one inflated row. The
 * constructor finds each row view by its id and stores it in the matching holder field, and unbind
 * clears those fields again. ButterKnife.bind in the holder's constructor finds this class by its
 * name, so the name must keep its Outer$Holder_ViewBinding form.
 */
package com.caldelor.bank.app.wdkh.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class MarketingCustomerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private MarketingCustomerListAdapter.ViewHolder target;

  public MarketingCustomerListAdapter$ViewHolder_ViewBinding(MarketingCustomerListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing from the source
    // view or the view has another type. The row layout must therefore contain all eleven ids.
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.dateLayout, "field 'dateLayout'", LinearLayout.class);
    target.monthText = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'monthText'", TextView.class);
    target.yearText = Utils.findRequiredViewAsType(source, R.id.yearText, "field 'yearText'", TextView.class);
    target.khxmText = Utils.findRequiredViewAsType(source, R.id.khxmText, "field 'khxmText'", TextView.class);
    target.khhText = Utils.findRequiredViewAsType(source, R.id.khhText, "field 'khhText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
    target.sjhmText = Utils.findRequiredViewAsType(source, R.id.sjhmText, "field 'sjhmText'", TextView.class);
    target.addrText = Utils.findRequiredViewAsType(source, R.id.addrText, "field 'addrText'", TextView.class);
    target.rlrqText = Utils.findRequiredViewAsType(source, R.id.rlrqText, "field 'rlrqText'", TextView.class);
    target.yxbzText = Utils.findRequiredViewAsType(source, R.id.yxbzText, "field 'yxbzText'", TextView.class);
    target.yxjdText = Utils.findRequiredViewAsType(source, R.id.yxjdText, "field 'yxjdText'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketingCustomerListAdapter.ViewHolder target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateLayout = null;
    target.monthText = null;
    target.yearText = null;
    target.khxmText = null;
    target.khhText = null;
    target.statusText = null;
    target.sjhmText = null;
    target.addrText = null;
    target.rlrqText = null;
    target.yxbzText = null;
    target.yxjdText = null;
  }
}
