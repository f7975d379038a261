/*
 * Radio button for the bottom tab row whose compound drawables come from custom attributes and are
 * all drawn at one square size. The constructor reads the size and up to four drawables from the
 * styleable, then hands them to the overridden setCompoundDrawablesWithIntrinsicBounds. That
 * override sets each one's bounds before attaching it, so later calls from code are sized the same
 * way.
 */
package com.ixdalia.moneycomehere.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.ixdalia.moneycomehere.R;

/**
 * 主页底部标签
 */
public class HomeTabRadioButton extends RadioButton {

	/**
	 * Side in pixels of each drawable's square. The constructor sets it from tabDrawableSize when
	 * present; otherwise it keeps 50.
	 */
	private int mDrawableSize = 50;

	public HomeTabRadioButton(Context context) {
		this(context, null, 0);
	}

	public HomeTabRadioButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HomeTabRadioButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// 获得绘制图片的大小
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HomeTabRadioButton);

		// Only attributes actually present in the XML are visited, so an unset drawable stays null
		// and that side gets no drawable.
		int n = a.getIndexCount();
		Drawable mDrawableLeft = null;
		Drawable mDrawableTop = null;
		Drawable mDrawableRight = null;
		Drawable mDrawableBottom = null;

		for (int i = 0; i < n; i++) {
			int attr = a.getIndex(i);
			switch (attr) {
				case R.styleable.HomeTabRadioButton_tabDrawableSize:
					// The order of attributes does not matter, since bounds are applied only after
					// the loop has read everything.
					mDrawableSize = a.getDimensionPixelSize(
							R.styleable.HomeTabRadioButton_tabDrawableSize, 50
					);
					break;
				case R.styleable.HomeTabRadioButton_tabDrawableTop:
					mDrawableTop = a.getDrawable(attr);
					break;
				case R.styleable.HomeTabRadioButton_tabDrawableLeft:
					mDrawableLeft = a.getDrawable(attr);
					break;
				case R.styleable.HomeTabRadioButton_tabDrawableBottom:
					mDrawableBottom = a.getDrawable(attr);
					break;
				case R.styleable.HomeTabRadioButton_tabDrawableRight:
					mDrawableRight = a.getDrawable(attr);
					break;
			}
		}

		a.recycle();

		setCompoundDrawablesWithIntrinsicBounds(
				mDrawableLeft,
				mDrawableTop,
				mDrawableRight,
				mDrawableBottom
		);

	}

	@Override
	public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
		if (left != null) {
			// Each drawable is forced to a square of mDrawableSize, ignoring its own size; with no
			// size attribute mDrawableSize stays 50.
			left.setBounds(0, 0, mDrawableSize, mDrawableSize);
		}
		if (top != null) {
			top.setBounds(0, 0, mDrawableSize, mDrawableSize);
		}
		if (right != null) {
			right.setBounds(0, 0, mDrawableSize, mDrawableSize);
		}
		if (bottom != null) {
			bottom.setBounds(0, 0, mDrawableSize, mDrawableSize);
		}
		setCompoundDrawables(
				left,
				top,
				right,
				bottom
		);
	}

}
