/*
 * Connects CreditTalkloanEditActivity's view fields to the views under a root view and sends
 * clicks on the five clickable views to its onViewClick. unbind undoes this: it clears the fields,
 * removes the listeners and drops the target, so each binding can be undone only once.
 */
package com.caldelor.bank.app.sx;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CreditTalkloanEditActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private CreditTalkloanEditActivity target;

  /**
   * The clicked views are kept here so unbind can remove their listeners. The save view has no
   * matching field in the activity.
   */
  private View playAudioTextView;
  private View recordTextView;
  private View khSignTextView;
  private View sxjlSignTextView;
  private View saveTextView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public CreditTalkloanEditActivity_ViewBinding(CreditTalkloanEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreditTalkloanEditActivity_ViewBinding(final CreditTalkloanEditActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has the wrong type. The
    // quoted text names the field in that error.
    target.remarkEdit1 = Utils.findRequiredViewAsType(source, R.id.remarkEdit1, "field 'remarkEdit1'", EditText.class);
    target.remarkEdit2 = Utils.findRequiredViewAsType(source, R.id.remarkEdit2, "field 'remarkEdit2'", EditText.class);
    target.remarkEdit3 = Utils.findRequiredViewAsType(source, R.id.remarkEdit3, "field 'remarkEdit3'", EditText.class);
    target.remarkEdit4 = Utils.findRequiredViewAsType(source, R.id.remarkEdit4, "field 'remarkEdit4'", EditText.class);
    target.addrEdit = Utils.findRequiredViewAsType(source, R.id.addrEdit, "field 'addrEdit'", EditText.class);
    View view;
    // A single lookup serves both the field assignment and the click listener.
    view = Utils.findRequiredView(source, R.id.playAudioText, "field 'playAudioText' and method 'onViewClick'");
    target.playAudioText = Utils.castView(view, R.id.playAudioText, "field 'playAudioText'", TextView.class);
    playAudioTextView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a double tap
    // cannot, for example, start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recordText, "field 'recordText' and method 'onViewClick'");
    target.recordText = Utils.castView(view, R.id.recordText, "field 'recordText'", TextView.class);
    recordTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.soundIdText = Utils.findRequiredViewAsType(source, R.id.soundIdText, "field 'soundIdText'", TextView.class);
    target.khSignImage = Utils.findRequiredViewAsType(source, R.id.khSignImage, "field 'khSignImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.khSignText, "field 'khSignText' and method 'onViewClick'");
    target.khSignText = Utils.castView(view, R.id.khSignText, "field 'khSignText'", TextView.class);
    khSignTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.sxjlSignImage = Utils.findRequiredViewAsType(source, R.id.sxjlSignImage, "field 'sxjlSignImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sxjlSignText, "field 'sxjlSignText' and method 'onViewClick'");
    target.sxjlSignText = Utils.castView(view, R.id.sxjlSignText, "field 'sxjlSignText'", TextView.class);
    sxjlSignTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.signTimeText = Utils.findRequiredViewAsType(source, R.id.signTimeText, "field 'signTimeText'", TextView.class);
    // The save view is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.saveText, "method 'onViewClick'");
    saveTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditTalkloanEditActivity target = this.target;
    // A second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fields so the activity no longer holds references to its views.
    target.remarkEdit1 = null;
    target.remarkEdit2 = null;
    target.remarkEdit3 = null;
    target.remarkEdit4 = null;
    target.addrEdit = null;
    target.playAudioText = null;
    target.recordText = null;
    target.soundIdText = null;
    target.khSignImage = null;
    target.khSignText = null;
    target.sxjlSignImage = null;
    target.sxjlSignText = null;
    target.signTimeText = null;

    // Removes each listener so the views stop calling into the activity.
    playAudioTextView.setOnClickListener(null);
    playAudioTextView = null;
    recordTextView.setOnClickListener(null);
    recordTextView = null;
    khSignTextView.setOnClickListener(null);
    khSignTextView = null;
    sxjlSignTextView.setOnClickListener(null);
    sxjlSignTextView = null;
    saveTextView.setOnClickListener(null);
    saveTextView = null;
  }
}
