/*
 * Wires the three view fields of the applicant-relation row holder to views found in a row layout,
 * and clears them again on unbind. The constructor must get a view that contains headImage,
 * nameText and idText, because ButterKnife fails at bind time if any of these ids is missing.
 */
package com.caldelor.bank.app.sx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class ApplicantRelationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ApplicantRelationListAdapter.ViewHolder target;

  public ApplicantRelationListAdapter$ViewHolder_ViewBinding(
      ApplicantRelationListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.idText = Utils.findRequiredViewAsType(source, R.id.idText, "field 'idText'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplicantRelationListAdapter.ViewHolder target = this.target;
    // Because target is nulled just below, a second unbind call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.nameText = null;
    target.idText = null;
  }
}
