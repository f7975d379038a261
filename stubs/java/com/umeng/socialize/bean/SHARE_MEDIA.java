package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng's social share SDK SHARE_MEDIA: not the real library; only the share targets
 * this app uses.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA,
    QQ,
    QZONE,
    SMS
}
