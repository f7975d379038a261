package com.ixdalia.moneycomehere.view;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * A {@link PtrFrameLayout} that uses a {@link CustomPtrClassicDefaultHeader} as its header and registers it as a ptr ui handler.
 */
public class CustomPtrClassicFrameLayout extends PtrFrameLayout {

    private CustomPtrClassicDefaultHeader mPtrClassicHeader;

    public CustomPtrClassicFrameLayout(Context context) {
        super(context);
        initViews();
    }

    public CustomPtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CustomPtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        // The header is built here so every constructor ends with the same header installed; it is
        // never null after construction.
        mPtrClassicHeader = new CustomPtrClassicDefaultHeader(getContext());
        setHeaderView(mPtrClassicHeader);
        // Registering the header as a UI handler is what lets it react to pull, refresh and
        // complete events; setting it as the header view alone only places it.
        addPtrUIHandler(mPtrClassicHeader);
    }

    public CustomPtrClassicDefaultHeader getHeader() {
        return mPtrClassicHeader;
    }


    /**
     * Specify the last update time by this key string
     *
     * @param key
     */
    public void setLastUpdateTimeKey(String key) {
        // Always true once constructed, since every constructor calls initViews first.
        if (mPtrClassicHeader != null) {
            mPtrClassicHeader.setLastUpdateTimeKey(key);
        }
    }

    /**
     * Using an object to specify the last update time.
     *
     * @param object
     */
    public void setLastUpdateTimeRelateObject(Object object) {
        if (mPtrClassicHeader != null) {
            mPtrClassicHeader.setLastUpdateTimeRelateObject(object);
        }
    }

}
