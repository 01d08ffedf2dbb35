/*
 * Base activity that runs a fixed chain of setup hooks in onCreate and unbinds its views in
 * onDestroy; as a View.OnClickListener, each subclass must also supply onClick.
 */
package com.valnotra.shoppingguide.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Shows getLayoutId(), binds its views, then runs initPresenter, initView, initListeners and
 * initData in that order.
 */
public abstract class BaseFgActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The intent the activity was started with, captured once in onCreate before any hook runs.
     */
    protected Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initPresenter();
        initView(savedInstanceState);
        initListeners();
        initData();
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    public abstract int getLayoutId();

    public abstract void initPresenter();

    public abstract void initView(Bundle savedInstanceState);

    protected abstract void initListeners();

    protected abstract void initData();

    /**
     * Declared for subclasses; nothing here calls it.
     */
    public abstract void finishActivity();
}
