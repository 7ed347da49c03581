// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart, not served): draws each series as a polyline
// through its entries with a circle on every point; a selected x gets a vertical highlight line.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() {
        return data;
    }

    @Override
    protected List<List<? extends Entry>> series() {
        List<List<? extends Entry>> all = new ArrayList<>();
        for (ILineDataSet set : data.getDataSets()) all.add(set.getValues());
        return all;
    }

    @Override
    protected void legendItems(List<String> labels, List<Integer> colors) {
        for (ILineDataSet set : data.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        drawLines(canvas, data, this, 0);
    }

    /** Also used by CombinedChart, whose line sets come after its bar sets (firstSet). */
    static void drawLines(Canvas canvas, LineData lines, BarLineChartBase<?> chart, int firstSet) {
        Paint paint = chart.paint;
        List<ILineDataSet> sets = lines.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            ILineDataSet set = sets.get(s);
            List<Entry> values = set.getValues();
            Path path = new Path();
            for (int i = 0; i < values.size(); i++) {
                float x = chart.px(values.get(i).getX()), y = chart.py(values.get(i).getY());
                if (i == 0) path.moveTo(x, y);
                else path.lineTo(x, y);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(chart.dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            if (chart.highlight != null && chart.highlight.getDataSetIndex() == firstSet + s) {
                paint.setStrokeWidth(chart.dp(1));
                paint.setColor(set.getHighLightColor());
                float x = chart.px(chart.highlight.getX());
                canvas.drawLine(x, chart.plot.top, x, chart.plot.bottom, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : values) {
                float x = chart.px(e.getX()), y = chart.py(e.getY());
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, chart.dp(set.getCircleRadius()), paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(lines.getValueTextColor());
                    paint.setTextSize(chart.dp(lines.getValueTextSize()));
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(lines.formatValue(e.getY()), x, y - chart.dp(set.getCircleRadius() + 3), paint);
                    paint.setTextAlign(Paint.Align.LEFT);
                }
            }
        }
    }
}
