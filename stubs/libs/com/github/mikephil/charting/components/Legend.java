// Stand-in for com.github.mikephil.charting.components.Legend (MPAndroidChart, not served): colour boxes with the
// series (or slice) names, in a row or a column at the chosen side of the chart.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;

public class Legend {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendVerticalAlignment vertical = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontal = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private boolean drawInside;
    private float xEntrySpace = 6f;
    private float yEntrySpace;
    private float yOffset = 3f;

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        vertical = alignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontal = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public void setDrawInside(boolean inside) {
        drawInside = inside;
    }

    public void setXEntrySpace(float dp) {
        xEntrySpace = dp;
    }

    public void setYEntrySpace(float dp) {
        yEntrySpace = dp;
    }

    public void setYOffset(float dp) {
        yOffset = dp;
    }

    /** Draws the items into area and, unless drawn inside, takes their room off area. */
    public void draw(Canvas canvas, RectF area, List<String> labels, List<Integer> colors, float density) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(11 * density);
        float box = 8 * density, gap = 4 * density, line = paint.getFontSpacing() + yEntrySpace * density;
        boolean column = orientation == LegendOrientation.VERTICAL;
        float w = 0, h = 0;
        for (String label : labels) {
            float itemW = box + gap + paint.measureText(label);
            w = column ? Math.max(w, itemW) : w + itemW + xEntrySpace * density;
            h = column ? h + line : line;
        }
        if (labels.isEmpty()) return;
        float x = horizontal == LegendHorizontalAlignment.LEFT ? area.left
                : horizontal == LegendHorizontalAlignment.RIGHT ? area.right - w : area.centerX() - w / 2;
        float y = vertical == LegendVerticalAlignment.TOP ? area.top + yOffset * density
                : vertical == LegendVerticalAlignment.BOTTOM ? area.bottom - h - yOffset * density : area.centerY() - h / 2;
        float cx = x, cy = y;
        for (int i = 0; i < labels.size(); i++) {
            paint.setColor(colors.get(i));
            canvas.drawRect(cx, cy + (line - box) / 2, cx + box, cy + (line + box) / 2, paint);
            paint.setColor(Color.DKGRAY);
            canvas.drawText(labels.get(i), cx + box + gap, cy + line / 2 - (paint.ascent() + paint.descent()) / 2, paint);
            if (column) cy += line;
            else cx += box + gap + paint.measureText(labels.get(i)) + xEntrySpace * density;
        }
        if (drawInside) return;
        if (column && horizontal == LegendHorizontalAlignment.LEFT) area.left += w + gap;
        else if (column && horizontal == LegendHorizontalAlignment.RIGHT) area.right -= w + gap;
        else if (vertical == LegendVerticalAlignment.TOP) area.top += h + gap + yOffset * density;
        else if (vertical == LegendVerticalAlignment.BOTTOM) area.bottom -= h + gap + yOffset * density;
    }
}
