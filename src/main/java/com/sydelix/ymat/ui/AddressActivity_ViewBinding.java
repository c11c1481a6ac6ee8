/*
 * Connects AddressActivity to its layout in the same way. Fields are looked up under the root view
 * and checked for type, and the back, edit and add buttons forward clicks to target.onClick
 * through debounced listeners. Those three views are kept here so unbind can detach their
 * listeners; unbind also nulls the activity's six view fields and throws if called a second time.
 */
package com.sydelix.ymat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelix.ymat.R;

public class AddressActivity_ViewBinding implements Unbinder {

    private AddressActivity target;

    /**
     * Kept only for unbind, one for each view that has a click listener.
     */
    private View headBarBackView;
    private View tvBianJiView;
    private View tvSaveView;

    /**
     * Uses the decor view as the root, so the lookups cover the whole window.
     */
    public AddressActivity_ViewBinding(AddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a view of the wrong type makes the lookups throw, with the description
     * string in the message.
     */
    public AddressActivity_ViewBinding(final AddressActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.head_bar_back,
                "field 'headBarBack' and method 'onClick'");
        target.headBarBack = Utils.castView(view, R.id.head_bar_back,
                "field 'headBarBack'", ImageView.class);
        this.headBarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title and the list have no click handler, so they are only looked up and cast.
        target.headBarTitle = Utils.findRequiredViewAsType(source,
                R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
        view = Utils
                .findRequiredView(source, R.id.tv_bianJi,
                        "field 'tvBianJi' and method 'onClick'");
        target.tvBianJi = Utils.castView(view, R.id.tv_bianJi,
                "field 'tvBianJi'", TextView.class);
        this.tvBianJiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rvAdd = Utils
                .findRequiredViewAsType(source, R.id.rv_add,
                        "field 'rvAdd'", RecyclerView.class);
        view = Utils
                .findRequiredView(source, R.id.tv_save,
                        "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save,
                "field 'tvSave'", TextView.class);
        this.tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The no-data view is only looked up; the activity switches its visibility.
        target.llNoData = Utils
                .findRequiredViewAsType(source, R.id.ll_noData,
                        "field 'llNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddressActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, so a later unbind finds null and throws.
        this.target = null;
        target.headBarBack = null;
        target.headBarTitle = null;
        target.tvBianJi = null;
        target.rvAdd = null;
        target.tvSave = null;
        target.llNoData = null;

        // Detach each forwarding listener so the views stop calling into the activity.
        headBarBackView.setOnClickListener(null);
        this.headBarBackView = null;
        tvBianJiView.setOnClickListener(null);
        this.tvBianJiView = null;
        tvSaveView.setOnClickListener(null);
        this.tvSaveView = null;
    }
}
