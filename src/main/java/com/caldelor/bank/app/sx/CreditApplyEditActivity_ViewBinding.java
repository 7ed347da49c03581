/*
 * Connects a CreditApplyEditActivity's views to its fields and its single click handler through
 * ButterKnife's Unbinder contract. The constructor finds each required view under the source view
 * and stores it in the target's field. For each clickable view it keeps a private reference and
 * attaches a DebouncingOnClickListener that forwards to target.onViewClick. The unbind method must
 * run at most once after construction: it nulls the target fields, detaches every listener and
 * drops the held views.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditApplyEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs, and a null value is how unbind detects that the bindings were
   * already cleared.
   */
  private CreditApplyEditActivity target;

  /**
   * Each view2131... field holds a clickable view only so that unbind can remove its listener
   * later.
   */
  private View view2131297460;

  private View view2131297878;

  private View view2131296908;

  private View view2131296890;

  private View view2131298752;

  private View view2131298057;

  public CreditApplyEditActivity_ViewBinding(CreditApplyEditActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreditApplyEditActivity_ViewBinding(final CreditApplyEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.jgmcText, "field 'jgmcText' and method 'onViewClick'");
    target.jgmcText = Utils.castView(view, R.id.jgmcText, "field 'jgmcText'", TextView.class);
    view2131297460 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These four EditText fields get no listener, so only the field is assigned and no view
    // reference is kept for unbind.
    target.jyxmEdit = Utils.findRequiredViewAsType(source, R.id.jyxmEdit, "field 'jyxmEdit'", EditText.class);
    target.jynxEdit = Utils.findRequiredViewAsType(source, R.id.jynxEdit, "field 'jynxEdit'", EditText.class);
    target.sqytEdit = Utils.findRequiredViewAsType(source, R.id.sqytEdit, "field 'sqytEdit'", EditText.class);
    target.sqedEdit = Utils.findRequiredViewAsType(source, R.id.sqedEdit, "field 'sqedEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.productNameText, "field 'productNameText' and method 'onViewClick'");
    target.productNameText = Utils.castView(view, R.id.productNameText, "field 'productNameText'", TextView.class);
    view2131297878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dkfsText, "field 'dkfsText' and method 'onViewClick'");
    target.dkfsText = Utils.castView(view, R.id.dkfsText, "field 'dkfsText'", TextView.class);
    view2131296908 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.djkText, "field 'djkText' and method 'onViewClick'");
    target.djkText = Utils.castView(view, R.id.djkText, "field 'djkText'", TextView.class);
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yxrText, "field 'yxrText' and method 'onViewClick'");
    target.yxrText = Utils.castView(view, R.id.yxrText, "field 'yxrText'", TextView.class);
    view2131298752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The save view has no field on the target and only routes clicks, so view2131298057 is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.saveText, "method 'onViewClick'");
    view2131298057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditApplyEditActivity target = this.target;
    // A second call to unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jgmcText = null;
    target.jyxmEdit = null;
    target.jynxEdit = null;
    target.sqytEdit = null;
    target.sqedEdit = null;
    target.productNameText = null;
    target.dkfsText = null;
    target.djkText = null;
    target.yxrText = null;

    // Removing each listener breaks the link from the view to the target that the anonymous
    // listener holds.
    view2131297460.setOnClickListener(null);
    view2131297460 = null;
    view2131297878.setOnClickListener(null);
    view2131297878 = null;
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
    view2131298752.setOnClickListener(null);
    view2131298752 = null;
    view2131298057.setOnClickListener(null);
    view2131298057 = null;
  }
}
