/*
 * Binds the category screen's five views into SortFragment's fields and routes clicks on the
 * search bar to the fragment's no-argument onClick. unbind clears those fields and detaches the
 * one listener, and it throws if it has already run.
 */
package com.sydelix.ymat.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelix.ymat.R;

public class SortFragment_ViewBinding implements Unbinder {
  public SortFragment_ViewBinding(final SortFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_ss, "field 'llSs' and method 'onClick'");
    target.llSs = Utils.castView(view, R.id.ll_ss, "field 'llSs'", LinearLayout.class);
    llSsListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, since the fragment's handler takes no arguments and
        // has only this one source.
        target.onClick();
      }
    });
    target.rvSortFl = Utils.findRequiredViewAsType(source, R.id.rv_sort_fl, "field 'rvSortFl'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rvSortXq = Utils.findRequiredViewAsType(source, R.id.rv_sort_xq, "field 'rvSortXq'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SortFragment target = this.target;
    // Because target is nulled first, calling unbind twice fails here rather than on the cleared
    // listener field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSs = null;
    target.rvSortFl = null;
    target.tvName = null;
    target.rvSortXq = null;
    target.llNoData = null;

    llSsListenerView.setOnClickListener(null);
    llSsListenerView = null;
  }

  private SortFragment target;

  private View llSsListenerView;
}
