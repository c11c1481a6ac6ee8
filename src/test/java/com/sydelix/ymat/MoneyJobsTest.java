/*
 * Exercises the money screens under Robolectric after a login: bank cards, the add-card form, the
 * account page, withdrawal and the withdrawal records. Each test drives the UI through the shared
 * test helpers and then checks the result on screen and, where it matters, on the server by
 * blocking on DataManager calls. tiXian brings a withdraw screen to the point where its amount
 * field holds the full balance, and balance reads that balance straight from the server. Tests
 * that come back from a child screen keep an ActivityController and call pause().resume() on it,
 * so the parent screen goes through onResume before its new state is checked.
 */
package com.sydelix.ymat;

import static com.sydelix.ymat.MineJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.ui.AccountActivity;
import com.sydelix.ymat.ui.AddBankActivity;
import com.sydelix.ymat.ui.BankActivity;
import com.sydelix.ymat.ui.TiXianActivity;
import com.sydelix.ymat.ui.TxRecordActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Bank cards, my account, withdraw, withdrawal records. */
public class MoneyJobsTest extends AppTest {

    /** The withdraw screen once its card list and balance ("全部" then writes it) arrived. */
    private static TiXianActivity tiXian(TiXianActivity tx) {
        // The card list has to reach its single row before the balance step, so the withdraw
        // screen is fully loaded.
        waitUntil(() -> rows(tx, R.id.rv_yhk) == 1);
        // The "all" button is tapped inside the polled condition, so a tap made before the balance
        // arrived is simply repeated; polling stops once the amount field no longer reads "0".
        waitUntil(() -> {
            click(tx, R.id.tv_tx_all);
            return !text(tx, R.id.edit_tx_num).equals("0");
        });
        return tx;
    }

    /**
     * Reads the balance from the server with blockingFirst rather than from a label, so a refused
     * withdrawal can be shown to have left the stored 120.0 untouched.
     */
    private static double balance() {
        return DataManager.getInstance().getBrokerage().blockingFirst().getData().getBrokeragePrice();
    }

    @Test
    public void bankCardIsRevealedDeletedAndAdded() {
        login();
        // The controller is kept so that pause().resume() can be called on the same bank screen
        // after the add-card screen finishes.
        ActivityController<BankActivity> c = Robolectric.buildActivity(BankActivity.class).setup();
        BankActivity bank = c.get();
        // The list is looked up once and reused after the resume, so the checks at the end are
        // made against the same RecyclerView.
        RecyclerView list = bank.findViewById(R.id.rv_bank);
        waitUntil(() -> rows(bank, R.id.rv_bank) == 1);
        // Only the last four digits show until the eye icon is tapped, which then reveals the full
        // number.
        assertEquals("**** **** **** 0123", text(row(list, 0), R.id.tv_bank_item_num));
        click(row(list, 0), R.id.iv_yanJing);
        assertEquals("6222021234567890123", text(row(list, 0), R.id.tv_bank_item_num));
        click(row(list, 0), R.id.iv_bank_item_del);
        tapPopup(R.id.tv_tips_ok);
        waitForToast("删除成功");
        // Deleting the only card leaves the empty-state view showing.
        waitUntil(() -> bank.findViewById(R.id.ll_noData).getVisibility() == View.VISIBLE);
        click(bank, R.id.tv_save);
        AddBankActivity add = next(bank, AddBankActivity.class);
        type(add, R.id.edit_name, "李四");
        type(add, R.id.edit_idCard, "440305199202022345");
        type(add, R.id.edit_bankNum, "6217001234567890");
        type(add, R.id.edit_phone, "13900000009");
        click(add, R.id.tv_save);
        waitForToast("添加银行卡成功");
        // The form closes itself once the success toast appears.
        assertTrue(add.isFinishing());
        // Cycles the bank screen through onResume; the wait below expects the list to come back
        // showing the new card.
        c.pause().resume();
        waitUntil(() -> list.getVisibility() == View.VISIBLE);
        // No bank name is typed into the form, so the name checked here comes from the server's
        // card record.
        assertEquals("中国建设银行", text(row(list, 0), R.id.tv_bank_item_name));
    }

    @Test
    public void malformedCardPhoneIsRefused() {
        login();
        AddBankActivity add = start(AddBankActivity.class);
        type(add, R.id.edit_name, "李四");
        type(add, R.id.edit_idCard, "440305199202022345");
        type(add, R.id.edit_bankNum, "6217001234567890");
        // A seven-digit phone number is rejected before anything is sent.
        type(add, R.id.edit_phone, "1390000");
        click(add, R.id.tv_save);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // The server still holds exactly one card, so the refused form added nothing.
        assertEquals(1, DataManager.getInstance().getBankcardList(new com.sydelix.ymat.model.PageBean())
                .blockingFirst().getData().getList().size());
    }

