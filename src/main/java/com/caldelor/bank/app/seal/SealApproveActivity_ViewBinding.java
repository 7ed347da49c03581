/*
 * Binds the seal approval screen's views into the fields of a SealApproveActivity and sends taps
 * on the submit view to its onViewClick through a debouncing listener. The constructor looks up
 * each required view under a root view and assigns it to the activity. unbind later clears those
 * same fields and the click listener. The two calls must run in that order, and unbind may run
 * only once.
 */
package com.caldelor.bank.app.seal;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.NoScrollListView;

public class SealApproveActivity_ViewBinding implements Unbinder {
  private SealApproveActivity target;

  /**
   * Holds the submit view so that unbind can detach its click listener. It is the only view this
   * binding keeps after construction.
   */
  private View view7f090797;

  public SealApproveActivity_ViewBinding(SealApproveActivity target) {
    // Uses the window's decor view as the root. The activity's content view must already be set,
    // or the required lookups throw because the ids are not found.
    this(target, target.getWindow().getDecorView());
  }

  public SealApproveActivity_ViewBinding(final SealApproveActivity target, View source) {
    this.target = target;

    View view;
    target.contentText = Utils.findRequiredViewAsType(source, R.id.contentText, "field 'contentText'", TextView.class);
    target.createrNameText = Utils.findRequiredViewAsType(source, R.id.createrNameText, "field 'createrNameText'", TextView.class);
    target.createrDepNameText = Utils.findRequiredViewAsType(source, R.id.createrDepNameText, "field 'createrDepNameText'", TextView.class);
    target.createTimeText = Utils.findRequiredViewAsType(source, R.id.createTimeText, "field 'createTimeText'", TextView.class);
    target.auditLayout = Utils.findRequiredViewAsType(source, R.id.auditLayout, "field 'auditLayout'", LinearLayout.class);
    target.approveStateSpinner = Utils.findRequiredViewAsType(source, R.id.approveStateSpinner, "field 'approveStateSpinner'", AppCompatSpinner.class);
    target.approverSpinner = Utils.findRequiredViewAsType(source, R.id.approverSpinner, "field 'approverSpinner'", AppCompatSpinner.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remarkEdit, "field 'remarkEdit'", EditText.class);
    target.attachmentListView = Utils.findRequiredViewAsType(source, R.id.attachmentListView, "field 'attachmentListView'", NoScrollListView.class);
    view = Utils.findRequiredView(source, R.id.submitText, "method 'onViewClick'");
    view7f090797 = view;
    // A DebouncingOnClickListener ignores repeated taps that come in quick succession, so a fast
    // double tap on submit reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SealApproveActivity target = this.target;
    // A second call finds target already null and throws, instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentText = null;
    target.createrNameText = null;
    target.createrDepNameText = null;
    target.createTimeText = null;
    target.auditLayout = null;
    target.approveStateSpinner = null;
    target.approverSpinner = null;
    target.remarkEdit = null;
    target.attachmentListView = null;

    view7f090797.setOnClickListener(null);
    view7f090797 = null;
  }
}
