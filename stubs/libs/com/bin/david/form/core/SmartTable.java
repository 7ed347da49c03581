// Stand-in for com.bin.david.form.core.SmartTable (SmartTable, not served): lays the table out as TextView cells,
// one vertical strip per column (title, then one cell per row), scrolling both ways; fixed columns
// stick to the left edge when scrolled past. Built on the next main-loop pass after any change.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;

import java.util.ArrayList;
import java.util.List;

public class SmartTable<T> extends LinearLayout {
    private final TableConfig config = new TableConfig(this);
    private final TextView title;
    private final HorizontalScrollView hScroll;
    private final LinearLayout grid;
    private final List<View> fixedColumns = new ArrayList<>();
    private TableData<T> tableData;
    private boolean buildPending;
    private boolean zoom;
    private float maxZoom = 1f;
    private float minZoom = 1f;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setPadding(0, 16, 0, 16);
        addView(title, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ScrollView vScroll = new ScrollView(context);
        hScroll = new HorizontalScrollView(context);
        grid = new LinearLayout(context);
        hScroll.addView(grid);
        vScroll.addView(hScroll);
        addView(vScroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        hScroll.setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                stickFixedColumns(x);
            }
        });
    }

    public TableConfig getConfig() {
        return config;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        requestBuild();
    }

    /** Pinch zoom is not done by this stand-in; the limits are only kept. */
    public void setZoom(boolean zoom, float maxZoom, float minZoom) {
        this.zoom = zoom;
        this.maxZoom = maxZoom;
        this.minZoom = minZoom;
    }

    void requestBuild() {
        if (buildPending) return;
        buildPending = true;
        post(new Runnable() {
            @Override
            public void run() {
                buildPending = false;
                build();
            }
        });
    }

    private void build() {
        grid.removeAllViews();
        fixedColumns.clear();
        if (tableData == null) return;
        title.setText(tableData.getTableName());
        title.setVisibility(config.showTableTitle ? VISIBLE : GONE);
        List<T> rows = tableData.getT() == null ? new ArrayList<T>() : tableData.getT();
        List<String> cells = new ArrayList<>();
        if (config.showYSequence) {
            for (int r = 1; r <= rows.size(); r++) cells.add(String.valueOf(r));
            grid.addView(column("", "", cells));
        }
        List<Column<?>> columns = tableData.getColumns();
        for (int c = 0; c < columns.size(); c++) {
            cells = new ArrayList<>();
            for (T row : rows) cells.add(columns.get(c).format(row));
            String seq = "";
            for (int n = c + 1; n > 0; n = (n - 1) / 26) seq = (char) ('A' + (n - 1) % 26) + seq;
            View strip = column(seq, columns.get(c).getColumnName(), cells);
            grid.addView(strip);
            if (columns.get(c).isFixed()) {
                strip.setZ(1f);
                fixedColumns.add(strip);
            }
        }
        stickFixedColumns(hScroll.getScrollX());
    }

    private View column(String seq, String name, List<String> cells) {
        LinearLayout strip = new LinearLayout(getContext());
        strip.setOrientation(VERTICAL);
        if (config.showXSequence) strip.addView(cell(seq, null, Color.rgb(245, 245, 245), config.horizontalPadding, config.verticalPadding));
        int titleBg = config.columnTitleBackground != null ? config.columnTitleBackground.getBackgroundColor() : Color.WHITE;
        strip.addView(cell(name, config.columnTitleStyle, titleBg, config.columnTitleHorizontalPadding, config.columnTitleVerticalPadding));
        for (String text : cells) strip.addView(cell(text, config.contentStyle, Color.WHITE, config.horizontalPadding, config.verticalPadding));
        return strip;
    }

    private TextView cell(String text, FontStyle style, int background, int hPad, int vPad) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setSingleLine(true);
        // One line height for every script, so the cells of a row line up across the strips.
        cell.setFallbackLineSpacing(false);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(hPad, vPad, hPad, vPad);
        if (style != null) style.applyTo(cell);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(background);
        bg.setStroke(1, Color.LTGRAY);
        cell.setBackground(bg);
        cell.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return cell;
    }

    private void stickFixedColumns(int scrollX) {
        float edge = scrollX;
        for (View strip : fixedColumns) {
            strip.setTranslationX(Math.max(0f, edge - strip.getLeft()));
            edge += strip.getWidth();
        }
    }
}
