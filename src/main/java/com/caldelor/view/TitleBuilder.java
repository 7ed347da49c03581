/*
 * Wraps an existing title bar view and configures it through chained setters. A constructor finds
 * the bar, either by id rl_titlebar in an Activity or as a given root view, then caches its child
 * views and hides most of them. Each setter shows the parts it fills and returns this, so calls
 * chain in any order, and build() and getRootView() both hand back the same root. Left and right
 * text or image setters also reveal their enclosing side layout. Click listeners can go on a whole
 * side layout or on a single child.
 */
package com.caldelor.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldelor.bank.R;

/**
 * 顶部导航栏构造器
 * 
 */
public class TitleBuilder {
	/**
	 * Root of the title bar. Every setter and build() act on it or on its children, so it must be
	 * non-null before any setter runs.
	 */
	private View rootView;
	
	private ImageView ivLeft;
	private ImageView ivRight;
	private ImageView ivBack;
	private TextView tvLeft;
	private TextView tvMenu;
	private TextView tvRight;
	
	private LinearLayout llLeft;
	private LinearLayout llRight;

	private TextView middleTv;
	
	
	public View getRootView() {
		return rootView;
	}

	public ImageView getIvLeft() {
		return ivLeft;
	}

	public ImageView getIvRight() {
		return ivRight;
	}
	
	public TextView getTvLeft() {
		return tvLeft;
	}

	public TextView getTvRight() {
		return tvRight;
	}

	public LinearLayout getRightLayout(){
		return llRight;
	}
	/**
	 * If the activity has no rl_titlebar view, this returns early and every view field stays null.
	 * Unlike the View constructor, it does not change tvMenu's visibility.
	 */
	public TitleBuilder(Activity activity) {
			this.rootView = activity.findViewById(R.id.rl_titlebar);
			if(rootView == null){
				return ;
			}
			
			this.ivLeft = (ImageView) rootView.findViewById(R.id.titlebar_iv_left);
			this.ivRight = (ImageView) rootView.findViewById(R.id.titlebar_iv_right);
			this.ivBack = (ImageView) rootView.findViewById(R.id.titlebar_iv_back);
			this.tvLeft = (TextView) rootView.findViewById(R.id.titlebar_tv_left);
			this.tvMenu = (TextView) rootView.findViewById(R.id.titlebar_tv_menu);
			this.tvRight = (TextView) rootView.findViewById(R.id.titlebar_tv_right);
			this.llLeft = (LinearLayout) rootView.findViewById(R.id.leftLl);
			this.llRight = (LinearLayout) rootView.findViewById(R.id.rightLl);

			this.middleTv = (TextView) rootView.findViewById(R.id.middleTv);
			
			// These parts stay hidden until a setter gives them content, so a bar with no setter
			// calls shows none of them.
			this.ivLeft.setVisibility(View.GONE);
			this.ivRight.setVisibility(View.GONE);
			this.tvLeft.setVisibility(View.GONE);
			this.tvRight.setVisibility(View.GONE);
			this.llLeft.setVisibility(View.GONE);
			this.llRight.setVisibility(View.GONE);
			this.middleTv.setVisibility(View.GONE);
	}
	
	/**
	 * Same lookup against a supplied root, with no null check, and tvMenu is hidden here as well.
	 */
	public TitleBuilder(View view) {
		rootView = view;
		this.ivLeft = (ImageView) rootView.findViewById(R.id.titlebar_iv_left);
		this.ivRight = (ImageView) rootView.findViewById(R.id.titlebar_iv_right);
		this.ivBack = (ImageView) rootView.findViewById(R.id.titlebar_iv_back);
		this.tvLeft = (TextView) rootView.findViewById(R.id.titlebar_tv_left);
		this.tvMenu = (TextView) rootView.findViewById(R.id.titlebar_tv_menu);
		this.tvRight = (TextView) rootView.findViewById(R.id.titlebar_tv_right);
		this.llLeft = (LinearLayout) rootView.findViewById(R.id.leftLl);
		this.llRight = (LinearLayout) rootView.findViewById(R.id.rightLl);
		
		this.middleTv = (TextView) rootView.findViewById(R.id.middleTv);

		this.ivLeft.setVisibility(View.GONE);
		this.ivRight.setVisibility(View.GONE);
		this.tvLeft.setVisibility(View.GONE);
		this.tvMenu.setVisibility(View.GONE);
		this.tvRight.setVisibility(View.GONE);
		this.llLeft.setVisibility(View.GONE);
		this.llRight.setVisibility(View.GONE);
		this.middleTv.setVisibility(View.GONE);
	}
	
	public TitleBuilder setTitleBgRes(int resId) {
		rootView.setBackgroundResource(resId);
		return this;
	}

	public TitleBuilder setTitleBgColor(int color) {
		rootView.setBackgroundColor(color);
		return this;
	}

