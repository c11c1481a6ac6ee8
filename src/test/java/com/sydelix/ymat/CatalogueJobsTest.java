/*
 * Covers browsing: the Sort tab's parent and child categories, FenLeiActivity's tabs with goods
 * filtered by the chosen city's dept, keyword search in QueryActivity, and the shop page opened
 * from a goods detail. Lists are read through texts(), which creates and binds a fresh holder for
 * each adapter position. That way unlaid-out items count too, and waitUntil can poll a list's size
 * while replies land. loadMore reports whether a load actually started, which separates "no more
 * data" from loading being switched off.
 */
package com.sydelix.ymat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.model.CityEntity;
import com.sydelix.ymat.ui.DianPuActivity;
import com.sydelix.ymat.ui.FenLeiActivity;
import com.sydelix.ymat.ui.GoodsInfoActivity;
import com.sydelix.ymat.ui.MainActivity;
import com.sydelix.ymat.ui.QueryActivity;
import com.sydelix.ymat.ui.fragment.SortFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** Categories, category tabs, search, shop page. */
public class CatalogueJobsTest extends AppTest {

    /** The texts of the view with this id in each item of the list, as its adapter draws them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<String> texts(View root, int listId, int id) {
        RecyclerView rv = root.findViewById(listId);
        RecyclerView.Adapter a = rv.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.getItemCount(); i++) {
            // Binding a new holder for each position reads what the adapter would draw without
            // needing layout. With no adapter yet, the loop yields an empty list.
            RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(i));
            a.bindViewHolder(h, i);
            out.add(((TextView) h.itemView.findViewById(id)).getText().toString());
        }
        return out;
    }

    static List<String> goods(View root, int listId) {
        return texts(root, listId, R.id.tv_gooods_title);
    }

    static void tapItem(View root, int listId, int position) {
        ((RecyclerView) root.findViewById(listId)).getChildAt(position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls up at the list's end as the user does; false when loading more is off. */
    static boolean loadMore(View root) {
        // autoLoadMore returns false when loading more is not enabled. The two idle seconds let
        // the pull and its request complete.
        boolean started = ((SmartRefreshLayout) root.findViewById(R.id.refreshLayout)).autoLoadMore();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return started;
    }

    /** The name over the child grid (item rows use the same id). */
    private static String chosenName(SortFragment sort) {
        View grid = sort.getView().findViewById(R.id.rv_sort_xq);
        // The name is read from the grid's parent, because item rows use the same tv_name id.
        return ((TextView) ((View) grid.getParent()).findViewById(R.id.tv_name)).getText().toString();
    }

