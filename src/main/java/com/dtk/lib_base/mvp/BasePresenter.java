package com.dtk.lib_base.mvp;

public class BasePresenter<V> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    /**
     * null once the view is gone.
     */
    public V getView() {
        return view;
    }
}
