package com.caldelor.bank.app.wgyx.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that always reports itself as focused, so its marquee keeps scrolling without real
 * focus. Any code that checks isFocused on this view will always get true, even while another view
 * holds focus.
 */
public class MarqueeTextView extends AppCompatTextView {

    /**
     * 构造
     *
     * @param context 上下文
     */
    public MarqueeTextView(Context context) {
        super(context);
    }

    /**
     * 构造
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 构造
     *
     * @param context  上下文
     * @param attrs    属性
     * @param defStyle 样式
     */
    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isFocused() { //总是视为获得焦点，以便跑马灯滚动。
        return true;
    }
}
