// Stand-in for com.baoyachi.stepview.HorizontalStepView (StepView, not served): the step names side by side
// as TextViews, above them a row of icons (completed / current / not reached) joined by lines coloured by
// whether the step they lead to is reached.
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baoyachi.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

public class HorizontalStepView extends LinearLayout {
    private List<StepBean> steps = new ArrayList<>();
    private int textSize = 14;
    private int completedLineColor = 0xFFFFFFFF;
    private int uncompletedLineColor = 0x88FFFFFF;
    private int completedTextColor = 0xFFFFFFFF;
    private int uncompletedTextColor = 0x88FFFFFF;
    private Drawable completeIcon;
    private Drawable defaultIcon;
    private Drawable attentionIcon;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    private int iconSize() {
        return (int) (20 * getResources().getDisplayMetrics().density);
    }

    public HorizontalStepView setStepViewTexts(List<StepBean> steps) {
        this.steps = steps;
        removeAllViews();
        for (StepBean step : steps) {
            TextView text = new TextView(getContext());
            text.setText(step.getName());
            text.setGravity(Gravity.CENTER_HORIZONTAL);
            text.setPadding(0, iconSize() * 3 / 2, 0, 0);
            addView(text, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return apply();
    }

    private HorizontalStepView apply() {
        for (int i = 0; i < getChildCount() && i < steps.size(); i++) {
            TextView text = (TextView) getChildAt(i);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            text.setTextColor(steps.get(i).getState() == -1 ? uncompletedTextColor : completedTextColor);
        }
        invalidate();
        return this;
    }

    public HorizontalStepView setTextSize(int sp) {
        textSize = sp;
        return apply();
    }

    public HorizontalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        completedLineColor = color;
        return apply();
    }

    public HorizontalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        uncompletedLineColor = color;
        return apply();
    }

    public HorizontalStepView setStepViewComplectedTextColor(int color) {
        completedTextColor = color;
        return apply();
    }

    public HorizontalStepView setStepViewUnComplectedTextColor(int color) {
        uncompletedTextColor = color;
        return apply();
    }

    public HorizontalStepView setStepsViewIndicatorCompleteIcon(Drawable icon) {
        completeIcon = icon;
        return apply();
    }

    public HorizontalStepView setStepsViewIndicatorDefaultIcon(Drawable icon) {
        defaultIcon = icon;
        return apply();
    }

    public HorizontalStepView setStepsViewIndicatorAttentionIcon(Drawable icon) {
        attentionIcon = icon;
        return apply();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int size = iconSize(), y = size / 2 + getPaddingTop();
        paint.setStrokeWidth(size / 10f);
        for (int i = 0; i < getChildCount() && i < steps.size(); i++) {
            View child = getChildAt(i);
            int x = child.getLeft() + child.getWidth() / 2;
            int state = steps.get(i).getState();
            if (i + 1 < getChildCount() && i + 1 < steps.size()) {
                View next = getChildAt(i + 1);
                paint.setColor(steps.get(i + 1).getState() == -1 ? uncompletedLineColor : completedLineColor);
                canvas.drawLine(x + size / 2f, y, next.getLeft() + next.getWidth() / 2f - size / 2f, y, paint);
            }
            Drawable icon = state == 1 ? completeIcon : state == 0 ? attentionIcon : defaultIcon;
            if (icon != null) {
                icon.setBounds(x - size / 2, y - size / 2, x + size / 2, y + size / 2);
                icon.draw(canvas);
            } else {
                paint.setColor(state == -1 ? uncompletedLineColor : completedLineColor);
                canvas.drawCircle(x, y, size / 2f, paint);
            }
        }
    }
}
