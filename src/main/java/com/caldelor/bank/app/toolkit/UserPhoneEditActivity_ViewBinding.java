/*
 * Connects the views of a UserPhoneEditActivity to its fields, and sends clicks on four of those
 * views to its onViewClick method. The constructor looks up each view by id under the source view.
 * If a view is missing or has the wrong type, the constructor fails. The constructor also keeps
 * each clickable view in a field of its own, so that unbind can remove its listener later. Call
 * unbind once, after binding; a second call throws.
 */
package com.caldelor.bank.app.toolkit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class UserPhoneEditActivity_ViewBinding implements Unbinder {
  private UserPhoneEditActivity target;

  private View view7f090406;

  private View view7f09038a;

  private View view7f09032e;

  private View view7f0905e4;

  public UserPhoneEditActivity_ViewBinding(UserPhoneEditActivity target) {
    // Uses the window's decor view as the root for the lookups, so the activity's content view
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UserPhoneEditActivity_ViewBinding(final UserPhoneEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and its error message includes this
    // description string.
    view = Utils.findRequiredView(source, R.id.idCardFrontImage, "field 'idCardFrontImage' and method 'onViewClick'");
    target.idCardFrontImage = Utils.castView(view, R.id.idCardFrontImage, "field 'idCardFrontImage'", ImageView.class);
    view7f090406 = view;
    // The debouncing listener ignores a click that comes before the previous click has been
    // handled, so a quick double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.nameEdit = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameEdit'", EditText.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phoneEdit, "field 'phoneEdit'", EditText.class);
    target.idNumberText = Utils.findRequiredViewAsType(source, R.id.idNumberText, "field 'idNumberText'", TextView.class);
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.smsCode, "field 'smsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getSmsCode, "field 'getSmsCode' and method 'onViewClick'");
    target.getSmsCode = Utils.castView(view, R.id.getSmsCode, "field 'getSmsCode'", TextView.class);
    view7f09038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.faceImageLayout = Utils.findRequiredView(source, R.id.faceImageLayout, "field 'faceImageLayout'");
    target.faceLayout = Utils.findRequiredView(source, R.id.faceLayout, "field 'faceLayout'");
    view = Utils.findRequiredView(source, R.id.faceImage, "field 'faceImage' and method 'onViewClick'");
    target.faceImage = Utils.castView(view, R.id.faceImage, "field 'faceImage'", ImageView.class);
    view7f09032e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // nextText gets a click handler but no field on the target, so this field is the only
    // reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.nextText, "method 'onViewClick'");
    view7f0905e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and set to null first, so a second unbind finds null and
    // throws instead of clearing everything again.
    UserPhoneEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idCardFrontImage = null;
    target.nameEdit = null;
    target.phoneEdit = null;
    target.idNumberText = null;
    target.smsCode = null;
    target.getSmsCode = null;
    target.faceImageLayout = null;
    target.faceLayout = null;
    target.faceImage = null;

    // Each listener is removed, so the views no longer hold a reference to the target activity
    // through the click handlers.
    view7f090406.setOnClickListener(null);
    view7f090406 = null;
    view7f09038a.setOnClickListener(null);
    view7f09038a = null;
    view7f09032e.setOnClickListener(null);
    view7f09032e = null;
    view7f0905e4.setOnClickListener(null);
    view7f0905e4 = null;
  }
}
