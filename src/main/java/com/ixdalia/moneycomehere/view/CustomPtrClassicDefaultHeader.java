package com.ixdalia.moneycomehere.view;

import android.content.Context;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;

/**
 * The pull-to-refresh header of {@link CustomPtrClassicFrameLayout}: the library's classic header
 * (arrow, state text and last update time).
 */
public class CustomPtrClassicDefaultHeader extends PtrClassicDefaultHeader {

    public CustomPtrClassicDefaultHeader(Context context) {
        super(context);
    }
}
