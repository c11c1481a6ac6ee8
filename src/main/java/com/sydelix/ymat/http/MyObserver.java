package com.sydelix.ymat.http;

import com.hjq.toast.ToastUtils;
import com.sydelix.ymat.base.BaseView;

import io.reactivex.subscribers.DisposableSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * Shared subscriber of every presenter. Subclasses implement onNext; errors hide the loading
 * dialog and toast the message, and code 401 (token missing/expired) posts event TOKEN_FINISH instead.
 */
public abstract class MyObserver<T> extends DisposableSubscriber<T> {
    private BaseView mView;

    public MyObserver(BaseView view) {
        this.mView = view;
    }

    @Override
    public void onError(Throwable e) {
        if (mView != null) {
            mView.hideLoading();
        }
        if (e instanceof ApiException) {
            if (((ApiException) e).getCode() == 401) {
                EventBus.getDefault().post(EventBusType.TOKEN_FINISH);
            } else {
                ToastUtils.show(e.getMessage());
            }
        } else {
            ToastUtils.show("网络连接失败，请稍后重试");
        }
    }

    @Override
    public void onComplete() {
        if (mView != null) {
            mView.hideLoading();
        }
    }
}
