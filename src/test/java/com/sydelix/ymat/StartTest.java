/*
 * Drives the login and main screens through their own views against the replacement server, which
 * AppTest resets before each test. On a first start the agreement popup must be answered: agreeing
 * clears first_into_app and keeps the screen, while declining finishes it and leaves the flag at
 * its default. loginScreen clears the flag beforehand and taps iv_checkBox, so the form tests
 * reach the login button. The tab test logs in first so the main screen opens with a stored token.
 */
package com.sydelix.ymat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.ui.LoginActivity;
import com.sydelix.ymat.ui.MainActivity;
import com.sydelix.ymat.ui.fragment.HomeFragment;
import com.sydelix.ymat.ui.fragment.MineFragment;
import com.sydelix.ymat.ui.fragment.ShopFragment;
import com.sydelix.ymat.ui.fragment.SortFragment;
import com.sydelix.ymat.utils.SharedUtil;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Agreement, login, the main tabs. */
public class StartTest extends AppTest {

    @Test
    public void firstStartAgreementAgreed() {
        Activity login = start(LoginActivity.class);
        tapPopup(R.id.tv_agreement_Y);
        assertFalse(SharedUtil.getBoolean(login, "first_into_app", true));
        // popupView idles the looper a second before looking, so a null here means the popup has
        // closed, not merely that it has not drawn yet.
        assertNull(popupView(R.id.tv_agreement_Y));
        assertFalse(login.isFinishing());
    }

    @Test
    public void firstStartAgreementDeclinedClosesTheApp() {
        Activity login = start(LoginActivity.class);
        tapPopup(R.id.tv_agreement_N);
        assertTrue(login.isFinishing());
        assertTrue(SharedUtil.getBoolean(login, "first_into_app", true));
    }

    private Activity loginScreen() {
        // With the flag already false the agreement popup is not expected, which the two tests
        // above show it is when the flag is unset.
        SharedUtil.putBoolean(MyApplication.getInstance(), "first_into_app", false);
        Activity login = start(LoginActivity.class);
        click(login, R.id.iv_checkBox);
        return login;
    }

    @Test
    public void seededUserLogsInToMain() {
        Activity login = loginScreen();
        type(login, R.id.edit_login_phone, PHONE);
        type(login, R.id.edit_login_pwd, PASSWORD);
        click(login, R.id.tv_login);
        // The login reply is handled on the main looper, so waitUntil keeps idling it until the
        // screen finishes.
        waitUntil(login::isFinishing);
        next(login, MainActivity.class);
        assertFalse(SharedUtil.getString(login, "login_token").isEmpty());
        assertEquals(PHONE, SharedUtil.getString(login, "LOGIN_NAME"));
        // Only the phone is kept for the next start; the password is stored empty.
        assertEquals("", SharedUtil.getString(login, "LOGIN_PWD"));
    }

    @Test
    public void emptyPhoneIsRefused() {
        Activity login = loginScreen();
        type(login, R.id.edit_login_phone, "");
        click(login, R.id.tv_login);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void mainSwitchesBetweenItsFourTabs() {
        login();
        FragmentActivity main = start(MainActivity.class);
        int[] tabs = {R.id.tv_main_home, R.id.tv_main_sort, R.id.tv_main_shop, R.id.tv_main_mine};
        Class<?>[] pages = {HomeFragment.class, SortFragment.class, ShopFragment.class, MineFragment.class};
        for (int i = tabs.length - 1; i >= 0; i--) {
            click(main, tabs[i]);
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Each fragment must be hidden exactly when it is not the page of the tab just
                // clicked.
                assertEquals(f.getClass() == pages[i], !f.isHidden());
            }
        }
    }
}
