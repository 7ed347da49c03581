/*
 * Wires the add-record screen's views to fields of MarketingRecordAddActivity and routes their
 * clicks to its onViewClick method. The constructor looks up each required view by id in the given
 * root, casts it to the field's type and stores it on the activity. Clickable views are also kept
 * in this object's own fields so that unbind can later detach their listeners. unbind clears the
 * activity's fields and listeners, and a binding can be unbound only once.
 */
package com.caldelor.bank.app.crm;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class MarketingRecordAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MarketingRecordAddActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener, including saveText, which
   * no activity field holds.
   */
  private View viewYxfsText;

  private View viewDateText;

  private View viewStatusText;

  private View viewPicImage1;

  private View viewPicImage2;

  private View viewPicImage3;

  private View viewSaveText;

  public MarketingRecordAddActivity_ViewBinding(MarketingRecordAddActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MarketingRecordAddActivity_ViewBinding(final MarketingRecordAddActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted description names the field and
    // method so the error says what was being bound.
    view = Utils.findRequiredView(source, R.id.yxfsText, "field 'yxfsText' and method 'onViewClick'");
    target.yxfsText = Utils.castView(view, R.id.yxfsText, "field 'yxfsText'", TextView.class);
    viewYxfsText = view;
    // The debouncing listener ignores a repeated click that arrives before it re-enables itself,
    // so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dateText, "field 'dateText' and method 'onViewClick'");
    target.dateText = Utils.castView(view, R.id.dateText, "field 'dateText'", TextView.class);
    viewDateText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.statusText, "field 'statusText' and method 'onViewClick'");
    target.statusText = Utils.castView(view, R.id.statusText, "field 'statusText'", TextView.class);
    viewStatusText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The two edit fields only get a typed lookup; they have no click handler, so no reference is
    // kept for unbind.
    target.yxqkEdit = Utils.findRequiredViewAsType(source, R.id.yxqkEdit, "field 'yxqkEdit'", EditText.class);
    target.remarkEdit = Utils.findRequiredViewAsType(source, R.id.remarkEdit, "field 'remarkEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.picImage1, "field 'picImage1' and method 'onViewClick'");
    target.picImage1 = Utils.castView(view, R.id.picImage1, "field 'picImage1'", ImageView.class);
    viewPicImage1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.picImage2, "field 'picImage2' and method 'onViewClick'");
    target.picImage2 = Utils.castView(view, R.id.picImage2, "field 'picImage2'", ImageView.class);
    viewPicImage2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.picImage3, "field 'picImage3' and method 'onViewClick'");
    target.picImage3 = Utils.castView(view, R.id.picImage3, "field 'picImage3'", ImageView.class);
    viewPicImage3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // saveText is bound for its click only; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.saveText, "method 'onViewClick'");
    viewSaveText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MarketingRecordAddActivity target = this.target;
    // A second call fails here instead of acting on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yxfsText = null;
    target.dateText = null;
    target.statusText = null;
    target.yxqkEdit = null;
    target.remarkEdit = null;
    target.picImage1 = null;
    target.picImage2 = null;
    target.picImage3 = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep it reachable.
    viewYxfsText.setOnClickListener(null);
    viewYxfsText = null;
    viewDateText.setOnClickListener(null);
    viewDateText = null;
    viewStatusText.setOnClickListener(null);
    viewStatusText = null;
    viewPicImage1.setOnClickListener(null);
    viewPicImage1 = null;
    viewPicImage2.setOnClickListener(null);
    viewPicImage2 = null;
    viewPicImage3.setOnClickListener(null);
    viewPicImage3 = null;
    viewSaveText.setOnClickListener(null);
    viewSaveText = null;
  }
}
