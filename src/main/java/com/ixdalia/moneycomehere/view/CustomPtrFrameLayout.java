package com.ixdalia.moneycomehere.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ixdalia.moneycomehere.R;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * This layout view for "Ultra Pull To Refresh".
 */
public class CustomPtrFrameLayout extends CustomPtrClassicFrameLayout {

	public CustomPtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Runs after the parent constructor, so the header already exists when these parameters
		// are applied.
		initSetparameters();
	}

	public CustomPtrFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initSetparameters();
	}

	public CustomPtrFrameLayout(Context context) {
		super(context);
		initSetparameters();
	}

	/**
	 *  初始化设置下拉刷新参数
	 */
	private void initSetparameters() {
		setVisibility(View.VISIBLE);

		// Higher resistance means the finger must move further than the header does.
		setResistance(1.7f);
		// Refresh triggers once the pull reaches 1.2 times the header height.
		setRatioOfHeaderHeightToRefresh(1.2f);
		setDurationToClose(200);
		setDurationToCloseHeader(500);

		// False means refresh starts on release, not as soon as the threshold is passed.
		setPullToRefresh(false);

		setKeepHeaderWhenRefresh(true);


		disableWhenHorizontalMove(true);
		
		setBackgroundColor(getResources().getColor(R.color.common_background));
	}


	/**
	 *  初始化设置刷新
	 * @param listener 初始化刷新监听
	 * @param view  刷新布局里面必须的布局
	 */
	public void setUltraPullToRefresh(final OnRefreshListener listener,final View view) {

		setPtrHandler(new PtrHandler() {

			private Runnable closeTimer;

			@Override
			public void onRefreshBegin(final PtrFrameLayout frame) {
				// A null listener still starts the refresh; it just does no work.
				if(listener!=null){
					listener.refresh(frame);
				}
				// The header is closed after 5 seconds even if the listener never calls
				// refreshComplete itself. An earlier refresh's timer is dropped, so it cannot close
				// this one.
				frame.removeCallbacks(closeTimer);
				closeTimer = new Runnable() {
					@Override
					public void run() {
						frame.refreshComplete();
					}
				};
				frame.postDelayed(closeTimer, 5000);
			}

			@Override
			public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
				// With no content view, pulling down is never allowed.
				if(view==null){
					return false;
				}
				// Checks the given view rather than the layout's own content, so that view decides
				// whether it is scrolled to the top.
				return PtrDefaultHandler.checkContentCanBePulledDown(frame, view, header);
			}
		});
	}

	public interface OnRefreshListener{
		public void refresh(PtrFrameLayout frame);
	}
	
	
}
