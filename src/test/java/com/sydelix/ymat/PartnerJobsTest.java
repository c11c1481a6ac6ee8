/*
 * Tests the partner list and the partner entry application. The form is filled in, its address and
 * region are picked from wheel pickers, pictures are uploaded to its three grids, and the
 * application is submitted; the record is then checked on the server and in the read-only detail
 * view. Further tests cover a rejected record built directly on the server, a region list whose
 * request fails, and an empty company name. choose and upload are the shared steps: choose
 * confirms a picker with its first entries, and upload adds one picture through a grid's add tile.
 */
package com.sydelix.ymat;

import static com.sydelix.ymat.MineJobsTest.pick;
import static com.sydelix.ymat.MineJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.req.CreateShopReq;
import com.sydelix.ymat.model.resp.PartnerResp;
import com.sydelix.ymat.ui.AddPartnerActivity;
import com.sydelix.ymat.ui.MainActivity;
import com.sydelix.ymat.ui.PartnerActivity;

import backend.ServerData;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Partners: the list and a partner entry application. */
public class PartnerJobsTest extends AppTest {

    /** Picks the first entry of each wheel of the picker the view opens. */
    private static void choose(AddPartnerActivity add, int id) {
        click(add, id);
        // The newest dialog is the picker the tap just opened; its finish button confirms the
        // entries it starts on, which are the first of each wheel.
        Dialog picker = ShadowDialog.getLatestDialog();
        click(picker.getWindow().getDecorView(), R.id.tv_finish);
    }

    /** Uploads a picked picture from the grid's add tile; waits until the grid's last tile shows it (with its delete icon). */
    private static void upload(AddPartnerActivity add, int grid) throws Exception {
        RecyclerView list = add.findViewById(grid);
        // Row 0 is the grid's add tile; the picture is picked through the helper from
        // MineJobsTest.
        pick(row(list, 0));
        // A new picture becomes the grid's last tile, so that tile's delete icon shows when the
        // upload is done.
        waitUntil(() -> row(list, rows(add, grid) - 1).findViewById(R.id.iv_clear_image).getVisibility() == View.VISIBLE);
    }

