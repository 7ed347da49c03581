/*
 * Binds the seal application screen's views onto a SealApplyActivity. The constructor looks up
 * each required view by id in the source view and stores it in the activity's fields. It also
 * attaches debounced click listeners to three of those views, and each listener calls the
 * activity's onViewClick. Those three views are also kept in this object's own fields so unbind
 * can detach their listeners. unbind clears every field the constructor set, and a second call
 * throws.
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

public class SealApplyActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; it becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private SealApplyActivity target;

  /**
   * Holds the addAttachLayout view so unbind can remove its click listener; the two fields below
   * do the same for deleteText and submitText.
   */
  private View view2131296432;

  private View view2131296855;

  private View view2131298199;

  public SealApplyActivity_ViewBinding(SealApplyActivity target) {
    // Binds against the window's decor view, so every id is searched in the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public SealApplyActivity_ViewBinding(final SealApplyActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from source or the view is not of
    // the given class; the quoted text names the field in that error.
    target.contentEdit = Utils.findRequiredViewAsType(source, R.id.contentEdit, "field 'contentEdit'", EditText.class);
    target.firstSealNumEdit = Utils.findRequiredViewAsType(source, R.id.firstSealNumEdit, "field 'firstSealNumEdit'", EditText.class);
    target.secondSealNumEdit = Utils.findRequiredViewAsType(source, R.id.secondSealNumEdit, "field 'secondSealNumEdit'", EditText.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remarkEdit, "field 'remarkEdit'", EditText.class);
    target.sealModeLayout = Utils.findRequiredViewAsType(source, R.id.sealModeLayout, "field 'sealModeLayout'", LinearLayout.class);
    target.roleLayout = Utils.findRequiredViewAsType(source, R.id.roleLayout, "field 'roleLayout'", LinearLayout.class);
    target.sealModeSpinner = Utils.findRequiredViewAsType(source, R.id.sealModeSpinner, "field 'sealModeSpinner'", AppCompatSpinner.class);
    target.formSpinner = Utils.findRequiredViewAsType(source, R.id.formSpinner, "field 'formSpinner'", AppCompatSpinner.class);
    target.secondSealSpinner = Utils.findRequiredViewAsType(source, R.id.secondSealSpinner, "field 'secondSealSpinner'", AppCompatSpinner.class);
    target.firstSealSpinner = Utils.findRequiredViewAsType(source, R.id.firstSealSpinner, "field 'firstSealSpinner'", AppCompatSpinner.class);
    target.roleSpinner = Utils.findRequiredViewAsType(source, R.id.roleSpinner, "field 'roleSpinner'", AppCompatSpinner.class);
    target.attachmentListView = Utils.findRequiredViewAsType(source, R.id.attachmentListView, "field 'attachmentListView'", NoScrollListView.class);
    // Clickable views are found first as a plain View and then cast, so one lookup serves both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.addAttachLayout, "field 'addAttachLayout' and method 'onViewClick'");
    target.addAttachLayout = Utils.castView(view, R.id.addAttachLayout, "field 'addAttachLayout'", LinearLayout.class);
    view2131296432 = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession, so a rapid double
    // tap normally reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.attachTitleLayout = Utils.findRequiredViewAsType(source, R.id.attachTitleLayout, "field 'attachTitleLayout'", LinearLayout.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'buttonLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.deleteText, "field 'deleteText' and method 'onViewClick'");
    target.deleteText = Utils.castView(view, R.id.deleteText, "field 'deleteText'", TextView.class);
    view2131296855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitText, "field 'submitText' and method 'onViewClick'");
    target.submitText = Utils.castView(view, R.id.submitText, "field 'submitText'", TextView.class);
    view2131298199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SealApplyActivity target = this.target;
    // Copying target to a local and clearing the field first makes a second unbind fail here
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentEdit = null;
    target.firstSealNumEdit = null;
    target.secondSealNumEdit = null;
    target.remarkEdit = null;
    target.sealModeLayout = null;
    target.roleLayout = null;
    target.sealModeSpinner = null;
    target.formSpinner = null;
    target.secondSealSpinner = null;
    target.firstSealSpinner = null;
    target.roleSpinner = null;
    target.attachmentListView = null;
    target.addAttachLayout = null;
    target.attachTitleLayout = null;
    target.buttonLayout = null;
    target.deleteText = null;
    target.submitText = null;

    // Listeners are removed from the saved views so the anonymous listeners, which hold the
    // activity, are no longer reachable from the view tree.
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296855.setOnClickListener(null);
    view2131296855 = null;
    view2131298199.setOnClickListener(null);
    view2131298199 = null;
  }
}
