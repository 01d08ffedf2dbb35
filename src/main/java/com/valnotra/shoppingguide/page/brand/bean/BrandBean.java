/*
 * Name, logo address and description of a brand; the category list adapter binds all three,
 * loading the logo with Glide.
 */
package com.valnotra.shoppingguide.page.brand.bean;

/**
 * One brand of a category's list.
 */
public class BrandBean {

    private String name;
    private String logo;
    private String desc;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getDesc() {
        return desc;
    }
}
