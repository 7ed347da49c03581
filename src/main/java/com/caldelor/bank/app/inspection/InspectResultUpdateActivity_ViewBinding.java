/*
 * Wires InspectResultUpdateActivity's views and click handlers through ButterKnife. The
 * constructor looks up each required view by resource id under a root view and stores it into the
 * activity's field. For each clickable view it also attaches a debouncing listener that forwards
 * to a named handler on the activity. unbind reverses this exactly once: it clears every activity
 * field and detaches the listeners, after which the object cannot be used again.
 */
package com.caldelor.bank.app.inspection;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

/**
 * Holds the activity plus a separate reference to each view that got a click listener. unbind
 * nulls the activity's own fields first, so it still needs these references to remove the
 * listeners.
 */
public class InspectResultUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here means the bindings were already
   * released.
   */
  private InspectResultUpdateActivity target;

  /**
   * There are twelve listener holders: eleven TextViews and the submit Button. Each is set in the
   * constructor and nulled in unbind once its listener is removed.
   */
  private View tvFLJGViewRef;
  private View tvFLTYPEViewRef;
  private View tvSFWYXBLDViewRef;
  private View tvSFFFRZViewRef;
  private View tvSFGLRViewRef;
  private View tvSFXYBDBGSViewRef;
  private View tvSXEDTZTYPEViewRef;
  private View tvZJXMViewRef;
  private View tvXJXMViewRef;
  private View tvZZXMViewRef;
  private View tvZZISCJViewRef;
  private View btnSubmitViewRef;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found. The activity must already have its content view set, or the first required lookup
   * fails.
   */
  public InspectResultUpdateActivity_ViewBinding(InspectResultUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: ButterKnife's Utils throws IllegalStateException naming the field
   * from the description string when an id is missing, and throws on a cast to the wrong class. A
   * layout change therefore fails at bind time, not as a later null pointer. The first failure
   * aborts binding and leaves the remaining fields unset.
   */
  public InspectResultUpdateActivity_ViewBinding(final InspectResultUpdateActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: fetched once, cast into the activity field, remembered in
    // its ViewRef field, then given its listener.
    View view;
    // Title bar views, edit texts and layouts get only a typed lookup, with no listener and no
    // stored ref.
    target.titlebarIvLeft = Utils.findRequiredViewAsType(source, R.id.titlebar_iv_left, "field 'titlebarIvLeft'", ImageView.class);
    target.titlebarTvLeft = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_left, "field 'titlebarTvLeft'", TextView.class);
    target.leftLl = Utils.findRequiredViewAsType(source, R.id.leftLl, "field 'leftLl'", LinearLayout.class);
    target.middleTv = Utils.findRequiredViewAsType(source, R.id.middleTv, "field 'middleTv'", TextView.class);
    target.titlebarIvRight = Utils.findRequiredViewAsType(source, R.id.titlebar_iv_right, "field 'titlebarIvRight'", ImageView.class);
    target.titlebarTvRight = Utils.findRequiredViewAsType(source, R.id.titlebar_tv_right, "field 'titlebarTvRight'", TextView.class);
    target.rightLl = Utils.findRequiredViewAsType(source, R.id.rightLl, "field 'rightLl'", LinearLayout.class);
    target.rlTitlebar = Utils.findRequiredViewAsType(source, R.id.rl_titlebar, "field 'rlTitlebar'", RelativeLayout.class);
    // This is the pattern repeated for each handler. The untyped view is found first, so the same
    // object can be cast into target.tvFLJG and also kept as tvFLJGViewRef for unbind.
    view = Utils.findRequiredView(source, R.id.tvFLJG, "field 'tvFLJG' and method 'onTvFLJGClicked'");
    target.tvFLJG = Utils.castView(view, R.id.tvFLJG, "field 'tvFLJG'", TextView.class);
    tvFLJGViewRef = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick burst of clicks reaches
    // onTvFLJGClicked once. The callback calls the final constructor parameter target, not
    // this.target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvFLJGClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFLTYPE, "field 'tvFLTYPE' and method 'onTvFLTYPEClicked'");
    target.tvFLTYPE = Utils.castView(view, R.id.tvFLTYPE, "field 'tvFLTYPE'", TextView.class);
    tvFLTYPEViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvFLTYPEClicked();
      }
    });
    // etFLLY sits between clickable views but needs only its EditText reference.
    target.etFLLY = Utils.findRequiredViewAsType(source, R.id.etFLLY, "field 'etFLLY'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSFWYXBLD, "field 'tvSFWYXBLD' and method 'onTvSFWYXBLDClicked'");
    target.tvSFWYXBLD = Utils.castView(view, R.id.tvSFWYXBLD, "field 'tvSFWYXBLD'", TextView.class);
    tvSFWYXBLDViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSFWYXBLDClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSFFFRZ, "field 'tvSFFFRZ' and method 'onTvSFFFRZClicked'");
    target.tvSFFFRZ = Utils.castView(view, R.id.tvSFFFRZ, "field 'tvSFFFRZ'", TextView.class);
    tvSFFFRZViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSFFFRZClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSFGLR, "field 'tvSFGLR' and method 'onTvSFGLRClicked'");
    target.tvSFGLR = Utils.castView(view, R.id.tvSFGLR, "field 'tvSFGLR'", TextView.class);
    tvSFGLRViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSFGLRClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSFXYBDBGS, "field 'tvSFXYBDBGS' and method 'onTvSFXYBDBGSClicked'");
    target.tvSFXYBDBGS = Utils.castView(view, R.id.tvSFXYBDBGS, "field 'tvSFXYBDBGS'", TextView.class);
    tvSFXYBDBGSViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSFXYBDBGSClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSXEDTZTYPE, "field 'tvSXEDTZTYPE' and method 'onTvSXEDTZTYPEClicked'");
    target.tvSXEDTZTYPE = Utils.castView(view, R.id.tvSXEDTZTYPE, "field 'tvSXEDTZTYPE'", TextView.class);
    tvSXEDTZTYPEViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSXEDTZTYPEClicked();
      }
    });
    // These four plain lookups sit between the clickable blocks. Their order among the blocks
    // affects nothing except which failure is reported first.
    target.etSXEDZZ = Utils.findRequiredViewAsType(source, R.id.etSXEDZZ, "field 'etSXEDZZ'", EditText.class);
    target.etXZYXJE = Utils.findRequiredViewAsType(source, R.id.etXZYXJE, "field 'etXZYXJE'", EditText.class);
    target.llXZYXSM = Utils.findRequiredViewAsType(source, R.id.llXZYXSM, "field 'llXZYXSM'", LinearLayout.class);
    target.etXZYXSM = Utils.findRequiredViewAsType(source, R.id.etXZYXSM, "field 'etXZYXSM'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvZJXM, "field 'tvZJXM' and method 'onTvZJXMClicked'");
    target.tvZJXM = Utils.castView(view, R.id.tvZJXM, "field 'tvZJXM'", TextView.class);
    tvZJXMViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvZJXMClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvXJXM, "field 'tvXJXM' and method 'onTvXJXMClicked'");
    target.tvXJXM = Utils.castView(view, R.id.tvXJXM, "field 'tvXJXM'", TextView.class);
    tvXJXMViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvXJXMClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZZXM, "field 'tvZZXM' and method 'onTvZZXMClicked'");
    target.tvZZXM = Utils.castView(view, R.id.tvZZXM, "field 'tvZZXM'", TextView.class);
    tvZZXMViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvZZXMClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZZISCJ, "field 'tvZZISCJ' and method 'onTvZZISCJClicked'");
    target.tvZZISCJ = Utils.castView(view, R.id.tvZZISCJ, "field 'tvZZISCJ'", TextView.class);
    tvZZISCJViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvZZISCJClicked();
      }
    });
    // The submit button follows the same pattern, but it is cast to Button and routes to
    // onViewClicked rather than a handler named after the field.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Copying target to a local and nulling the field before any clearing makes a second call hit
   * the null check and throw.
   */
  @Override
  public void unbind() {
    InspectResultUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 25 fields the constructor assigned, so reads from the activity after unbind see
    // null.
    target.titlebarIvLeft = null;
    target.titlebarTvLeft = null;
    target.leftLl = null;
    target.middleTv = null;
    target.titlebarIvRight = null;
    target.titlebarTvRight = null;
    target.rightLl = null;
    target.rlTitlebar = null;
    target.tvFLJG = null;
    target.tvFLTYPE = null;
    target.etFLLY = null;
    target.tvSFWYXBLD = null;
    target.tvSFFFRZ = null;
    target.tvSFGLR = null;
    target.tvSFXYBDBGS = null;
    target.tvSXEDTZTYPE = null;
    target.etSXEDZZ = null;
    target.etXZYXJE = null;
    target.llXZYXSM = null;
    target.etXZYXSM = null;
    target.tvZJXM = null;
    target.tvXJXM = null;
    target.tvZZXM = null;
    target.tvZZISCJ = null;
    target.btnSubmit = null;

    // Listeners are removed through the stored refs because the activity fields were just nulled.
    // Each anonymous listener captures the activity, so leaving one set would keep the activity
    // reachable from its view.
    tvFLJGViewRef.setOnClickListener(null);
    tvFLJGViewRef = null;
    tvFLTYPEViewRef.setOnClickListener(null);
    tvFLTYPEViewRef = null;
    tvSFWYXBLDViewRef.setOnClickListener(null);
    tvSFWYXBLDViewRef = null;
    tvSFFFRZViewRef.setOnClickListener(null);
    tvSFFFRZViewRef = null;
    tvSFGLRViewRef.setOnClickListener(null);
    tvSFGLRViewRef = null;
    tvSFXYBDBGSViewRef.setOnClickListener(null);
    tvSFXYBDBGSViewRef = null;
    tvSXEDTZTYPEViewRef.setOnClickListener(null);
    tvSXEDTZTYPEViewRef = null;
    tvZJXMViewRef.setOnClickListener(null);
    tvZJXMViewRef = null;
    tvXJXMViewRef.setOnClickListener(null);
    tvXJXMViewRef = null;
    tvZZXMViewRef.setOnClickListener(null);
    tvZZXMViewRef = null;
    tvZZISCJViewRef.setOnClickListener(null);
    tvZZISCJViewRef = null;
    // This last pair mirrors the constructor's final binding. A new clickable view needs a ref
    // field, a constructor block and a clearing pair here, or its listener outlives unbind.
    btnSubmitViewRef.setOnClickListener(null);
    btnSubmitViewRef = null;
  }
}
