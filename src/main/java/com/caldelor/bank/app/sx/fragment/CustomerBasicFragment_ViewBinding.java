/*
 * Binds the twelve view fields of CustomerBasicFragment to views under the layout root and clears
 * them on unbind. ButterKnife.bind in onCreateView runs this constructor. Every lookup checks the
 * view's class, so a missing id or a view of another type fails at bind time with the field named
 * in the message.
 */
package com.caldelor.bank.app.sx.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CustomerBasicFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and its null value marks the bindings as already
   * cleared.
   */
  private CustomerBasicFragment target;

  public CustomerBasicFragment_ViewBinding(CustomerBasicFragment target, View source) {
    this.target = target;

    target.jjqk_hylxText = Utils.findRequiredViewAsType(source, R.id.jjqk_hylxText, "field 'jjqk_hylxText'", TextView.class);
    target.jjqk_zyxmText = Utils.findRequiredViewAsType(source, R.id.jjqk_zyxmText, "field 'jjqk_zyxmText'", TextView.class);
    target.jjqk_jjtxText = Utils.findRequiredViewAsType(source, R.id.jjqk_jjtxText, "field 'jjqk_jjtxText'", TextView.class);
    target.jjqk_jjnxText = Utils.findRequiredViewAsType(source, R.id.jjqk_jjnxText, "field 'jjqk_jjnxText'", TextView.class);
    target.jjqk_nxsText = Utils.findRequiredViewAsType(source, R.id.jjqk_nxsText, "field 'jjqk_nxsText'", TextView.class);
    target.jjqk_njlrText = Utils.findRequiredViewAsType(source, R.id.jjqk_njlrText, "field 'jjqk_njlrText'", TextView.class);
    target.jjqk_sqjeText = Utils.findRequiredViewAsType(source, R.id.jjqk_sqjeText, "field 'jjqk_sqjeText'", TextView.class);
    target.jjqk_ytText = Utils.findRequiredViewAsType(source, R.id.jjqk_ytText, "field 'jjqk_ytText'", TextView.class);
    target.iscxsxText = Utils.findRequiredViewAsType(source, R.id.iscxsxText, "field 'iscxsxText'", TextView.class);
    target.xcrghText = Utils.findRequiredViewAsType(source, R.id.xcrghText, "field 'xcrghText'", TextView.class);
    target.xcrText = Utils.findRequiredViewAsType(source, R.id.xcrText, "field 'xcrText'", TextView.class);
    // llContent is typed as LinearLayout, so the layout must use that class or a subclass for this
    // id.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomerBasicFragment target = this.target;
    // A second unbind throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field, including llContent with its watermark, drops the fragment's
    // references to the unbound views.
    target.jjqk_hylxText = null;
    target.jjqk_zyxmText = null;
    target.jjqk_jjtxText = null;
    target.jjqk_jjnxText = null;
    target.jjqk_nxsText = null;
    target.jjqk_njlrText = null;
    target.jjqk_sqjeText = null;
    target.jjqk_ytText = null;
    target.iscxsxText = null;
    target.xcrghText = null;
    target.xcrText = null;
    target.llContent = null;
  }
}