    @Test
    public void accountShowsBalanceAndRecordsAndOpensWithdraw() {
        login();
        AccountActivity account = start(AccountActivity.class);
        waitUntil(() -> text(account, R.id.tv_acc_price).equals("120.0"));
        assertEquals("30.0", text(account, R.id.tv_acc_frozen));
        // The seeded account has four records, with the newest first.
        waitUntil(() -> rows(account, R.id.rv_view) == 4);
        View newest = row(account.findViewById(R.id.rv_view), 0);
        assertEquals("提现申请", text(newest, R.id.tv_acc_item_name));
        assertEquals("-30.0", text(newest, R.id.tv_acc_item_je));
        click(account, R.id.tv_acc_tx);
        next(account, TiXianActivity.class);
    }

    @Test
    public void withdrawingAllLowersTheBalance() {
        login();
        ActivityController<AccountActivity> c = Robolectric.buildActivity(AccountActivity.class).setup();
        waitUntil(() -> rows(c.get(), R.id.rv_view) == 4);
        // The pull-up finds no further page, which the "no more data" toast confirms.
        assertTrue(CatalogueJobsTest.loadMore(c.get().getWindow().getDecorView()));
        waitForToast("暂无更多数据");
        // Lets the load-more footer finish closing before the withdraw button is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the footer closes
        click(c.get(), R.id.tv_acc_tx);
        TiXianActivity tx = tiXian(next(c.get(), TiXianActivity.class));
        // The field shows the whole balance as "120", while the account label formats the same
        // amount as "120.0".
        assertEquals("120", text(tx, R.id.edit_tx_num));
        click(tx, R.id.tv_save);
        waitForToast("提现成功");
        assertTrue(tx.isFinishing());
        c.pause().resume();
        // Withdrawing all 120 moves it from available to frozen: balance 120 − 120 = 0.0 and
        // frozen 30 + 120 = 150.0.
        waitUntil(() -> text(c.get(), R.id.tv_acc_price).equals("0.0"));
        assertEquals("150.0", text(c.get(), R.id.tv_acc_frozen));
        // a pull-down reloads the records, the new one first
        assertTrue(((SmartRefreshLayout) c.get().findViewById(R.id.refreshLayout)).autoRefresh());
        // Two seconds of main-looper time let the pull-down animation run and fire the reload.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The four earlier records plus the new withdrawal make five, and the new one is listed
        // first.
        waitUntil(() -> rows(c.get(), R.id.rv_view) == 5);
        View record = row(c.get().findViewById(R.id.rv_view), 0);
        assertEquals("提现申请", text(record, R.id.tv_acc_item_name));
        assertEquals("-120.0", text(record, R.id.tv_acc_item_je));
    }

    @Test
    public void withdrawingMoreThanTheBalanceIsRefused() {
        login();
        TiXianActivity tx = tiXian(start(TiXianActivity.class));
        // 121 is one more than the 120 balance, so the screen refuses it before any request is
        // made.
        type(tx, R.id.edit_tx_num, "121");
        click(tx, R.id.tv_save);
        assertEquals("提现金额不能大于账户金额", ShadowToast.getTextOfLatestToast());
        assertEquals(120.0, balance(), 0);
    }

    @Test
    public void withdrawalRecordsAreListedPageByPage() {
        login();
        TiXianActivity tx = start(TiXianActivity.class);
        click(tx, R.id.rl_tx_jiLv);
        TxRecordActivity records = next(tx, TxRecordActivity.class);
        // The seeded data has two withdrawal records, and a pull-up leaves the count at two
        // because no further page exists.
        waitUntil(() -> rows(records, R.id.rv_view) == 2);
        RecyclerView list = records.findViewById(R.id.rv_view);
        assertEquals("审核中", text(row(list, 0), R.id.tv_acc_item_name));
        assertEquals("￥30.0", text(row(list, 0), R.id.tv_acc_item_je));
        assertEquals("提现成功", text(row(list, 1), R.id.tv_acc_item_name));
        assertTrue(CatalogueJobsTest.loadMore(records.getWindow().getDecorView()));
        waitForToast("暂无更多数据");
        assertEquals(2, rows(records, R.id.rv_view));
    }
}
