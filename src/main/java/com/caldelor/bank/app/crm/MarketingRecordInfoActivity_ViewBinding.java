/*
 * Looks up every view field of MarketingRecordInfoActivity in a root view and assigns it, and
 * unbind nulls them all again. No listeners are attached, so this object holds only the activity
 * reference, which unbind clears to block a second call.
 */
package com.caldelor.bank.app.crm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class MarketingRecordInfoActivity_ViewBinding implements Unbinder {
  private MarketingRecordInfoActivity target;

  public MarketingRecordInfoActivity_ViewBinding(MarketingRecordInfoActivity target) {
    // Searches the window's decor view, which contains the content set by setContentView, so the
    // layout has to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  public MarketingRecordInfoActivity_ViewBinding(MarketingRecordInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the named class, and the
    // quoted string names the field in that error.
    target.khnameText = Utils.findRequiredViewAsType(source, R.id.khnameText, "field 'khnameText'", TextView.class);
    target.khidText = Utils.findRequiredViewAsType(source, R.id.khidText, "field 'khidText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phoneText, "field 'phoneText'", TextView.class);
    target.addrText = Utils.findRequiredViewAsType(source, R.id.addrText, "field 'addrText'", TextView.class);
    target.yxlxText = Utils.findRequiredViewAsType(source, R.id.yxlxText, "field 'yxlxText'", TextView.class);
    // Kept as a plain View, since the activity only toggles its visibility.
    target.yxjeLayout = Utils.findRequiredView(source, R.id.yxjeLayout, "field 'yxjeLayout'");
    target.yxjeText = Utils.findRequiredViewAsType(source, R.id.yxjeText, "field 'yxjeText'", TextView.class);
    target.yxfsText = Utils.findRequiredViewAsType(source, R.id.yxfsText, "field 'yxfsText'", TextView.class);
    target.yxztText = Utils.findRequiredViewAsType(source, R.id.yxztText, "field 'yxztText'", TextView.class);
    target.yxqkText = Utils.findRequiredViewAsType(source, R.id.yxqkText, "field 'yxqkText'", TextView.class);
    target.yxrqText = Utils.findRequiredViewAsType(source, R.id.yxrqText, "field 'yxrqText'", TextView.class);
    target.yxjsrqText = Utils.findRequiredViewAsType(source, R.id.yxjsrqText, "field 'yxjsrqText'", TextView.class);
    target.jgrqText = Utils.findRequiredViewAsType(source, R.id.jgrqText, "field 'jgrqText'", TextView.class);
    target.remarkText = Utils.findRequiredViewAsType(source, R.id.remarkText, "field 'remarkText'", TextView.class);
    target.picImage1 = Utils.findRequiredViewAsType(source, R.id.picImage1, "field 'picImage1'", ImageView.class);
    target.picImage2 = Utils.findRequiredViewAsType(source, R.id.picImage2, "field 'picImage2'", ImageView.class);
    target.picImage3 = Utils.findRequiredViewAsType(source, R.id.picImage3, "field 'picImage3'", ImageView.class);
  }

  @Override
  public void unbind() {
    MarketingRecordInfoActivity target = this.target;
    // Throwing here makes a double unbind fail visibly instead of repeating silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the view tree be released while the activity object may still be
    // referenced.
    target.khnameText = null;
    target.khidText = null;
    target.phoneText = null;
    target.addrText = null;
    target.yxlxText = null;
    target.yxjeLayout = null;
    target.yxjeText = null;
    target.yxfsText = null;
    target.yxztText = null;
    target.yxqkText = null;
    target.yxrqText = null;
    target.yxjsrqText = null;
    target.jgrqText = null;
    target.remarkText = null;
    target.picImage1 = null;
    target.picImage2 = null;
    target.picImage3 = null;
  }
}
