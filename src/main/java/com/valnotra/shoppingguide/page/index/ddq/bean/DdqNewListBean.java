/*
 * Read-only holder for one module of goods: an int type and a list of entries, each with id,
 * title, picture and price kept as strings.
 */
package com.valnotra.shoppingguide.page.index.ddq.bean;

import java.util.List;

/**
 * One module of the ddq page: its type and its goods.
 */
public class DdqNewListBean {

    /**
     * No setter or constructor assigns the fields, so they are filled by reflection or stay at
     * their defaults: type 0, list null.
     */
    private int type;
    private List<ListBean> list;

    public int getType() {
        return type;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String title;
        private String pic;
        private String price;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getPrice() {
            return price;
        }
    }
}
