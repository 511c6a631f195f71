/*
 * Stand-in for Umeng share's SHARE_MEDIA (com.umeng.umsdk:share-core, not served here).
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    SINA
}
