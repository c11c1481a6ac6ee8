/*
 * Exercises the address screens against the test server. DataManager calls with blockingFirst both
 * prepare data and read back what the screens saved. Helpers build the starting state: the seeded
 * user with one default address for 张三, an added second address for 李四, or no address at all. list
 * opens AddressActivity and waits for its row count. The last test goes through the cart checkout
 * and the payment popup to see the picked address on the order.
 */
package com.sydelix.ymat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.model.req.CreateAddressReq;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.resp.AddressResp;
import com.sydelix.ymat.ui.AddAddressActivity;
import com.sydelix.ymat.ui.AddressActivity;
import com.sydelix.ymat.ui.MainActivity;
import com.sydelix.ymat.ui.OrderActivity;
import com.sydelix.ymat.ui.SettingActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Delivery addresses: add, edit, set default, delete, pick for an order. */
public class AddressJobsTest extends AppTest {

    /** Fills the new-address form, choosing 广东省/深圳市/福田区 in the area picker. */
    static void fillNewAddress(Activity add, String name) {
        type(add, R.id.edit_name, name);
        type(add, R.id.edit_phone, "13900000009");
        type(add, R.id.edit_detail, "福华路8号");
        click(add, R.id.edit_add);
        // Only the district column is moved. The assertion below holds the province and city to
        // 广东省/深圳市 and the district at index 1 to 福田区.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.options3)).setValue(1);
        click(picker.getWindow().getDecorView(), R.id.tv_finish);
        assertEquals("广东省深圳市福田区", text(add, R.id.edit_add));
    }

    /** MainActivity started, keeping the area tree; its update prompt put away. */
    static void areaTree() {
        start(MainActivity.class);
        // The area picker needs this tree, which MainActivity loads; tests that add an address
        // through the form call this first.
        waitUntil(() -> MyApplication.getInstance().getAreaTreeRespList() != null);
        // The update prompt is dismissed, and its removal awaited, so that later taps do not hit
        // it.
        tapPopup(R.id.tv_tips_out);
        waitUntil(() -> popupView(R.id.tv_tips_out) == null);
    }

    /** The seeded user logged in, without its one address. */
    static void noAddress() {
        login();
        DeleteUserReq del = new DeleteUserReq();
        del.setId(1);
        // Deleted straight through the API, so the screens start with no address.
        DataManager.getInstance().deleteAddress(del).blockingFirst();
    }

    private static List<AddressResp> addresses() {
        return DataManager.getInstance().getAddressList().blockingFirst().getData();
    }

    /** A second, not default, address of the seeded user. */
    private static void secondAddress() {
        login();
        CreateAddressReq req = new CreateAddressReq();
        req.setName("李四");
        req.setMobile("13900000009");
        req.setAreaId(440304);
        req.setDetailAddress("福华路8号");
        DataManager.getInstance().createAddress(req).blockingFirst();
    }

    private static AddressActivity list(Activity from, int rows) {
        AddressActivity a = next(from, AddressActivity.class);
        // Rows arrive asynchronously, so waiting on the count keeps clicks from landing on a stale
        // list.
        waitUntil(() -> ((RecyclerView) a.findViewById(R.id.rv_add)).getAdapter().getItemCount() == rows);
        return a;
    }

    @Test
    public void addressIsAddedWithTheAreaPickerAndEdited() {
        login();
        areaTree();
        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.rl_setting_shdz);
        AddressActivity a = list(setting, 1);
        click(a, R.id.tv_save);
        AddAddressActivity add = next(a, AddAddressActivity.class);
        fillNewAddress(add, "李四");
        click(add, R.id.tv_save);
        waitForToast("添加成功");
        // The new address is the second one. Its area name is stored with spaces, unlike the
        // picker's field.
        assertEquals("广东省 深圳市 福田区", addresses().get(1).getAreaName());
        // Row 0 is the seeded 张三 address, and its edit button opens the form pre-filled.
        click(row(a.findViewById(R.id.rv_add), 0), R.id.iv_add_bi);
        AddAddressActivity edit = next(a, AddAddressActivity.class);
        waitUntil(() -> text(edit, R.id.edit_name).equals("张三"));
        type(edit, R.id.edit_detail, "科技园路2号");
        click(edit, R.id.tv_save);
        waitForToast("修改成功");
        assertEquals("科技园路2号", addresses().get(0).getDetailAddress());
    }

    @Test
    public void defaultIsSetAndAddressDeleted() {
        secondAddress();
        SettingActivity setting = start(SettingActivity.class);
        click(setting, R.id.rl_setting_shdz);
        AddressActivity a = list(setting, 2);
        // tv_bianJi is tapped before the row's default and delete buttons are used.
        click(a, R.id.tv_bianJi);
        RecyclerView rows = a.findViewById(R.id.rv_add);
        click(row(rows, 1), R.id.tv_addItem_swmr);
        tapPopup(R.id.tv_tips_ok);
        waitForToast("设置成功");
        // The server's default address, not the list, confirms the change.
        assertEquals("李四", DataManager.getInstance().getDefaultAddress().blockingFirst().getData().getName());
        click(row(rows, 0), R.id.tv_addItem_del);
        tapPopup(R.id.tv_tips_ok);
        waitForToast("删除成功");
        // Deleting row 0 leaves only 李四.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("李四", addresses().get(0).getName());
    }

    @Test
    public void addressPickedForTheOrderIsShownAndUsed() {
        secondAddress();
        // with the default address gone, the order waits for a pick
        DeleteUserReq del = new DeleteUserReq();
        del.setId(addresses().get(0).getId());
        DataManager.getInstance().deleteAddress(del).blockingFirst();
        OrderActivity order = CartJobsTest.checkout();
        // With no default address, the address line stays hidden until one is picked.
        waitUntil(() -> order.findViewById(R.id.tv_add_diZhi).getVisibility() == View.GONE);
        click(order, R.id.ll_address);
        AddressActivity pick = list(order, 1);
        // Tapping a row in this list returns that address to the order and closes the list.
        row(pick.findViewById(R.id.rv_add), 0).performClick();
        waitUntil(pick::isFinishing);
        assertEquals("李四 13900000009", text(order, R.id.tv_add_name));
        onScreen(order.findViewById(R.id.tv_add_diZhi));
        assertEquals("广东省 深圳市 福田区福华路8号", text(order, R.id.tv_add_diZhi));
        click(order, R.id.tv_order_fukuan);
        waitUntil(() -> popupView(R.id.tv_pay_ok) != null);
        com.sydelix.ymat.model.req.GetOrderListReq req = new com.sydelix.ymat.model.req.GetOrderListReq();
        req.setStatus("0");
        // The first order listed under status "0" must carry 李四 as receiver, so the pick reached
        // the server and not just the screen.
        assertEquals("李四", DataManager.getInstance().getOrderList(req).blockingFirst().getData().getList().get(0).getReceiverName());
    }
}
