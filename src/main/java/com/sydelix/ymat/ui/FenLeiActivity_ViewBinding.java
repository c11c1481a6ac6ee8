/*
 * Connects FenLeiActivity's annotated fields to views found under a root view and routes clicks on
 * the back and search views to the activity's onClick. The one-argument constructor uses the
 * window's decor view as that root. unbind undoes the wiring once: it clears the fields, detaches
 * the two click listeners and drops the target, so a second call throws.
 */
package com.sydelix.ymat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.sydelix.ymat.R;
import com.sydelix.ymat.view.MyViewPager;

public class FenLeiActivity_ViewBinding implements Unbinder {
  private FenLeiActivity target;

  private View headBarBackView;

  private View editQueryView;

  public FenLeiActivity_ViewBinding(FenLeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FenLeiActivity_ViewBinding(final FenLeiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method when the id is absent from
    // the layout; the description string is used only in that message.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    // Kept so unbind can remove the listener later; views bound only as fields need no such
    // reference.
    headBarBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding the
    // view to onClick, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_query, "field 'editQuery' and method 'onClick'");
    target.editQuery = Utils.castView(view, R.id.edit_query, "field 'editQuery'", TextView.class);
    editQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll02'", LinearLayout.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    FenLeiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headBarBack = null;
    target.editQuery = null;
    target.ll02 = null;
    target.slidingTabLayout = null;
    target.viewPage = null;

    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    editQueryView.setOnClickListener(null);
    editQueryView = null;
  }
}
