/*
 * Connects the list screen's layout to its fields and its click handling. The constructor looks up
 * each view by id and assigns it to the activity. It routes clicks on the filter text and the five
 * check boxes to the activity's onViewClicked, passing the clicked view. unbind nulls every field,
 * then uses the views it kept to remove those six listeners.
 */
package com.caldelor.bank.app.wgyx;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;
import com.caldelor.common.view.SwipeRefreshView;

public class WGYXListActivity_ViewBinding implements Unbinder {
  private WGYXListActivity target;

  /**
   * Kept so that unbind can still remove the listeners after the activity's fields have been
   * nulled.
   */
  private View tvFilterView;
  private View checkBoxPlanView;
  private View checkBoxStatusView;
  private View checkBoxMarketResultView;
  private View checkBoxMarketStatusView;
  private View checkBoxAddressView;

  public WGYXListActivity_ViewBinding(WGYXListActivity target) {
    // The decor view is the root that is searched, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it.
   */
  public WGYXListActivity_ViewBinding(final WGYXListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view has another type.
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.searchDelImage = Utils.findRequiredViewAsType(source, R.id.searchDelImage, "field 'searchDelImage'", ImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    target.swipeRefreshView = Utils.findRequiredViewAsType(source, R.id.swipeRefreshView, "field 'swipeRefreshView'", SwipeRefreshView.class);
    View view;
    // The view is looked up without a type and cast in the next step, because it is needed both as
    // a typed field and as the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.tvFilter, "field 'tvFilter' and method 'onViewClicked'");
    target.tvFilter = Utils.castView(view, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    tvFilterView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps. All six clickable views call the
    // same onViewClicked, which has to tell them apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the filter view: look it up, cast it, keep a reference, and send clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.checkBoxPlan, "field 'checkBoxPlan' and method 'onViewClicked'");
    target.checkBoxPlan = Utils.castView(view, R.id.checkBoxPlan, "field 'checkBoxPlan'", CheckBox.class);
    checkBoxPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBoxStatus, "field 'checkBoxStatus' and method 'onViewClicked'");
    target.checkBoxStatus = Utils.castView(view, R.id.checkBoxStatus, "field 'checkBoxStatus'", CheckBox.class);
    checkBoxStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBoxMarketResult, "field 'checkBoxMarketResult' and method 'onViewClicked'");
    target.checkBoxMarketResult = Utils.castView(view, R.id.checkBoxMarketResult, "field 'checkBoxMarketResult'", CheckBox.class);
    checkBoxMarketResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBoxMarketStatus, "field 'checkBoxMarketStatus' and method 'onViewClicked'");
    target.checkBoxMarketStatus = Utils.castView(view, R.id.checkBoxMarketStatus, "field 'checkBoxMarketStatus'", CheckBox.class);
    checkBoxMarketStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBoxAddress, "field 'checkBoxAddress' and method 'onViewClicked'");
    target.checkBoxAddress = Utils.castView(view, R.id.checkBoxAddress, "field 'checkBoxAddress'", CheckBox.class);
    checkBoxAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WGYXListActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields keeps the activity from holding views once the binding is released.
    target.rlMain = null;
    target.rlSearch = null;
    target.searchEdit = null;
    target.searchDelImage = null;
    target.searchText = null;
    target.listView = null;
    target.emptyText = null;
    target.swipeRefreshView = null;
    target.tvFilter = null;
    target.checkBoxPlan = null;
    target.checkBoxStatus = null;
    target.checkBoxMarketResult = null;
    target.checkBoxMarketStatus = null;
    target.checkBoxAddress = null;

    // Removing the listeners drops the anonymous classes that hold target. This has to use the
    // kept views, since the activity's fields were nulled above.
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
    checkBoxPlanView.setOnClickListener(null);
    checkBoxPlanView = null;
    checkBoxStatusView.setOnClickListener(null);
    checkBoxStatusView = null;
    checkBoxMarketResultView.setOnClickListener(null);
    checkBoxMarketResultView = null;
    checkBoxMarketStatusView.setOnClickListener(null);
    checkBoxMarketStatusView = null;
    checkBoxAddressView.setOnClickListener(null);
    checkBoxAddressView = null;
  }
}
