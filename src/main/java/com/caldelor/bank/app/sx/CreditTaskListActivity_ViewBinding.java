/*
 * Looks up the seven views that CreditTaskListActivity declares with @BindView under a root view,
 * checks each one against its declared type and stores it in the activity's field; unbind nulls
 * them again. No listeners are attached here, because the activity's init wires its own after
 * binding.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditTaskListActivity_ViewBinding implements Unbinder {
  private CreditTaskListActivity target;

  public CreditTaskListActivity_ViewBinding(CreditTaskListActivity target) {
    // The decor view makes the whole window the search root.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws, naming the quoted field, if the id is missing or the view has another
   * type.
   */
  public CreditTaskListActivity_ViewBinding(CreditTaskListActivity target, View source) {
    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.deleteImage = Utils.findRequiredViewAsType(source, R.id.deleteImage, "field 'deleteImage'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbUnFinish = Utils.findRequiredViewAsType(source, R.id.rbUnFinish, "field 'rbUnFinish'", RadioButton.class);
    target.rbFinished = Utils.findRequiredViewAsType(source, R.id.rbFinished, "field 'rbFinished'", RadioButton.class);
  }

  @Override
  public void unbind() {
    CreditTaskListActivity target = this.target;
    // Only the first unbind succeeds; later calls throw because target is cleared on the next
    // line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.deleteImage = null;
    target.listView = null;
    target.emptyText = null;
    target.radioGroup = null;
    target.rbUnFinish = null;
    target.rbFinished = null;
  }
}
