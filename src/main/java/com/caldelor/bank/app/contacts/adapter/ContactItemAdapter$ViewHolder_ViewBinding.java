/*
 * Binds a contact row's holder to its views. The constructor finds the avatar and text views by id
 * in the row and stores them in the holder's fields. unbind clears those fields again.
 */
package com.caldelor.bank.app.contacts.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.RoundImageView;

public class ContactItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContactItemAdapter.ViewHolder target;

  public ContactItemAdapter$ViewHolder_ViewBinding(ContactItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.avatarImage, "field 'avatarImage'", RoundImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactItemAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarImage = null;
    target.textView = null;
  }
}
