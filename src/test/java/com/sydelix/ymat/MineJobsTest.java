/*
 * Tests the Mine tab and the screens it opens: the profile summary, profile editing, identity
 * verification, messages, favourites and history. mine() keeps the MainActivity controller in the
 * main field so that backToMine can pause and resume it, which reloads the tab after a child
 * screen changed something. Each change is checked on the server through DataManager with
 * blockingFirst and, where the tab is open, on the reloaded tab too. loaded() and pick() cover
 * what clicks alone cannot reach: knowing that a load reply has arrived, and returning a picked
 * picture.
 */
package com.sydelix.ymat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.model.req.GetRecordListReq;
import com.sydelix.ymat.model.resp.UserInfoResp;
import com.sydelix.ymat.ui.AccountActivity;
import com.sydelix.ymat.ui.AfterOrderActivity;
import com.sydelix.ymat.ui.AuthActivity;
import com.sydelix.ymat.ui.BankActivity;
import com.sydelix.ymat.ui.CollectActivity;
import com.sydelix.ymat.ui.GoodsInfoActivity;
import com.sydelix.ymat.ui.H5WebViewActivity;
import com.sydelix.ymat.ui.HistoryActivity;
import com.sydelix.ymat.ui.KeFuActivity;
import com.sydelix.ymat.ui.MainActivity;
import com.sydelix.ymat.ui.NoticeActivity;
import com.sydelix.ymat.ui.PartnerActivity;
import com.sydelix.ymat.ui.SettingActivity;
import com.sydelix.ymat.ui.TalkActivity;
import com.sydelix.ymat.ui.UserInfoActivity;
import com.sydelix.ymat.ui.fragment.MineFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Mine, profile, identity, messages, favourites, history. */
public class MineJobsTest extends AppTest {

    /**
     * Set by mine() and used by backToMine(); tests that never call mine() leave it null.
     */
    private ActivityController<MainActivity> main;

