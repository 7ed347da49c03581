package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

/**
 * Binds the screen's views and routes the clickable ones to onViewClick.
 */
public class CreditApplyReportingAddActivity_ViewBinding implements Unbinder {
  private CreditApplyReportingAddActivity target;

  private View view_khtypeText;

  private View view_nameText;

  private View view_picImage1;

  private View view_picImage2;

  private View view_picImage3;

  private View view_saveText;

  private View view_zxtypeText;

  private View view_addImage;

  public CreditApplyReportingAddActivity_ViewBinding(CreditApplyReportingAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditApplyReportingAddActivity_ViewBinding(final CreditApplyReportingAddActivity target, View source) {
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
    view = Utils.findRequiredView(source, R.id.khtypeText, "field 'khtypeText' and method 'onViewClick'");
    target.khtypeText = Utils.castView(view, R.id.khtypeText, "field 'khtypeText'", TextView.class);
    view_khtypeText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zxtypeText, "field 'zxtypeText' and method 'onViewClick'");
    target.zxtypeText = Utils.castView(view, R.id.zxtypeText, "field 'zxtypeText'", TextView.class);
    view_zxtypeText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.customerImageLayout = Utils.findRequiredView(source, R.id.customerImageLayout, "field 'customerImageLayout'");
    view = Utils.findRequiredView(source, R.id.picImage1, "field 'picImage1' and method 'onViewClick'");
    target.picImage1 = Utils.castView(view, R.id.picImage1, "field 'picImage1'", ImageView.class);
    view_picImage1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picImage2, "field 'picImage2' and method 'onViewClick'");
    target.picImage2 = Utils.castView(view, R.id.picImage2, "field 'picImage2'", ImageView.class);
    view_picImage2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.picImage3, "field 'picImage3' and method 'onViewClick'");
    target.picImage3 = Utils.castView(view, R.id.picImage3, "field 'picImage3'", ImageView.class);
    view_picImage3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.businessImageLayout = Utils.findRequiredView(source, R.id.businessImageLayout, "field 'businessImageLayout'");
    target.imageTipText = Utils.findRequiredViewAsType(source, R.id.imageTipText, "field 'imageTipText'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.saveText, "method 'onViewClick'");
    view_saveText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addImage, "method 'onViewClick'");
    view_addImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditApplyReportingAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.certIdText = null;
    target.khtypeText = null;
    target.zxtypeText = null;
    target.customerImageLayout = null;
    target.picImage1 = null;
    target.picImage2 = null;
    target.picImage3 = null;
    target.businessImageLayout = null;
    target.imageTipText = null;
    target.listView = null;

    view_khtypeText.setOnClickListener(null);
    view_khtypeText = null;
    view_nameText.setOnClickListener(null);
    view_nameText = null;
    view_picImage1.setOnClickListener(null);
    view_picImage1 = null;
    view_picImage2.setOnClickListener(null);
    view_picImage2 = null;
    view_picImage3.setOnClickListener(null);
    view_picImage3 = null;
    view_saveText.setOnClickListener(null);
    view_saveText = null;
    view_zxtypeText.setOnClickListener(null);
    view_zxtypeText = null;
    view_addImage.setOnClickListener(null);
    view_addImage = null;
  }
}
