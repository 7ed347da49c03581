/*
 * Binds RecordUserActivity's card image, name field, ID-number field and next button by id,
 * searching the decor view unless another root is given. The card image and the next button each
 * get a DebouncingOnClickListener that forwards to the same onViewClick. onViewClick then tells
 * them apart by view id. unbind nulls the three fields, removes both listeners and throws
 * IllegalStateException if it is called again.
 */
package com.caldelor.bank.app.rec;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class RecordUserActivity_ViewBinding implements Unbinder {
  private RecordUserActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View idCardFrontImageView;
  private View nextTextView;

  public RecordUserActivity_ViewBinding(RecordUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordUserActivity_ViewBinding(final RecordUserActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.idCardFrontImage, "field 'idCardFrontImage' and method 'onViewClick'");
    // One looked-up view serves as both the bound field and the click source, which is why it is
    // found first and then cast.
    target.idCardFrontImage = Utils.castView(view, R.id.idCardFrontImage, "field 'idCardFrontImage'", ImageView.class);
    idCardFrontImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", EditText.class);
    target.idNumberText = Utils.findRequiredViewAsType(source, R.id.idNumberText, "field 'idNumberText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nextText, "method 'onViewClick'");
    nextTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecordUserActivity target = this.target;
    // target is nulled on the first unbind, so this guard makes a repeat call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idCardFrontImage = null;
    target.nameText = null;
    target.idNumberText = null;

    idCardFrontImageView.setOnClickListener(null);
    idCardFrontImageView = null;
    nextTextView.setOnClickListener(null);
    nextTextView = null;
  }
}
