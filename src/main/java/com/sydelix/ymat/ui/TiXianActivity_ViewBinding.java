/*
 * Finds TiXianActivity's eight views in a layout root, stores them into the activity's fields, and
 * routes clicks on five of them to the activity's onClick; unbind reverses this. The clickable
 * views are also kept in private fields so their listeners can be cleared. unbind is single-use:
 * it clears target first and throws if called again.
 */
package com.sydelix.ymat.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelix.ymat.R;

public class TiXianActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind fail.
   */
  private TiXianActivity target;

  /**
   * Each of these five View fields holds a view that was given a listener, kept only so unbind can
   * detach it.
   */
  private View view7f09007a;

  private View view7f0902fc;

  private View view7f09017a;

  private View view7f0900b0;

  private View view7f0902b4;

  public TiXianActivity_ViewBinding(TiXianActivity target) {
    // Searches the whole window, using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public TiXianActivity_ViewBinding(final TiXianActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is absent, and
    // castView does the same if the view is not the declared type.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    view7f09007a = view;
    // The debouncing listener ignores rapid repeat taps; every listener calls the same onClick,
    // which switches on the view id, so these ids match the ones in its @OnClick list.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    // The input field and the card list need no listener, so lookup and cast happen in one call.
    target.editTxNum = Utils.findRequiredViewAsType(source, R.id.edit_tx_num, "field 'editTxNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tx_all, "field 'tvTxAll' and method 'onClick'");
    target.tvTxAll = Utils.castView(view, R.id.tv_tx_all, "field 'tvTxAll'", TextView.class);
    view7f0902fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvYhk = Utils.findRequiredViewAsType(source, R.id.rv_yhk, "field 'rvYhk'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view7f09017a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tx_jiLv, "field 'rlTxJiLv' and method 'onClick'");
    target.rlTxJiLv = Utils.castView(view, R.id.rl_tx_jiLv, "field 'rlTxJiLv'", RelativeLayout.class);
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f0902b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TiXianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on the views.
    target.headBarBack = null;
    target.headBarTitle = null;
    target.editTxNum = null;
    target.tvTxAll = null;
    target.rvYhk = null;
    target.tvAdd = null;
    target.rlTxJiLv = null;
    target.tvSave = null;

    // Removing each listener drops the anonymous class that references target.
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
    view7f0902fc.setOnClickListener(null);
    view7f0902fc = null;
    view7f09017a.setOnClickListener(null);
    view7f09017a = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
    view7f0902b4.setOnClickListener(null);
    view7f0902b4 = null;
  }
}
