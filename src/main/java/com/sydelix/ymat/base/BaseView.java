/*
 * Callbacks a presenter can make on its screen; BaseActivity and BaseFragment implement both
 * methods.
 */
package com.sydelix.ymat.base;

public interface BaseView {

    void hideLoading();

    void showErrorMsg(String msg);
}
