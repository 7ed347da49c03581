/*
 * Connects each @BindView field of AppUserInfoActivity to its view in a layout and later clears
 * those references. The one-argument constructor searches the activity window's decor view; the
 * two-argument constructor searches any given root. Each lookup fails with an error naming the
 * field when the id is absent, and typed lookups also fail when the view is of another class;
 * unbind nulls every field and may be called only once.
 */
package com.caldelor.bank.app.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class AppUserInfoActivity_ViewBinding implements Unbinder {
  private AppUserInfoActivity target;

  public AppUserInfoActivity_ViewBinding(AppUserInfoActivity target) {
    // The decor view is the window's top-level view, so every view set by setContentView lies
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public AppUserInfoActivity_ViewBinding(AppUserInfoActivity target, View source) {
    this.target = target;

    // The quoted text only labels the field in the error raised if R.id.nameText is missing or not
    // a TextView; the later lines follow the same pattern.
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
    target.addImage = Utils.findRequiredViewAsType(source, R.id.addImage, "field 'addImage'", ImageView.class);
    target.organText = Utils.findRequiredViewAsType(source, R.id.organText, "field 'organText'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.sendMessageLayout = Utils.findRequiredView(source, R.id.sendMessageLayout, "field 'sendMessageLayout'");
  }

  @Override
  public void unbind() {
    AppUserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the check above instead of running twice.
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
    target.organText = null;
    target.titleText = null;
    target.sendMessageLayout = null;
  }
}
