package com.caldelor.bank.app.mymenu;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class MyMenuListActivity_ViewBinding implements Unbinder {
  private MyMenuListActivity target;

  public MyMenuListActivity_ViewBinding(MyMenuListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyMenuListActivity_ViewBinding(MyMenuListActivity target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.rlBackground = Utils.findRequiredViewAsType(source, R.id.rlBackground, "field 'rlBackground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyMenuListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.rlBackground = null;
  }
}
