/*
 * Exercises the cart in ShopActivity and in MainActivity's Shop tab, then checkout into
 * OrderActivity and WeChat payment. The reset server data already holds one cart item, which the
 * Shop tab test sees as a single row. cart() logs in and adds sku 201 before opening ShopActivity,
 * so that list has two rows. checkout() builds on cart() and is also used from other test classes.
 * Server-side results are confirmed by reading the cart and order list back through DataManager.
 */
package com.sydelix.ymat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.model.req.AddCartReq;
import com.sydelix.ymat.model.req.GetOrderListReq;
import com.sydelix.ymat.model.resp.OrderResp;
import com.sydelix.ymat.ui.MainActivity;
import com.sydelix.ymat.ui.OrderActivity;
import com.sydelix.ymat.ui.ShopActivity;
import com.sydelix.ymat.ui.fragment.ShopFragment;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;

import backend.ServerData;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Cart (Shop tab and ShopActivity), checkout and WeChat pay. */
public class CartJobsTest extends AppTest {

    /** A footer view's text (rows hold views of the same ids). */
    static String footer(Activity a, int id) {
        return text(a.findViewById(R.id.ll_bom), id);
    }

    private static ShopActivity cart() {
        login();
        AddCartReq add = new AddCartReq();
        add.setSkuId(201);
        add.setCount("1");
        DataManager.getInstance().addCart(add).blockingFirst();
        ShopActivity a = start(ShopActivity.class);
        // Two rows: the item already in the cart plus the one just added.
        waitUntil(() -> ((RecyclerView) a.findViewById(R.id.rv_view)).getAdapter().getItemCount() == 2);
        return a;
    }

    @Test
    public void cartCountsSelectsDeletesAndClears() {
        ShopActivity a = cart();
        RecyclerView list = a.findViewById(R.id.rv_view);
        click(row(list, 0), R.id.iv_all);
        click(row(list, 0), R.id.iv_jia);
        // Polling the server's count confirms that the plus tap was sent, not only drawn.
        waitUntil(() -> DataManager.getInstance().getCartList().blockingFirst().getData().get(0).getCount() == 2);
        assertEquals("共2件商品", footer(a, R.id.tv_shop_num));
        // Two of row 0 total 398.00, so its unit price is 199.00.
        assertEquals("合计￥398.00", footer(a, R.id.tv_shop_price));
        click(a, R.id.ll_del);
        // Deleting asks first; tapPopup waits for the confirm popup and taps OK.
        tapPopup(R.id.tv_tips_ok);
        waitForToast("删除成功");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Select-all sits in the footer, so the click is scoped to ll_bom; it selects the one
        // remaining row.
        click(a.findViewById(R.id.ll_bom), R.id.ll_all);
        assertEquals("共1件商品", footer(a, R.id.tv_shop_num));
        click(a, R.id.tv_shop_clear);
        tapPopup(R.id.tv_tips_ok);
        waitForToast("清空成功");
        // After clearing, the no-data view appears, the footer counts 0, and the server cart is
        // empty.
        waitUntil(() -> a.findViewById(R.id.rl_nodata).getVisibility() == View.VISIBLE);
        assertEquals("共0件商品", footer(a, R.id.tv_shop_num));
        assertTrue(DataManager.getInstance().getCartList().blockingFirst().getData().isEmpty());
    }

    @Test
    public void shopTabRefusesDeleteWithNothingChosenAndTotalsToTheCent() {
        login();
        FragmentActivity main = start(MainActivity.class);
        click(main, R.id.tv_main_shop);
        View shop = fragment(main, ShopFragment.class).getView();
        RecyclerView list = shop.findViewById(R.id.rv_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        click(shop, R.id.ll_del);
        // Nothing is selected here, so the toast appears at once and the server still holds one
        // item.
        assertEquals("请选择要删除的商品", ShadowToast.getTextOfLatestToast());
        assertEquals(1, DataManager.getInstance().getCartList().blockingFirst().getData().size());
        // three at 29.90
        click(row(list, 0), R.id.iv_all);
        click(row(list, 0), R.id.iv_jia);
        // Each plus tap waits for the row's number before the next, so two updates never overlap.
        waitUntil(() -> text(row(list, 0), R.id.tv_shop_num).equals("2"));
        click(row(list, 0), R.id.iv_jia);
        waitUntil(() -> text(row(list, 0), R.id.tv_shop_num).equals("3"));
        assertEquals("共3件商品", text(shop.findViewById(R.id.ll_bom), R.id.tv_shop_num));
        // 3 × 29.90 = 89.70, shown to the cent both in the footer and as the row's line total.
        assertEquals("合计￥89.70", text(shop.findViewById(R.id.ll_bom), R.id.tv_shop_price));
        assertEquals("￥89.70", text(row(list, 0), R.id.tv_shop_price));
    }

    /** The cart's two items chosen and checked out. */
    static OrderActivity checkout() {
        ShopActivity a = cart();
        // Footer select-all chooses both rows before the settle button is tapped.
        click(a.findViewById(R.id.ll_bom), R.id.ll_all);
        click(a, R.id.tv_shop_jieSuan);
        return next(a, OrderActivity.class);
    }

    @Test
    public void checkoutCreatesTheOrderAndAsksWeChatToPay() throws Exception {
        OrderActivity order = checkout();
        // The total combines the two rows, 199.00 + 29.90 = 228.90. The address name comes from
        // the default-address request.
        waitUntil(() -> text(order, R.id.tv_heJi).equals("228.90元") && text(order, R.id.tv_add_name).startsWith("张三"));
        assertEquals("共2件商品", footer(order, R.id.tv_shop_num));
        assertEquals("￥29.90", text(row(order.findViewById(R.id.rv_order), 1), R.id.tv_shop_price));
        // payByWeChat taps pay, picks WeChat in the popup and returns the requests sent to WeChat.
        List<BaseReq> sent = payByWeChat(order.findViewById(R.id.tv_order_fukuan));
        GetOrderListReq req = new GetOrderListReq();
        // Filters by status 0, the status the new order is then asserted to have.
        req.setStatus("0");
        OrderResp.OrderItemBean made = DataManager.getInstance().getOrderList(req).blockingFirst().getData().getList().get(0);
        assertEquals(2, made.getItems().size());
        assertEquals(0, made.getStatus());
        // The expected prepayId is "wx" followed by the order's number and pay order id, which
        // ties the WeChat request to this order.
        assertEquals("wx" + made.getNo() + made.getPayOrderId(), ((PayReq) sent.get(0)).prepayId);
        assertTrue(DataManager.getInstance().getCartList().blockingFirst().getData().isEmpty());
    }

    @Test
    public void aServerFaultOnTheDefaultAddressIsShown() throws Exception {
        // Makes the default-address endpoint fail, so opening the order screen shows the
        // server-busy toast.
        ServerData.fault(server, "GET member/address/get-default");
        checkout();
        waitForToast("服务器繁忙");
    }

    @Test
    public void payWithoutAddressIsRefused() {
        // The addresses are removed before checkout, so the name field shows only its hint.
        AddressJobsTest.noAddress();
        OrderActivity order = checkout();
        waitUntil(() -> "请选择收货地址".equals(String.valueOf(((TextView) order.findViewById(R.id.tv_add_name)).getHint())));
        click(order, R.id.tv_order_fukuan);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        // Because payment was refused, no pay popup exists and popupView finds nothing.
        assertNull(popupView(R.id.tv_pay_ok));
    }
}
