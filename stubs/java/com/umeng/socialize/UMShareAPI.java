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

    /** The request code of the platform's app started for a share. */
    static final int REQUEST_SHARE = 0x5a4e;

    private static UMShareAPI instance;

    private SHARE_MEDIA sharing;

    private UMShareListener sharingListener;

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

    void pending(SHARE_MEDIA platform, UMShareListener listener) {
        sharing = platform;
        sharingListener = listener;
    }

    /**
     * Takes the result of the platform's app started for a share and reports it to the share's
     * callback: a cancel when the user backed out, a result otherwise.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SHARE || sharingListener == null) {
            return;
        }
        UMShareListener listener = sharingListener;
        sharingListener = null;
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel(sharing);
        } else {
            listener.onResult(sharing);
        }
    }
}
