/*
 * Adds a presenter to SimpleActivity. The presenter is built and attached in onViewCreated, which
 * SimpleActivity.onCreate runs before initView, so initView can already use mPresenter. It is
 * detached in onDestroy before the base teardown.
 */
package com.sydelix.ymat.base;

public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {
    public T mPresenter;

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // A null result from CreateUtil.getT leaves the screen without a presenter, and both
        // attach and detach check for that.
        mPresenter = CreateUtil.getT(this, 0);
        if (mPresenter != null) {
            mPresenter.attachModelView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDettach();
        }
        super.onDestroy();
    }

    /**
     * Errors passed to showErrorMsg are dropped unless a subclass overrides it.
     */
    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
