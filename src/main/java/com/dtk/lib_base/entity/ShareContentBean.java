/*
 * Read-only holder of an image, a short URL, a title and an abs string; nothing in it sets them.
 */
package com.dtk.lib_base.entity;

public class ShareContentBean {

    private String img;
    private String shortUrl;
    private String title;
    private String abs;

    public String getImg() {
        return img;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getAbs() {
        return abs;
    }
}
