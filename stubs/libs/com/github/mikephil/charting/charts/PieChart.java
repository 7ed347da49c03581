// Stand-in for com.github.mikephil.charting.charts.PieChart (MPAndroidChart, not served): draws each entry as a slice of
// its share of the total (clockwise from the rotation angle), an optional hole, the entry labels in
// the slices and the values inside or outside on a leader line; a tap selects the slice under it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private int entryLabelColor = Color.WHITE;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private float entryLabelTextSize = 13f;
    private float cx, cy, radius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Values are written as percent of the total instead of as they are. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** In percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** In percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    /** No centre text is ever set here, so this is only kept. */
    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float degrees) {
        rotationAngle = degrees;
    }

    /** Turning the pie by touch is not done here; the switch is only kept. */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    private float total() {
        float sum = 0f;
        for (PieEntry e : data.getDataSet().getValues()) sum += Math.abs(e.getY());
        return sum;
    }

    /** Start and sweep of slice i, in degrees. */
    private float[] slice(int i) {
        List<PieEntry> values = data.getDataSet().getValues();
        float total = total(), start = rotationAngle;
        for (int k = 0; k < i; k++) start += Math.abs(values.get(k).getY()) / total * 360f;
        return new float[]{start, Math.abs(values.get(i).getY()) / total * 360f};
    }

    @Override
    protected void legendItems(List<String> labels, List<Integer> colors) {
        PieDataSet set = data.getDataSet();
        for (int i = 0; i < set.getValues().size(); i++) {
            labels.add(set.getValues().get(i).getLabel());
            colors.add(set.getColor(i));
        }
    }

    @Override
    protected void drawData(Canvas canvas, RectF area) {
        PieDataSet set = data.getDataSet();
        boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        radius = Math.min(area.width(), area.height()) / 2f * (outside ? 0.7f : 0.95f);
        cx = area.centerX();
        cy = area.centerY();
        float total = total();
        if (!(total > 0) || Float.isInfinite(total)) return;
        List<PieEntry> values = set.getValues();
        float space = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < values.size(); i++) {
            float[] s = slice(i);
            double mid = Math.toRadians(s[0] + s[1] / 2);
            float shift = highlight != null && (int) highlight.getX() == i ? dp(set.getSelectionShift()) : 0f;
            float dx = (float) Math.cos(mid) * shift, dy = (float) Math.sin(mid) * shift;
            paint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy),
                    s[0] + space / 2, Math.max(0f, s[1] - space), true, paint);
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        for (int i = 0; i < values.size(); i++) {
            PieEntry e = values.get(i);
            double mid = Math.toRadians(slice(i)[0] + slice(i)[1] / 2);
            float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
            String value = data.formatValue(usePercentValues ? Math.abs(e.getY()) / total * 100f : e.getY());
            float r = (inner + radius) / 2;
            paint.setTextAlign(Paint.Align.CENTER);
            if (e.getLabel() != null) {
                paint.setColor(entryLabelColor);
                paint.setTextSize(dp(entryLabelTextSize));
                canvas.drawText(e.getLabel(), cx + cos * r, cy + sin * r, paint);
            }
            paint.setColor(data.getValueTextColor());
            paint.setTextSize(dp(data.getValueTextSize()));
            if (!outside) {
                canvas.drawText(value, cx + cos * r, cy + sin * r + paint.getFontSpacing(), paint);
                continue;
            }
            float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
            float r2 = radius * (1f + set.getValueLinePart1Length());
            float x2 = cx + cos * r2, y2 = cy + sin * r2;
            float x3 = x2 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
            paint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : Color.BLACK);
            paint.setStrokeWidth(dp(1));
            canvas.drawLine(cx + cos * r1, cy + sin * r1, x2, y2, paint);
            canvas.drawLine(x2, y2, x3, y2, paint);
            paint.setColor(data.getValueTextColor());
            paint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            canvas.drawText(value, x3 + (cos >= 0 ? dp(2) : -dp(2)), y2 + paint.getTextSize() / 3, paint);
        }
        paint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        if (Math.hypot(x - cx, y - cy) > radius || !(total() > 0)) return null;
        float angle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        List<PieEntry> values = data.getDataSet().getValues();
        for (int i = 0; i < values.size(); i++) {
            float[] s = slice(i);
            if ((((angle - s[0]) % 360f) + 360f) % 360f < s[1]) return new Highlight(i, values.get(i).getY(), 0);
        }
        return null;
    }

    @Override
    protected Entry entryFor(Highlight h) {
        List<PieEntry> values = data.getDataSet().getValues();
        int i = (int) h.getX();
        return i >= 0 && i < values.size() ? values.get(i) : null;
    }

    @Override
    protected float[] markerPosition(Highlight h) {
        float[] s = slice((int) h.getX());
        double mid = Math.toRadians(s[0] + s[1] / 2);
        return new float[]{cx + (float) Math.cos(mid) * radius * 0.75f, cy + (float) Math.sin(mid) * radius * 0.75f};
    }
}
