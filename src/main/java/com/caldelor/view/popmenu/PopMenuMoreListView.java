/*
 * List view that sizes its width to its widest row instead of to the parent. Before the normal
 * measure pass runs, each attached child is measured with an unconstrained width.
 */
package com.caldelor.view.popmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class PopMenuMoreListView extends ListView {

	public PopMenuMoreListView(Context context) {
		super(context);
	}
	
	public PopMenuMoreListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public PopMenuMoreListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int maxWidth = 0;
		View itemView = null;
		int itemWidth = 0;

		// width of the list follows its widest child
		for (int i = 0; i < this.getChildCount(); i++) {
			itemView = this.getChildAt(i);
			itemView.measure(MeasureSpec.makeMeasureSpec(
					MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED),
					heightMeasureSpec);
			itemWidth = itemView.getMeasuredWidth();
			if (itemWidth > maxWidth) {
				maxWidth = itemWidth;
			}
		}

		// For example, a widest row of 180 with padding 8 on each side gives an exact width of
		// 196, while the height spec passes through unchanged.
		super.onMeasure(MeasureSpec.makeMeasureSpec(maxWidth + this.getPaddingLeft() + this.getPaddingRight(), MeasureSpec.EXACTLY), heightMeasureSpec);
	}

}
