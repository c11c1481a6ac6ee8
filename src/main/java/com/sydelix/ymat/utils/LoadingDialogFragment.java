/*
 * Shows a QMUI loading tip while a download runs and dismisses itself when the default EventBus
 * delivers the download-end value. It listens for that value from onCreate to onDestroy.
 */
package com.sydelix.ymat.utils;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.sydelix.ymat.http.EventBusType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Loading dialog shown while the new version downloads (CheckUpActivity). It closes when
 * LoadingService posts the download's end; Back closes it too.
 */
public class LoadingDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the fragment receives events only
        // while it exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEnd(Integer event) {
        // Every Integer posted on the bus reaches this method; only the download-end value closes
        // the dialog.
        if (event == EventBusType.DOWNLOAD_END) {
            // Allowing state loss lets the dialog close even if the activity's state has already
            // been saved.
            dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new QMUITipDialog.Builder(requireActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在下载")
                .create();
    }
}
