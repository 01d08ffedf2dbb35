/*
 * Mutable holder of a goods id, its name and an int fromType; being Serializable lets it travel in
 * an Intent extra or a Bundle, and every field has a getter and a setter.
 */
package com.valnotra.shoppingguide.model;

import java.io.Serializable;

/**
 * What the goods detail screen is opened with.
 */
public class IntentGoodsDetailBean implements Serializable {

    private String id;
    private String goodsName;
    private int fromType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getFromType() {
        return fromType;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }
}
