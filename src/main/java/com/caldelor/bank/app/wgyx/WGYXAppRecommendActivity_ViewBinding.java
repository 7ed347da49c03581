/*
 * Finds the hint text and the icon image in the activity's layout by id, assigns them to its
 * fields, and nulls them in unbind.
 */
package com.caldelor.bank.app.wgyx;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class WGYXAppRecommendActivity_ViewBinding implements Unbinder {
  private WGYXAppRecommendActivity target;

  public WGYXAppRecommendActivity_ViewBinding(WGYXAppRecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WGYXAppRecommendActivity_ViewBinding(WGYXAppRecommendActivity target, View source) {
    this.target = target;

    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    WGYXAppRecommendActivity target = this.target;
    // Calling unbind a second time throws, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHint = null;
    target.imgIcon = null;
  }
}
