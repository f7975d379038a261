/*
 * Holds one cell of the nine-cell gesture grid: its pixel bounding box, its center, the ImageView
 * that shows it, a 1-based index and a touch state. The constructor derives the center from the
 * box once. setState stores the state and swaps the view's background to match. equals and
 * hashCode compare only the box and the view, so state, index and center never affect lookups in
 * collections.
 */
package com.ixdalia.moneycomehere.support.gesture.point;

import android.widget.ImageView;

import com.ixdalia.moneycomehere.R;
import com.ixdalia.moneycomehere.support.gesture.geometry.GestureState;

/**
 * 手势圆点的结构
 */
public class GesturePoint {
    /**
     * 左边界
     */
    private int leftX;
    /**
     * 右边界
     */
    private int rightX;
    /**
     * 上边界
     */
    private int topY;
    /**
     * 下边界
     */
    private int bottomY;
    /**
     * 中心X坐标
     */
    private int centerX;
    /**
     * 中心Y坐标
     */
    private int centerY;
    /**
     * imageView对象
     */
    private ImageView view;
    /**
     * 点的状态
     */
    private int state;
    /**
     * Position in the grid; GestureLockView assigns 1 to 9 in row-major order.
     */
    private int index;

    public GesturePoint(int leftX, int rightX, int topY, int bottomY, ImageView view, int index) {
        this.leftX = leftX;
        this.rightX = rightX;
        this.topY = topY;
        this.bottomY = bottomY;
        this.view = view;
        // Integer midpoint, rounded down: leftX 131 and rightX 295 give centerX 213. The center is
        // computed only here, so setLeftX or setRightX leave it unchanged until setCenterX is
        // called.
        this.centerX = (leftX + rightX) / 2;
        this.centerY = (topY + bottomY) / 2;
        this.index = index;
    }


    /**
     * @return leftX
     */
    public int getLeftX() {
        return leftX;
    }

    /**
     * @param leftX 要设置的 leftX
     */
    public void setLeftX(int leftX) {
        this.leftX = leftX;
    }

    /**
     * @return rightX
     */
    public int getRightX() {
        return rightX;
    }

    /**
     * @param rightX 要设置的 rightX
     */
    public void setRightX(int rightX) {
        this.rightX = rightX;
    }

    /**
     * @return topY
     */
    public int getTopY() {
        return topY;
    }

    /**
     * @param topY 要设置的 topY
     */
    public void setTopY(int topY) {
        this.topY = topY;
    }

    /**
     * @return bottomY
     */
    public int getBottomY() {
        return bottomY;
    }

    /**
     * @param bottomY 要设置的 bottomY
     */
    public void setBottomY(int bottomY) {
        this.bottomY = bottomY;
    }

    /**
     * @return view
     */
    public ImageView getView() {
        return view;
    }

    /**
     * @param view 要设置的 view
     */
    public void setView(ImageView view) {
        this.view = view;
    }


    /**
     * @return centerX
     */
    public int getCenterX() {
        return centerX;
    }

    /**
     * @param centerX 要设置的 centerX
     */
    public void setCenterX(int centerX) {
        this.centerX = centerX;
    }


    /**
     * @return centerY
     */
    public int getCenterY() {
        return centerY;
    }

    /**
     * @param centerY 要设置的 centerY
     */
    public void setCenterY(int centerY) {
        this.centerY = centerY;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        // STATE_ACTIVE and STATE_ERROR show the same image, so only idle versus touched is
        // visible. Any other value is stored but leaves the background as it was; view must be
        // non-null for the listed states.
        switch (this.state) {
            case GestureState.STATE_IDLE:
                view.setBackgroundResource(R.mipmap.icon_fingerprint);
                break;
            case GestureState.STATE_ACTIVE:
                view.setBackgroundResource(R.mipmap.icon_loops);
                break;
            case GestureState.STATE_ERROR:
                view.setBackgroundResource(R.mipmap.icon_loops);
                break;
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses the same fields as equals (the four edges and the view), so equal points hash
        // alike; center, state and index are left out.
        result = prime * result + bottomY;
        result = prime * result + ((view == null) ? 0 : view.hashCode());
        result = prime * result + leftX;
        result = prime * result + rightX;
        result = prime * result + topY;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // a plain GesturePoint.
        if (getClass() != obj.getClass()) {
            return false;
        }
        GesturePoint other = (GesturePoint) obj;
        if (bottomY != other.bottomY) {
            return false;
        }
        if (view == null) {
            if (other.view != null) {
                return false;
            }
        } else if (!view.equals(other.view)) {
            return false;
        }
        if (leftX != other.leftX) {
            return false;
        }
        if (rightX != other.rightX) {
            return false;
        }
        if (topY != other.topY) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Point [leftX=" + leftX + ", rightX=" + rightX + ", topY=" + topY + ", bottomY=" + bottomY + "]";
    }


}
