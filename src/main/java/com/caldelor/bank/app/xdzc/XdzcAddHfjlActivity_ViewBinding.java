/*
 * Connects the activity's annotated fields and click method to the views of its layout. The
 * constructor looks up each required view by id, casts it and assigns it straight into the
 * activity's package-private fields. For the seven clickable views it also keeps its own reference
 * and installs a listener that forwards to target.onClick. unbind reverses this, nulling the
 * fields and detaching those listeners. ButterKnife.bind(this) in onCreate creates this binding,
 * so setContentView must run first or the lookups fail.
 */
package com.caldelor.bank.app.xdzc;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class XdzcAddHfjlActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null value marks the binding as already released.
   */
  private XdzcAddHfjlActivity target;

  /**
   * These are kept only so unbind can remove the listeners, because it nulls the activity's own
   * fields for the same views first.
   */
  private View hhfsClickView;
  private View flClickView;
  private View czClickView;
  private View xcsmrqClickView;
  private View saveClickView;
  private View qxwhClickView;
  private View fmxxClickView;

  /**
   * Uses the window's decor view as the search root, so any view in the content set by
   * setContentView can be found.
   */
  public XdzcAddHfjlActivity_ViewBinding(XdzcAddHfjlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XdzcAddHfjlActivity_ViewBinding(final XdzcAddHfjlActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // method that need the view.
    view = Utils.findRequiredView(source, R.id.tvHHFS, "field 'tvHHFS' and method 'onClick'");
    target.tvHHFS = Utils.castView(view, R.id.tvHHFS, "field 'tvHHFS'", TextView.class);
    hhfsClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's reset has
    // run on the main thread, then calls doClick, which hands the view to the activity's switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click method use findRequiredViewAsType, which does the lookup and the cast in
    // one step.
    target.etYTHGXHC = Utils.findRequiredViewAsType(source, R.id.etYTHGXHC, "field 'etYTHGXHC'", EditText.class);
    target.etFXZKHC = Utils.findRequiredViewAsType(source, R.id.etFXZKHC, "field 'etFXZKHC'", EditText.class);
    target.etJKRQKPJ = Utils.findRequiredViewAsType(source, R.id.etJKRQKPJ, "field 'etJKRQKPJ'", EditText.class);
    target.etDBRQKPJ = Utils.findRequiredViewAsType(source, R.id.etDBRQKPJ, "field 'etDBRQKPJ'", EditText.class);
    target.etHKLYSM = Utils.findRequiredViewAsType(source, R.id.etHKLYSM, "field 'etHKLYSM'", EditText.class);
    target.etQTQKSM = Utils.findRequiredViewAsType(source, R.id.etQTQKSM, "field 'etQTQKSM'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvFL, "field 'tvFL' and method 'onClick'");
    target.tvFL = Utils.castView(view, R.id.tvFL, "field 'tvFL'", TextView.class);
    flClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCZ, "field 'tvCZ' and method 'onClick'");
    target.tvCZ = Utils.castView(view, R.id.tvCZ, "field 'tvCZ'", TextView.class);
    czClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvXCSMRQ, "field 'tvXCSMRQ' and method 'onClick'");
    target.tvXCSMRQ = Utils.castView(view, R.id.tvXCSMRQ, "field 'tvXCSMRQ'", TextView.class);
    xcsmrqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvQXWH, "field 'tvQXWH' and method 'onClick'");
    target.tvQXWH = Utils.castView(view, R.id.tvQXWH, "field 'tvQXWH'", TextView.class);
    qxwhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remark fields and their rows get no listener; the activity toggles the rows' visibility
    // itself.
    target.etQXWHBZ = Utils.findRequiredViewAsType(source, R.id.etQXWH_BZ, "field 'etQXWHBZ'", EditText.class);
    target.llQXWHBZ = Utils.findRequiredViewAsType(source, R.id.llQXWH_BZ, "field 'llQXWHBZ'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvFMXX, "field 'tvFMXX' and method 'onClick'");
    target.tvFMXX = Utils.castView(view, R.id.tvFMXX, "field 'tvFMXX'", TextView.class);
    fmxxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etFMXXBZ = Utils.findRequiredViewAsType(source, R.id.etFMXX_BZ, "field 'etFMXXBZ'", EditText.class);
    target.llFMXXBZ = Utils.findRequiredViewAsType(source, R.id.llFMXX_BZ, "field 'llFMXXBZ'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XdzcAddHfjlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHHFS = null;
    target.etYTHGXHC = null;
    target.etFXZKHC = null;
    target.etJKRQKPJ = null;
    target.etDBRQKPJ = null;
    target.etHKLYSM = null;
    target.etQTQKSM = null;
    target.tvFL = null;
    target.tvCZ = null;
    target.tvXCSMRQ = null;
    target.btnSave = null;
    target.tvQXWH = null;
    target.etQXWHBZ = null;
    target.llQXWHBZ = null;
    target.tvFMXX = null;
    target.etFMXXBZ = null;
    target.llFMXXBZ = null;

    // Each listener captures target, so detaching them from the retained views stops the views
    // from keeping the activity reachable.
    hhfsClickView.setOnClickListener(null);
    hhfsClickView = null;
    flClickView.setOnClickListener(null);
    flClickView = null;
    czClickView.setOnClickListener(null);
    czClickView = null;
    xcsmrqClickView.setOnClickListener(null);
    xcsmrqClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    qxwhClickView.setOnClickListener(null);
    qxwhClickView = null;
    fmxxClickView.setOnClickListener(null);
    fmxxClickView = null;
  }
}
