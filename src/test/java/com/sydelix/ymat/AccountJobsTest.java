/*
 * Drives the account screens end to end against the test server. Each test fills fields, clicks
 * buttons and waits for toasts or finished activities. It then checks the outcome by logging in
 * again through loginCode, rather than trusting the screen. SMS codes are read from the server
 * with MallServer.lastCode after sendCode has seen the success toast. Screens that end a session
 * are checked with backToLogin and a login_token that reads back as the getString default.
 */
package com.sydelix.ymat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import backend.MallServer;

import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.ui.ChangePhoneActivity;
import com.sydelix.ymat.ui.ChangePwdActivity;
import com.sydelix.ymat.ui.ForgetActivity;
import com.sydelix.ymat.ui.LoginActivity;
import com.sydelix.ymat.ui.LoginOffActivity;
import com.sydelix.ymat.ui.RegistActivity;
import com.sydelix.ymat.ui.SettingActivity;
import com.sydelix.ymat.ui.UserInfoActivity;
import com.sydelix.ymat.utils.SharedUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Register, forgotten password, change phone, change password, log off, token expiry. */
public class AccountJobsTest extends AppTest {
    /**
     * Differs from the seeded PHONE; the register and change-phone tests move to it.
     */
    private static final String NEW_PHONE = "13900001111";

    private static Activity loginScreen() {
        // Stored false before the start, so LoginActivity reads the app as already opened.
        SharedUtil.putBoolean(MyApplication.getInstance(), "first_into_app", false);
        return start(LoginActivity.class);
    }

    /** The server's answer code to a login with these credentials (0 = logged in). */
    private static int loginCode(String phone, String password) {
        // The login request is made by the test itself, not through the UI, so it reflects the
        // server's state after each flow.
        return loginReply(phone, password).getCode();
    }

    /** Asserts that the activity went back to a cleared login task. */
    static void backToLogin(Activity from) {
        Intent intent = started(from, LoginActivity.class);
        // CLEAR_TASK means the login screen replaces every activity of the task, not just this
        // one.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(from.isFinishing());
    }

