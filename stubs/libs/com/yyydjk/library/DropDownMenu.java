// Stand-in for com.yyydjk.library.DropDownMenu (not served): a row of tab texts over the content; tapping a
// tab opens its popup view over the content (with a dimmed mask below it), tapping it again, the mask or
// closeMenu() closes it. setTabText renames the open tab (or the last opened one, the first at start).
package com.yyydjk.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class DropDownMenu extends LinearLayout {
    private final LinearLayout tabs;
    private final FrameLayout body;
    private final View mask;
    private final FrameLayout popup;
    private int current = -1;
    private int lastTab;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        body = new FrameLayout(context);
        mask = new View(context);
        mask.setBackgroundColor(0x88888888);
        mask.setVisibility(GONE);
        mask.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });
        popup = new FrameLayout(context);
        popup.setVisibility(GONE);
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        tabs.removeAllViews();
        body.removeAllViews();
        popup.removeAllViews();
        for (int i = 0; i < tabTexts.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabTexts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setTextColor(Color.DKGRAY);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (current == index) closeMenu();
                    else open(index);
                }
            });
            tabs.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        for (View view : popupViews) {
            view.setVisibility(GONE);
            popup.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        body.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        body.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        body.addView(popup, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (body.getParent() == null) addView(body, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    private void open(int index) {
        for (int i = 0; i < popup.getChildCount(); i++) popup.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        popup.setVisibility(VISIBLE);
        mask.setVisibility(VISIBLE);
        current = index;
        lastTab = index;
    }

    public void setTabText(String text) {
        if (lastTab < tabs.getChildCount()) ((TextView) tabs.getChildAt(lastTab)).setText(text);
    }

    public boolean isShowing() {
        return current != -1;
    }

    public void closeMenu() {
        popup.setVisibility(GONE);
        mask.setVisibility(GONE);
        current = -1;
    }
}
