/*
 * Starts loading the brand page; BrandActivityPresenter implements it.
 */
package com.valnotra.shoppingguide.page.brand.presenter;

public interface BrandPresenter {

    void loadData();
}
