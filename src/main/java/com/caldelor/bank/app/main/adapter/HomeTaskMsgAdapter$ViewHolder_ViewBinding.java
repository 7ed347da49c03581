/*
 * Binds the flag image, title text and time text of one HomeTaskMsgAdapter.ViewHolder from an
 * inflated task row, casting each to its declared type, and nulls them again on unbind. Unbind may
 * run only once; a second call finds the stored holder already cleared and throws.
 */
package com.caldelor.bank.app.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class HomeTaskMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTaskMsgAdapter.ViewHolder target;

  public HomeTaskMsgAdapter$ViewHolder_ViewBinding(HomeTaskMsgAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.taskFlagImage = Utils.findRequiredViewAsType(source, R.id.taskFlagImage, "field 'taskFlagImage'", ImageView.class);
    target.taskTitleText = Utils.findRequiredViewAsType(source, R.id.taskTitleText, "field 'taskTitleText'", TextView.class);
    target.taskTimeText = Utils.findRequiredViewAsType(source, R.id.taskTimeText, "field 'taskTimeText'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeTaskMsgAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskFlagImage = null;
    target.taskTitleText = null;
    target.taskTimeText = null;
  }
}
