package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for Umeng's social share SDK UMImage: not the real library; only the constructor this app
 * calls. Holds an image resource to go with a share.
 */
public class UMImage {

    private final Context context;

    private final int resId;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }
}
