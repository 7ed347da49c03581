/*
 * Looks up the list view and empty-state text view of MyPerformanceProductActivity, stores them in
 * its fields and nulls them again on unbind. Using the window's decor view as the root requires
 * the content view to be set first. A missing or wrongly typed view makes the lookup throw, and
 * calling unbind a second time throws IllegalStateException.
 */
package com.caldelor.bank.app.perf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class MyPerformanceProductActivity_ViewBinding implements Unbinder {
  private MyPerformanceProductActivity target;

  public MyPerformanceProductActivity_ViewBinding(MyPerformanceProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPerformanceProductActivity_ViewBinding(MyPerformanceProductActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPerformanceProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.emptyText = null;
  }
}
