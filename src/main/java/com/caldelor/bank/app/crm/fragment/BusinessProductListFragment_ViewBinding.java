/*
 * Binds the product-list fragment's single grid field to the view with id gridView under a given
 * root. On unbind it clears that field and its own target reference, and it throws if unbind is
 * called a second time.
 */
package com.caldelor.bank.app.crm.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.NoScrollGridView;

public class BusinessProductListFragment_ViewBinding implements Unbinder {
  private BusinessProductListFragment target;

  @UiThread
  public BusinessProductListFragment_ViewBinding(BusinessProductListFragment target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", NoScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessProductListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
