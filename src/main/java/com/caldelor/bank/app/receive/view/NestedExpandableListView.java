/*
 * An ExpandableListView that ignores the height limit its parent gives and asks for as much height
 * as its rows need, so it can sit inside another scrolling view.
 */
package com.caldelor.bank.app.receive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * Description: 自定义ExpandableListView来嵌套ListView使用
 */

public class NestedExpandableListView extends ExpandableListView {

    public NestedExpandableListView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The size is MAX_VALUE shifted right by two because a MeasureSpec keeps its mode in the
        // top two bits, so only the lower bits can hold the size.
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
