/*
 * Covers the order flows after a login: the order centre's status tabs with paying, cancelling and
 * confirming receipt, the order detail page, the logistics screen, writing a review with pictures,
 * and the list of one's own reviews. mine and mineView open the main screen on its Mine tab, which
 * is where the order centre and the reviews list are reached. orderTab selects a status tab the
 * way a finger would, steps the pager's slide frame by frame, and returns the order page left on
 * screen. status and the other DataManager calls read the server's state directly, so each UI
 * action is checked against what the server stored.
 */
package com.sydelix.ymat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.model.req.GetMyCommentListReq;
import com.sydelix.ymat.model.req.GetOrderDetailReq;
import com.sydelix.ymat.model.resp.TalkResp;
import com.sydelix.ymat.ui.AddTalkActivity;
import com.sydelix.ymat.ui.KuaiDiActivity;
import com.sydelix.ymat.ui.MainActivity;
import com.sydelix.ymat.ui.OrderCenterActivity;
import com.sydelix.ymat.ui.OrderInfoActivity;
import com.sydelix.ymat.ui.TalkActivity;
import com.sydelix.ymat.ui.fragment.MineFragment;
import com.sydelix.ymat.ui.fragment.OrderFragment;
import com.sydelix.ymat.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import backend.ServerData;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Orders by status, order detail, logistics, review an item, my reviews. */
public class OrderJobsTest extends AppTest {

    /** The main screen on its "mine" tab, logged in. */
    static FragmentActivity mine() {
        // Logs in first, because the Mine tab's order and review entries need a signed-in user.
        login();
        FragmentActivity main = start(MainActivity.class);
        click(main, R.id.tv_main_mine);
        return main;
    }

    static View mineView(FragmentActivity main) {
        // The fragment's root view is returned so callers can find the Mine tab's own rows inside
        // it.
        return fragment(main, MineFragment.class).getView();
    }

    /**
     * Sends a detail request for one order id and blocks for the first reply, returning the raw
     * status code the server holds.
     */
    static int status(int orderId) {
        GetOrderDetailReq req = new GetOrderDetailReq();
        req.setId(orderId);
        return DataManager.getInstance().getOrderDetail(req).blockingFirst().getData().getStatus();
    }

    static OrderInfoActivity orderInfo(int id) {
        return start(OrderInfoActivity.class, new Intent().putExtra("id", id));
    }

