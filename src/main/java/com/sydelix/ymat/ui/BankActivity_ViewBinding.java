/*
 * Connects BankActivity's annotated fields and its click method to the views in its layout, and
 * undoes that link on unbind. The constructor finds each view by id, casts it to the field's type
 * and stores it on the target. The back and save views also get listeners that forward to
 * BankActivity.onClick. Those two views are kept in fields so that unbind can detach their
 * listeners.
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

public class BankActivity_ViewBinding implements Unbinder {
  private BankActivity target;

  private View headBarBackView;

  private View tvSaveView;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's content
   * can be found.
   */
  public BankActivity_ViewBinding(BankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankActivity_ViewBinding(final BankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the first one
    // is handled, then calls onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.rvBank = Utils.findRequiredViewAsType(source, R.id.rv_bank, "field 'rvBank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BankActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.headBarTitle = null;
    target.rvBank = null;
    target.tvSave = null;
    target.llNoData = null;

    // Detaching the listeners stops them from keeping a reference to the activity after unbind.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
