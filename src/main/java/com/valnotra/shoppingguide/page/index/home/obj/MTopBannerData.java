/*
 * Gson target for a banner module: Gson fills list, img and jump by their JSON key names, which
 * the getters do not follow.
 */
package com.valnotra.shoppingguide.page.index.home.obj;

import com.dtk.lib_base.entity.JumpBean;

import java.util.List;

/**
 * A banner module's data: {"list": [{"img": url, "jump": {"jump_type": .., "jump_value": ..}}]}.
 */
public class MTopBannerData {

    /**
     * Null when the JSON has no "list" key.
     */
    private List<BannerItem> list;

    public List<BannerItem> getBannerItemList() {
        return list;
    }

    public static class BannerItem {
        private String img;
        private JumpBean jump;

        public String getBannerImgUrl() {
            return img;
        }

        public JumpBean getJumpBean() {
            return jump;
        }
    }
}