    /** Taps the order centre's tab with this title, as the user does; the order list it shows. */
    private static View orderTab(FragmentActivity center, String title) {
        // Finds the TextView whose text equals the title and taps its parent view, not the text
        // itself.
        tap((View) find(center.findViewById(R.id.slidingTabLayout),
                v -> v instanceof TextView && title.contentEquals(((TextView) v).getText())).getParent());
        View pager = center.findViewById(R.id.viewPage);
        // Each of the 60 frames advances the clock by 16 ms and calls computeScroll, so the
        // pager's scroll follows the clock for 60 × 16 = 960 ms.
        for (int frame = 0; frame < 60; frame++) { // the frames of the pages' slide
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            pager.computeScroll();
        }
        // Neighbouring pages can also be attached, so the loop picks the OrderFragment whose view
        // still has a visible rectangle on screen; if none does, the tab is reported missing.
        for (Fragment f : center.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && f.getView().getGlobalVisibleRect(new Rect())) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + title);
    }

    @Test
    public void ordersByStatusPayCancelAndReceive() throws Exception {
        FragmentActivity main = mine();
        click(mineView(main), R.id.ll_mine_dfk);
        FragmentActivity center = next(main, OrderCenterActivity.class);

        View unpaid = orderTab(center, "待付款");
        View order = row(unpaid.findViewById(R.id.rv_view), 0);
        assertEquals("订单编号：YM202405100001", text(order, R.id.tv_order_num));
        assertEquals("待付款", text(order, R.id.tv_order_status));
        // Opening the pay popup and then closing it must leave no pay confirmation behind.
        click(order, R.id.tv_order_fukuan);
        tapPopup(R.id.iv_close);
        assertNull(popupView(R.id.tv_pay_ok));
        // The pay request handed to WeChat carries the prepay id the server issued for order 1.
        List<BaseReq> sent = payByWeChat(order.findViewById(R.id.tv_order_fukuan));
        assertEquals("wxYM2024051000011", ((PayReq) sent.get(0)).prepayId);
        // Nothing has confirmed the payment yet, so order 1 keeps status 0.
        assertEquals(0, status(1));

        click(order, R.id.tv_order_quxiao);
        tapPopup(R.id.tv_tips_ok);
        // Cancelling the only unpaid order empties the tab, and the server then holds 40 for it.
        waitUntil(() -> unpaid.findViewById(R.id.rl_nodata).getVisibility() == View.VISIBLE);
        assertEquals(40, status(1));

        View shipped = orderTab(center, "待收货");
        // Confirming receipt of order 3 empties the tab, and the server then holds 30 for it.
        click(row(shipped.findViewById(R.id.rv_view), 0), R.id.tv_order_shouhuo);
        tapPopup(R.id.tv_tips_ok);
        waitUntil(() -> shipped.findViewById(R.id.rl_nodata).getVisibility() == View.VISIBLE);
        assertEquals(30, status(3));
    }

    @Test
    public void orderListAsksForTheNextPageOnPullUp() {
        FragmentActivity main = mine();
        click(mineView(main), R.id.ll_mine_all);
        View all = orderTab(next(main, OrderCenterActivity.class), "全部");
        // The fifth row is requested before the pull-up, so at least five orders are on the page
        // when the next page is asked for.
        row(all.findViewById(R.id.rv_view), 4);
        assertTrue(CatalogueJobsTest.loadMore(all));
        waitForToast("暂无更多数据");
    }

    @Test
    public void orderDetailCopiesTheTrackingNumberAndOffersItemActions() {
        login();
        OrderInfoActivity shipped = orderInfo(3);
        waitUntil(() -> "待收货".equals(text(shipped, R.id.tv_status)));
        // The label shows the carrier name together with the tracking number, but only the number
        // is put on the clipboard.
        assertEquals("顺丰速运 SF1234567890123", text(shipped, R.id.tv_wuLiuDanHao));
        click(shipped, R.id.tv_copy);
        ClipboardManager cm = (ClipboardManager) shipped.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SF1234567890123", cm.getPrimaryClip().getItemAt(0).getText().toString());

        OrderInfoActivity done = orderInfo(4);
        // Both items of the finished order 4 show the bottom bar with its review and after-sales
        // buttons.
        for (int i = 0; i < 2; i++) {
            View item = row(done.findViewById(R.id.rv_order), i);
            assertEquals(View.VISIBLE, item.findViewById(R.id.ll_bom).getVisibility());
            assertEquals("评价", text(item, R.id.tv_order_pingjia));
            assertEquals("申请售后", text(item, R.id.tv_order_shenqing));
        }
        // the order's own review button is for its first item (order 5 holds items 6 and 7)
        OrderInfoActivity other = orderInfo(5);
        waitUntil(() -> "已完成".equals(text(other, R.id.tv_status)));
        // The button is looked up inside the parent of ll_bom_1; the extra's -1 default would show
        // up here if the screen sent no orderItemId.
        click((View) other.findViewById(R.id.ll_bom_1).getParent(), R.id.tv_order_pingjia);
        assertEquals(6, started(other, AddTalkActivity.class).getIntExtra("orderItemId", -1));
    }

    @Test
    public void orderPaidFromItsDetailNoLongerOffersPay() throws Exception {
        login();
        OrderInfoActivity info = orderInfo(1);
        waitUntil(() -> "待付款".equals(text(info, R.id.tv_status)));
        payByWeChat(info.findViewById(R.id.tv_order_fukuan));
        // WeChat tells the server, which marks the order paid, and the app's pay entry screen
        ServerData.set(server, "orders", 1, "status", 10);
        PayResp paid = new PayResp();
        paid.errCode = 0;
        // A PayResp with errCode 0 is delivered to the app's pay entry screen in the same way a
        // successful payment is.
        start(WXPayEntryActivity.class).onResp(paid);
        tapPopup(R.id.tv_pay_ok);
        // After the pay-ok popup is tapped, the detail screen shows the next status and hides its
        // pay button.
        waitUntil(() -> "待发货".equals(text(info, R.id.tv_status)));
        assertEquals(View.GONE, info.findViewById(R.id.tv_order_fukuan).getVisibility());
    }

    @Test
    public void logisticsScreenShowsItsRows() {
        login();
        OrderInfoActivity info = orderInfo(3);
        // OrderInfoActivity hides this button in every order state; its handler still opens the screen
        info.findViewById(R.id.tv_order_wuliu).performClick();
        KuaiDiActivity kd = next(info, KuaiDiActivity.class);
        assertEquals("快递信息", text(kd, R.id.head_bar_title));
        assertEquals(5, ((RecyclerView) kd.findViewById(R.id.rv_kd)).getAdapter().getItemCount());
        // The first logistics row draws a dot as its timeline marker.
        assertEquals("●", text(row(kd.findViewById(R.id.rv_kd), 0), R.id.tv_dian));
    }

    @Test
    public void reviewAnItemWithStarsTextAndPictures() throws IOException {
        login();
        OrderInfoActivity info = orderInfo(4);
        click(row(info.findViewById(R.id.rv_order), 0), R.id.tv_order_pingjia);
        AddTalkActivity talk = next(info, AddTalkActivity.class);
        // Tapping the fourth star sets the score that is read back as 4 below.
        click(talk, R.id.iv_xingXing_04);
        type(talk, R.id.edit_content, "手机很好用");
        for (int i = 0; i < 3; i++) {
            // what the picture selector's result callback does with each picked file
            talk.mPresenter.upload(picture(talk, "pic" + i + ".png"));
        }
        RecyclerView pics = talk.findViewById(R.id.rv_img);
        // three pictures take the add tile's place; removing one brings it back
        waitUntil(() -> row(pics, 0).findViewById(R.id.iv_clear_image).getVisibility() == View.VISIBLE);
        click(row(pics, 0), R.id.iv_clear_image);
        assertEquals(View.GONE, row(pics, 0).findViewById(R.id.iv_clear_image).getVisibility());
        // Deleting one picture brings the add tile back, so the grid still holds 3 tiles: 2
        // pictures and the add tile.
        assertEquals(3, pics.getAdapter().getItemCount());
        click(talk, R.id.tv_save);
        waitForToast("评价成功");
        assertTrue(talk.isFinishing());

        // Reads back the first page, of up to 15 reviews, for user "1" to see what was actually
        // stored.
        GetMyCommentListReq req = new GetMyCommentListReq();
        req.setUserId("1");
        req.setPageNo(1);
        req.setPageSize(15);
        List<TalkResp> mine = DataManager.getInstance().getMyCommentList(req).blockingFirst().getData().getList();
        assertEquals("手机很好用", mine.get(0).getContent());
        assertEquals(4, mine.get(0).getDescriptionScores());
        // Only the two pictures left after the delete were sent with the review.
        assertEquals(2, mine.get(0).getPicUrls().size());
        try (InputStream in = new URL(mine.get(0).getPicUrls().get(1)).openStream()) {
            // The test expects the stored picture to be 8 bytes long, so asking to skip 100 bytes
            // skips only 8.
            assertEquals(8, in.skip(100));
        }
        OrderInfoActivity again = orderInfo(4);
        // The reviewed item's button now reads "reviewed" when the order is opened again.
        assertEquals("已评价", text(row(again.findViewById(R.id.rv_order), 0), R.id.tv_order_pingjia));
    }

    @Test
    public void reviewWithoutTextIsRefused() {
        login();
        // Saving with no text is refused on screen, and the screen stays open.
        AddTalkActivity talk = start(AddTalkActivity.class, new Intent().putExtra("orderItemId", 4));
        click(talk, R.id.tv_save);
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        assertFalse(talk.isFinishing());
    }

    @Test
    public void myReviewsListAndDelete() {
        FragmentActivity main = mine();
        // The second entry of the Mine tab's menu grid opens the user's own reviews.
        row(mineView(main).findViewById(R.id.rv_mine_gd), 1).performClick();
        TalkActivity talk = next(main, TalkActivity.class);
        RecyclerView list = talk.findViewById(R.id.rv_view);
        assertEquals("坚果新鲜，包装精美。", text(row(list, 0), R.id.tv_content));
        click(row(list, 0), R.id.iv_pl_del);
        tapPopup(R.id.tv_tips_ok);
        waitForToast("删除成功");
        // Deleting the only review leaves the empty-state view showing.
        waitUntil(() -> talk.findViewById(R.id.rl_nodata).getVisibility() == View.VISIBLE);
    }
}