	/**
	 * An empty or null string hides the text but still shows llLeft, so an icon set earlier stays
	 * visible. For example, setLeftImage(icon).setLeftText("") leaves the icon shown and the text
	 * gone.
	 */
	public TitleBuilder setLeftText(String leftText) {
		this.tvLeft.setVisibility(TextUtils.isEmpty(leftText) ? View.GONE
				: View.VISIBLE);
		this.tvLeft.setText(leftText);
		llLeft.setVisibility(View.VISIBLE);
		return this;
	}
	/**
	 * The listener is attached to the text view itself, not to llLeft as setLeftOnClickListener
	 * does.
	 */
	public TitleBuilder setLeftText(String leftText, OnClickListener onClick) {
		this.tvLeft.setVisibility(TextUtils.isEmpty(leftText) ? View.GONE
				: View.VISIBLE);
		this.tvLeft.setText(leftText);
		this.tvLeft.setOnClickListener(onClick);
		llLeft.setVisibility(View.VISIBLE);
		return this;
	}

	public TitleBuilder setMenuText(String rightText,
			OnClickListener rightOnClick) {
		this.tvMenu.setVisibility(TextUtils.isEmpty(rightText) ? View.GONE
				: View.VISIBLE);
		this.tvMenu.setText(rightText);
		this.tvMenu.setOnClickListener(rightOnClick);
		this.tvMenu.setVisibility(View.VISIBLE);
		return this;
	}

	/**
	 * Unlike the left and right setters, this does not change the visibility of either side
	 * layout.
	 */
	public TitleBuilder setBackImage(int backId,
			OnClickListener rightOnClick) {
		this.ivBack.setVisibility(backId > 0 ? View.VISIBLE : View.GONE);
		this.ivBack.setImageResource(backId);
		this.ivBack.setVisibility(View.VISIBLE);
		this.ivBack.setOnClickListener(rightOnClick);
		return this;
	}

	/**
	 * A resource id of 0 or below hides the icon but still reveals llLeft.
	 */
	public TitleBuilder setLeftImage(int leftImageId) {
		this.ivLeft.setVisibility(leftImageId > 0 ? View.VISIBLE
				: View.GONE);
		this.ivLeft.setImageResource(leftImageId);
		llLeft.setVisibility(View.VISIBLE);
		return this;
	}
	
	public TitleBuilder setLeftImage(int leftImageId,
			OnClickListener rightOnClick) {
		this.ivLeft.setVisibility(leftImageId > 0 ? View.VISIBLE
				: View.GONE);
		this.ivLeft.setImageResource(leftImageId);
		this.ivLeft.setVisibility(View.VISIBLE);
		this.ivLeft.setOnClickListener(rightOnClick);
		llLeft.setVisibility(View.VISIBLE);
		return this;
	}
	/**
	 * The listener goes on the whole left layout; a child given its own listener by the
	 * two-argument setters handles its own clicks.
	 */
	public TitleBuilder setLeftOnClickListener(OnClickListener rightOnClick) {
		llLeft.setOnClickListener(rightOnClick);
		return this;
	}

	/**
	 * Mirrors setLeftImage for the right side: an id of 0 or below hides the icon but still shows
	 * llRight.
	 */
	public TitleBuilder setRightImage(int rightImageId) {
		this.ivRight.setVisibility(rightImageId > 0 ? View.VISIBLE
				: View.GONE);
		this.ivRight.setImageResource(rightImageId);
		llRight.setVisibility(View.VISIBLE);
		return this;
	}

	/**
	 * Same empty-string rule as setLeftText. The right layout is shown even when the text is
	 * hidden.
	 */
	public TitleBuilder setRightText(String rightText
			) {
		this.tvRight.setVisibility(TextUtils.isEmpty(rightText) ? View.GONE
				: View.VISIBLE);
		this.tvRight.setText(rightText);
		llRight.setVisibility(View.VISIBLE);
		return this;
	}

	/**
	 * Only the title's own visibility changes, since it has no enclosing layout.
	 */
	public TitleBuilder setMiddleText(String middleText) {
		this.middleTv.setVisibility(TextUtils.isEmpty(middleText) ? View.GONE
				: View.VISIBLE);
		this.middleTv.setText(middleText);
		return this;
	}
	
	/**
	 * resId is a color resource id, resolved through the given context's resources.
	 * setTitleBgColor, by contrast, takes the color value itself.
	 */
	public TitleBuilder setMiddleTextColor(Context context, int resId) {
		this.middleTv.setTextColor(context.getResources().getColor(resId));
		return this;
	}
	
	public TitleBuilder setRightTextColor(Context context, int resId) {
		this.tvRight.setTextColor(context.getResources().getColor(resId));
		return this;
	}
	
	public TitleBuilder setLeftTextColor(Context context, int resId) {
		this.tvLeft.setTextColor(context.getResources().getColor(resId));
		return this;
	}
	
	public TitleBuilder setRightOnClickListener(OnClickListener rightOnClick) {
		llRight.setOnClickListener(rightOnClick);
		return this;
	}
	
	
	/**
	 * Returns the same root that the setters changed; nothing is created here.
	 */
	public View build() {
		return rootView;
	}
	
}
