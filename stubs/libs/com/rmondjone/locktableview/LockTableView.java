// Stand-in for com.rmondjone.locktableview.LockTableView (not served): shows rows of strings (row 0 is the
// head) in a container as TextView cells; the head row and first column can stay in place while the other
// cells scroll (all rows scroll sideways together); rows are an XRecyclerView whose refresh / load-more
// and the row taps reach the listeners. Sizes are in dp, the text size in sp, colours are resource ids.
package com.rmondjone.locktableview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rmondjone.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LockTableView {
    public interface OnTableViewListener {
        void onTableViewScrollChange(int x, int y);
    }

    public interface OnTableViewRangeListener {
        void onLeft(HorizontalScrollView view);

        void onRight(HorizontalScrollView view);
    }

    public interface OnLoadingListener {
        void onRefresh(XRecyclerView mXRecyclerView, ArrayList<ArrayList<String>> mTableDatas);

        void onLoadMore(XRecyclerView mXRecyclerView, ArrayList<ArrayList<String>> mTableDatas);
    }

    public interface OnItemClickListenter {
        void onItemClick(View item, int position);
    }

    public interface OnItemLongClickListenter {
        void onItemLongClick(View item, int position);
    }

    private final Context context;
    private final ViewGroup container;
    private ArrayList<ArrayList<String>> datas;
    private boolean lockFirstColumn = true;
    private boolean lockFirstRow = true;
    private int maxColumnWidth = 150;
    private int minColumnWidth = 50;
    private int minRowHeight = 20;
    private int maxRowHeight = 60;
    private final Map<Integer, Integer> columnWidths = new HashMap<>();
    private int textSize = 14;
    private int headBackground = Color.rgb(238, 238, 238);
    private int headTextColor = Color.BLACK;
    private int contentTextColor = Color.DKGRAY;
    private int selectorColor = Color.LTGRAY;
    private int cellPadding = 10;
    private String nullableString = "";
    private OnTableViewListener tableViewListener;
    private OnTableViewRangeListener rangeListener;
    private OnLoadingListener loadingListener;
    private OnItemClickListenter itemClickListener;
    private OnItemLongClickListenter itemLongClickListener;

    private XRecyclerView recycler;
    private FrameLayout headHolder;
    private int[] widths;
    private int scrollX;
    private boolean syncing;

    public LockTableView(Context context, ViewGroup container, ArrayList<ArrayList<String>> datas) {
        this.context = context;
        this.container = container;
        this.datas = datas;
    }

    public LockTableView setLockFristColumn(boolean lock) {
        lockFirstColumn = lock;
        return this;
    }

    public LockTableView setLockFristRow(boolean lock) {
        lockFirstRow = lock;
        return this;
    }

    public LockTableView setMaxColumnWidth(int dp) {
        maxColumnWidth = dp;
        return this;
    }

    public LockTableView setMinColumnWidth(int dp) {
        minColumnWidth = dp;
        return this;
    }

    public LockTableView setColumnWidth(int column, int dp) {
        columnWidths.put(column, dp);
        return this;
    }

    public LockTableView setMinRowHeight(int dp) {
        minRowHeight = dp;
        return this;
    }

    public LockTableView setMaxRowHeight(int dp) {
        maxRowHeight = dp;
        return this;
    }

    public LockTableView setTextViewSize(int sp) {
        textSize = sp;
        return this;
    }

    public LockTableView setFristRowBackGroudColor(int colorRes) {
        headBackground = context.getColor(colorRes);
        return this;
    }

    public LockTableView setTableHeadTextColor(int colorRes) {
        headTextColor = context.getColor(colorRes);
        return this;
    }

    public LockTableView setTableContentTextColor(int colorRes) {
        contentTextColor = context.getColor(colorRes);
        return this;
    }

    /** Background of a row while it is pressed. */
    public LockTableView setOnItemSeletor(int colorRes) {
        selectorColor = context.getColor(colorRes);
        return this;
    }

    public LockTableView setCellPadding(int dp) {
        cellPadding = dp;
        return this;
    }

    /** Shown in cells whose text is null or empty. */
    public LockTableView setNullableString(String text) {
        nullableString = text;
        return this;
    }

    public LockTableView setTableViewListener(OnTableViewListener listener) {
        tableViewListener = listener;
        return this;
    }

    public LockTableView setTableViewRangeListener(OnTableViewRangeListener listener) {
        rangeListener = listener;
        return this;
    }

    public LockTableView setOnLoadingListener(OnLoadingListener listener) {
        loadingListener = listener;
        return this;
    }

    /** position is the row's index in the data, the head row being 0. */
    public LockTableView setOnItemClickListenter(OnItemClickListenter listener) {
        itemClickListener = listener;
        return this;
    }

    public LockTableView setOnItemLongClickListenter(OnItemLongClickListenter listener) {
        itemLongClickListener = listener;
        return this;
    }

    public XRecyclerView getTableScrollView() {
        return recycler;
    }

    public void setTableDatas(ArrayList<ArrayList<String>> datas) {
        this.datas = datas;
        if (recycler != null) refresh();
    }

    public void show() {
        container.removeAllViews();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        headHolder = new FrameLayout(context);
        root.addView(headHolder);
        recycler = new XRecyclerView(context);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new RowAdapter());
        recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                if (loadingListener != null) loadingListener.onRefresh(recycler, datas);
            }

            @Override
            public void onLoadMore() {
                if (loadingListener != null) loadingListener.onLoadMore(recycler, datas);
            }
        });
        root.addView(recycler, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        container.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refresh();
    }

    private void refresh() {
        int columns = 0;
        for (ArrayList<String> row : datas) columns = Math.max(columns, row.size());
        Paint paint = textPaint();
        widths = new int[columns];
        for (int c = 0; c < columns; c++) {
            if (columnWidths.containsKey(c)) {
                widths[c] = dp(columnWidths.get(c));
                continue;
            }
            float w = 0;
            for (ArrayList<String> row : datas) w = Math.max(w, paint.measureText(text(row, c)));
            widths[c] = Math.max(dp(minColumnWidth), Math.min(dp(maxColumnWidth), (int) w + 2 * dp(cellPadding)));
        }
        headHolder.removeAllViews();
        if (lockFirstRow && !datas.isEmpty()) headHolder.addView(row(0));
        recycler.getAdapter().notifyDataSetChanged();
    }

    private Paint textPaint() {
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, context.getResources().getDisplayMetrics()));
        return paint;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private String text(ArrayList<String> row, int column) {
        String text = column < row.size() ? row.get(column) : null;
        return text == null || text.isEmpty() ? nullableString : text;
    }

    private View row(final int index) {
        ArrayList<String> cells = datas.get(index);
        Paint paint = textPaint();
        int height = 0;
        for (int c = 0; c < widths.length; c++) {
            int inner = Math.max(1, widths[c] - 2 * dp(cellPadding));
            int lines = (int) Math.ceil(Math.max(1f, paint.measureText(text(cells, c))) / inner);
            height = Math.max(height, (int) (lines * paint.getFontSpacing()) + 2 * dp(cellPadding));
        }
        height = Math.max(dp(minRowHeight), Math.min(dp(maxRowHeight), height));
        final LinearLayout row = new LinearLayout(context);
        if (index > 0 || !lockFirstRow) {
            StateListDrawable selector = new StateListDrawable();
            selector.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(selectorColor));
            row.setBackground(selector);
            row.setAddStatesFromChildren(true);
        }
        LinearLayout scrolled = new LinearLayout(context);
        int first = 0;
        if (lockFirstColumn && widths.length > 0) {
            View locked = cell(text(cells, 0), index, widths[0], height);
            row.addView(locked);
            clickable(locked, row, index);
            first = 1;
        }
        for (int c = first; c < widths.length; c++) scrolled.addView(cell(text(cells, c), index, widths[c], height));
        clickable(scrolled, row, index);
        SyncScroll scroll = new SyncScroll(context);
        scroll.setHorizontalScrollBarEnabled(false);
        scroll.setAddStatesFromChildren(true);
        scroll.addView(scrolled);
        row.addView(scroll, new LinearLayout.LayoutParams(0, height, 1f));
        return row;
    }

    private TextView cell(String text, int index, int width, int height) {
        TextView cell = new TextView(context);
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        cell.setTextColor(index == 0 ? headTextColor : contentTextColor);
        cell.setPadding(dp(cellPadding), 0, dp(cellPadding), 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(index == 0 ? headBackground : Color.TRANSPARENT);
        bg.setStroke(1, Color.rgb(220, 220, 220));
        cell.setBackground(bg);
        cell.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        return cell;
    }

    private void clickable(View part, final View row, final int index) {
        if (index == 0 && lockFirstRow) return;
        part.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.onItemClick(row, index);
            }
        });
        part.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener != null) itemLongClickListener.onItemLongClick(row, index);
                return itemLongClickListener != null;
            }
        });
    }

    /** One row's sideways-scrolling cells; scrolling one row scrolls the head and every shown row. */
    private class SyncScroll extends HorizontalScrollView {
        SyncScroll(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            if (getScrollX() == scrollX || syncing) return;
            syncing = true;
            scrollTo(scrollX, 0);
            syncing = false;
        }

        @Override
        protected void onScrollChanged(int x, int y, int oldX, int oldY) {
            super.onScrollChanged(x, y, oldX, oldY);
            if (syncing) return;
            syncing = true;
            scrollX = x;
            scrollAll(headHolder, x);
            for (int i = 0; i < recycler.getChildCount(); i++) scrollAll(recycler.getChildAt(i), x);
            syncing = false;
            if (tableViewListener != null) tableViewListener.onTableViewScrollChange(x, y);
            if (rangeListener != null && x == 0) rangeListener.onLeft(this);
            if (rangeListener != null && x + getWidth() >= getChildAt(0).getWidth()) rangeListener.onRight(this);
        }
    }

    private static void scrollAll(View view, int x) {
        if (view instanceof HorizontalScrollView) {
            view.scrollTo(x, 0);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) scrollAll(((ViewGroup) view).getChildAt(i), x);
        }
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout holder = new FrameLayout(context);
            holder.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(holder) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            frame.removeAllViews();
            frame.addView(row(position + (lockFirstRow ? 1 : 0)));
        }

        @Override
        public int getItemCount() {
            return datas.isEmpty() ? 0 : datas.size() - (lockFirstRow ? 1 : 0);
        }
    }
}
