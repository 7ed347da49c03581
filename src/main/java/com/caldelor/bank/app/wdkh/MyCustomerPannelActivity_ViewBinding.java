/*
 * Binds the picker screen's grid and background views into its fields and clears them again. The
 * constructor finds both ids in the given root view and assigns them directly into the activity's
 * fields. unbind nulls them and drops the target.
 */
package com.caldelor.bank.app.wdkh;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class MyCustomerPannelActivity_ViewBinding implements Unbinder {
  private MyCustomerPannelActivity target;

  public MyCustomerPannelActivity_ViewBinding(MyCustomerPannelActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyCustomerPannelActivity_ViewBinding(MyCustomerPannelActivity target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.rlBackground = Utils.findRequiredViewAsType(source, R.id.rlBackground, "field 'rlBackground'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyCustomerPannelActivity target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.rlBackground = null;
  }
}
