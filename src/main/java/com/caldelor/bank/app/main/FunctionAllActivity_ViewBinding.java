/*
 * Binds FunctionAllActivity's refresh view, list and empty view by id, and nulls them on unbind.
 */
package com.caldelor.bank.app.main;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.SwipeRefreshView;

public class FunctionAllActivity_ViewBinding implements Unbinder {
  private FunctionAllActivity target;

  public FunctionAllActivity_ViewBinding(FunctionAllActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FunctionAllActivity_ViewBinding(FunctionAllActivity target, View source) {
    this.target = target;

    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshView, "field 'swipeRefreshView'", SwipeRefreshView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // The empty view is found without a type check, as a plain View.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind() {
    FunctionAllActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshView = null;
    target.listView = null;
    target.empty = null;
  }
}
