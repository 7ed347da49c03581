/*
 * Binds the six views of CreditResearchListActivity by id into its package-private fields and
 * clears those fields on unbind.
 */
package com.caldelor.bank.app.sxed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditResearchListActivity_ViewBinding implements Unbinder {
  private CreditResearchListActivity target;

  public CreditResearchListActivity_ViewBinding(CreditResearchListActivity target) {
    // Without an explicit root, views are looked up under the window's decor view, which holds the
    // layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CreditResearchListActivity_ViewBinding(CreditResearchListActivity target, View source) {
    this.target = target;

    // Every lookup is required, so ButterKnife throws when an id is absent from the layout or the
    // view has a different type, with the field name in the message.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.searchDelImage = Utils.findRequiredViewAsType(source, R.id.searchDelImage, "field 'searchDelImage'", ImageView.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.searchText, "field 'searchText'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditResearchListActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call; the field nulling
    // then releases the activity's view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.searchDelImage = null;
    target.searchText = null;
    target.contentLayout = null;
    target.listView = null;
    target.emptyText = null;
  }
}
