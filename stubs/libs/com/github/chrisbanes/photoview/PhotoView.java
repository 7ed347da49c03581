// Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView), inflated from XML: a plain ImageView that
// scales with a pinch when zoomable, reports taps (as fractions of its size) to the OnPhotoTapListener, and
// rotates the view by setRotationBy.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private boolean zoomable = true;
    private OnPhotoTapListener photoTapListener;
    private float lastX = -1;
    private float lastY = -1;
    private final ScaleGestureDetector scaleDetector;
    private boolean scaled;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = Math.max(1f, Math.min(3f, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                scaled = true;
                return true;
            }
        });
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A pinch is no tap.
                if (photoTapListener != null && !scaled) {
                    // A click with no touch (performClick) counts as a tap in the middle.
                    float x = lastX < 0 || getWidth() == 0 ? 0.5f : lastX / getWidth();
                    float y = lastY < 0 || getHeight() == 0 ? 0.5f : lastY / getHeight();
                    photoTapListener.onPhotoTap(PhotoView.this, x, y);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomable) {
            scaleDetector.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
            scaled = false;
        }
        return super.onTouchEvent(event);
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            setScaleX(1f);
            setScaleY(1f);
        }
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    public void setRotationBy(float degrees) {
        setRotation(getRotation() + degrees);
    }
}
