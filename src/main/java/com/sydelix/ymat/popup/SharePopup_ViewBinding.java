/*
 * Connects a SharePopup to its layout. The constructor looks up each annotated view in the given
 * root, checks its type, stores it in the popup's field, and attaches debounced click listeners
 * that forward to the popup's onClick. It keeps the three clickable views so that unbind can
 * detach their listeners and then clear every field. unbind works once, and a second call throws.
 */
package com.sydelix.ymat.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelix.ymat.R;

public class SharePopup_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private SharePopup target;

    /**
     * These three hold the ll_wx, ll_pyq and tv_quxiao views, in that order, only so that unbind
     * can remove their listeners.
     */
    private View view7f0a01f5;
    private View view7f0a01ec;
    private View view7f0a03b1;

    public SharePopup_ViewBinding(final SharePopup target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the description string names the field in that error.
        target.ivGoodsInfo = Utils.findRequiredViewAsType(source, R.id.iv_goodsInfo, "field 'ivGoodsInfo'", ImageView.class);
        target.tvGoodsInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_info_title, "field 'tvGoodsInfoTitle'", TextView.class);
        target.tv01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'tv01'", TextView.class);
        target.tvGoodsInfoJiage = Utils.findRequiredViewAsType(source, R.id.tv_goods_info_jiage, "field 'tvGoodsInfoJiage'", TextView.class);
        // Clickable views are looked up and then cast in two steps, so the same View is both
        // stored in the popup's field and kept here for unbind.
        view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onClick'");
        target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
        view7f0a01f5 = view;
        // A DebouncingOnClickListener ignores clicks that arrive right after one it has just
        // handled, so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pyq, "field 'llPyq' and method 'onClick'");
        target.llPyq = Utils.castView(view, R.id.ll_pyq, "field 'llPyq'", LinearLayout.class);
        view7f0a01ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_quxiao, "field 'tvQuxiao' and method 'onClick'");
        target.tvQuxiao = Utils.castView(view, R.id.tv_quxiao, "field 'tvQuxiao'", TextView.class);
        view7f0a03b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SharePopup target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call fails the null check above.
        this.target = null;

        target.ivGoodsInfo = null;
        target.tvGoodsInfoTitle = null;
        target.tv01 = null;
        target.tvGoodsInfoJiage = null;
        target.llWx = null;
        target.llPyq = null;
        target.tvQuxiao = null;

        // Removing the listeners drops their references to target, so the views no longer keep the
        // popup reachable.
        view7f0a01f5.setOnClickListener(null);
        view7f0a01f5 = null;
        view7f0a01ec.setOnClickListener(null);
        view7f0a01ec = null;
        view7f0a03b1.setOnClickListener(null);
        view7f0a03b1 = null;
    }
}
