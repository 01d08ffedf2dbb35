/*
 * Immutable entry that pairs a name and a text with an image given twice, as a string img and as
 * an int resource id; the constructor sets all four once, and they are only read afterwards.
 */
package com.dtk.lib_base.entity;

/**
 * One entry of the personal page's configured areas.
 */
public class PersonalTkConfigBean {

    private String name;
    private String text;
    private String img;
    private int imgResourceId;

    public PersonalTkConfigBean(String name, String text, String img, int imgResourceId) {
        this.name = name;
        this.text = text;
        this.img = img;
        this.imgResourceId = imgResourceId;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public String getImg() {
        return img;
    }

    public int getImgResourceId() {
        return imgResourceId;
    }
}
