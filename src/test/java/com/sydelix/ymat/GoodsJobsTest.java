/*
 * Exercises the goods detail screen end to end: rendering, favourites, the comment list, sharing,
 * the spec popup and buying without an address. Most tests open the screen through goods(), which
 * logs in and waits for the shop name. Favourite and cart state are then read back from
 * DataManager with blockingFirst, not only from the views. Popup buttons are reached through
 * tapPopup and popupView, and screens the activity starts are picked up with next().
 */
package com.sydelix.ymat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.model.req.CreateFavoriteReq;
import com.sydelix.ymat.model.req.GetRecordListReq;
import com.sydelix.ymat.model.resp.ShopResp;
import com.sydelix.ymat.ui.AddAddressActivity;
import com.sydelix.ymat.ui.GoodsInfoActivity;
import com.sydelix.ymat.ui.OrderActivity;
import com.sydelix.ymat.ui.TalkActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.youth.banner.Banner;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Goods detail, favourite, all comments, share, add to cart, buy now. */
public class GoodsJobsTest extends AppTest {

    /** The goods screen of spu id, once its shop card (the last reply) is filled. */
    private static GoodsInfoActivity goods(String id) {
        login();
        GoodsInfoActivity a = start(GoodsInfoActivity.class, new Intent().putExtra("spuId", id));
        waitUntil(() -> !text(a, R.id.tv_dianPu_name).isEmpty());
        return a;
    }

    private static int icon(GoodsInfoActivity a) {
        // Reads which drawable resource the favourite icon was created from, so the filled and
        // outline icons are told apart by resource id rather than by pixels.
        return shadowOf(((ImageView) a.findViewById(R.id.iv_shouCangStatus)).getDrawable()).getCreatedFromResId();
    }

    private static CreateFavoriteReq spu(String id) {
        CreateFavoriteReq req = new CreateFavoriteReq();
        req.setSpuId(id);
        return req;
    }

    private static boolean favourite(String spuId) {
        // blockingFirst waits for the first emission of the existence check, and getData gives its
        // answer for this spu.
        return DataManager.getInstance().exitsFavorite(spu(spuId)).blockingFirst().getData();
    }