    @Test
    public void entryIsAppliedForAndShownUnderReview() throws Exception {
        login();
        MainActivity main = start(MainActivity.class);
        // The area tree must be loaded before the address picker is used later on.
        waitUntil(() -> MyApplication.getInstance().getAreaTreeRespList() != null);
        click(main, R.id.tv_main_mine);
        // the Mine tab's menu row 合作商
        RecyclerView menu = main.findViewById(R.id.rv_mine_gd);
        // Row 6 of the Mine tab's menu grid is the partner entry.
        row(menu, 6).performClick();
        // The partner screen is built from the intent the menu row started, and its controller is
        // kept for the pause().resume() that follows the submission.
        ActivityController<PartnerActivity> c = Robolectric.buildActivity(PartnerActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        PartnerActivity partners = c.get();
        waitUntil(() -> rows(partners, R.id.rv_view) == 2);
        assertEquals("易买数码旗舰店", text(row(partners.findViewById(R.id.rv_view), 0), R.id.tv_name));
        // With no application on record, the button offers to apply.
        waitUntil(() -> text(partners, R.id.tv_save).equals("合作商入驻"));
        click(partners, R.id.tv_save);
        AddPartnerActivity add = next(partners, AddPartnerActivity.class);
        type(add, R.id.edit_name, "易买家居");
        type(add, R.id.edit_lianXiRen, "赵六");
        type(add, R.id.edit_phone, "13900000006");
        choose(add, R.id.edit_add);
        assertEquals("广东省深圳市南山区", text(add, R.id.edit_add));
        // The agent list is a private field, so it is read by reflection; the region picker has
        // nothing to show until this list arrives.
        Field agents = AddPartnerActivity.class.getDeclaredField("mAgentListRespList");
        agents.setAccessible(true);
        waitUntil(() -> !((List<?>) agents.get(add)).isEmpty());
        choose(add, R.id.edit_quYu);
        assertEquals("深圳市南山区", text(add, R.id.edit_quYu));
        upload(add, R.id.rv_img);
        upload(add, R.id.rv_xuanChuanImg);
        upload(add, R.id.rv_logo_Img);
        click(add, R.id.tv_save);
        waitForToast("提交成功");
        assertTrue(add.isFinishing());
        PartnerResp.ListBean mine = DataManager.getInstance().getMyShopPageList(new PageBean()).blockingFirst().getData().getList().get(0);
        // The county and parent department ids stored on the server match the first entries
        // confirmed in the two pickers.
        assertEquals(440305, mine.getCountyId());
        assertEquals(101, mine.getParentDeptId());
        // Every licence and banner path ends in ".png," because a comma follows each path, while
        // the single logo path has none; the failure message joins all three.
        assertTrue(mine.getLicenses() + mine.getBannerImg() + mine.getLogo(),
                mine.getLicenses().endsWith(".png,") && mine.getBannerImg().endsWith(".png,") && mine.getLogo().endsWith(".png"));
        // Cycling the partner screen through onResume makes its button reflect the new
        // application.
        c.pause().resume();
        waitUntil(() -> text(partners, R.id.tv_save).equals("审核详情"));
        click(partners, R.id.tv_save);
        AddPartnerActivity detail = next(partners, AddPartnerActivity.class);
        waitUntil(() -> text(detail, R.id.edit_name).equals("易买家居"));
        assertEquals("审核中~", text(detail, R.id.tv_status));
        // The detail view shows the application as under review and keeps its fields from being
        // edited.
        assertFalse(detail.findViewById(R.id.edit_name).isEnabled());
    }

    @Test
    public void rejectedEntryWithoutPicturesOffersAnAddTileInEachGrid() {
        login();
        // Creates the application through DataManager with no pictures, then marks it rejected on
        // the server with a reason.
        CreateShopReq req = new CreateShopReq();
        req.setName("易买家居");
        req.setContacts("赵六");
        req.setPhone("13900000006");
        req.setProvinceId(440000);
        req.setCityId(440300);
        req.setCountyId(440305);
        req.setParentDeptId(101);
        DataManager.getInstance().createShop(req).blockingFirst();
        int id = DataManager.getInstance().getMyShopPageList(new PageBean()).blockingFirst().getData().getList().get(0).getId();
        // An auditStatus of 2 is shown on screen as rejected.
        ServerData.set(server, "shops", id, "auditStatus", 2);
        ServerData.set(server, "shops", id, "auditReason", "请上传营业执照");

        PartnerActivity partners = start(PartnerActivity.class);
        waitUntil(() -> text(partners, R.id.tv_save).equals("审核详情"));
        click(partners, R.id.tv_save);
        AddPartnerActivity rejected = next(partners, AddPartnerActivity.class);
        waitUntil(() -> text(rejected, R.id.tv_status).equals("被驳回"));
        for (int grid : new int[]{R.id.rv_img, R.id.rv_xuanChuanImg, R.id.rv_logo_Img}) {
            // With no stored pictures, each of the three grids shows only its add tile.
            assertEquals(1, rows(rejected, grid));
        }
    }

    @Test
    public void regionPickerWithoutRegionsPicksNothing() throws Exception {
        login();
        // The agent list request fails, so the form shows the server-busy toast and has no regions
        // to offer.
        ServerData.fault(server, "GET system/dept/getAgentList");
        AddPartnerActivity add = start(AddPartnerActivity.class, new Intent().putExtra("type", 0));
        waitForToast("服务器繁忙");
        choose(add, R.id.edit_quYu);
        // Confirming the empty region picker leaves the field blank.
        assertEquals("", text(add, R.id.edit_quYu));
    }

    @Test
    public void emptyCompanyNameIsRefusedAndBackCloses() {
        login();
        AddPartnerActivity add = start(AddPartnerActivity.class, new Intent().putExtra("type", 0));
        type(add, R.id.edit_lianXiRen, "赵六");
        click(add, R.id.tv_save);
        // The company name is checked first, so filling only the contact does not get past it.
        assertEquals("企业名字不能为空", ShadowToast.getTextOfLatestToast());
        // The header's back button closes the form.
        click(add, R.id.head_bar_back);
        assertTrue(add.isFinishing());
    }
}
