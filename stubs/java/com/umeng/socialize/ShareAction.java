package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Umeng's social share SDK ShareAction: not the real library; only the members this app
 * calls. {@link #open()} shows the share board as a plain list; {@link #share()} hands the text and
 * link to the platform's app with a send intent, since no platform SDK is here.
 */
public class ShareAction {

    private static final Map<SHARE_MEDIA, String> NAMES = new EnumMap<>(SHARE_MEDIA.class);

    static {
        NAMES.put(SHARE_MEDIA.WEIXIN, "WeChat");
        NAMES.put(SHARE_MEDIA.WEIXIN_CIRCLE, "WeChat Moments");
        NAMES.put(SHARE_MEDIA.SINA, "Sina Weibo");
        NAMES.put(SHARE_MEDIA.QQ, "QQ");
        NAMES.put(SHARE_MEDIA.QZONE, "Qzone");
        NAMES.put(SHARE_MEDIA.SMS, "SMS");
    }

    private final Activity activity;

    private List<SHARE_MEDIA> displayList = new ArrayList<>();

    private final List<String> buttonWords = new ArrayList<>();

    private ShareBoardlistener boardListener;

    private SHARE_MEDIA platform;

    private UMShareListener callback;

    private String text;

    private String title;

    private String targetUrl;

    private UMImage media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets the platforms shown on the share board, in order.
     */
    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = new ArrayList<>(Arrays.asList(list));
        return this;
    }

    /**
     * Adds a custom entry after the platforms. Its label is the string resource named by showWord
     * (the word itself when there is none); a pick passes showWord as the entry's word and no media.
     * The plain list of this stand-in shows no icons.
     */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        buttonWords.add(showWord);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    /**
     * Shows the platforms and the custom entries in a list dialog; a pick goes to the board listener.
     */
    public void open() {
        final int platformCount = displayList.size();
        String[] labels = new String[platformCount + buttonWords.size()];
        for (int i = 0; i < platformCount; i++) {
            labels[i] = NAMES.get(displayList.get(i));
        }
        for (int i = platformCount; i < labels.length; i++) {
            String showWord = buttonWords.get(i - platformCount);
            int resId = activity.getResources()
                    .getIdentifier(showWord, "string", activity.getPackageName());
            labels[i] = resId != 0 ? activity.getString(resId) : showWord;
        }
        new AlertDialog.Builder(activity)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (boardListener == null) {
                            return;
                        }
                        if (which < platformCount) {
                            SHARE_MEDIA picked = displayList.get(which);
                            boardListener.onclick(new SnsPlatform(NAMES.get(picked)), picked);
                        } else {
                            String showWord = buttonWords.get(which - platformCount);
                            boardListener.onclick(new SnsPlatform(showWord), null);
                        }
                    }
                })
                .show();
    }

    /**
     * Sends the text and link to the platform's app and reports the outcome to the callback: an
     * error when the app is not installed or cannot be started; once the app returns, through
     * UMShareAPI.onActivityResult, a result, or a cancel when the user backed out.
     */
    public void share() {
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            if (callback != null) {
                callback.onError(platform,
                        new Throwable("The app for " + NAMES.get(platform) + " is not installed"));
            }
            return;
        }
        String body = TextUtils.isEmpty(targetUrl) ? text : text + "\n" + targetUrl;
        Intent intent;
        String packageName = UMShareAPI.PACKAGES.get(platform);
        if (packageName == null) {
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            intent.putExtra("sms_body", body);
        } else {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.setPackage(packageName);
            intent.putExtra(Intent.EXTRA_TEXT, body);
            if (!TextUtils.isEmpty(title)) {
                intent.putExtra(Intent.EXTRA_SUBJECT, title);
            }
        }
        try {
            activity.startActivityForResult(intent, UMShareAPI.REQUEST_SHARE);
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onError(platform, e);
            }
            return;
        }
        UMShareAPI.get(activity).pending(platform, callback);
    }
}
