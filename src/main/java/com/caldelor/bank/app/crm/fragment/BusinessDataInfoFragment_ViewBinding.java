/*
 * Wires the BusinessDataInfoFragment's view fields to views found by id under a given root view,
 * and clears them again on unbind. The constructor looks up three check boxes, two recycler views,
 * three text views, three star image views and two plain views, in that order, and stores each on
 * the fragment. unbind reverses this by nulling the same fields.
 */
package com.caldelor.bank.app.crm.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class BusinessDataInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private BusinessDataInfoFragment target;

  @UiThread
  public BusinessDataInfoFragment_ViewBinding(BusinessDataInfoFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class, so the layout must contain every id listed here with a matching type.
    target.checkShowSXJE = Utils.findRequiredViewAsType(source, R.id.checkShowSXJE, "field 'checkShowSXJE'", CheckBox.class);
    target.checkShowDKYE = Utils.findRequiredViewAsType(source, R.id.checkShowDKYE, "field 'checkShowDKYE'", CheckBox.class);
    target.checkShowDKRJYE = Utils.findRequiredViewAsType(source, R.id.checkShowDKRJYE, "field 'checkShowDKRJYE'", CheckBox.class);
    target.recyclerViewCKSDYE = Utils.findRequiredViewAsType(source, R.id.recyclerViewCKSDYE, "field 'recyclerViewCKSDYE'", RecyclerView.class);
    target.recyclerViewCKRJYE = Utils.findRequiredViewAsType(source, R.id.recyclerViewCKRJYE, "field 'recyclerViewCKRJYE'", RecyclerView.class);
    target.sxjeText = Utils.findRequiredViewAsType(source, R.id.sxjeText, "field 'sxjeText'", TextView.class);
    target.dkyeText = Utils.findRequiredViewAsType(source, R.id.dkyeText, "field 'dkyeText'", TextView.class);
    target.dkrjyeText = Utils.findRequiredViewAsType(source, R.id.dkrjyeText, "field 'dkrjyeText'", TextView.class);
    target.imgStarSXJE = Utils.findRequiredViewAsType(source, R.id.imgStarSXJE, "field 'imgStarSXJE'", ImageView.class);
    target.imgStarDKYE = Utils.findRequiredViewAsType(source, R.id.imgStarDKYE, "field 'imgStarDKYE'", ImageView.class);
    target.imgStarDKRJYE = Utils.findRequiredViewAsType(source, R.id.imgStarDKRJYE, "field 'imgStarDKRJYE'", ImageView.class);
    // These two are bound as plain View, so no type check is made on them.
    target.llContent = Utils.findRequiredView(source, R.id.llContent, "field 'llContent'");
    target.llTest = Utils.findRequiredView(source, R.id.llTest, "field 'llTest'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDataInfoFragment target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkShowSXJE = null;
    target.checkShowDKYE = null;
    target.checkShowDKRJYE = null;
    target.recyclerViewCKSDYE = null;
    target.recyclerViewCKRJYE = null;
    target.sxjeText = null;
    target.dkyeText = null;
    target.dkrjyeText = null;
    target.imgStarSXJE = null;
    target.imgStarDKYE = null;
    target.imgStarDKRJYE = null;
    target.llContent = null;
    target.llTest = null;
  }
}
