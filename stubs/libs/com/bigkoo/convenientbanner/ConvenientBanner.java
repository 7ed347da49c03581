// Stand-in for com.bigkoo.convenientbanner.ConvenientBanner (not served): shows one page at a time, each
// page inflated from the creator's layout and filled by its Holder; a sideways swipe goes to the next or
// previous page, a tap reports the page's position, startTurning moves on by itself every interval.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends FrameLayout {
    private final List<View> pages = new ArrayList<>();
    private int current;
    private OnItemClickListener listener;
    private long interval;
    private boolean turning;
    private float downX;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (!pages.isEmpty()) show((current + 1) % pages.size());
            postDelayed(this, interval);
        }
    };

    public ConvenientBanner(Context context) {
        super(context);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public ConvenientBanner<T> setPages(CBViewHolderCreator creator, List<T> datas) {
        removeAllViews();
        pages.clear();
        for (T data : datas) {
            View page = LayoutInflater.from(getContext()).inflate(creator.getLayoutId(), this, false);
            Holder<T> holder = creator.createHolder(page);
            holder.updateUI(data);
            addView(page);
            pages.add(page);
        }
        show(pages.isEmpty() ? 0 : Math.min(current, pages.size() - 1));
        return this;
    }

    private void show(int index) {
        current = index;
        for (int i = 0; i < pages.size(); i++) pages.get(i).setVisibility(i == index ? VISIBLE : GONE);
    }

    public ConvenientBanner<T> setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public ConvenientBanner<T> startTurning(long intervalMillis) {
        interval = intervalMillis;
        turning = true;
        removeCallbacks(turn);
        postDelayed(turn, interval);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            removeCallbacks(turn);
            postDelayed(turn, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && !pages.isEmpty()) {
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                show((current + (dx < 0 ? 1 : pages.size() - 1)) % pages.size());
            } else if (listener != null) {
                listener.onItemClick(current);
            }
        }
        super.dispatchTouchEvent(ev);
        return true;
    }
}
