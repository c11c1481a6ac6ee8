// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView, which no
// registry serves. Only the members this app calls; written from its callers. Shows the app's
// custom layout in a bottom Dialog; the wheels are android.widget.NumberPicker views with the ids
// options1, options2, options3 found in that layout.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * Inflates the given layout into a bottom-gravity Dialog and drives up to three linked
 * NumberPicker wheels, looked up by the resource names options1, options2 and options3, refilling
 * later wheels from index 0 whenever an earlier one turns. The library instead uses its own
 * WheelView widgets and, unless set up as a dialog, attaches the picker to the activity's decor
 * view. returnData reports the current indexes, with 0 for a missing or hidden wheel.
 */
public class OptionsPickerView<T> {

    private final Dialog mDialog;
    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private final NumberPicker mWheel3;
    private final OnOptionsSelectListener mSelectListener;
    private List<T> mOptions1;
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;

    public OptionsPickerView(Context context, int layoutRes, CustomListener customListener,
                             OnOptionsSelectListener selectListener, boolean outSideCancelable) {
        mSelectListener = selectListener;
        FrameLayout container = new FrameLayout(context);
        LayoutInflater.from(context).inflate(layoutRes, container, true);
        View layout = container.getChildAt(0);
        mWheel1 = findWheel(context, layout, "options1");
        mWheel2 = findWheel(context, layout, "options2");
        mWheel3 = findWheel(context, layout, "options3");
        if (mWheel1 != null) {
            mWheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillWheel2(0);
                    fillWheel3(0);
                }
            });
        }
        if (mWheel2 != null) {
            mWheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fillWheel3(0);
                }
            });
        }

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(container);
        mDialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (customListener != null) {
            customListener.customLayout(layout);
        }
    }

    /** One wheel; options2 and options3 are hidden. */
    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    /** Linked wheels: options2.get(i) belongs to options1 item i, options3.get(i).get(j) to city j of it. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        fill(mWheel1, mOptions1, 0);
        fillWheel2(0);
        fillWheel3(0);
    }

    /** Hands the wheels' current indexes to the OnOptionsSelectListener (0 for an unused wheel). */
    public void returnData() {
        mSelectListener.onOptionsSelect(value(mWheel1), value(mWheel2), value(mWheel3), null);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    private void fillWheel2(int index) {
        fill(mWheel2, mOptions2 == null ? null : item(mOptions2, value(mWheel1)), index);
    }

    private void fillWheel3(int index) {
        fill(mWheel3, mOptions3 == null ? null : item(item(mOptions3, value(mWheel1)), value(mWheel2)), index);
    }

    private static <E> List<E> item(List<List<E>> lists, int index) {
        return index < lists.size() && lists.get(index) != null ? lists.get(index) : Collections.<E>emptyList();
    }

    private static int value(NumberPicker wheel) {
        return wheel == null || wheel.getVisibility() != View.VISIBLE ? 0 : wheel.getValue();
    }

    /** items null hides the wheel; an empty list shows one blank row. */
    private static void fill(NumberPicker wheel, List<?> items, int index) {
        if (wheel == null) {
            return;
        }
        if (items == null) {
            wheel.setVisibility(View.GONE);
            return;
        }
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setVisibility(View.VISIBLE);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(Math.min(Math.max(index, 0), texts.length - 1));
    }

    private static NumberPicker findWheel(Context context, View layout, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        if (id == 0) {
            return null;
        }
        NumberPicker wheel = layout.findViewById(id);
        if (wheel != null) {
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        }
        return wheel;
    }
}
