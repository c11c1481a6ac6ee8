/*
 * Drives the after-sale screens against server data that is reset before each test. Tapping an
 * item row's apply button on order 4 opens AddAfterOrderActivity, and the tests cover three cases:
 * a request that is saved and read back through DataManager, a refusal when no reason is given,
 * and the bottom-bar button that passes no item. applied() creates a request for order item 5
 * straight through DataManager. firstAfterSale then walks from Mine to the list and detail, so the
 * detail tests call login() before applied(), and apply any ServerData changes before the screens
 * open.
 */
package com.sydelix.ymat;

import static com.sydelix.ymat.OrderJobsTest.orderInfo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.req.CreateAfterSaleReq;
import com.sydelix.ymat.model.resp.AfterSaleListResp;
import com.sydelix.ymat.ui.AddAfterOrderActivity;
import com.sydelix.ymat.ui.AfterInfoActivity;
import com.sydelix.ymat.ui.AfterOrderActivity;
import com.sydelix.ymat.ui.OrderInfoActivity;
import com.sydelix.ymat.utils.DateUtil;

import backend.ServerData;

import java.io.IOException;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** After-sale request for an order item, after-sale list and detail. */
public class AfterSaleJobsTest extends AppTest {

    /** The after-sale screen reached from the first item of completed order 4. */
    private static AddAfterOrderActivity afterSaleOfFirstItem() {
        // Logging in comes first because orderInfo loads a member's order detail.
        login();
        OrderInfoActivity info = orderInfo(4);
        // The click is looked up inside row 0, whose button shares its id with the bottom bar's
        // button, so it hits the first item's own button. row() waits until the list holds that
        // row.
        click(row(info.findViewById(R.id.rv_order), 0), R.id.tv_order_shenqing);
        // next() checks that the last started intent names AddAfterOrderActivity, then builds that
        // screen from the intent.
        return next(info, AddAfterOrderActivity.class);
    }

    @Test
    public void requestAfterSaleForAnItem() throws IOException {
        AddAfterOrderActivity add = afterSaleOfFirstItem();
        assertEquals("华为 Mate 60 手机", text(add, R.id.tv_shop_title));
        // A way is chosen and a reason typed before saving; without a reason, saving is refused,
        // as afterSaleWithoutReasonIsRefused shows.
        click(add, R.id.ll_way_20);
        type(add, R.id.edit_content, "屏幕有坏点");
        // what the picture selector's result callback does with the picked file
        add.mPresenter.upload(picture(add, "defect.png"));
        RecyclerView pics = add.findViewById(R.id.rv_img);
        // Two adapter items after a single upload is the sign that the upload reply has reached
        // the picture list.
        waitUntil(() -> pics.getAdapter().getItemCount() == 2);
        click(add, R.id.tv_save);
        waitForToast("申请成功，等待审核~");
        assertTrue(add.isFinishing());

        // The first entry of a default first page is taken to be the request just made.
        AfterSaleListResp.ListBean made = DataManager.getInstance().getAfterSaleList(new PageBean()).blockingFirst().getData().getList().get(0);
        assertEquals("华为 Mate 60 手机", made.getSpuName());
        assertEquals(10, made.getStatus());
        OrderInfoActivity again = orderInfo(4);
        // Reopening order 4 shows that item's button relabelled once a request exists.
        assertEquals("售后中", text(row(again.findViewById(R.id.rv_order), 0), R.id.tv_order_shenqing));
    }

    @Test
    public void afterSaleWithoutReasonIsRefused() {
        AddAfterOrderActivity add = afterSaleOfFirstItem();
        click(add, R.id.tv_save);
        // The toast is read without waiting, so the refusal comes before any network reply.
        assertEquals("请输入售后原因", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void orderLevelButtonSendsNoItemAndTheScreenCloses() {
        login();
        OrderInfoActivity info = orderInfo(4);
        // the screen's bottom bar: its items' rows hold buttons of the same id
        View bar = ((ViewGroup) ((ViewGroup) info.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(2);
        // The bar button is polled for visibility because it only appears after the order detail
        // has loaded.
        waitUntil(() -> bar.findViewById(R.id.tv_order_shenqing).getVisibility() == View.VISIBLE);
        click(bar, R.id.tv_order_shenqing);
        AddAfterOrderActivity add = next(info, AddAfterOrderActivity.class);
        waitForToast("请选择要申请售后的商品");
        // With no item passed, the screen toasts and finishes by itself.
        assertTrue(add.isFinishing());
    }

    /** Applies for an after-sale of order item 5 (logged in); its id. */
    private static int applied() {
        CreateAfterSaleReq req = new CreateAfterSaleReq();
        req.setOrderItemId(5);
        req.setWay(10);
        // The refund price here is what the detail later shows as ￥59.8.
        req.setRefundPrice(59.8);
        req.setApplyReason("尺寸不合适");
        req.setApplyPicUrls(Collections.emptyList());
        DataManager.getInstance().createAfterSale(req).blockingFirst();
        // Reads back the id of the newest entry so ServerData.set can change that record.
        return DataManager.getInstance().getAfterSaleList(new PageBean()).blockingFirst().getData().getList().get(0).getId();
    }

    /** The after-sale list from Mine: its first row has this status and opens the detail, which shows it too. */
    private static AfterInfoActivity firstAfterSale(String status) {
        FragmentActivity main = OrderJobsTest.mine();
        // Position 5 of the Mine grid is the entry that opens the after-sale list.
        row(OrderJobsTest.mineView(main).findViewById(R.id.rv_mine_gd), 5).performClick();
        AfterOrderActivity list = next(main, AfterOrderActivity.class);
        View first = row(list.findViewById(R.id.rv_view), 0);
        assertEquals("家用收纳箱", text(first, R.id.tv_shop_title));
        assertEquals(status, text(first, R.id.tv_order_status));
        first.performClick();
        AfterInfoActivity info = next(list, AfterInfoActivity.class);
        // The detail's status arrives from the network, so it is polled for the same text the list
        // row showed.
        waitUntil(() -> status.equals(text(info, R.id.tv_status)));
        return info;
    }

    @Test
    public void afterSaleListAndDetailShowTheRequest() {
        login();
        applied();
        AfterInfoActivity info = firstAfterSale("申请中");
        assertEquals("家用收纳箱", text(info, R.id.tv_shop_title));
        assertEquals("￥59.8", text(info, R.id.tv_shop_price));
    }

    @Test
    public void aRefundedAfterSaleShowsAsDoneWithItsFinishTime() {
        login();
        int id = applied();
        // The stored record is changed between creation and viewing; status 50 is expected to
        // appear as 已完成.
        ServerData.set(server, "afterSales", id, "status", 50);
        ServerData.set(server, "afterSales", id, "deliveryTime", "1715000000000");
        AfterInfoActivity info = firstAfterSale("已完成");
        assertEquals(View.VISIBLE, info.findViewById(R.id.rl_finish_time).getVisibility());
        // The expected text comes from the same DateUtil call the screen uses, so it holds in any
        // time zone.
        assertEquals(DateUtil.stampToDate("1715000000000"), text(info, R.id.tv_finish_time));
    }
}
