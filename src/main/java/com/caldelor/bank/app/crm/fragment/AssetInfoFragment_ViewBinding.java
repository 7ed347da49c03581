/*
 * Wires the fragment's views. The constructor looks up each of the 28 @BindView fields by id in
 * the inflated source view and assigns it, and unbind sets every one back to null. The assignments
 * work because the fragment's fields have package access and this class is in the same package.
 * unbind may run only once; a second call throws IllegalStateException because target was already
 * cleared.
 */
package com.caldelor.bank.app.crm.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.caldelor.bank.R;

public class AssetInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it doubles as the already-unbound flag.
   */
  private AssetInfoFragment target;

  /**
   * Reached through ButterKnife.bind(fragment, view), which finds this class by the fragment class
   * name plus the _ViewBinding suffix.
   */
  public AssetInfoFragment_ViewBinding(AssetInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // absent from source, and also when the view is not of the given class. A layout missing any
    // of these ids therefore fails at bind time rather than on first use.
    target.ckyeText = Utils.findRequiredViewAsType(source, R.id.ckyeText, "field 'ckyeText'", TextView.class);
    target.ckyebar = Utils.findRequiredViewAsType(source, R.id.ckyebar, "field 'ckyebar'", ProgressBar.class);
    target.dkyeText = Utils.findRequiredViewAsType(source, R.id.dkyeText, "field 'dkyeText'", TextView.class);
    target.dkyebar = Utils.findRequiredViewAsType(source, R.id.dkyebar, "field 'dkyebar'", ProgressBar.class);
    target.sxxxText = Utils.findRequiredViewAsType(source, R.id.sxxxText, "field 'sxxxText'", TextView.class);
    target.fcxxText = Utils.findRequiredViewAsType(source, R.id.fcxxText, "field 'fcxxText'", TextView.class);
    target.clxxText = Utils.findRequiredViewAsType(source, R.id.clxxText, "field 'clxxText'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pieChart, "field 'pieChart'", PieChart.class);
    target.baseInfoTitle = Utils.findRequiredViewAsType(source, R.id.baseInfoTitle, "field 'baseInfoTitle'", TextView.class);
    target.cksdyeText = Utils.findRequiredViewAsType(source, R.id.cksdyeText, "field 'cksdyeText'", TextView.class);
    target.ckrjyeText = Utils.findRequiredViewAsType(source, R.id.ckrjyeText, "field 'ckrjyeText'", TextView.class);
    target.sxjeText = Utils.findRequiredViewAsType(source, R.id.sxjeText, "field 'sxjeText'", TextView.class);
    target.dkrjyeText = Utils.findRequiredViewAsType(source, R.id.dkrjyeText, "field 'dkrjyeText'", TextView.class);
    target.dkcsText = Utils.findRequiredViewAsType(source, R.id.dkcsText, "field 'dkcsText'", TextView.class);
    target.dkblcsText = Utils.findRequiredViewAsType(source, R.id.dkblcsText, "field 'dkblcsText'", TextView.class);
    target.mbdkjqrqText = Utils.findRequiredViewAsType(source, R.id.mbdkjqrqText, "field 'mbdkjqrqText'", TextView.class);
    target.dkwjflText = Utils.findRequiredViewAsType(source, R.id.dkwjflText, "field 'dkwjflText'", TextView.class);
    target.assetInfoTitle = Utils.findRequiredViewAsType(source, R.id.assetInfoTitle, "field 'assetInfoTitle'", TextView.class);
    target.assetChartTitle = Utils.findRequiredViewAsType(source, R.id.assetChartTitle, "field 'assetChartTitle'", TextView.class);
    target.checkShowSXJE = Utils.findRequiredViewAsType(source, R.id.checkShowSXJE, "field 'checkShowSXJE'", CheckBox.class);
    target.checkShowDKYE = Utils.findRequiredViewAsType(source, R.id.checkShowDKYE, "field 'checkShowDKYE'", CheckBox.class);
    target.checkShowDKRJYE = Utils.findRequiredViewAsType(source, R.id.checkShowDKRJYE, "field 'checkShowDKRJYE'", CheckBox.class);
    target.recyclerViewCKSDYE = Utils.findRequiredViewAsType(source, R.id.recyclerViewCKSDYE, "field 'recyclerViewCKSDYE'", RecyclerView.class);
    target.recyclerViewCKRJYE = Utils.findRequiredViewAsType(source, R.id.recyclerViewCKRJYE, "field 'recyclerViewCKRJYE'", RecyclerView.class);
    target.imgStarSXJE = Utils.findRequiredViewAsType(source, R.id.imgStarSXJE, "field 'imgStarSXJE'", ImageView.class);
    target.imgStarDKYE = Utils.findRequiredViewAsType(source, R.id.imgStarDKYE, "field 'imgStarDKYE'", ImageView.class);
    target.imgStarDKRJYE = Utils.findRequiredViewAsType(source, R.id.imgStarDKRJYE, "field 'imgStarDKRJYE'", ImageView.class);
    // llContent is declared as a plain View, so the untyped lookup is enough, but the view must
    // still exist.
    target.llContent = Utils.findRequiredView(source, R.id.llContent, "field 'llContent'");
  }

  @Override
  public void unbind() {
    // Clearing this.target before nulling the fields makes any later call hit the guard instead of
    // running again.
    AssetInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree. They stay null
    // until the next bind, so callbacks touching them after this would throw NullPointerException.
    target.ckyeText = null;
    target.ckyebar = null;
    target.dkyeText = null;
    target.dkyebar = null;
    target.sxxxText = null;
    target.fcxxText = null;
    target.clxxText = null;
    target.pieChart = null;
    target.baseInfoTitle = null;
    target.cksdyeText = null;
    target.ckrjyeText = null;
    target.sxjeText = null;
    target.dkrjyeText = null;
    target.dkcsText = null;
    target.dkblcsText = null;
    target.mbdkjqrqText = null;
    target.dkwjflText = null;
    target.assetInfoTitle = null;
    target.assetChartTitle = null;
    target.checkShowSXJE = null;
    target.checkShowDKYE = null;
    target.checkShowDKRJYE = null;
    target.recyclerViewCKSDYE = null;
    target.recyclerViewCKRJYE = null;
    target.imgStarSXJE = null;
    target.imgStarDKYE = null;
    target.imgStarDKRJYE = null;
    target.llContent = null;
  }
}
