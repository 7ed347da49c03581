/*
 * Row widget that inflates layout_menu_item into itself and keeps its text view and icon. Every
 * constructor ends in init, which fills both children from the MenuItemView XML attributes. After
 * that, the setters replace their content and getText reads it back.
 */
package com.caldelor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldelor.bank.R;

public class MenuItemView extends LinearLayout {

	private TextView mTvText;
	private ImageView mIvIcon;

	public MenuItemView(Context context) {
		this(context, null);
	}

	public MenuItemView(Context context, AttributeSet attrs) {
		this(context, attrs, -1);
	}

	public MenuItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}

	public MenuItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs);
	}

	/**
	 * 初始化属性
	 * 
	 * @param context
	 * @param attrs
	 */
	private void init(Context context, AttributeSet attrs) {
		// Inflating must come first, because both findViewById lookups search the children this
		// call attaches.
		View.inflate(context, R.layout.layout_menu_item, this);
		mTvText = (TextView) findViewById(R.id.tv_text);
		mIvIcon = (ImageView) findViewById(R.id.iv_icon);

		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.MenuItemView);
		// styleable index 1: text, index 0: image
		String text = a.getString(1);
		// -1 marks a missing image attribute, in which case the icon keeps whatever the layout
		// file gives it.
		int imageId = a.getResourceId(0, -1);
		// A null or empty text attribute leaves the layout's own text in place instead of blanking
		// it.
		if (text != null && !TextUtils.isEmpty(text)) {
			mTvText.setText(text);
		}
		if (imageId != -1) {
			mIvIcon.setImageResource(imageId);
		}
		// The TypedArray is recycled only after both values have been read from it.
		a.recycle();
	}

	public void setImageResource(int resId) {
		mIvIcon.setImageResource(resId);
	}

	public void setText(int resId) {
		mTvText.setText(resId);
	}

	public void setText(String text) {
		mTvText.setText(text);
	}

	public String getText() {
		return mTvText.getText().toString();
	}

}
