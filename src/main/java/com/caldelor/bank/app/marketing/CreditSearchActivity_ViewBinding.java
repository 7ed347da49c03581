/*
 * Fills CreditSearchActivity's six view fields from the window's decor view or a given root. It
 * routes clicks on the search text and the clear icon to the activity's onViewClick, which tells
 * the two apart by view id. Every lookup throws if the id is missing or the view has the wrong
 * type. unbind nulls the fields and removes both listeners, and a second call throws.
 */
package com.caldelor.bank.app.marketing;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditSearchActivity_ViewBinding implements Unbinder {
  private CreditSearchActivity target;

  /**
   * This field and view7f090254 keep the two clickable views so unbind can remove their listeners.
   */
  private View view7f090720;

  private View view7f090254;

  public CreditSearchActivity_ViewBinding(CreditSearchActivity target) {
    // The activity's content view must already be set, because lookups start from the window's
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CreditSearchActivity_ViewBinding(final CreditSearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    // The view is looked up once and used twice: castView checks its type for the field, and the
    // same reference gets the click listener.
    view = Utils.findRequiredView(source, R.id.searchText, "field 'searchText' and method 'onViewClick'");
    target.searchText = Utils.castView(view, R.id.searchText, "field 'searchText'", TextView.class);
    view7f090720 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap does not send two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteImage, "field 'deleteImage' and method 'onViewClick'");
    target.deleteImage = Utils.castView(view, R.id.deleteImage, "field 'deleteImage'", ImageView.class);
    view7f090254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind fails at the check above.
    this.target = null;

    target.searchEdit = null;
    target.searchText = null;
    target.deleteImage = null;
    target.contentLayout = null;
    target.listView = null;
    target.emptyText = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    view7f090720.setOnClickListener(null);
    view7f090720 = null;
    view7f090254.setOnClickListener(null);
    view7f090254 = null;
  }
}
