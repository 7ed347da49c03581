/*
 * Timer task that plays out a fling on a WheelView. Each run moves the wheel's totalScrollY by a
 * step taken from the current velocity and lowers that velocity by 20 toward zero. It then posts
 * message 1000 to the wheel's handler. Once the speed is 20 or less, it cancels the wheel's future
 * and posts message 2000 instead.
 */
package com.caldelor.view.wheel;

import java.util.TimerTask;

/**
 * Inertial-rolling implementation class
 */
final class InertiaTimerTask extends TimerTask {
    final float velocityY;
    final WheelView wheelView;
    float scrollVelocity;

    InertiaTimerTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        this.velocityY = velocityY;
        // Integer.MAX_VALUE marks the velocity as not yet set, so the first run takes it from
        // velocityY.
        scrollVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (scrollVelocity == Integer.MAX_VALUE) {
            // The speed is capped at 2000 and keeps its sign. For example, -3500 becomes -2000,
            // while 1500 is kept as it is.
            scrollVelocity = Math.abs(velocityY) > 2000f ? (velocityY > 0 ? 2000f : -2000f) : velocityY;
        }
        if (Math.abs(scrollVelocity) >= 0f && Math.abs(scrollVelocity) <= 20f) {
            wheelView.cancelFuture();
            wheelView.handler.sendEmptyMessage(2000);
            return;
        }
        // A velocity of 2000 gives dy = 20, and a positive velocity lowers totalScrollY. Dropping
        // by 20 per run, 2000 reaches 20 after 99 runs.
        int dy = (int) (scrollVelocity * 10 / 1000);
        wheelView.totalScrollY -= dy;
        if (!wheelView.isLoop) {
            float itemHeight = wheelView.itemHeightOuter;
            // Without looping, the scroll is clamped to between -initPosition and
            // size-1-initPosition item heights. The velocity is set to ±40 toward the inside,
            // which the step below reduces to ±20, so the next run stops.
            if (wheelView.totalScrollY <= (int) (-wheelView.initPosition * itemHeight)) {
                scrollVelocity = 40f;
                wheelView.totalScrollY = (int) (-wheelView.initPosition * itemHeight);
            } else if (wheelView.totalScrollY >= (int) ((wheelView.items.size() - 1 - wheelView.initPosition) * itemHeight)) {
                wheelView.totalScrollY = (int) ((wheelView.items.size() - 1 - wheelView.initPosition) * itemHeight);
                scrollVelocity = -40f;
            }
        }
        if (scrollVelocity < 0f) {
            scrollVelocity = scrollVelocity + 20f;
        } else {
            scrollVelocity = scrollVelocity - 20f;
        }
        wheelView.handler.sendEmptyMessage(1000);
    }
}
