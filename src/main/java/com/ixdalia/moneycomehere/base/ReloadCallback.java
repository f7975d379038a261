/*
 * One-method callback interface, with no arguments or result, for reload notifications.
 */
package com.ixdalia.moneycomehere.base;

public interface ReloadCallback {
    /**
     * 重新加载时回调
     */
    void onReload();
}
