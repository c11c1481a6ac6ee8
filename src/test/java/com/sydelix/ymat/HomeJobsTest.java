/*
 * Tests the home tab and the city chooser it opens: what the home shows, how a located or chosen
 * city reloads it, searching cities, and opening a notice. The home is reached through
 * MainActivity after login, and list contents are read with helpers from CatalogueJobsTest. A
 * reload is recognised by the recommended goods dropping from four to three and the banner counter
 * changing from 1/3 to 1/2. The chosen place is read back from the CityEntity held by
 * MyApplication.
 */
package com.sydelix.ymat;

import static com.sydelix.ymat.CatalogueJobsTest.goods;
import static com.sydelix.ymat.CatalogueJobsTest.tapItem;
import static com.sydelix.ymat.CatalogueJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.model.CityEntity;
import com.sydelix.ymat.ui.CityActivity;
import com.sydelix.ymat.ui.FenLeiActivity;
import com.sydelix.ymat.ui.GoodsInfoActivity;
import com.sydelix.ymat.ui.H5WebViewActivity;
import com.sydelix.ymat.ui.MainActivity;
import com.sydelix.ymat.ui.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Home, city, notice. */
public class HomeJobsTest extends AppTest {

    /** The shown view under root whose text is this, or null. */
    static View withText(View root, String text) {
        // isShown requires the view and every ancestor to be visible, so texts on hidden banner
        // pages are not matched.
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown());
    }

    static List<String> cities(CityActivity a, int listId) {
        ListView lv = a.findViewById(listId);
        List<String> out = new ArrayList<>();
        // Builds each row from the adapter with a null convertView instead of reading the list's
        // children, so rows not laid out on screen are included too.
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            out.add(((TextView) lv.getAdapter().getView(i, null, lv).findViewById(R.id.city_name_tv)).getText().toString());
        }
        return out;
    }

    private HomeFragment home() {
        login();
        return fragment(start(MainActivity.class), HomeFragment.class);
    }

    @Test
    public void homeShowsBannersMenuNoticesAndRecommendedGoods() {
        HomeFragment home = home();
        View v = home.getView();
        // Goods, menu, notices and banners come from separate replies, so all four are awaited
        // together; "1/3" is the counter text shown on the first of three banners.
        waitUntil(() -> goods(v, R.id.rv_home_goods).size() == 4 && texts(v, R.id.rv_home_menu, R.id.tv_menu_name).size() == 3
                && withText(v.findViewById(R.id.msgBanner), "易买商城正式上线") != null
                && withText(v.findViewById(R.id.banner), "1/3") != null);
        assertEquals(Arrays.asList("数码电器", "生鲜食品", "家居日用"), texts(v, R.id.rv_home_menu, R.id.tv_menu_name));
        assertEquals(Arrays.asList("华为 Mate 60 手机", "无线蓝牙耳机", "新鲜红富士苹果", "家用收纳箱"), goods(v, R.id.rv_home_goods));

        tapItem(v, R.id.rv_home_goods, 1);
        // started() returns the intent the fragment's activity launched, so the extras set by each
        // tap can be checked: goods row 1 passes spuId "2" and menu row 1 passes id 2.
        assertEquals("2", started(home.getActivity(), GoodsInfoActivity.class).getStringExtra("spuId"));
        tapItem(v, R.id.rv_home_menu, 1);
        assertEquals(2, started(home.getActivity(), FenLeiActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void theLocatedCityFindsItsDepartmentAndTheHomeReloadsForIt() {
        // Sets the city and district the location step is expected to report; they are cleared in
        // finally so later tests do not see them.
        System.setProperty("bdlocation.city", "深圳市");
        System.setProperty("bdlocation.district", "南山区");
        try {
            HomeFragment home = home();
            View v = home.getView();
            waitUntil(() -> goods(v, R.id.rv_home_goods).equals(Arrays.asList("华为 Mate 60 手机", "无线蓝牙耳机", "家用收纳箱"))
                    && withText(v.findViewById(R.id.banner), "1/2") != null);
            assertEquals("南山区", text(home, R.id.tv_home_city));
            CityEntity city = MyApplication.getInstance().getCityEntity();
            // The located city resolves to department 101, named after the city, while the home
            // label shows the district.
            assertEquals(101, city.getDepId());
            assertEquals("深圳市", city.getDepName());
        } finally {
            System.clearProperty("bdlocation.city");
            System.clearProperty("bdlocation.district");
        }
    }

    @Test
    public void choosingACityThenACountyReloadsTheHomeForIt() {
        HomeFragment home = home();
        View v = home.getView();
        waitUntil(() -> goods(v, R.id.rv_home_goods).size() == 4);
        click(v, R.id.ll_home_Address);
        CityActivity city = next(home.getActivity(), CityActivity.class);
        // The city list comes from the server, so its two entries are awaited before typing a
        // search.
        waitUntil(() -> cities(city, R.id.total_city_lv).size() == 2);
        assertEquals(Arrays.asList("深圳市", "广州市"), cities(city, R.id.total_city_lv));
        assertEquals(View.VISIBLE, city.findViewById(R.id.total_city_letters_lv).getVisibility());

        // Typing fills the separate search list and hides the letter index.
        type(city, R.id.edit_query, "深");
        assertEquals(Arrays.asList("深圳市"), cities(city, R.id.search_city_lv));
        assertEquals(View.GONE, city.findViewById(R.id.total_city_letters_lv).getVisibility());
        ((ListView) city.findViewById(R.id.search_city_lv)).performItemClick(null, 0, 0);
        // Tapping a search result finishes the chooser at once, but the home reloads
        // asynchronously, hence the wait that follows.
        assertTrue(city.isFinishing());
        waitUntil(() -> goods(v, R.id.rv_home_goods).equals(Arrays.asList("华为 Mate 60 手机", "无线蓝牙耳机", "家用收纳箱"))
                && withText(v.findViewById(R.id.banner), "1/2") != null);
        assertEquals("深圳市", text(home, R.id.tv_home_city));

        click(v, R.id.ll_home_Address);
        CityActivity county = next(home.getActivity(), CityActivity.class);
        // Reopened after a city was chosen, the chooser shows that city as current, and its
        // counties can then be listed.
        assertEquals("深圳市", text(county, R.id.tv_city_name));
        click(county, R.id.ll_quXian);
        View decor = county.getWindow().getDecorView();
        waitUntil(() -> texts(decor, R.id.rv_quXian, R.id.tv_name).equals(Arrays.asList("南山区", "福田区")));
        tapItem(decor, R.id.rv_quXian, 1);
        // Choosing the second county moves the shared department to 102 and the home label to that
        // county.
        assertEquals(102, MyApplication.getInstance().getCityEntity().getDepId());
        assertEquals("福田区", text(home, R.id.tv_home_city));

        // reopened after a county, the screen shows its city and that city's counties
        click(v, R.id.ll_home_Address);
        CityActivity again = next(home.getActivity(), CityActivity.class);
        assertEquals("深圳市", text(again, R.id.tv_city_name));
        click(again, R.id.ll_quXian);
        waitUntil(() -> texts(again.getWindow().getDecorView(), R.id.rv_quXian, R.id.tv_name).equals(Arrays.asList("南山区", "福田区")));
    }

    @Test
    public void aCitySearchWithoutMatchShowsNoResult() {
        // Started on its own, without the home, because only the search is under test.
        CityActivity city = start(CityActivity.class);
        waitUntil(() -> cities(city, R.id.total_city_lv).size() == 2);
        type(city, R.id.edit_query, "北京");
        // With no match only the empty-result text is visible, and both lists are hidden.
        assertEquals(View.VISIBLE, city.findViewById(R.id.no_search_result_tv).getVisibility());
        assertEquals(View.GONE, city.findViewById(R.id.search_city_lv).getVisibility());
        assertEquals(View.GONE, city.findViewById(R.id.total_city_lv).getVisibility());
    }

    @Test
    public void aTickerNoticeOpensItsHtmlInTheWebPage() {
        HomeFragment home = home();
        View ticker = home.getView().findViewById(R.id.msgBanner);
        waitUntil(() -> withText(ticker, "易买商城正式上线") != null);
        withText(ticker, "易买商城正式上线").performClick();
        H5WebViewActivity h5 = next(home.getActivity(), H5WebViewActivity.class);
        assertEquals(4, h5.getIntent().getIntExtra("type", 0));
        assertEquals("通知详情", text(h5, R.id.head_bar_title));
        // The notice body is handed to the WebView through loadDataWithBaseURL rather than as a
        // URL, so the shadow's last such call holds the HTML.
        String page = shadowOf((WebView) h5.findViewById(R.id.JsBridgeWebView)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("<h3>易买商城正式上线</h3><p>新用户注册即可体验全部功能。</p>"));
    }
}
