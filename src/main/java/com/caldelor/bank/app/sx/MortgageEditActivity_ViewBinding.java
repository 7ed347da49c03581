package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

/**
 * Binds the screen's views and routes the clickable ones to onViewClick.
 */
public class MortgageEditActivity_ViewBinding implements Unbinder {
  private MortgageEditActivity target;

  private View view_deleteText;

  private View view_nameText;

  private View view_relationText;

  private View view_productText;

  private View view_saveText;

  public MortgageEditActivity_ViewBinding(MortgageEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MortgageEditActivity_ViewBinding(final MortgageEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.deleteText, "field 'deleteText' and method 'onViewClick'");
    target.deleteText = Utils.castView(view, R.id.deleteText, "field 'deleteText'", TextView.class);
    view_deleteText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nameText, "field 'nameText' and method 'onViewClick'");
    target.nameText = Utils.castView(view, R.id.nameText, "field 'nameText'", TextView.class);
    view_nameText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.certIdText = Utils.findRequiredViewAsType(source, R.id.certIdText, "field 'certIdText'", TextView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.relationText, "field 'relationText' and method 'onViewClick'");
    target.relationText = Utils.castView(view, R.id.relationText, "field 'relationText'", TextView.class);
    view_relationText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.productText, "field 'productText' and method 'onViewClick'");
    target.productText = Utils.castView(view, R.id.productText, "field 'productText'", TextView.class);
    view_productText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.dymcEdit = Utils.findRequiredViewAsType(source, R.id.dymcEdit, "field 'dymcEdit'", EditText.class);
    target.pgjEdit = Utils.findRequiredViewAsType(source, R.id.pgjEdit, "field 'pgjEdit'", EditText.class);
    target.dyzEdit = Utils.findRequiredViewAsType(source, R.id.dyzEdit, "field 'dyzEdit'", EditText.class);
    target.ztEdit = Utils.findRequiredViewAsType(source, R.id.ztEdit, "field 'ztEdit'", EditText.class);
    target.bzEdit = Utils.findRequiredViewAsType(source, R.id.bzEdit, "field 'bzEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saveText, "field 'saveText' and method 'onViewClick'");
    target.saveText = Utils.castView(view, R.id.saveText, "field 'saveText'", TextView.class);
    view_saveText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MortgageEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteText = null;
    target.nameText = null;
    target.certIdText = null;
    target.phoneEdit = null;
    target.relationText = null;
    target.productText = null;
    target.dymcEdit = null;
    target.pgjEdit = null;
    target.dyzEdit = null;
    target.ztEdit = null;
    target.bzEdit = null;
    target.saveText = null;

    view_deleteText.setOnClickListener(null);
    view_deleteText = null;
    view_nameText.setOnClickListener(null);
    view_nameText = null;
    view_relationText.setOnClickListener(null);
    view_relationText = null;
    view_productText.setOnClickListener(null);
    view_productText = null;
    view_saveText.setOnClickListener(null);
    view_saveText = null;
  }
}
