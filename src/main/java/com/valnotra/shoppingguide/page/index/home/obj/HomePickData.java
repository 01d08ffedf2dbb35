package com.valnotra.shoppingguide.page.index.home.obj;

/**
 * One module of the home page's pick list: its title and its data as JSON.
 */
public class HomePickData {

    private String moduleTitle;
    private String moduleDataJsonStr;

    public HomePickData(String moduleTitle, String moduleDataJsonStr) {
        this.moduleTitle = moduleTitle;
        this.moduleDataJsonStr = moduleDataJsonStr;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public String getModuleDataJsonStr() {
        return moduleDataJsonStr;
    }
}
