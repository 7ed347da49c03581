/*
 * Assigns NoticeDetailActivity's three text views and its attachment list from views looked up by
 * id under a source view, and clears them on unbind. The one-argument constructor searches the
 * activity window's decor view, so it must run after setContentView. unbind nulls its target
 * before the fields, so a second call throws.
 */
package com.caldelor.bank.app.notice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.NoScrollListView;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    // Each lookup checks the view's class against the field, and the field description passed in
    // names the field if the lookup fails.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.timeText, "field 'timeText'", TextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.contentText, "field 'contentText'", TextView.class);
    target.attachmentListView = Utils.findRequiredViewAsType(source, R.id.attachmentListView, "field 'attachmentListView'", NoScrollListView.class);
  }

  @Override
  public void unbind() {
    NoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.timeText = null;
    target.contentText = null;
    // Once these are null, later code in the activity that touches the views will fail.
    target.attachmentListView = null;
  }
}
