/*
 * Assigns EmpListActivity's listView and empty fields from the given root view, failing if either
 * id is missing; unbind nulls both and throws if called a second time.
 */
package com.caldelor.bank.app.common;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class EmpListActivity_ViewBinding implements Unbinder {
  private EmpListActivity target;

  public EmpListActivity_ViewBinding(EmpListActivity target) {
    // Looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EmpListActivity_ViewBinding(EmpListActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind() {
    EmpListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.empty = null;
  }
}
