package com.umeng.socialize.bean;

/**
 * Stand-in for the Umeng social SDK's platforms (not served): the ones the app shares to.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ
}
