package com.caldelor.bank.app.wgyx;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

/**
 * Finds the activity's editText in the layout by id and nulls it again in unbind.
 */
public class WGYXInfoEditActivity_ViewBinding implements Unbinder {
  private WGYXInfoEditActivity target;

  public WGYXInfoEditActivity_ViewBinding(WGYXInfoEditActivity target) {
    // The window's decor view is the root that is searched, so the layout has to be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public WGYXInfoEditActivity_ViewBinding(WGYXInfoEditActivity target, View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
  }

  @Override
  public void unbind() {
    WGYXInfoEditActivity target = this.target;
    // After the first unbind, target is null, and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
  }
}
