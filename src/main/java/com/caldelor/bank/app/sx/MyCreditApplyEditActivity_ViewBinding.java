package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

/**
 * Binds the screen's views and routes the clickable ones to onViewClick.
 */
public class MyCreditApplyEditActivity_ViewBinding implements Unbinder {
  private MyCreditApplyEditActivity target;

  private View view_dkfsText;

  private View view_djkText;

  private View view_jgmcText;

  private View view_khjlText;

  private View view_saveText;

  private View view_nameText;

  private View view_productNameText;

  private View view_scanImage;

  private View view_yxrText;

  public MyCreditApplyEditActivity_ViewBinding(MyCreditApplyEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCreditApplyEditActivity_ViewBinding(final MyCreditApplyEditActivity target, View source) {
    this.target = target;

    View view;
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
    target.idAddrText = Utils.findRequiredViewAsType(source, R.id.idAddrText, "field 'idAddrText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jgmcText, "field 'jgmcText' and method 'onViewClick'");
    target.jgmcText = Utils.castView(view, R.id.jgmcText, "field 'jgmcText'", TextView.class);
    view_jgmcText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.jyxmEdit = Utils.findRequiredViewAsType(source, R.id.jyxmEdit, "field 'jyxmEdit'", EditText.class);
    target.jynxEdit = Utils.findRequiredViewAsType(source, R.id.jynxEdit, "field 'jynxEdit'", EditText.class);
    target.sqytEdit = Utils.findRequiredViewAsType(source, R.id.sqytEdit, "field 'sqytEdit'", EditText.class);
    target.sqedEdit = Utils.findRequiredViewAsType(source, R.id.sqedEdit, "field 'sqedEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.productNameText, "field 'productNameText' and method 'onViewClick'");
    target.productNameText = Utils.castView(view, R.id.productNameText, "field 'productNameText'", TextView.class);
    view_productNameText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dkfsText, "field 'dkfsText' and method 'onViewClick'");
    target.dkfsText = Utils.castView(view, R.id.dkfsText, "field 'dkfsText'", TextView.class);
    view_dkfsText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.djkText, "field 'djkText' and method 'onViewClick'");
    target.djkText = Utils.castView(view, R.id.djkText, "field 'djkText'", TextView.class);
    view_djkText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveText, "field 'saveText' and method 'onViewClick'");
    target.saveText = Utils.castView(view, R.id.saveText, "field 'saveText'", TextView.class);
    view_saveText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.khjlText, "field 'khjlText' and method 'onViewClick'");
    target.khjlText = Utils.castView(view, R.id.khjlText, "field 'khjlText'", TextView.class);
    view_khjlText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yxrText, "field 'yxrText' and method 'onViewClick'");
    target.yxrText = Utils.castView(view, R.id.yxrText, "field 'yxrText'", TextView.class);
    view_yxrText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scanImage, "field 'scanImage' and method 'onViewClick'");
    target.scanImage = Utils.castView(view, R.id.scanImage, "field 'scanImage'", ImageView.class);
    view_scanImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCreditApplyEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.certIdText = null;
    target.phoneEdit = null;
    target.idAddrText = null;
    target.jgmcText = null;
    target.jyxmEdit = null;
    target.jynxEdit = null;
    target.sqytEdit = null;
    target.sqedEdit = null;
    target.productNameText = null;
    target.dkfsText = null;
    target.djkText = null;
    target.saveText = null;
    target.khjlText = null;
    target.yxrText = null;
    target.scanImage = null;

    view_dkfsText.setOnClickListener(null);
    view_dkfsText = null;
    view_djkText.setOnClickListener(null);
    view_djkText = null;
    view_jgmcText.setOnClickListener(null);
    view_jgmcText = null;
    view_khjlText.setOnClickListener(null);
    view_khjlText = null;
    view_saveText.setOnClickListener(null);
    view_saveText = null;
    view_nameText.setOnClickListener(null);
    view_nameText = null;
    view_productNameText.setOnClickListener(null);
    view_productNameText = null;
    view_scanImage.setOnClickListener(null);
    view_scanImage = null;
    view_yxrText.setOnClickListener(null);
    view_yxrText = null;
  }
}
