package com.sydelix.ymat.utils;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Loading dialog shown while the new version downloads (CheckUpActivity). Back closes it.
 */
public class LoadingDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new QMUITipDialog.Builder(requireActivity())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在下载")
                .create();
    }
}
