/*
 * Fragment counterpart of BaseActivity. The presenter is built and attached in onCreate, before
 * the fragment's view exists, and detached in onDestroy. A null from CreateUtil.getT means the
 * fragment runs without a presenter.
 */
package com.sydelix.ymat.base;

import android.os.Bundle;

public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView{
    public T mPresenter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = CreateUtil.getT(this, 0);
        if (mPresenter != null) {
            mPresenter.attachModelView(this);
        }
    }
    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDettach();
        }
        super.onDestroy();
    }
    @Override
    public void showErrorMsg(String msg) {
    }
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
