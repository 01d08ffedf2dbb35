/*
 * Base for fragments that build their view once and reuse it, and that react to the user
 * visibility hint. The first onCreateView makes and binds the root view, then runs initPresenter
 * and initView; setUserVisibleHint routes to onVisible or onInvisible, and onVisible calls
 * loadData.
 */
package com.dtk.lib_base.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * A lazy fragment: its view is made once, and {@link #loadData()} runs each time the fragment
 * becomes visible to the user; the subclass loads when it is both visible and prepared.
 */
public abstract class BaseFragment extends Fragment {

    protected View rootView;
    protected Activity activity;
    protected boolean isViewCreated;
    protected boolean isVisibleToUser;
    protected boolean isPrepared;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the fragment is attached to an Activity; any other Context makes this cast
        // throw.
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // rootView survives a later onCreateView on the same instance, so inflating, binding and
        // both init hooks run once per fragment.
        if (rootView == null) {
            createRootView(inflater, container, savedInstanceState);
            // createRootView must have set rootView by now, or binding has no view to work on.
            ButterKnife.bind(this, rootView);
            isViewCreated = true;
            initPresenter();
            initView();
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            // The hint can arrive before onCreateView, so loadData may run while rootView is still
            // null.
            onVisible();
        } else {
            onInvisible();
        }
    }

    protected void onVisible() {
        loadData();
    }

    protected void onInvisible() {
    }

    /**
     * Sets {@link #rootView}.
     */
    protected abstract void createRootView(LayoutInflater inflater, ViewGroup container,
                                           Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void loadData();

    public abstract void initPresenter();

    public abstract void onNewIntent(Intent intent);
}