    private static void sendCode(Activity a, int button) {
        // The count is taken before the click, so the wait needs a new toast. Otherwise an earlier
        // toast with the same text would let the wait pass at once.
        int shown = ShadowToast.shownToastCount();
        click(a, button);
        waitUntil(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("短信发送成功", ShadowToast.getTextOfLatestToast());
    }

    private static Activity registerScreen(String code) {
        Activity login = loginScreen();
        click(login, R.id.tv_regist);
        Activity reg = next(login, RegistActivity.class);
        type(reg, R.id.edit_login_phone, NEW_PHONE);
        type(reg, R.id.edit_login_code, code);
        type(reg, R.id.edit_login_pwd, "abc123");
        type(reg, R.id.edit_login_pwd_again, "abc123");
        type(reg, R.id.edit_login_yaoQingMa, "YM0001");
        click(reg, R.id.iv_checkBox);
        return reg;
    }

    @Test
    public void registerWithSmsCodeThenLogIn() {
        // The form starts with an empty code so that the real code can be typed once it has been
        // sent.
        Activity reg = registerScreen("");
        sendCode(reg, R.id.tv_sendCode);
        type(reg, R.id.edit_login_code, MallServer.lastCode(NEW_PHONE, 5));
        click(reg, R.id.tv_regist);
        waitUntil(reg::isFinishing);
        assertEquals("注册成功请登录", ShadowToast.getTextOfLatestToast());
        // Logging in with the new account proves the server stored it.
        assertEquals(0, loginCode(NEW_PHONE, "abc123"));
    }

    @Test
    public void registerWithoutCodeIsRefused() {
        Activity reg = registerScreen("");
        click(reg, R.id.tv_regist);
        // There is no wait: the empty code is refused on the spot, before any request.
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(reg.isFinishing());
    }

    private static Activity forgetScreen(String again) {
        Activity login = loginScreen();
        click(login, R.id.tv_login_forget);
        Activity forget = next(login, ForgetActivity.class);
        type(forget, R.id.edit_login_phone, PHONE);
        type(forget, R.id.edit_login_code, "000000");
        type(forget, R.id.edit_login_pwd, "654321");
        type(forget, R.id.edit_login_pwd_again, again);
        return forget;
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCode() {
        Activity forget = forgetScreen("654321");
        sendCode(forget, R.id.tv_sendCode);
        type(forget, R.id.edit_login_code, MallServer.lastCode(PHONE, 4));
        click(forget, R.id.tv_regist);
        waitUntil(forget::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, loginCode(PHONE, "654321"));
        // The old password must stop working too, which proves the password was replaced and not
        // merely added.
        assertNotEquals(0, loginCode(PHONE, PASSWORD));
    }

    @Test
    public void forgottenPasswordTypedTwiceDifferentlyIsRefused() {
        Activity forget = forgetScreen("654322");
        click(forget, R.id.tv_regist);
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(forget.isFinishing());
        // The seeded password still logs in, so the mismatched form changed nothing on the server.
        assertEquals(0, loginCode(PHONE, PASSWORD));
    }

    @Test
    public void changePasswordFromSettings() {
        login();
        Activity setting = start(SettingActivity.class);
        click(setting, R.id.rl_setting_xgmm);
        Activity pwd = next(setting, ChangePwdActivity.class);
        // Waits until the profile has filled in the phone before asking for a code.
        waitUntil(() -> text(pwd, R.id.tv_phone).equals(PHONE));
        sendCode(pwd, R.id.tv_getCode);
        type(pwd, R.id.edit_code, MallServer.lastCode(PHONE, 3));
        type(pwd, R.id.edit_phone, "654321");
        type(pwd, R.id.edit_phone_again, "654321");
        click(pwd, R.id.tv_save);
        waitUntil(pwd::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, loginCode(PHONE, "654321"));
        // The saved login password is dropped after a change, so getString returns its default.
        assertEquals("", SharedUtil.getString(pwd, "LOGIN_PWD"));
    }

    @Test
    public void changePhoneWithCodesToBothPhones() {
        login();
        Activity info = start(UserInfoActivity.class);
        click(info, R.id.iv_mine_bi);
        Activity cp = next(info, ChangePhoneActivity.class);
        waitUntil(() -> text(cp, R.id.tv_phone).equals(PHONE));
        // A code goes to the old phone first and then to the new one, and both codes are typed
        // before saving.
        sendCode(cp, R.id.tv_getCode_yuan);
        type(cp, R.id.edit_phone, NEW_PHONE);
        sendCode(cp, R.id.tv_getCode);
        type(cp, R.id.edit_code_yuan, MallServer.lastCode(PHONE, 2));
        type(cp, R.id.edit_code, MallServer.lastCode(NEW_PHONE, 2));
        click(cp, R.id.tv_save);
        waitUntil(cp::isFinishing);
        backToLogin(cp);
        assertEquals("", SharedUtil.getString(cp, "login_token"));
        assertEquals(0, loginCode(NEW_PHONE, PASSWORD));
        // The account has moved: the new phone logs in with the same password, and the old phone
        // no longer does.
        assertNotEquals(0, loginCode(PHONE, PASSWORD));
    }

    @Test
    public void logOffDeletesTheAccount() {
        login();
        Activity setting = start(SettingActivity.class);
        click(setting, R.id.rl_setting_zxzh);
        Activity off = next(setting, LoginOffActivity.class);
        click(off, R.id.tv_save);
        // Log-off waits for a confirmation popup before it asks the server.
        tapPopup(R.id.tv_tips_ok);
        waitUntil(off::isFinishing);
        backToLogin(off);
        assertEquals("", SharedUtil.getString(off, "login_token"));
        assertNotEquals(0, loginCode(PHONE, PASSWORD));
    }

    @Test
    public void expiredTokenSendsEveryOpenScreenToLogin() {
        login();
        Activity setting = start(SettingActivity.class);
        server.reset(); // the server forgets every session: the stored token has expired
        Activity pwd = start(ChangePwdActivity.class); // asks for the user's profile
        // setting was started before the reset and pwd after it, yet both must end at a cleared
        // login task.
        waitUntil(() -> setting.isFinishing() && pwd.isFinishing());
        backToLogin(setting);
        backToLogin(pwd);
        assertEquals("", SharedUtil.getString(setting, "login_token"));
    }
}
