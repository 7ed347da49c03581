/*
 * Binds the search screen's views to the activity's fields and wires its click handlers.
 * searchText calls onViewClick, and scanImage and deleteImage both call onDeleteClick, each
 * through a DebouncingOnClickListener. The three clickable views are kept in fields so unbind can
 * detach their listeners. unbind clears every bound field and listener, and calling it twice
 * throws.
 */
package com.caldelor.bank.app.cust;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CustomerSearchActivity_ViewBinding implements Unbinder {
  private CustomerSearchActivity target;

  private View view2131298080;
  private View view2131298063;
  private View view2131296852;

  public CustomerSearchActivity_ViewBinding(CustomerSearchActivity target) {
    // The one-argument constructor searches the window's decor view for the views.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerSearchActivity_ViewBinding(final CustomerSearchActivity target, View source) {
    this.target = target;

    View view;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    // A required lookup throws if the view is missing, with a message naming the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.searchText, "field 'searchText' and method 'onViewClick'");
    target.searchText = Utils.castView(view, R.id.searchText, "field 'searchText'", TextView.class);
    // Kept so unbind can remove this listener.
    view2131298080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scanImage, "field 'scanImage' and method 'onDeleteClick'");
    target.scanImage = Utils.castView(view, R.id.scanImage, "field 'scanImage'", ImageView.class);
    view2131298063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteImage, "field 'deleteImage' and method 'onDeleteClick'");
    target.deleteImage = Utils.castView(view, R.id.deleteImage, "field 'deleteImage'", ImageView.class);
    view2131296852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick(p0);
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.fastLayout = Utils.findRequiredView(source, R.id.fastLayout, "field 'fastLayout'");
  }

  @Override
  public void unbind() {
    CustomerSearchActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchText = null;
    target.scanImage = null;
    target.deleteImage = null;
    target.listView = null;
    target.fastLayout = null;

    // Listeners are removed so the views no longer call into the activity.
    view2131298080.setOnClickListener(null);
    view2131298080 = null;
    view2131298063.setOnClickListener(null);
    view2131298063 = null;
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
  }
}
