/*
 * Animator listener that fades a window. On each frame it copies the animator's current value into
 * the window's alpha attribute.
 */
package com.ixdalia.moneycomehere.base;

import android.animation.ValueAnimator;
import android.view.Window;
import android.view.WindowManager;

class WindowAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    final BaseFragment fragment;

    final Window window;

    WindowAlphaListener(BaseFragment fragment, Window window) {
        this.fragment = fragment;
        this.window = window;
    }

    @Override
    public void onAnimationUpdate( ValueAnimator animator) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other type
        // makes this cast throw.
        lp.alpha = (Float) animator.getAnimatedValue();
        window.setAttributes(lp);
    }
}
