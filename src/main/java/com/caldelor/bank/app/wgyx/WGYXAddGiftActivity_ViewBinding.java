package com.caldelor.bank.app.wgyx;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

/**
 * Finds the activity's gift name and gift count views in the layout by id, assigns them to its
 * fields, and clears those fields again in unbind.
 */
public class WGYXAddGiftActivity_ViewBinding implements Unbinder {
  private WGYXAddGiftActivity target;

  public WGYXAddGiftActivity_ViewBinding(WGYXAddGiftActivity target) {
    // Uses the window's decor view as the root to search, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WGYXAddGiftActivity_ViewBinding(WGYXAddGiftActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent or the view has another type.
    target.tvGIFTNAME = Utils.findRequiredViewAsType(source, R.id.tvGIFT_NAME, "field 'tvGIFTNAME'", TextView.class);
    target.etGIFTCOUNT = Utils.findRequiredViewAsType(source, R.id.etGIFT_COUNT, "field 'etGIFTCOUNT'", EditText.class);
  }

  @Override
  public void unbind() {
    WGYXAddGiftActivity target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGIFTNAME = null;
    target.etGIFTCOUNT = null;
  }
}
