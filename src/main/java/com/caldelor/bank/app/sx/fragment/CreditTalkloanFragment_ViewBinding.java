/*
 * Connects CreditTalkloanFragment's view fields to views in its inflated layout and clears them
 * again. The constructor looks up each id under the given root and assigns it to the matching
 * package-visible field. A missing view, or one of the wrong class, fails with an exception naming
 * the field. unbind reverses the assignments.
 */
package com.caldelor.bank.app.sx.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditTalkloanFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and its null value is how a second unbind is
   * detected.
   */
  private CreditTalkloanFragment target;

  public CreditTalkloanFragment_ViewBinding(CreditTalkloanFragment target, View source) {
    this.target = target;

    // emptyLayout and scrollLayout are only needed as plain Views, so they skip the type check the
    // other lookups perform.
    target.emptyLayout = Utils.findRequiredView(source, R.id.emptyLayout, "field 'emptyLayout'");
    target.scrollLayout = Utils.findRequiredView(source, R.id.scrollLayout, "field 'scrollLayout'");
    target.remarkText1 = Utils.findRequiredViewAsType(source, R.id.remarkText1, "field 'remarkText1'", TextView.class);
    target.remarkText2 = Utils.findRequiredViewAsType(source, R.id.remarkText2, "field 'remarkText2'", TextView.class);
    target.remarkText3 = Utils.findRequiredViewAsType(source, R.id.remarkText3, "field 'remarkText3'", TextView.class);
    target.remarkText4 = Utils.findRequiredViewAsType(source, R.id.remarkText4, "field 'remarkText4'", TextView.class);
    target.playAudioText = Utils.findRequiredViewAsType(source, R.id.playAudioText, "field 'playAudioText'", TextView.class);
    target.addrText = Utils.findRequiredViewAsType(source, R.id.addrText, "field 'addrText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.khSignImage = Utils.findRequiredViewAsType(source, R.id.khSignImage, "field 'khSignImage'", ImageView.class);
    target.sxjlSignImage = Utils.findRequiredViewAsType(source, R.id.sxjlSignImage, "field 'sxjlSignImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CreditTalkloanFragment target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the fragment no longer holds references to views from the
    // hierarchy it was bound to.
    target.emptyLayout = null;
    target.scrollLayout = null;
    target.remarkText1 = null;
    target.remarkText2 = null;
    target.remarkText3 = null;
    target.remarkText4 = null;
    target.playAudioText = null;
    target.addrText = null;
    target.timeText = null;
    target.khSignImage = null;
    target.sxjlSignImage = null;
  }
}
