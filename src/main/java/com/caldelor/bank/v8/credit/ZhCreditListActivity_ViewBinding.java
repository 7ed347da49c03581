/*
 * Assigns the six view fields of ZhCreditListActivity from the layout by ID and clears them again
 * on unbind. The one-argument constructor searches the activity's window decor view. Each lookup
 * requires the view to be present and of the declared type.
 */
package com.caldelor.bank.v8.credit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class ZhCreditListActivity_ViewBinding implements Unbinder
{
  private ZhCreditListActivity target;

  /**
   * Delegates to the two-argument constructor, using the whole window hierarchy as the source.
   */
  public ZhCreditListActivity_ViewBinding(ZhCreditListActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }

  public ZhCreditListActivity_ViewBinding(ZhCreditListActivity target, View source)
  {
    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.searchDelImage = Utils.findRequiredViewAsType(source, R.id.searchDelImage, "field 'searchDelImage'", ImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind()
  {
    ZhCreditListActivity target = this.target;
    // Works once: the first call nulls target, so a second unbind throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null, so view access that follows unbind would
    // fail.
    target.searchEdit = null;
    target.searchDelImage = null;
    target.searchText = null;
    target.contentLayout = null;
    target.listView = null;
    target.emptyText = null;
  }
}
