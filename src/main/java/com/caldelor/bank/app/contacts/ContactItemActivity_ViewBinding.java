/*
 * Connects ContactItemActivity's annotated fields to views in the layout, and wires the add button
 * to onAddClick through a debouncing listener. The constructor resolves every view by id with an
 * error text naming the field. unbind() reverses this by clearing the fields and the one listener
 * it set. A binder can be unbound only once.
 */
package com.caldelor.bank.app.contacts;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.RoundImageView;

public class ContactItemActivity_ViewBinding implements Unbinder {
  private ContactItemActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View addImageClickView;

  @UiThread
  public ContactItemActivity_ViewBinding(ContactItemActivity target) {
    // Uses the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactItemActivity_ViewBinding(final ContactItemActivity target, View source) {
    this.target = target;

    View view;
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.telLayout = Utils.findRequiredView(source, R.id.telLayout, "field 'telLayout'");
    target.telLayout2 = Utils.findRequiredView(source, R.id.telLayout2, "field 'telLayout2'");
    target.telLayout3 = Utils.findRequiredView(source, R.id.telLayout3, "field 'telLayout3'");
    target.addLayout = Utils.findRequiredView(source, R.id.addLayout, "field 'addLayout'");
    target.telText = Utils.findRequiredViewAsType(source, R.id.telText, "field 'telText'", EditText.class);
    target.telText2 = Utils.findRequiredViewAsType(source, R.id.telText2, "field 'telText2'", EditText.class);
    target.telText3 = Utils.findRequiredViewAsType(source, R.id.telText3, "field 'telText3'", EditText.class);
    target.deleteImage = Utils.findRequiredViewAsType(source, R.id.deleteImage, "field 'deleteImage'", ImageView.class);
    target.deleteImage2 = Utils.findRequiredViewAsType(source, R.id.deleteImage2, "field 'deleteImage2'", ImageView.class);
    target.deleteImage3 = Utils.findRequiredViewAsType(source, R.id.deleteImage3, "field 'deleteImage3'", ImageView.class);
    // One lookup serves both the addImage field and its click handler, hence the combined
    // description.
    view = Utils.findRequiredView(source, R.id.addImage, "field 'addImage' and method 'onAddClick'");
    target.addImage = Utils.castView(view, R.id.addImage, "field 'addImage'", ImageView.class);
    addImageClickView = view;
    // The debouncing wrapper passes a tap to onAddClick, which may drop taps that come too close
    // together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddClick(v);
      }
    });
    target.yghText = Utils.findRequiredViewAsType(source, R.id.yghText, "field 'yghText'", TextView.class);
    target.organText = Utils.findRequiredViewAsType(source, R.id.organText, "field 'organText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.sendMessageLayout = Utils.findRequiredView(source, R.id.sendMessageLayout, "field 'sendMessageLayout'");
    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.avatarImage, "field 'avatarImage'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactItemActivity target = this.target;
    // A second unbind throws, because target is cleared to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameText = null;
    target.telLayout = null;
    target.telLayout2 = null;
    target.telLayout3 = null;
    target.addLayout = null;
    target.telText = null;
    target.telText2 = null;
    target.telText3 = null;
    target.deleteImage = null;
    target.deleteImage2 = null;
    target.deleteImage3 = null;
    target.addImage = null;
    target.yghText = null;
    target.organText = null;
    target.titleText = null;
    target.sendMessageLayout = null;
    target.avatarImage = null;

    // Detaching the listener ends the view's reference to the activity through the click handler.
    addImageClickView.setOnClickListener(null);
    addImageClickView = null;
  }
}
