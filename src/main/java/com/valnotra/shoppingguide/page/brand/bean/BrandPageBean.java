/*
 * Read-only page data: the presenter sets its title as the page title and loads top_img into the
 * top bar image.
 */
package com.valnotra.shoppingguide.page.brand.bean;

import java.util.List;

/**
 * The brand page: its title, top image and one tab per brand category.
 */
public class BrandPageBean {

    private String title;
    private String top_img;
    /**
     * Null or empty makes the presenter show the empty state instead of any tabs.
     */
    private List<Tab> tabs;

    public String getTitle() {
        return title;
    }

    public String getTop_img() {
        return top_img;
    }

    public List<Tab> getTabs() {
        return tabs;
    }

    /**
     * Each tab's fields, together with its pager position, go to one BrandCategoryListFragment;
     * name is also the tab title.
     */
    public static class Tab {
        private int id;
        private String name;
        private String param1;
        private String param2;
        private String bg_url;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getParam1() {
            return param1;
        }

        public String getParam2() {
            return param2;
        }

        public String getBg_url() {
            return bg_url;
        }
    }
}
