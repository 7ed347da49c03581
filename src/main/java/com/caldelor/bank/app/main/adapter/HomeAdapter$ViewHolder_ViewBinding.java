/*
 * Fills each view field of one HomeAdapter.ViewHolder from the inflated header row, and clears
 * those fields again on unbind. The constructor looks up thirteen ids in the given source view and
 * keeps the holder so unbind can null the same fields. Eleven lookups are cast to their widget
 * types; the two news views stay plain View. Unbind works once, after which the holder no longer
 * refers to any of the views.
 */
package com.caldelor.bank.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.caldelor.bank.R;
import com.caldelor.common.view.MarqueTextView;
import com.caldelor.common.view.NoScrollGridView;
import com.caldelor.common.view.NoScrollListView;

public class HomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which is how a repeated unbind is detected.
   */
  private HomeAdapter.ViewHolder target;

  public HomeAdapter$ViewHolder_ViewBinding(HomeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: the quoted field name is used in the error raised when the id is
    // missing from source or the view is not of the requested class.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.systemMsgLayout = Utils.findRequiredViewAsType(source, R.id.systemMsgLayout, "field 'systemMsgLayout'", RelativeLayout.class);
    target.systemMsgText = Utils.findRequiredViewAsType(source, R.id.systemMsgText, "field 'systemMsgText'", MarqueTextView.class);
    target.systemMsgeCloseImage = Utils.findRequiredViewAsType(source, R.id.systemMsgCloseImage, "field 'systemMsgeCloseImage'", ImageView.class);
    target.taskMgLayout = Utils.findRequiredViewAsType(source, R.id.taskMgLayout, "field 'taskMgLayout'", RelativeLayout.class);
    target.taskMsgListView = Utils.findRequiredViewAsType(source, R.id.taskMsgListView, "field 'taskMsgListView'", NoScrollListView.class);
    target.kmhLayout = Utils.findRequiredViewAsType(source, R.id.kmhLayout, "field 'kmhLayout'", LinearLayout.class);
    target.functionGrid = Utils.findRequiredViewAsType(source, R.id.functionGrid, "field 'functionGrid'", NoScrollGridView.class);
    target.marketingGrid = Utils.findRequiredViewAsType(source, R.id.marketingGrid, "field 'marketingGrid'", NoScrollGridView.class);
    target.reportGrid = Utils.findRequiredViewAsType(source, R.id.reportGrid, "field 'reportGrid'", NoScrollGridView.class);
    target.performanceGrid = Utils.findRequiredViewAsType(source, R.id.performanceGrid, "field 'performanceGrid'", NoScrollGridView.class);
    // These two fields are declared as plain View, so no cast to a widget type is requested.
    target.newsLayout = Utils.findRequiredView(source, R.id.newsLayout, "field 'newsLayout'");
    target.newsMore = Utils.findRequiredView(source, R.id.newsMore, "field 'newsMore'");
  }

  @Override
  public void unbind() {
    // The reference is read into a local and cleared before the holder's fields are nulled, so a
    // second call throws below instead of running again.
    HomeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.systemMsgLayout = null;
    target.systemMsgText = null;
    target.systemMsgeCloseImage = null;
    target.taskMgLayout = null;
    target.taskMsgListView = null;
    target.kmhLayout = null;
    target.functionGrid = null;
    target.marketingGrid = null;
    target.reportGrid = null;
    target.performanceGrid = null;
    target.newsLayout = null;
    target.newsMore = null;
  }
}
