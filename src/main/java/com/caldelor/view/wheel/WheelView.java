package com.caldelor.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * A wheel picker of strings: drag or fling it, and the item that stops in the middle band is the
 * selected one. A fling runs InertiaTimerTask every 10 ms, which moves totalScrollY and asks the
 * handler to redraw (1000) or, when it has slowed down, to settle on the nearest item (2000).
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index, String item);
    }

    private static final int MSG_INVALIDATE = 1000;
    private static final int MSG_SETTLE = 2000;
    private static final int VISIBLE_ITEMS = 7;

    List<String> items = new ArrayList<>();
    int initPosition;
    int totalScrollY;
    boolean isLoop;
    float itemHeightOuter;

    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SETTLE) {
                settle();
            }
            invalidate();
        }
    };

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final GestureDetector gestureDetector;
    private Timer timer;
    private InertiaTimerTask inertiaTask;
    private boolean flung;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        centerPaint.setTextSize(18 * density);
        centerPaint.setColor(0xFF313131);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(16 * density);
        outerPaint.setColor(0xFFAFAFAF);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFD5D5D5);
        itemHeightOuter = 40 * density;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                flung = true;
                startInertia(velocityY);
                return true;
            }
        });
    }

    public void setItems(List<String> items) {
        cancelFuture();
        this.items = items == null ? new ArrayList<String>() : items;
        initPosition = 0;
        totalScrollY = 0;
        invalidate();
    }

    public int getSelectedIndex() {
        int size = items.size();
        if (size == 0) {
            return 0;
        }
        int index = initPosition + Math.round(totalScrollY / itemHeightOuter);
        if (isLoop) {
            return ((index % size) + size) % size;
        }
        return Math.max(0, Math.min(index, size - 1));
    }

    public String getSelectedItem() {
        return items.isEmpty() ? null : items.get(getSelectedIndex());
    }

    void cancelFuture() {
        if (inertiaTask != null) {
            inertiaTask.cancel();
            inertiaTask = null;
        }
    }

    private void startInertia(float velocityY) {
        cancelFuture();
        if (timer == null) {
            timer = new Timer(true);
        }
        inertiaTask = new InertiaTimerTask(this, velocityY);
        timer.schedule(inertiaTask, 0, 10);
    }

    /** Moves to the nearest whole item, inside the list when not looping. */
    private void settle() {
        int steps = Math.round(totalScrollY / itemHeightOuter);
        if (!isLoop) {
            steps = Math.max(-initPosition, Math.min(steps, items.size() - 1 - initPosition));
        }
        totalScrollY = (int) (steps * itemHeightOuter);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (itemHeightOuter * VISIBLE_ITEMS));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                flung = false;
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                totalScrollY += (int) (lastY - event.getY());
                lastY = event.getY();
                if (!isLoop) {
                    int min = (int) (-initPosition * itemHeightOuter);
                    int max = (int) ((items.size() - 1 - initPosition) * itemHeightOuter);
                    totalScrollY = Math.max(min, Math.min(totalScrollY, max));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!flung) {
                    handler.sendEmptyMessage(MSG_SETTLE);
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = items.size();
        if (size == 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeightOuter / 2;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeightOuter, getWidth(), top + itemHeightOuter, linePaint);
        int steps = (int) Math.floor(totalScrollY / itemHeightOuter);
        float offset = totalScrollY - steps * itemHeightOuter;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = initPosition + steps + k;
            if (isLoop) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float itemCenter = centerY + k * itemHeightOuter - offset;
            Paint paint = Math.abs(itemCenter - centerY) < itemHeightOuter / 2 ? centerPaint : outerPaint;
            float baseline = itemCenter - (paint.descent() + paint.ascent()) / 2;
            String text = items.get(index);
            if (text != null) {
                canvas.drawText(text, getWidth() / 2f, baseline, paint);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }
}
