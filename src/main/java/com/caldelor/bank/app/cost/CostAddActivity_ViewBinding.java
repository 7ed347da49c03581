/*
 * Binds the views of a CostAddActivity layout into the activity's fields and sends taps on seven
 * of them to the activity's single onViewClicked handler. The constructor looks up each view by
 * resource id and casts it to the field's declared type, failing with a message that names the
 * field if a view is missing or has the wrong type. The clickable views are also kept in private
 * fields so that unbind can detach their listeners later. Calling unbind clears every bound field
 * and listener, and calling it a second time throws.
 */
package com.caldelor.bank.app.cost;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CostAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value here marks the bindings as already
   * cleared.
   */
  private CostAddActivity target;

  /**
   * This field and the six below keep the clickable views so unbind can remove their listeners
   * without looking the views up again.
   */
  private View jgmcView;

  private View costTypeView;

  private View costWayView;

  private View costXbXmView;

  private View btnSaveView;

  private View tripBeginDateView;

  private View tripEndDateView;

  public CostAddActivity_ViewBinding(CostAddActivity target) {
    // Lookups run against the window's decor view, so the activity's content layout must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CostAddActivity_ViewBinding(final CostAddActivity target, View source) {
    this.target = target;

    // This is reused for each clickable lookup, holding the untyped view between finding it,
    // casting it and attaching its listener.
    View view;
    // Each required lookup fails if the id is not in the layout, so every view below must exist in
    // the inflated content.
    target.titlebarIvLeft = Utils.findRequiredViewAsType(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft'", ImageView.class);
    target.titlebarTvMenu = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_menu, "field 'titlebarTvMenu'", TextView.class);
    target.titlebarIvBack = Utils.findRequiredViewAsType(source, R.id.titlebar_iv_back, "field 'titlebarIvBack'", ImageView.class);
    target.titlebarTvLeft = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_left, "field 'titlebarTvLeft'", TextView.class);
    target.leftLl = Utils.findRequiredViewAsType(source, R.id.leftLl, "field 'leftLl'", LinearLayout.class);
    target.middleTv = Utils.findRequiredViewAsType(source, R.id.middleTv, "field 'middleTv'", TextView.class);
    target.titlebarIvRight = Utils.findRequiredViewAsType(source, R.id.titlebar_iv_right, "field 'titlebarIvRight'", ImageView.class);
    target.titlebarTvRight = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_right, "field 'titlebarTvRight'", TextView.class);
    target.rightLl = Utils.findRequiredViewAsType(source, R.id.rightLl, "field 'rightLl'", LinearLayout.class);
    target.rlTitlebar = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rlTitlebar'", RelativeLayout.class);
    // Clickable views are found untyped and then cast in a separate step, so the same reference
    // can be stored and given a listener; the description names both the field and the method for
    // error messages.
    view = Utils.findRequiredView(source, R.id.tvJGMC, "field 'tvJGMC' and method 'onViewClicked'");
    target.tvJGMC = Utils.castView(view, R.id.tvJGMC, "field 'tvJGMC'", TextView.class);
    jgmcView = view;
    // The debouncing listener filters out rapid repeated taps, so a double tap leads to one call
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this handler, so the activity must tell them apart by
        // the id of the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCOST_TYPE, "field 'tvCOSTTYPE' and method 'onViewClicked'");
    target.tvCOSTTYPE = Utils.castView(view, R.id.tvCOST_TYPE, "field 'tvCOSTTYPE'", TextView.class);
    costTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCOST_WAY, "field 'tvCOSTWAY' and method 'onViewClicked'");
    target.tvCOSTWAY = Utils.castView(view, R.id.tvCOST_WAY, "field 'tvCOSTWAY'", TextView.class);
    costWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This amount view is bound for display only and gets no click listener.
    target.tvCOSTJEDX = Utils.findRequiredViewAsType(source, R.id.tvCOST_JEDX, "field 'tvCOSTJEDX'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCOST_XB_XM, "field 'tvCOSTXBXM' and method 'onViewClicked'");
    target.tvCOSTXBXM = Utils.castView(view, R.id.tvCOST_XB_XM, "field 'tvCOSTXBXM'", TextView.class);
    costXbXmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button goes through the same shared handler as the selector fields above.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTRIP_BEGIN_DATE, "field 'tvTRIPBEGINDATE' and method 'onViewClicked'");
    target.tvTRIPBEGINDATE = Utils.castView(view, R.id.tvTRIP_BEGIN_DATE, "field 'tvTRIPBEGINDATE'", TextView.class);
    tripBeginDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTRIP_END_DATE, "field 'tvTRIPENDDATE' and method 'onViewClicked'");
    target.tvTRIPENDDATE = Utils.castView(view, R.id.tvTRIP_END_DATE, "field 'tvTRIPENDDATE'", TextView.class);
    tripEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The trip layout, the text inputs and the list are bound without listeners, so unbind only
    // needs to null these fields.
    target.llTrip = Utils.findRequiredViewAsType(source, R.id.ll_trip, "field 'llTrip'", LinearLayout.class);
    target.etTRIPFROM = Utils.findRequiredViewAsType(source, R.id.etTRIP_FROM, "field 'etTRIPFROM'", EditText.class);
    target.etTRIPTO = Utils.findRequiredViewAsType(source, R.id.etTRIP_TO, "field 'etTRIPTO'", EditText.class);
    target.etTRIPJTFJE = Utils.findRequiredViewAsType(source, R.id.etTRIP_JTF_JE, "field 'etTRIPJTFJE'", EditText.class);
    target.etTRIPZSFJE = Utils.findRequiredViewAsType(source, R.id.etTRIP_ZSF_JE, "field 'etTRIPZSFJE'", EditText.class);
    target.etCOSTNAME = Utils.findRequiredViewAsType(source, R.id.etCOST_NAME, "field 'etCOSTNAME'", EditText.class);
    target.etCOST_JE = Utils.findRequiredViewAsType(source, R.id.etCOST_JE, "field 'etCOST_JE'", EditText.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  public void unbind() {
    CostAddActivity target = this.target;
    // A second unbind call, or one made after the target was cleared, fails here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the other work, so any later call trips the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views so the layout can be
    // released with the window.
    target.titlebarIvLeft = null;
    target.titlebarTvMenu = null;
    target.titlebarIvBack = null;
    target.titlebarTvLeft = null;
    target.leftLl = null;
    target.middleTv = null;
    target.titlebarIvRight = null;
    target.titlebarTvRight = null;
    target.rightLl = null;
    target.rlTitlebar = null;
    target.tvJGMC = null;
    target.tvCOSTTYPE = null;
    target.tvCOSTWAY = null;
    target.tvCOSTJEDX = null;
    target.tvCOSTXBXM = null;
    target.btnSave = null;
    target.tvTRIPBEGINDATE = null;
    target.tvTRIPENDDATE = null;
    target.llTrip = null;
    target.etTRIPFROM = null;
    target.etTRIPTO = null;
    target.etTRIPJTFJE = null;
    target.etTRIPZSFJE = null;
    target.etCOSTNAME = null;
    target.etCOST_JE = null;
    target.listView = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity, before the stored view reference is dropped.
    jgmcView.setOnClickListener(null);
    jgmcView = null;
    costTypeView.setOnClickListener(null);
    costTypeView = null;
    costWayView.setOnClickListener(null);
    costWayView = null;
    costXbXmView.setOnClickListener(null);
    costXbXmView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tripBeginDateView.setOnClickListener(null);
    tripBeginDateView = null;
    tripEndDateView.setOnClickListener(null);
    tripEndDateView = null;
  }
}
