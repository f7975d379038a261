/*
 * Adds a shared title bar to activities whose layouts contain it. Every setContentView overload
 * ends in the three-argument form, which looks up the title, back, edit and container views and
 * hides the back and edit views. The setter methods then change those views and skip any that are
 * missing from the layout. Call setContentView before using the title methods, since the views are
 * only looked up there.
 */
package com.ixdalia.moneycomehere.base;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdalia.moneycomehere.R;

public abstract class BaseTitleBarActivity extends BaseActivity {
    private RelativeLayout titleBarLayout;

    private TextView titleView;

    private TextView leftBackView;

    private TextView editView;

    @Override
    public void setContentView( int layoutResID) {
        super.setContentView(layoutResID);
        // The layout is inflated again and passed on to the View overload, which leads to
        // bindTitleBarViews through the three-argument form.
        setContentView(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView( View view) {
        super.setContentView(view);
        // Supplies MATCH_PARENT in both directions so the view reaches the overload that binds the
        // title bar.
        setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView( View view,  ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        // Binding happens after super sets the content, because findViewById can only find the
        // title bar once the layout is attached.
        bindTitleBarViews();
    }

    /**
     * Any id missing from the layout leaves its field null; the show and hide helpers for the back
     * and edit views check for null.
     */
    private void bindTitleBarViews() {
        titleView = (TextView) findViewById(R.id.common_tv_title);
        leftBackView = (TextView) findViewById(R.id.common_tv_leftback);
        editView = (TextView) findViewById(R.id.common_iv_edit);
        titleBarLayout = (RelativeLayout) findViewById(R.id.common_relative_layout);
        
        // Back and edit views start hidden, so each screen must turn on the ones it uses.
        hideLeftBack();
        hideRightEdit();
    }

    private void showTitleBar(){
        titleBarLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Unlike the other helpers this has no null check, so the layout must contain
     * common_relative_layout.
     */
    public void hideTitleBar(){
        titleBarLayout.setVisibility(View.GONE);
    }

    /**
     * Restores the default state left by bindTitleBarViews, with the bar visible again.
     */
    public void resetTitleBar() {
        showTitleBar();
        hideLeftBack();
        hideRightEdit();
    }

    /**
     * Overridden so the framework title call writes into the custom title TextView instead.
     */
    @Override
    public void setTitle(int stringId) {
        setTitleText(getString(stringId));
    }

    /**
     * Does nothing when the layout has no title view.
     */
    protected void setTitleText( String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    private void hideLeftBack() {
        if (leftBackView != null) {
            leftBackView.setVisibility(View.GONE);
        }
    }

    private void hideRightEdit() {
        if (editView != null) {
            editView.setVisibility(View.GONE);
        }
    }

   protected void showLeftBack() {
        if (leftBackView != null) {
            leftBackView.setVisibility(View.VISIBLE);
            // FinishOnClickListener is given this activity; setLeftText can replace it with
            // another listener.
            leftBackView.setOnClickListener(new FinishOnClickListener(this));
        }
    }

    /**
     * Sets text, listener and visibility together, replacing any listener set by showLeftBack.
     */
    public void setLeftText(String leftText, View.OnClickListener listener) {
        if (leftBackView != null) {
            leftBackView.setText(leftText);
            leftBackView.setOnClickListener(listener);
            leftBackView.setVisibility(View.VISIBLE);
        }
    }

    protected void setRightIcon( int resourceId,  View.OnClickListener listener){
        if(editView != null){
            Drawable rigthDrawable = getResources().getDrawable(resourceId);
            if(rigthDrawable != null){
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its minimum size first; the icon goes in the right-hand slot.
                rigthDrawable.setBounds(0, 0, rigthDrawable.getMinimumWidth(), rigthDrawable.getMinimumHeight());
                editView.setCompoundDrawables(null, null, rigthDrawable, null);
                editView.setOnClickListener(listener);
                editView.setVisibility(View.VISIBLE);
            }
        }
    }


    private void setRightText(String rightText, View.OnClickListener listener) {
        if (editView != null) {
            editView.setText(rightText);
            editView.setOnClickListener(listener);
            editView.setVisibility(View.VISIBLE);
        }
    }

   /**
    * Resolves the string resource and uses the private String version.
    */
   protected void setRightText(int rightText, View.OnClickListener listener) {
        setRightText(getString(rightText), listener);
    }
}
