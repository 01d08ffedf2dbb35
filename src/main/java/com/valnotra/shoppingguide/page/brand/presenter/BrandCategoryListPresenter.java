package com.valnotra.shoppingguide.page.brand.presenter;

public interface BrandCategoryListPresenter {

    /**
     * Readies the list before its first load.
     */
    void prepare();

    /**
     * @param type 70004 the first load, 70001 a pull to refresh, 70002 a retry
     */
    void loadData(int type);
}
