/*
 * Finds the screen's image and name views in the given root (the window's decor view by default)
 * and assigns them to the activity's fields; unbind clears both fields.
 */
package com.caldelor.bank.app.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class ServiceCodeActivity_ViewBinding implements Unbinder {
  private ServiceCodeActivity target;

  public ServiceCodeActivity_ViewBinding(ServiceCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceCodeActivity_ViewBinding(ServiceCodeActivity target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.userNameText, "field 'userNameText'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceCodeActivity target = this.target;
    // Unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.userNameText = null;
  }
}