    @Test
    public void detailShowsGoodsCommentsFavouriteAndShop() {
        login();
        // Makes spu 1 a favourite before the screen opens, so the filled icon must come from the
        // server's answer and not from a tap.
        DataManager.getInstance().createFavorite(spu("1")).blockingFirst();
        GoodsInfoActivity a = goods("1");
        RecyclerView comments = a.findViewById(R.id.rv_pingJia);
        // Comments, the favourite icon and the history record come from separate replies, so all
        // three are awaited together: two comments, the filled icon, and one record in the history
        // list.
        waitUntil(() -> comments.getAdapter().getItemCount() == 2 && icon(a) == R.mipmap.icon_goods_shoucang_s
                && DataManager.getInstance().getRecordList(new GetRecordListReq()).blockingFirst().getData().getList().size() == 1);
        assertEquals("4999.0", text(a, R.id.tv_goods_info_jiage));
        assertEquals("销量：120台", text(a, R.id.tv_goods_info_xiaoLiang));
        assertEquals("华为 Mate 60 手机", text(a, R.id.tv_goods_info_title));
        assertEquals(2, ((Banner) a.findViewById(R.id.good_banner)).getRealCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.jBWebView).getVisibility());
        assertEquals("易买数码旗舰店", text(a, R.id.tv_dianPu_name));
    }

    @Test
    public void goodsTheServerNoLongerHasOpensNeitherShopNorComments() {
        login();
        // The server does not know spu 99, so goods() cannot be used here: it waits for a shop
        // name that never arrives.
        GoodsInfoActivity a = start(GoodsInfoActivity.class, new Intent().putExtra("spuId", "99"));
        waitForToast("商品不存在或已下架");
        // With no shop loaded, the shop button only shows a toast and the all-comments row starts
        // nothing.
        click(a, R.id.tv_inTo_dianPu);
        assertEquals("未获取到店铺信息", ShadowToast.getTextOfLatestToast());
        click(a, R.id.rl_quanBu_pingJia);
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void favouriteIconFlipsTheStoredFavourite() {
        GoodsInfoActivity a = goods("1");
        click(a, R.id.ll_shouCang);
        // The icon changes only after the server replies, so the test waits for it before reading
        // the stored favourite back.
        waitUntil(() -> icon(a) == R.mipmap.icon_goods_shoucang_s);
        assertTrue(favourite("1"));
        click(a, R.id.ll_shouCang);
        waitUntil(() -> icon(a) == R.mipmap.icon_goods_shoucang);
        assertFalse(favourite("1"));
    }

    @Test
    public void allCommentsArePagedByGoods() {
        GoodsInfoActivity a = goods("1");
        click(a, R.id.rl_quanBu_pingJia);
        TalkActivity talk = next(a, TalkActivity.class);
        RecyclerView list = talk.findViewById(R.id.rv_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("商品评价", text(talk, R.id.head_bar_title));
        // Asks the comment list for another page; the server has only two comments, so a toast
        // reports no more data and the count stays at 2.
        assertTrue(CatalogueJobsTest.loadMore(talk.getWindow().getDecorView()));
        waitForToast("暂无更多数据");
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void shareNeedsWeChatAndCarriesTheGoodsLink() throws Exception {
        GoodsInfoActivity a = goods("1");
        click(a, R.id.iv_share);
        tapPopup(R.id.ll_wx);
        // The first tap finds no WeChat client and only shows a toast, so nothing is sent.
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        // Replaces the api object inside the share popup with one whose sent requests land in this
        // list, so the second tap's request can be inspected.
        List<BaseReq> sent = fakeWeChat(field(a, "mSharePopup"), "api");
        click(a, R.id.iv_share);
        tapPopup(R.id.ll_wx);
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals("http://admin.shop.example/appurl/?spuId=1", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        assertEquals("华为 Mate 60 手机", req.message.title);
    }

    private static long weChatRefreshReceivers() {
        // Counts the receivers registered on the application for the WeChat refresh action, so the
        // test below can see the one the goods screen adds and then removes.
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(w -> w.intentFilter.hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")).count();
    }

    @Test
    public void shareReceiverGoesWithTheGoodsScreen() {
        login();
        long before = weChatRefreshReceivers();
        // Built with a controller rather than start() so that pause, stop and destroy can be
        // driven explicitly afterwards.
        ActivityController<GoodsInfoActivity> c = Robolectric.buildActivity(GoodsInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsInfoActivity.class).putExtra("spuId", "1")).setup();
        // Compared with the count taken before, not with 1, because receivers for this action may
        // already exist before this screen opens.
        assertEquals(before + 1, weChatRefreshReceivers());
        c.pause().stop().destroy();
        assertEquals(before, weChatRefreshReceivers());
    }

    /** Opens the spec popup (add to cart or buy now) and returns its list of specs. */
    private static RecyclerView specs(GoodsInfoActivity a, int button) {
        click(a, button);
        // The popup's views are not in the activity's hierarchy, so they are looked up through
        // popupView until the spec list exists.
        waitUntil(() -> popupView(R.id.rv_guiGe) != null);
        return (RecyclerView) popupView(R.id.rv_guiGe);
    }

    @Test
    public void chosenSpecAndCountGoIntoTheCart() {
        GoodsInfoActivity a = goods("2");
        // Row 0 is chosen and one plus tap raises the count from 1 to 2, which is the count the
        // cart must then hold.
        row(specs(a, R.id.tv_inTo_gouWuChe), 0).performClick();
        tapPopup(R.id.iv_jia);
        tapPopup(R.id.tv_save);
        waitForToast("添加购物车成功");
        List<ShopResp> cart = DataManager.getInstance().getCartList().blockingFirst().getData();
        assertEquals("白色", cart.get(0).getSkuName());
        assertEquals(2, cart.get(0).getCount());
    }

    @Test
    public void specMustBeChosenAndCountStaysWithinStock() {
        GoodsInfoActivity a = goods("2");
        RecyclerView specs = specs(a, R.id.tv_inTo_gouWuChe);
        // Saving before any spec row is chosen is refused with a toast.
        tapPopup(R.id.tv_save);
        assertEquals("请选择一个商品规格", ShadowToast.getTextOfLatestToast());
        row(specs, 1).performClick();
        // Five plus taps from 1 would reach 6; the stock of row 1 caps the count at 5, so the last
        // tap is refused with a toast and the shown count stays 5.
        for (int i = 0; i < 5; i++) {
            tapPopup(R.id.iv_jia);
        }
        assertEquals("最大数量不能大于库存", ShadowToast.getTextOfLatestToast());
        assertEquals("5", text(popupView(R.id.tv_shop_num), R.id.tv_shop_num));
    }

    @Test
    public void buyNowWithoutAddressAddsOneThenOrders() {
        // Clears the user's addresses and prepares the area tree, so buying now must first send
        // the user to add an address.
        AddressJobsTest.noAddress();
        AddressJobsTest.areaTree();
        GoodsInfoActivity a = goods("2");
        row(specs(a, R.id.tv_nowBuy), 1).performClick();
        tapPopup(R.id.tv_save);
        waitUntil(() -> popupView(R.id.tv_tips_ok) != null);
        assertEquals("请先编辑收货地址", text(popupView(R.id.tv_content), R.id.tv_content));
        tapPopup(R.id.tv_tips_ok);
        AddAddressActivity add = next(a, AddAddressActivity.class);
        AddressJobsTest.fillNewAddress(add, "李四");
        click(add, R.id.tv_save);
        // Saving finishes the address screen, and the order screen is then started from the goods
        // activity; both are awaited before next() reads it.
        waitUntil(() -> add.isFinishing() && shadowOf(a).peekNextStartedActivity() != null);
        OrderActivity order = next(a, OrderActivity.class);
        // The order screen fills its address and footer from later replies; the footer counts one
        // item because the spec was saved without any plus taps.
        waitUntil(() -> text(order, R.id.tv_add_name).startsWith("李四")
                && CartJobsTest.footer(order, R.id.tv_shop_num).equals("共1件商品"));
        assertEquals(1, ((RecyclerView) order.findViewById(R.id.rv_order)).getAdapter().getItemCount());
    }
}
