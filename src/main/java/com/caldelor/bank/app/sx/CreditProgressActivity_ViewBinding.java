/*
 * Binds the activity's single progressText field to its view on construction and nulls it in
 * unbind, which throws if called a second time; the one-argument constructor searches the window's
 * decor view.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditProgressActivity_ViewBinding implements Unbinder {
  private CreditProgressActivity target;

  public CreditProgressActivity_ViewBinding(CreditProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditProgressActivity_ViewBinding(CreditProgressActivity target, View source) {
    this.target = target;

    target.progressText = Utils.findRequiredViewAsType(source, R.id.progressText, "field 'progressText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditProgressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressText = null;
  }
}
