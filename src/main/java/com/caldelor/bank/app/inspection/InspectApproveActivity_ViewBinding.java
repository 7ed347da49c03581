/*
 * Binds the list and empty-text views of InspectApproveActivity from a source view, by default the
 * window's decor view, and clears them on unbind.
 */
package com.caldelor.bank.app.inspection;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class InspectApproveActivity_ViewBinding implements Unbinder {
  private InspectApproveActivity target;

  public InspectApproveActivity_ViewBinding(InspectApproveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InspectApproveActivity_ViewBinding(InspectApproveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type, naming
    // the field in the message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    InspectApproveActivity target = this.target;
    // A second unbind fails here because target is nulled below during the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.emptyText = null;
  }
}
