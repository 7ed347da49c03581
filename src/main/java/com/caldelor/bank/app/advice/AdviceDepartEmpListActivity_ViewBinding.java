/*
 * Looks up the RecyclerView with id rvEmployee in the given root, or in the activity's decor view,
 * and assigns it to the activity's rvEmployee field. unbind nulls that field and throws if it is
 * called a second time.
 */
package com.caldelor.bank.app.advice;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class AdviceDepartEmpListActivity_ViewBinding implements Unbinder {
  private AdviceDepartEmpListActivity target;

  @UiThread
  public AdviceDepartEmpListActivity_ViewBinding(AdviceDepartEmpListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviceDepartEmpListActivity_ViewBinding(AdviceDepartEmpListActivity target, View source) {
    this.target = target;

    // Fails with the field name if the layout has no view with id rvEmployee.
    target.rvEmployee = Utils.findRequiredViewAsType(source, R.id.rvEmployee, "field 'rvEmployee'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviceDepartEmpListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEmployee = null;
  }
}
