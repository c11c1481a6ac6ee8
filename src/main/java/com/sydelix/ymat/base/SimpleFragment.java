/*
 * Gives every fragment that extends it a shared loading dialog and an EventBus life cycle.
 * onCreateView inflates the layout, binds it, registers with EventBus and then calls initView, so
 * initView always runs before the first onLazyLoad. onDestroyView dismisses any open dialog and
 * unregisters, which pairs the registration with the view rather than with the fragment.
 */
package com.sydelix.ymat.base;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment twin of SimpleActivity: inflates getLayoutId(), binds it with ButterKnife, registers
 * with EventBus while the view exists, then calls initView. onLazyLoad runs on the first resume.
 */
public abstract class SimpleFragment extends Fragment {
    public QMUITipDialog loadingDialog;
    /**
     * This flag is not reset in onDestroyView, so onLazyLoad runs once per fragment instance even
     * when its view is rebuilt.
     */
    private boolean isLoaded = false;

    protected abstract int getLayoutId();

    protected abstract void initView();

    public abstract void onLazyLoad();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // EventBus throws if the same subscriber is registered twice, so a fragment that is
        // already registered is left as it is.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            isLoaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Unregistering here stops events from reaching views that ButterKnife bound and that are
        // now gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Subclasses override it (without @Subscribe) and call super. TOKEN_FINISH is handled by the
     * activities, so nothing happens here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(Integer code) {
    }

    /**
     * Same dialog as SimpleActivity's; it hides itself after 20 s.
     */
    public void showLoading() {
        // With no activity there is no window to show the dialog in, so the call does nothing.
        if (getActivity() == null) {
            return;
        }
        // The dialog is built once and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog = new QMUITipDialog.Builder(getActivity())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("")
                    .create();
        }
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();

        // 20 * 1000 = 20000 ms. The dialog closes even if no reply ever comes, and
        // hideLoadingDialog rechecks the activity because the fragment may be detached by then.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                hideLoadingDialog();
            }
        }, 20 * 1000);
    }

    public void hideLoadingDialog() {
        // Does nothing when the fragment is detached, when its activity is finishing, or when no
        // dialog was ever created.
        if (getActivity() != null && !getActivity().isFinishing() && null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }
}
