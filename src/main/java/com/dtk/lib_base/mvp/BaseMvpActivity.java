/*
 * Base activity that owns one presenter and a set of Rx subscriptions for its lifetime, attaching
 * the presenter in onCreate and tearing both down in onDestroy.
 */
package com.dtk.lib_base.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dtk.lib_base.log.LogUtil;

import butterknife.ButterKnife;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Shows getLayoutId(), binds its views, attaches the presenter to this activity, then runs
 * initView(). What is added with addDisposable ends with the activity.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends AppCompatActivity {

    protected Context context;
    private P presenter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // createPresenter must return a non-null presenter; attachView then hands it this
        // activity, an unchecked use of the raw view type.
        presenter = createPresenter();
        presenter.attachView(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Subscriptions are disposed before the presenter detaches, so none of their callbacks
        // reaches a presenter whose view is already null.
        disposables.clear();
        presenter.detachView();
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initView();

    public P getPresenter() {
        return presenter;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Only logs the error under the class's simple name; subclasses decide whether to show
     * anything.
     */
    public void showError(Throwable e) {
        LogUtil.log(getClass().getSimpleName() + " error: " + e);
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
