package com.ixdalia.moneycomehere.support.gesture.geometry;

/**
 * 触屏状态
 */
public class GestureState {

    /**
     * 待命状态
     */
    public static final int STATE_IDLE = 0;

    /**
     * 激活状态
     */
    public static final int STATE_ACTIVE = 1;

    /**
     * 错误状态
     */
    public static final int STATE_ERROR = 2;
}
