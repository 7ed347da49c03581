/*
 * Binds InspectImageUploadActivity's views from a root view. It looks up typeText and listView,
 * assigns them to the activity's fields, and sends clicks on typeText and okText to onViewClick
 * through debouncing listeners. The two click views are kept so unbind can detach their listeners
 * and clear every reference. Unbind may run only once; a second call throws IllegalStateException.
 */
package com.caldelor.bank.app.inspection;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class InspectImageUploadActivity_ViewBinding implements Unbinder {
  private InspectImageUploadActivity target;

  private View view7f09092e;

  private View view7f0905f8;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public InspectImageUploadActivity_ViewBinding(InspectImageUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InspectImageUploadActivity_ViewBinding(final InspectImageUploadActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails, citing the given description, when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.typeText, "field 'typeText' and method 'onViewClick'");
    target.typeText = Utils.castView(view, R.id.typeText, "field 'typeText'", TextView.class);
    view7f09092e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.okText, "method 'onViewClick'");
    view7f0905f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InspectImageUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeText = null;
    target.listView = null;

    view7f09092e.setOnClickListener(null);
    view7f09092e = null;
    view7f0905f8.setOnClickListener(null);
    view7f0905f8 = null;
  }
}
