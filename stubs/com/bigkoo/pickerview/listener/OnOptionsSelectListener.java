// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnOptionsSelectListener, which
// no registry serves. Gets the chosen index of each wheel (0 for a wheel not in use).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
