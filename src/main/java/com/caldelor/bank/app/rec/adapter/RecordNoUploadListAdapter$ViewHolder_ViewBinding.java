/*
 * Attaches each view field of the not-yet-uploaded list adapter's row holder to the view with the
 * matching id inside a row layout, and clears them again on unbind. The constructor does every
 * lookup at once, so it must be given the inflated row root. unbind may run only once per binding.
 */
package com.caldelor.bank.app.rec.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class RecordNoUploadListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null so that a repeated unbind can be
   * detected.
   */
  private RecordNoUploadListAdapter.ViewHolder target;

  public RecordNoUploadListAdapter$ViewHolder_ViewBinding(RecordNoUploadListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or, in the typed form, the found view is not of
    // the given class, so a layout missing any of these thirteen ids fails as soon as the holder
    // is built.
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.dateLayout, "field 'dateLayout'", LinearLayout.class);
    target.monthText = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'monthText'", TextView.class);
    target.yearText = Utils.findRequiredViewAsType(source, R.id.yearText, "field 'yearText'", TextView.class);
    // itemLayout and optLayout are fetched as plain View, so any view type with that id satisfies
    // them.
    target.itemLayout = Utils.findRequiredView(source, R.id.itemLayout, "field 'itemLayout'");
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.ywText = Utils.findRequiredViewAsType(source, R.id.ywText, "field 'ywText'", TextView.class);
    target.cpText = Utils.findRequiredViewAsType(source, R.id.cpText, "field 'cpText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.optLayout = Utils.findRequiredView(source, R.id.optLayout, "field 'optLayout'");
    target.previewText = Utils.findRequiredViewAsType(source, R.id.previewText, "field 'previewText'", TextView.class);
    target.recordText = Utils.findRequiredViewAsType(source, R.id.recordText, "field 'recordText'", TextView.class);
    target.reRecordText = Utils.findRequiredViewAsType(source, R.id.reRecordText, "field 'reRecordText'", TextView.class);
    target.uploadText = Utils.findRequiredViewAsType(source, R.id.uploadText, "field 'uploadText'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordNoUploadListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateLayout = null;
    target.monthText = null;
    target.yearText = null;
    target.itemLayout = null;
    target.nameText = null;
    target.ywText = null;
    target.cpText = null;
    target.timeText = null;
    target.optLayout = null;
    target.previewText = null;
    target.recordText = null;
    target.reRecordText = null;
    target.uploadText = null;
  }
}
