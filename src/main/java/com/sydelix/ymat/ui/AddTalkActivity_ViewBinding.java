/*
 * Connects AddTalkActivity to its layout. Each annotated field is looked up under the given root
 * view, checked for its type and assigned, and each clickable view gets a listener that forwards
 * to target.onClick. The clickable views are also kept in fields of this binder, so unbind can
 * detach their listeners and null out the activity's view fields. A binder is meant to be unbound
 * once: a second unbind throws.
 */
package com.sydelix.ymat.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelix.ymat.R;

public class AddTalkActivity_ViewBinding implements Unbinder {

    /**
     * Activity that receives the views; it becomes null in unbind, which is how a repeated unbind
     * is detected.
     */
    private AddTalkActivity target;

    /**
     * These seven views are kept only so that unbind can remove the click listener from each
     * clickable view.
     */
    private View headBarBackView;
    private View ivXingXing01View;
    private View ivXingXing02View;
    private View ivXingXing03View;
    private View ivXingXing04View;
    private View ivXingXing05View;
    private View tvSaveView;

    /**
     * Uses the window's decor view as the root, so the ids are searched across the whole activity
     * window.
     */
    public AddTalkActivity_ViewBinding(AddTalkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Runs the lookups in order. findRequiredView throws if an id is missing, with the description
     * string in the message, and castView throws if the view found is of another type.
     */
    public AddTalkActivity_ViewBinding(final AddTalkActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.head_bar_back,
                "field 'headBarBack' and method 'onClick'");
        target.headBarBack = Utils.castView(view, R.id.head_bar_back,
                "field 'headBarBack'", ImageView.class);
        this.headBarBackView = view;
        // DebouncingOnClickListener drops a click that follows too closely after an accepted one,
        // so a quick double tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title has no click handler, so it is assigned directly with findRequiredViewAsType
        // and no view is kept for it.
        target.headBarTitle = Utils.findRequiredViewAsType(source,
                R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
        // All five star views forward to the same onClick, which tells them apart by view id.
        view = Utils
                .findRequiredView(source, R.id.iv_xingXing_01,
                        "field 'ivXingXing01' and method 'onClick'");
        target.ivXingXing01 = Utils.castView(view, R.id.iv_xingXing_01,
                "field 'ivXingXing01'", ImageView.class);
        this.ivXingXing01View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils
                .findRequiredView(source, R.id.iv_xingXing_02,
                        "field 'ivXingXing02' and method 'onClick'");
        target.ivXingXing02 = Utils.castView(view, R.id.iv_xingXing_02,
                "field 'ivXingXing02'", ImageView.class);
        this.ivXingXing02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils
                .findRequiredView(source, R.id.iv_xingXing_03,
                        "field 'ivXingXing03' and method 'onClick'");
        target.ivXingXing03 = Utils.castView(view, R.id.iv_xingXing_03,
                "field 'ivXingXing03'", ImageView.class);
        this.ivXingXing03View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils
                .findRequiredView(source, R.id.iv_xingXing_04,
                        "field 'ivXingXing04' and method 'onClick'");
        target.ivXingXing04 = Utils.castView(view, R.id.iv_xingXing_04,
                "field 'ivXingXing04'", ImageView.class);
        this.ivXingXing04View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils
                .findRequiredView(source, R.id.iv_xingXing_05,
                        "field 'ivXingXing05' and method 'onClick'");
        target.ivXingXing05 = Utils.castView(view, R.id.iv_xingXing_05,
                "field 'ivXingXing05'", ImageView.class);
        this.ivXingXing05View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The text box and the picture list are only looked up; the activity sets up the list's
        // adapter and listeners itself.
        target.editContent = Utils
                .findRequiredViewAsType(source, R.id.edit_content,
                        "field 'editContent'", EditText.class);
        target.rvImg = Utils
                .findRequiredViewAsType(source, R.id.rv_img,
                        "field 'rvImg'", RecyclerView.class);
        // The save button forwards to onClick in the same way as the stars and the back icon.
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
    }

    @Override
    public void unbind() {
        // Reads target into a local first, so the null check and the field clearing use the same
        // reference.
        AddTalkActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind reaches the null check and throws
        // IllegalStateException.
        this.target = null;
        target.headBarBack = null;
        target.headBarTitle = null;
        target.ivXingXing01 = null;
        target.ivXingXing02 = null;
        target.ivXingXing03 = null;
        target.ivXingXing04 = null;
        target.ivXingXing05 = null;
        target.editContent = null;
        target.rvImg = null;
        target.tvSave = null;

        // Removing each listener means the views no longer call back into the activity through the
        // forwarding listeners.
        headBarBackView.setOnClickListener(null);
        this.headBarBackView = null;
        ivXingXing01View.setOnClickListener(null);
        this.ivXingXing01View = null;
        ivXingXing02View.setOnClickListener(null);
        this.ivXingXing02View = null;
        ivXingXing03View.setOnClickListener(null);
        this.ivXingXing03View = null;
        ivXingXing04View.setOnClickListener(null);
        this.ivXingXing04View = null;
        ivXingXing05View.setOnClickListener(null);
        this.ivXingXing05View = null;
        tvSaveView.setOnClickListener(null);
        this.tvSaveView = null;
    }
}
