/*
 * Binds the icon and four text views of a data-audit row into DataAuditListAdapter.ViewHolder when
 * the holder's constructor calls ButterKnife.bind. A missing ID or a view of the wrong type makes
 * the constructor throw IllegalStateException naming the field. unbind clears all five fields and
 * throws if the bindings were already cleared.
 */
package com.caldelor.bank.app.sx.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class DataAuditListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DataAuditListAdapter.ViewHolder target;

  public DataAuditListAdapter$ViewHolder_ViewBinding(DataAuditListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.idText = Utils.findRequiredViewAsType(source, R.id.idText, "field 'idText'", TextView.class);
    target.statusText = Utils.findRequiredViewAsType(source, R.id.statusText, "field 'statusText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
  }

  @Override
  public void unbind() {
    DataAuditListAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so this check makes every later call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.nameText = null;
    target.idText = null;
    target.statusText = null;
    target.timeText = null;
  }
}
