/*
 * Horizontal tab strip linked to a ViewPager. setTitles adds one equal-width TextView per title,
 * and setViewPager registers the bar as the pager's page listener. Page events then move a drawn
 * underline and recolor the selected title. Each slot is the screen width divided by
 * mVisibleCount; onPageScrolled stores the underline's left edge in mInitPosition, and onDraw
 * paints it along the bottom. setTitles should come before setViewPager so the first title is
 * highlighted, and a title tap needs the pager already set.
 */
package com.ixdalia.moneycomehere.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdalia.moneycomehere.R;

import java.util.List;

public class IndicatorBar extends LinearLayout implements ViewPager.OnPageChangeListener {

	private static final int DEFAULT_VISIBLE_COUNT = 4;					// 默认滑块一行显示个数
	private static final int DEFAULT_INDICATOR_COLOR = 0xAAFF0000;		// 默认滑块颜色
	private static final int DEFAULT_TEXT_COLOR = 0xAAFFFFFF;// 默认字体颜色
	private static final int DEFAULT_SELECT_TEXT_COLOR = 0xFFFFFFFF;	// 默认字体选中颜色

	private int mVisibleCount = DEFAULT_VISIBLE_COUNT;		// 默认滑块一行显示个数
	/**
	 * Underline thickness, a raw 10 pixels unless indicatorHeight supplies a dimension.
	 */
	private float mIndiHeight = 10;								// 默认滑块高度
	/**
	 * Left x of the underline in the bar's own coordinates, rewritten on every scroll step.
	 */
	private int mInitPosition = 0;											// 每次滑块的初始位置
	private Paint mPaint;													// 画笔
	private int mIndicatorColor; 											// 绘制滑块颜色
	private int mTextColor;													// 绘制文本颜色
	private int mTextSelectColor;											// 绘制文本颜色选中

	public IndicatorBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorBar);

		mVisibleCount = 
				typedArray.getInt(
						R.styleable.IndicatorBar_indicatorVisibleCount, DEFAULT_VISIBLE_COUNT);
		mIndicatorColor = 
				typedArray.getColor(
						R.styleable.IndicatorBar_indicatorColor, DEFAULT_INDICATOR_COLOR);
		mTextColor =
				typedArray.getColor(
						R.styleable.IndicatorBar_indicatorTextColor, DEFAULT_TEXT_COLOR);
		mTextSelectColor =
				typedArray.getColor(
						R.styleable.IndicatorBar_indicatorSelectTextColor, DEFAULT_SELECT_TEXT_COLOR);
		mIndiHeight =
				typedArray.getDimension(
						R.styleable.IndicatorBar_indicatorHeight, mIndiHeight);

		typedArray.recycle();
		init();
	}

	public IndicatorBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public IndicatorBar(Context context) {
		this(context, null);
	}



	/**
	 * 初始化画笔以及状态
	 */
	private void init() {
		mPaint = new Paint();
		this.setBackgroundColor(getResources().getColor(R.color.common_background));
		this.setOrientation(LinearLayout.HORIZONTAL);
	}

	/**
	 * 该类model，viewpager的控制对象
	 */
	ViewPager mViewPager;

	/**
	 * 设置viewpager对象
	 * @param viewPager
	 */
	public void setViewPager(ViewPager viewPager) {
		this.mViewPager = viewPager;
		this.mViewPager.addOnPageChangeListener(this);

		// after set, the ui need default params and position
		changeSelectTextColor(0);

	}

	/**
	 * 绘制滑块动画
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.save();
		// Moving the origin to the bottom edge lets the rect run from -mIndiHeight to 0, so the
		// underline sits flush with the bottom at any view height.
		canvas.translate(0, getHeight());
		mPaint.setColor(mIndicatorColor);
		canvas.drawRect(mInitPosition, -mIndiHeight, 
				(mInitPosition
						+ getScreenWidth()/mVisibleCount 
				),
				0f,mPaint);
		canvas.restore();
	}

	/**
	 * 为每个滑块设置标签
	 * @param titles
	 */
	public void setTitles(List<String> titles) {
		if(titles!=null && titles.size()>0) {
			for(int i = 0 ; i < titles.size() ; i++){
				final int position = i;
				TextView view = new TextView(getContext());
				view.setTextColor(DEFAULT_TEXT_COLOR);
				view.setText(titles.get(i));
				view.setGravity(Gravity.CENTER);
				// Each title gets screenWidth / mVisibleCount pixels by integer division; with
				// 1080 and 4 that is 270, so any title beyond the fourth lies past the screen
				// edge.
				LayoutParams layoutParams = new LayoutParams(getScreenWidth()/mVisibleCount, LayoutParams.MATCH_PARENT);
				view.setLayoutParams(layoutParams);
				view.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						mViewPager.setCurrentItem(position);
					}
				});
				this.addView(view);
			}
		}
	}

	/**
	 * 获取屏幕宽度
	 * @return
	 */
	public int getScreenWidth(){
		DisplayMetrics metric = new DisplayMetrics();
		((Activity)getContext()).getWindowManager().getDefaultDisplay().getMetrics(metric);
		return metric.widthPixels;
	}

	/**
	 * 当viewPager滑动的时候可以通过其监听事件去移动滑动块
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset,
							   int positionOffsetPixels) {
		// With a 270-pixel slot, position 1 and offset 0.5 put the underline's left edge at 270 *
		// 1.5 = 405.
		mInitPosition = (int) ((getScreenWidth()/mVisibleCount) * ( position + positionOffset));
		invalidate();

		// 整个item滑动
		if(position >= (mVisibleCount - 2 ) && positionOffset > 0 && position < getChildCount() - 2 ){
			this.scrollTo(
					(int) ((position - mVisibleCount + 2 + positionOffset)*(getScreenWidth()/mVisibleCount) ), 0);
		}
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageSelected(int position) {
		changeSelectTextColor(position);
	}

	/**
	 * 改变选中子view的颜色
	 * @param position
	 */
	private void changeSelectTextColor(int position){
		for(int i = 0; i < this.getChildCount() ; i++){
			// Every child is taken to be a TextView, matching what setTitles adds.
			TextView item = (TextView) getChildAt(i);
			int color = mTextColor;

			if(i == position){
				color = mTextSelectColor;
			}
			item.setTextColor(color);
		}
	}

}
