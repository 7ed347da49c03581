/*
 * Binds ChangeUserActivity's two edit fields and confirm text view by id, then nulls them on
 * unbind.
 */
package com.caldelor.bank.app.main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class ChangeUserActivity_ViewBinding implements Unbinder {
  private ChangeUserActivity target;

  public ChangeUserActivity_ViewBinding(ChangeUserActivity target) {
    // Uses the decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeUserActivity_ViewBinding(ChangeUserActivity target, View source) {
    this.target = target;

    target.idEdit = Utils.findRequiredViewAsType(source, R.id.idEdit, "field 'idEdit'", EditText.class);
    target.jgmEdit = Utils.findRequiredViewAsType(source, R.id.jgmEdit, "field 'jgmEdit'", EditText.class);
    // A missing id or a view that is not a TextView throws during binding.
    target.confirmText = Utils.findRequiredViewAsType(source, R.id.confirmText, "field 'confirmText'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeUserActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idEdit = null;
    target.jgmEdit = null;
    target.confirmText = null;
  }
}
