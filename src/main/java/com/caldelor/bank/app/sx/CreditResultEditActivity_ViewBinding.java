/*
 * Binds CreditResultEditActivity's view fields by id from a root view and clears them again on
 * unbind. Each lookup uses Utils.findRequiredView or findRequiredViewAsType, which fail with the
 * quoted field name if the layout lacks the id or the view has the wrong type. The two layout rows
 * are bound as plain Views, the rest as TextView or EditText.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditResultEditActivity_ViewBinding implements Unbinder {
  private CreditResultEditActivity target;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView, as
   * ButterKnife.bind does in onCreate.
   */
  public CreditResultEditActivity_ViewBinding(CreditResultEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditResultEditActivity_ViewBinding(CreditResultEditActivity target, View source) {
    this.target = target;

    target.sxjeText = Utils.findRequiredViewAsType(source, R.id.sxjeText, "field 'sxjeText'", TextView.class);
    target.dyjeEdit = Utils.findRequiredViewAsType(source, R.id.dyjeEdit, "field 'dyjeEdit'", EditText.class);
    target.dbjeEdit = Utils.findRequiredViewAsType(source, R.id.dbjeEdit, "field 'dbjeEdit'", EditText.class);
    target.xyjeEdit = Utils.findRequiredViewAsType(source, R.id.xyjeEdit, "field 'xyjeEdit'", EditText.class);
    target.djkjeEdit = Utils.findRequiredViewAsType(source, R.id.djkjeEdit, "field 'djkjeEdit'", EditText.class);
    target.resxText = Utils.findRequiredViewAsType(source, R.id.resxText, "field 'resxText'", TextView.class);
    target.qxText = Utils.findRequiredViewAsType(source, R.id.qxText, "field 'qxText'", TextView.class);
    target.dcyjEdit = Utils.findRequiredViewAsType(source, R.id.dcyjEdit, "field 'dcyjEdit'", EditText.class);
    target.zcxmText = Utils.findRequiredViewAsType(source, R.id.zcxmText, "field 'zcxmText'", TextView.class);
    target.xcxmText = Utils.findRequiredViewAsType(source, R.id.xcxmText, "field 'xcxmText'", TextView.class);
    target.dcrqKsText = Utils.findRequiredViewAsType(source, R.id.dcrqKsText, "field 'dcrqKsText'", TextView.class);
    target.dcksrqLayout = Utils.findRequiredView(source, R.id.dcksrqLayout, "field 'dcksrqLayout'");
    target.dcjsrqLayout = Utils.findRequiredView(source, R.id.dcjsrqLayout, "field 'dcjsrqLayout'");
    target.dcrqJsText = Utils.findRequiredViewAsType(source, R.id.dcrqJsText, "field 'dcrqJsText'", TextView.class);
    target.submitText = Utils.findRequiredViewAsType(source, R.id.submitText, "field 'submitText'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local and nulling the field first makes a second unbind throw
    // IllegalStateException instead of clearing twice.
    CreditResultEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound view lets the activity drop its references to the view tree.
    target.sxjeText = null;
    target.dyjeEdit = null;
    target.dbjeEdit = null;
    target.xyjeEdit = null;
    target.djkjeEdit = null;
    target.resxText = null;
    target.qxText = null;
    target.dcyjEdit = null;
    target.zcxmText = null;
    target.xcxmText = null;
    target.dcrqKsText = null;
    target.dcksrqLayout = null;
    target.dcjsrqLayout = null;
    target.dcrqJsText = null;
    target.submitText = null;
  }
}
