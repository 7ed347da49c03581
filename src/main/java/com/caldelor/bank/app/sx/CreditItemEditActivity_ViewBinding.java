/*
 * Wires CreditItemEditActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's matching field, and gives each of the six clickable views a debouncing
 * listener that forwards to onViewClick. The one-argument constructor searches the window's decor
 * view, so it works only after setContentView. unbind reverses this work, clearing every field and
 * listener, and may run only once.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditItemEditActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value afterwards marks the bindings as
   * cleared.
   */
  private CreditItemEditActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View productNameClickView;
  private View qxtypeClickView;
  private View qxstartClickView;
  private View qxendClickView;
  private View deleteClickView;
  private View okClickView;

  public CreditItemEditActivity_ViewBinding(CreditItemEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditItemEditActivity_ViewBinding(final CreditItemEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.productNameText, "field 'productNameText' and method 'onViewClick'");
    target.productNameText = Utils.castView(view, R.id.productNameText, "field 'productNameText'", TextView.class);
    productNameClickView = view;
    // DebouncingOnClickListener drops a click that follows too closely on the previous one, so a
    // quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.dyedEdit = Utils.findRequiredViewAsType(source, R.id.dyedEdit, "field 'dyedEdit'", EditText.class);
    target.dbedEdit = Utils.findRequiredViewAsType(source, R.id.dbedEdit, "field 'dbedEdit'", EditText.class);
    target.xyedEdit = Utils.findRequiredViewAsType(source, R.id.xyedEdit, "field 'xyedEdit'", EditText.class);
    target.sxedText = Utils.findRequiredViewAsType(source, R.id.sxedText, "field 'sxedText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qxtypeText, "field 'qxtypeText' and method 'onViewClick'");
    target.qxtypeText = Utils.castView(view, R.id.qxtypeText, "field 'qxtypeText'", TextView.class);
    qxtypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // qxdateLayout is kept as a plain View, so no cast is needed.
    target.qxdateLayout = Utils.findRequiredView(source, R.id.qxdateLayout, "field 'qxdateLayout'");
    view = Utils.findRequiredView(source, R.id.qxstartText, "field 'qxstartText' and method 'onViewClick'");
    target.qxstartText = Utils.castView(view, R.id.qxstartText, "field 'qxstartText'", TextView.class);
    qxstartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qxendText, "field 'qxendText' and method 'onViewClick'");
    target.qxendText = Utils.castView(view, R.id.qxendText, "field 'qxendText'", TextView.class);
    qxendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteText, "field 'deleteText' and method 'onViewClick'");
    target.deleteText = Utils.castView(view, R.id.deleteText, "field 'deleteText'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.dcyjEdit = Utils.findRequiredViewAsType(source, R.id.dcyjEdit, "field 'dcyjEdit'", EditText.class);
    // okText has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.okText, "method 'onViewClick'");
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditItemEditActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.productNameText = null;
    target.dyedEdit = null;
    target.dbedEdit = null;
    target.xyedEdit = null;
    target.sxedText = null;
    target.qxtypeText = null;
    target.qxdateLayout = null;
    target.qxstartText = null;
    target.qxendText = null;
    target.deleteText = null;
    target.dcyjEdit = null;

    // Removing the listeners breaks each view's link back to the activity through target.
    productNameClickView.setOnClickListener(null);
    productNameClickView = null;
    qxtypeClickView.setOnClickListener(null);
    qxtypeClickView = null;
    qxstartClickView.setOnClickListener(null);
    qxstartClickView = null;
    qxendClickView.setOnClickListener(null);
    qxendClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
