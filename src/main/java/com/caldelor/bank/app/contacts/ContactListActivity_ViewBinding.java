/*
 * Connects ContactListActivity's three @BindView fields to the views in its layout and clears them
 * again. The one-argument constructor searches the activity window's decor view; the two-argument
 * one assigns each field from the given root, failing if a required view is missing or is not of
 * the expected type. unbind() nulls the fields and its own target, so a second call throws
 * IllegalStateException.
 */
package com.caldelor.bank.app.contacts;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.SwipeRefreshView;

public class ContactListActivity_ViewBinding implements Unbinder {
  private ContactListActivity target;

  public ContactListActivity_ViewBinding(ContactListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactListActivity_ViewBinding(ContactListActivity target, View source) {
    this.target = target;

    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshView, "field 'swipeRefreshView'", SwipeRefreshView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
  }

  @Override
  public void unbind() {
    ContactListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshView = null;
    target.listView = null;
    target.empty = null;
  }
}