    private SortFragment sortTab() {
        login();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_main_sort);
        SortFragment sort = fragment(main, SortFragment.class);
        // The tab is ready once the child grid lists the first category's two children.
        waitUntil(() -> texts(sort.getView(), R.id.rv_sort_xq, R.id.tv_name).size() == 2);
        return sort;
    }

    @Test
    public void categoriesShowTheFirstOnesChildrenAndAChildListsItsGoods() {
        SortFragment sort = sortTab();
        View v = sort.getView();
        assertEquals(Arrays.asList("数码电器", "生鲜食品", "家居日用"), texts(v, R.id.rv_sort_fl, R.id.tv_name));
        assertEquals("数码电器", chosenName(sort));
        assertEquals(Arrays.asList("手机", "耳机"), texts(v, R.id.rv_sort_xq, R.id.tv_name));

        tapItem(v, R.id.rv_sort_xq, 0);
        Activity query = next(sort.getActivity(), QueryActivity.class);
        // Child 0 opens the search screen filtered by category id 11.
        assertEquals(11, query.getIntent().getIntExtra("categoryId", 0));
        waitUntil(() -> goods(query.getWindow().getDecorView(), R.id.rv_view).size() == 2);
        assertEquals(Arrays.asList("华为 Mate 60 手机", "小米 14 手机"), goods(query.getWindow().getDecorView(), R.id.rv_view));
    }

    @Test
    public void aCategoryWithoutChildrenShowsNoData() {
        SortFragment sort = sortTab();
        // The third parent has no children, so the no-data view shows and the child grid is gone.
        tapItem(sort.getView(), R.id.rv_sort_fl, 2);
        waitUntil(() -> sort.getView().findViewById(R.id.ll_noData).getVisibility() == View.VISIBLE);
        assertEquals("家居日用", chosenName(sort));
        assertEquals(View.GONE, sort.getView().findViewById(R.id.rv_sort_xq).getVisibility());
    }

    @Test
    public void categoryTabsPreselectTheChosenOneAndPageItsGoodsForTheCity() {
        CityEntity city = new CityEntity();
        city.setDepId(101);
        // The city is set before the screen starts so that the goods request carries dept 101.
        MyApplication.getInstance().setCityEntity(city);
        FenLeiActivity fenLei = start(FenLeiActivity.class, new Intent().putExtra("id", 2));
        SlidingTabLayout tabs = fenLei.findViewById(R.id.slidingTabLayout);
        waitUntil(() -> tabs.getTabCount() > 0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTitleView(i).getText().toString());
        }
        assertEquals(Arrays.asList("数码电器", "生鲜食品", "家居日用"), titles);
        // Extra id 2 preselects the second tab, index 1.
        assertEquals(1, tabs.getCurrentTab());

        Fragment fresh = fenLei.getSupportFragmentManager().getFragments().get(1);
        // The page fragment at index 1 carries the category id as its "title" argument.
        assertEquals("2", fresh.getArguments().getString("title"));
        View v = fresh.getView();
        // category 2 holds goods 3 (dept 200) and 4 (all depts): only 4 is served in dept 101
        waitUntil(() -> goods(v, R.id.rv_view).size() == 1);
        assertEquals(Arrays.asList("每日坚果礼盒"), goods(v, R.id.rv_view));

        // The first pull starts but the server has nothing more. The second returns false because
        // loading more has been switched off by then.
        assertTrue(loadMore(v));
        waitForToast("暂无更多数据");
        assertEquals(1, goods(v, R.id.rv_view).size());
        assertFalse(loadMore(v));

        tapItem(v, R.id.rv_view, 0);
        // The goods id is passed to the detail as the string "4".
        assertEquals("4", started(fenLei, GoodsInfoActivity.class).getStringExtra("spuId"));
    }

    @Test
    public void searchListsTheGoodsMatchingTheTypedKeyword() {
        QueryActivity query = start(QueryActivity.class);
        View v = query.getWindow().getDecorView();
        // With no keyword, search lists all six goods.
        waitUntil(() -> goods(v, R.id.rv_view).size() == 6);

        EditText edit = query.findViewById(R.id.edit_query);
        edit.setText("手机");
        // Sends the keyboard's search action, as the search key does.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> goods(v, R.id.rv_view).size() == 2);
        assertEquals(Arrays.asList("华为 Mate 60 手机", "小米 14 手机"), goods(v, R.id.rv_view));

        assertTrue(loadMore(v));
        waitForToast("暂无更多数据");
        assertEquals(2, goods(v, R.id.rv_view).size());
    }

    @Test
    public void goodsShopCardOpensTheShopPageWhosePhoneAsksBeforeDialling() {
        login();
        GoodsInfoActivity info = start(GoodsInfoActivity.class, new Intent().putExtra("spuId", "1"));
        // The shop card is tapped only after the goods detail has loaded its shop name.
        waitUntil(() -> "易买数码旗舰店".equals(text(info, R.id.tv_dianPu_name)));
        click(info, R.id.ll_dianPu);
        DianPuActivity shop = next(info, DianPuActivity.class);
        waitUntil(() -> "易买数码旗舰店".equals(text(shop, R.id.tv_dianPu_name))
                && goods(shop.getWindow().getDecorView(), R.id.rv_good).size() == 2);
        assertEquals("广东省深圳市南山区", text(shop, R.id.tv_dianPu_add));
        assertEquals("专注正品数码，深圳本地发货。", text(shop, R.id.tv_content));
        assertEquals(Arrays.asList("华为 Mate 60 手机", "无线蓝牙耳机"), goods(shop.getWindow().getDecorView(), R.id.rv_good));

        click(shop, R.id.tv_dianPu_phone);
        assertEquals("是否确认拨号？", text(popupView(R.id.tv_content), R.id.tv_content));
        // Tapping the phone only opens a confirm popup; no dial intent is started yet.
        assertTrue(shadowOf(shop).getNextStartedActivity() == null);
        tapPopup(R.id.tv_tips_ok);
        Intent dial = shadowOf(shop).getNextStartedActivity();
        // Only OK starts ACTION_DIAL with a tel: URI for the shop's phone.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getData().toString());
    }
}
