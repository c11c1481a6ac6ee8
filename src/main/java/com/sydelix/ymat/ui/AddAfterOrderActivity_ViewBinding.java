/*
 * Connects AddAfterOrderActivity's annotated fields to views found in a source view, and routes
 * clicks on six views to the activity's onClick. The one-argument constructor uses the window's
 * decor view as the source. The two-argument constructor does the lookups and throws if a required
 * id is absent or has the wrong type. unbind may run only once: it nulls the target's fields and
 * detaches every listener it set, so the activity stops receiving clicks.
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

public class AddAfterOrderActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second unbind is rejected.
   */
  private AddAfterOrderActivity target;

  /**
   * Only views that got a click listener are kept, so unbind can remove those listeners.
   */
  private View headBarBackView;

  private View ivWay10View;

  private View ivWay20View;

  private View llWay10View;

  private View llWay20View;

  private View tvSaveView;

  public AddAfterOrderActivity_ViewBinding(AddAfterOrderActivity target) {
    // The decor view holds the content only after setContentView, so this constructor must run
    // after that call.
    this(target, target.getWindow().getDecorView());
  }

  public AddAfterOrderActivity_ViewBinding(final AddAfterOrderActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    headBarBackView = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before the main loop runs
    // again, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headBarTitle = Utils.findRequiredViewAsType(source, R.id.head_bar_title, "field 'headBarTitle'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivShopInfo = Utils.findRequiredViewAsType(source, R.id.iv_shop_info, "field 'ivShopInfo'", ImageView.class);
    target.tvShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_shop_title, "field 'tvShopTitle'", TextView.class);
    target.tvShopGuiG = Utils.findRequiredViewAsType(source, R.id.tv_shop_guiG, "field 'tvShopGuiG'", TextView.class);
    target.tvShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_price, "field 'tvShopPrice'", TextView.class);
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_way_10, "field 'ivWay10' and method 'onClick'");
    target.ivWay10 = Utils.castView(view, R.id.iv_way_10, "field 'ivWay10'", ImageView.class);
    ivWay10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_way_20, "field 'ivWay20' and method 'onClick'");
    target.ivWay20 = Utils.castView(view, R.id.iv_way_20, "field 'ivWay20'", ImageView.class);
    ivWay20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_way_10 and ll_way_20 have no field in the activity, only the click handler, so only the
    // view is stored here.
    view = Utils.findRequiredView(source, R.id.ll_way_10, "method 'onClick'");
    llWay10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_way_20, "method 'onClick'");
    llWay20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAfterOrderActivity target = this.target;
    // A second unbind fails here instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.headBarBack = null;
    target.headBarTitle = null;
    target.editContent = null;
    target.rvImg = null;
    target.tvSave = null;
    target.ivShopInfo = null;
    target.tvShopTitle = null;
    target.tvShopGuiG = null;
    target.tvShopPrice = null;
    target.tvShopNum = null;
    target.ivWay10 = null;
    target.ivWay20 = null;

    // Removing the listeners breaks the link from the views back to the target.
    headBarBackView.setOnClickListener(null);
    headBarBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    ivWay10View.setOnClickListener(null);
    ivWay10View = null;
    ivWay20View.setOnClickListener(null);
    ivWay20View = null;
    llWay10View.setOnClickListener(null);
    llWay10View = null;
    llWay20View.setOnClickListener(null);
    llWay20View = null;
  }
}
