/*
 * Binds a CityActivity's fields to views looked up by id and routes clicks on four of those views
 * to the activity's onClick(View). The constructor runs once and fills every bound field on the
 * target. It also keeps each clickable view in a private field so that unbind can later remove
 * that view's listener. unbind clears the target reference before anything else, so a second call
 * throws instead of touching fields that are already null.
 */
package com.sydelix.ymat.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydelix.ymat.R;
import com.sydelix.ymat.view.LetterListView;

public class CityActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterward marks this binding as spent, and
   * unbind checks for that.
   */
  private CityActivity target;

  /**
   * Each of the four View fields holds one clickable view, used only so unbind can detach the
   * listener set on it; the activity never sees these fields.
   */
  private View view7f0a0168;

  private View view7f0a01dd;

  private View view7f0a01d6;

  private View view7f0a01ed;

  /**
   * Searches from the window's decor view, so the activity's content must already be set, or the
   * required lookups below throw.
   */
  public CityActivity_ViewBinding(CityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityActivity_ViewBinding(final CityActivity target, View source) {
    this.target = target;

    // view is reused for each view that needs both a field and a listener: findRequiredView
    // fetches it, castView checks its type, and then it is stored for unbind.
    View view;
    // The description string only feeds the message of the exception ButterKnife raises when the
    // id is absent or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.head_bar_back, "field 'headBarBack' and method 'onClick'");
    target.headBarBack = Utils.castView(view, R.id.head_bar_back, "field 'headBarBack'", ImageView.class);
    view7f0a0168 = view;
    // All four listeners forward to the same target.onClick(View), so the activity has to tell the
    // sources apart by view id; DebouncingOnClickListener filters out rapid repeat taps before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editQuery = Utils.findRequiredViewAsType(source, R.id.edit_query, "field 'editQuery'", EditText.class);
    target.ll02 = Utils.findRequiredViewAsType(source, R.id.ll_02, "field 'll02'", LinearLayout.class);
    target.totalCityLv = Utils.findRequiredViewAsType(source, R.id.total_city_lv, "field 'totalCityLv'", ListView.class);
    target.lettersLv = Utils.findRequiredViewAsType(source, R.id.total_city_letters_lv, "field 'lettersLv'", LetterListView.class);
    target.searchCityLv = Utils.findRequiredViewAsType(source, R.id.search_city_lv, "field 'searchCityLv'", ListView.class);
    target.noSearchResultTv = Utils.findRequiredViewAsType(source, R.id.no_search_result_tv, "field 'noSearchResultTv'", TextView.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cXDingWei, "field 'llCXDingWei' and method 'onClick'");
    target.llCXDingWei = Utils.castView(view, R.id.ll_cXDingWei, "field 'llCXDingWei'", LinearLayout.class);
    view7f0a01d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGnChengSHi = Utils.findRequiredViewAsType(source, R.id.tv_gnChengSHi, "field 'tvGnChengSHi'", TextView.class);
    // Bound as a plain View with no cast, so any view type is accepted for this id.
    target.viewGnChengSHi = Utils.findRequiredView(source, R.id.view_gnChengSHi, "field 'viewGnChengSHi'");
    view = Utils.findRequiredView(source, R.id.ll_gnChengSHi, "field 'llGnChengSHi' and method 'onClick'");
    target.llGnChengSHi = Utils.castView(view, R.id.ll_gnChengSHi, "field 'llGnChengSHi'", LinearLayout.class);
    view7f0a01dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvQuXian = Utils.findRequiredViewAsType(source, R.id.tv_quXian, "field 'tvQuXian'", TextView.class);
    target.viewQuXian = Utils.findRequiredView(source, R.id.view_quXian, "field 'viewQuXian'");
    view = Utils.findRequiredView(source, R.id.ll_quXian, "field 'llQuXian' and method 'onClick'");
    target.llQuXian = Utils.castView(view, R.id.ll_quXian, "field 'llQuXian'", LinearLayout.class);
    view7f0a01ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llGuoNeiAll = Utils.findRequiredViewAsType(source, R.id.ll_guoNei_all, "field 'llGuoNeiAll'", LinearLayout.class);
    target.rvQuXian = Utils.findRequiredViewAsType(source, R.id.rv_quXian, "field 'rvQuXian'", RecyclerView.class);
    target.llQuXianAll = Utils.findRequiredViewAsType(source, R.id.ll_quXian_all, "field 'llQuXianAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local before nulling the field lets the activity's fields still be
    // cleared below, while any later unbind fails at the null check.
    CityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so its code must not read them once unbind
    // has run.
    target.headBarBack = null;
    target.editQuery = null;
    target.ll02 = null;
    target.totalCityLv = null;
    target.lettersLv = null;
    target.searchCityLv = null;
    target.noSearchResultTv = null;
    target.tvCityName = null;
    target.llCXDingWei = null;
    target.tvGnChengSHi = null;
    target.viewGnChengSHi = null;
    target.llGnChengSHi = null;
    target.tvQuXian = null;
    target.viewQuXian = null;
    target.llQuXian = null;
    target.llGuoNeiAll = null;
    target.rvQuXian = null;
    target.llQuXianAll = null;

    // Clearing each listener drops the anonymous listener, which holds the final target it
    // captured.
    view7f0a0168.setOnClickListener(null);
    view7f0a0168 = null;
    view7f0a01d6.setOnClickListener(null);
    view7f0a01d6 = null;
    view7f0a01dd.setOnClickListener(null);
    view7f0a01dd = null;
    view7f0a01ed.setOnClickListener(null);
    view7f0a01ed = null;
  }
}
