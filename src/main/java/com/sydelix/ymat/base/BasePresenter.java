/*
 * Base for presenters that hold their view, keep their RxJava subscriptions together and release
 * both when the screen goes away. attachModelView must run before getView returns anything.
 * onDettach drops the view references and disposes every subscription added through addSubscribe.
 */
package com.sydelix.ymat.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V> {
    /**
     * isAttach and getView read mViewRef, while mView is a direct reference that is set and
     * cleared together with it.
     */
    public WeakReference<V> mViewRef;
    public V mView;

    protected CompositeDisposable mCompositeDisposable;

    public void attachModelView(V view) {
        mViewRef = new WeakReference<V>(view);
        mView = view;
    }

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear disposes all held subscriptions but keeps the container usable, so
            // addSubscribe still works after a detach and a later attach.
            mCompositeDisposable.clear();
        }
    }

    protected void addSubscribe(Disposable subscription) {
        // The container is created lazily on the first add, so unSubscribe before any add does
        // nothing.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    /**
     * 获取view
     */
    public V getView() {
        if (isAttach()) {
            return mViewRef.get();
        }
        return null;
    }


    /**
     * 判断是否attach
     */
    public boolean isAttach() {
        return mViewRef != null && mViewRef.get() != null;
    }

    /**
     * 解除view
     */
    public void onDettach() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
            mView = null;
        }
        // Runs even when no view was attached, so subscriptions are disposed in either case.
        unSubscribe();
    }
}
