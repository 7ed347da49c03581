/*
 * Binds ten views of the camera screen to fields of a CameraActivity and later clears them. Each
 * constructor looks the views up under a root view, and each lookup through
 * Utils.findRequiredViewAsType fails at once if the id is absent or the view has a different
 * class. unbind reverses the binding and may run only once for each instance.
 */
package com.caldelor.bank.app.rec;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelor.bank.R;

public class CameraActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; it doubles as the marker of whether the bindings are still live.
   */
  private CameraActivity target;

  public CameraActivity_ViewBinding(CameraActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public CameraActivity_ViewBinding(CameraActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error raised when this view cannot be found or
    // cast.
    target.recordHintText = Utils.findRequiredViewAsType(source, R.id.recordHintText, "field 'recordHintText'", TextView.class);
    target.buttonFlash = Utils.findRequiredViewAsType(source, R.id.buttonFlash, "field 'buttonFlash'", ImageView.class);
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.camera_preview, "field 'cameraPreview'", LinearLayout.class);
    target.buttonQuality = Utils.findRequiredViewAsType(source, R.id.buttonQuality, "field 'buttonQuality'", Button.class);
    target.buttonCapture = Utils.findRequiredViewAsType(source, R.id.button_capture, "field 'buttonCapture'", ImageView.class);
    target.buttonChangeCamera = Utils.findRequiredViewAsType(source, R.id.button_ChangeCamera, "field 'buttonChangeCamera'", ImageView.class);
    target.buttonNext = Utils.findRequiredViewAsType(source, R.id.buttonNext, "field 'buttonNext'", ImageView.class);
    target.listOfQualities = Utils.findRequiredViewAsType(source, R.id.listOfQualities, "field 'listOfQualities'", ListView.class);
    target.chronoRecordingImage = Utils.findRequiredViewAsType(source, R.id.chronoRecordingImage, "field 'chronoRecordingImage'", ImageView.class);
    target.textChrono = Utils.findRequiredViewAsType(source, R.id.textChrono, "field 'textChrono'", Chronometer.class);
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    // A second call throws here, so fields cleared once are never cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    target.recordHintText = null;
    target.buttonFlash = null;
    target.cameraPreview = null;
    target.buttonQuality = null;
    target.buttonCapture = null;
    target.buttonChangeCamera = null;
    target.buttonNext = null;
    target.listOfQualities = null;
    target.chronoRecordingImage = null;
    target.textChrono = null;
  }
}
