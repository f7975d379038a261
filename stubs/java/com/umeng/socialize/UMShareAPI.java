package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for Umeng's social share SDK UMShareAPI: not the real library; only the members this app
 * calls. It asks the package manager whether a platform's app is installed.
 */
public class UMShareAPI {

    /** The app that shares to each platform; SMS goes to whatever app takes "smsto:". */
    static final Map<SHARE_MEDIA, String> PACKAGES = new EnumMap<>(SHARE_MEDIA.class);

    static {
        PACKAGES.put(SHARE_MEDIA.WEIXIN, "com.tencent.mm");
        PACKAGES.put(SHARE_MEDIA.WEIXIN_CIRCLE, "com.tencent.mm");
        PACKAGES.put(SHARE_MEDIA.SINA, "com.sina.weibo");
        PACKAGES.put(SHARE_MEDIA.QQ, "com.tencent.mobileqq");
        PACKAGES.put(SHARE_MEDIA.QZONE, "com.tencent.mobileqq");
    }

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Tells whether the app that shares to the platform is installed.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        PackageManager packageManager = activity.getPackageManager();
        String packageName = PACKAGES.get(media);
        if (packageName == null) {
            return new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
                    .resolveActivity(packageManager) != null;
        }
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Takes the result of an activity started for a share. This stand-in starts none for a result,
     * so there is nothing to finish.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
