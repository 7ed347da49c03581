package com.caldelor.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView whose content can be pulled past the top or bottom and springs back on release.
 */
public class ReboundScrollView extends ScrollView {

    private float lastY;
    private boolean pulling;

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                boolean atTop = !canScrollVertically(-1);
                boolean atBottom = !canScrollVertically(1);
                float moved = content.getTranslationY() + dy / 2;
                // Pulls down at the top or up at the bottom move the content itself, at half speed.
                if ((atTop && moved > 0) || (atBottom && moved < 0)) {
                    pulling = true;
                    content.setTranslationY(moved);
                    return true;
                } else if (pulling) {
                    pulling = false;
                    content.setTranslationY(0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    content.animate().translationY(0).setDuration(300).start();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