    /** The Mine tab of a logged-in user, once the profile reply filled it. */
    private MineFragment mine() {
        login();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.tv_main_mine);
        MineFragment mine = fragment(main.get(), MineFragment.class);
        // The invite code is filled in by the profile reply, so its text marks the tab as loaded.
        waitUntil(() -> text(mine, R.id.tv_mine_yqm).equals("YM0001"));
        return mine;
    }

    /** Back on Mine from a screen it opened: the tab resumes and reloads. */
    private void backToMine() {
        // Pausing and resuming the activity reruns the tab's resume work, which reloads it from
        // the server.
        main.pause().resume();
    }

    static int rows(Activity a, int list) {
        return ((RecyclerView) a.findViewById(list)).getAdapter().getItemCount();
    }

    /** Starts the intent's activity and returns once its load reply has set the field (setText makes a new text object). */
    static <T extends Activity> ActivityController<T> loaded(Class<T> cls, Intent intent, int field) {
        // Only create() runs at first, so the field's initial text object can be captured before
        // start and resume trigger the load.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent.setClass(app(), cls)).create();
        Object before = ((TextView) c.get().findViewById(field)).getText();
        c.start().postCreate(null).resume().visible();
        // The texts are compared by identity, not equals, so a reply that sets the same string
        // still ends the wait.
        waitUntil(() -> ((TextView) c.get().findViewById(field)).getText() != before);
        return c;
    }

    private static Context app() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    /** Taps the picture tile, then does what PictureSelector does once a file was picked: hands it to the screen's listener. */
    static void pick(View tile) throws Exception {
        // PictureSelector drops a tap within 600 ms of its last one; that static outlives a test's clock
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // A time far below any real click time places the next tap well outside that 600 ms
        // window.
        last.setLong(null, -1_000_000L);
        tile.performClick();
        // Runs what the tap posted to the main looper, so the selector is configured before its
        // result listener is read.
        shadowOf(Looper.getMainLooper()).idle();
        LocalMedia media = new LocalMedia();
        media.setRealPath(picture(app(), "picked.png"));
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // Calls the listener the screen registered on the shared selector config, as a finished
        // pick would, with one file made by picture().
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
    }

    private static UserInfoResp user() {
        // Reads the profile from the server, not from any screen, to confirm what was actually
        // saved.
        return DataManager.getInstance().getUserInfo().blockingFirst().getData();
    }

    @Test
    public void mineShowsTheUserAndOpensItsScreens() {
        MineFragment mine = mine();
        assertEquals("易买用户", text(mine, R.id.tv_mine_name));
        assertEquals(PHONE, text(mine, R.id.tv_mine_phone));
        assertEquals("未认证", text(mine, R.id.tv_mine_status));
        waitUntil(() -> text(mine, R.id.tv_mine_msg_num).equals("1"));
        // Menu rows in this order must each start the matching screen; started() checks the class
        // of the activity launched.
        Class<?>[] screens = {AccountActivity.class, TalkActivity.class, CollectActivity.class, HistoryActivity.class,
                BankActivity.class, AfterOrderActivity.class, PartnerActivity.class, KeFuActivity.class};
        RecyclerView menu = mine.getView().findViewById(R.id.rv_mine_gd);
        for (int i = 0; i < screens.length; i++) {
            row(menu, i).performClick();
            started(main.get(), screens[i]);
        }
        click(mine.getView(), R.id.iv_mine_setting);
        started(main.get(), SettingActivity.class);
        click(mine.getView(), R.id.icon_mine_bi);
        started(main.get(), UserInfoActivity.class);
        click(mine.getView(), R.id.tv_capy);
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
        // Copying must put the invite code on the clipboard as well as showing the toast.
        ClipboardManager clip = (ClipboardManager) main.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("YM0001", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void profileSavesAPickedAvatarNicknameAndSex() throws Exception {
        MineFragment mine = mine();
        click(mine.getView(), R.id.civ_head);
        UserInfoActivity info = next(main.get(), UserInfoActivity.class);
        waitUntil(() -> text(info, R.id.edit_phone).equals(PHONE));
        pick(info.findViewById(R.id.iv_userInfo_head));
        // The picked file is uploaded while the loading dialog shows, so saving waits for the
        // dialog to close.
        waitUntil(() -> !info.loadingDialog.isShowing());
        click(info, R.id.iv_mine_bi_sex);
        // In the sex picker, index 1 in the first column is what gets saved as sex 2.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.options1)).setValue(1);
        click(picker.getWindow().getDecorView(), R.id.tv_finish);
        type(info, R.id.edit_name, "小易");
        click(info, R.id.tv_save);
        waitForToast("个人信息保存成功");
        UserInfoResp user = user();
        assertEquals("小易", user.getNickname());
        assertEquals(2, user.getSex());
        // The avatar saved is the server path returned by the upload.
        assertTrue(user.getAvatar(), user.getAvatar().contains("/files/upload-"));
        backToMine();
        waitUntil(() -> text(mine, R.id.tv_mine_name).equals("小易"));
    }

    @Test
    public void emptyNicknameIsRefused() {
        login();
        UserInfoActivity info = start(UserInfoActivity.class);
        waitUntil(() -> text(info, R.id.edit_phone).equals(PHONE));
        // A name made only of spaces counts as empty, so nothing is sent and the server keeps the
        // default nickname.
        type(info, R.id.edit_name, "  ");
        click(info, R.id.tv_save);
        assertEquals("请输入用户昵称", ShadowToast.getTextOfLatestToast());
        assertEquals("易买用户", user().getNickname());
    }

    @Test
    public void identityIsVerifiedAndMineShowsIt() {
        MineFragment mine = mine();
        click(mine.getView(), R.id.civ_head);
        UserInfoActivity info = next(main.get(), UserInfoActivity.class);
        waitUntil(() -> text(info, R.id.tv_status).equals("未实名认证"));
        click(info, R.id.tv_status_again);
        // Runs the intent the info screen asked for under a controller, waiting for the name
        // field's load reply before typing into it.
        AuthActivity auth = loaded(AuthActivity.class, shadowOf(info).getNextStartedActivity(), R.id.edit_name).get();
        type(auth, R.id.edit_name, "张三");
        // A lowercase check letter is accepted and stored as uppercase X, as the assertion below
        // shows.
        type(auth, R.id.edit_idCard, "44030519900101123x");
        click(auth, R.id.tv_save);
        waitForToast("实名认证成功");
        assertTrue(auth.isFinishing());
        assertEquals("44030519900101123X", user().getIdCard());
        backToMine();
        waitUntil(() -> text(mine, R.id.tv_mine_status).equals("已认证"));
    }

    @Test
    public void malformedIdNumberIsRefused() {
        login();
        AuthActivity auth = loaded(AuthActivity.class, new Intent(), R.id.edit_name).get();
        type(auth, R.id.edit_name, "张三");
        // A 16-character number is refused before any request, so the stored id card stays empty.
        type(auth, R.id.edit_idCard, "4403051990010112");
        click(auth, R.id.tv_save);
        assertEquals("身份证格式不正确", ShadowToast.getTextOfLatestToast());
        assertEquals("", user().getIdCard());
    }

    @Test
    public void messageTapMarksItReadAndOpensIt() {
        MineFragment mine = mine();
        waitUntil(() -> text(mine, R.id.tv_mine_msg_num).equals("1"));
        onScreen(mine.getView().findViewById(R.id.tv_mine_msg_num));
        click(mine.getView(), R.id.rl_mine_msg);
        NoticeActivity notice = next(main.get(), NoticeActivity.class);
        // The server holds two notices; the first one's text must also reach the opened page
        // through its url extra.
        waitUntil(() -> rows(notice, R.id.rv_view) == 2);
        View first = row(notice.findViewById(R.id.rv_view), 0);
        assertTrue(text(first, R.id.tv_name).contains("已发货"));
        first.performClick();
        waitUntil(() -> shadowOf(notice).peekNextStartedActivity() != null);
        Intent h5 = started(notice, H5WebViewActivity.class);
        assertEquals(4, h5.getIntExtra("type", 0));
        assertTrue(h5.getStringExtra("url").contains("已发货"));
        backToMine();
        // Once the notice is read, the reloaded tab hides the unread badge.
        waitUntil(() -> mine.getView().findViewById(R.id.tv_mine_msg_num).getVisibility() == View.GONE);
    }

    @Test
    public void favouritesListTheFavouredGoodsAndOpenThem() {
        login();
        CollectActivity collect = start(CollectActivity.class);
        waitUntil(() -> rows(collect, R.id.rv_view) == 1);
        View goods = row(collect.findViewById(R.id.rv_view), 0);
        assertEquals("无线蓝牙耳机", text(goods, R.id.tv_gooods_title));
        goods.performClick();
        Intent intent = started(collect, GoodsInfoActivity.class);
        assertEquals("2", intent.getStringExtra("spuId"));
    }

    @Test
    public void historyListsTheViewedGoods() {
        login();
        // Opening a goods screen writes a history record; the record list is polled until it is
        // non-empty, because starting the history screen earlier would list nothing.
        start(GoodsInfoActivity.class, new Intent().putExtra("spuId", "3"));
        GetRecordListReq req = new GetRecordListReq();
        req.setUserId("1");
        waitUntil(() -> !DataManager.getInstance().getRecordList(req).blockingFirst().getData().getList().isEmpty());
        HistoryActivity history = start(HistoryActivity.class);
        waitUntil(() -> rows(history, R.id.rv_view) == 1);
        View goods = row(history.findViewById(R.id.rv_view), 0);
        assertEquals("新鲜红富士苹果", text(goods, R.id.tv_gooods_title));
        goods.performClick();
        // Tapping a history row opens the goods screen with that record's spu id.
        assertEquals("3", shadowOf(history).getNextStartedActivity().getStringExtra("spuId"));
    }
}
