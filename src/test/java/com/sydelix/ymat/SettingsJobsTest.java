/*
 * Checks the settings-related screens: customer service, the settings hub and its rows, the three
 * document pages, the update check with its download, feedback, and logging out. The document
 * helper opens the page another screen has just started and checks its title and loaded HTML,
 * using the type index 0 for the user agreement, 1 for the privacy policy and 2 for the about
 * page. The update test runs the download service by hand and then follows the result to the
 * installer intent and the downloaded file.
 */
package com.sydelix.ymat;

import static com.sydelix.ymat.AccountJobsTest.backToLogin;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.sydelix.ymat.ui.AddressActivity;
import com.sydelix.ymat.ui.ChangePwdActivity;
import com.sydelix.ymat.ui.CheckUpActivity;
import com.sydelix.ymat.ui.FeedBackActivity;
import com.sydelix.ymat.ui.H5WebViewActivity;
import com.sydelix.ymat.ui.KeFuActivity;
import com.sydelix.ymat.ui.LoginActivity;
import com.sydelix.ymat.ui.LoginOffActivity;
import com.sydelix.ymat.ui.RegistActivity;
import com.sydelix.ymat.ui.SettingActivity;
import com.sydelix.ymat.utils.LoadingService;
import com.sydelix.ymat.utils.PermissionsUtil;
import com.sydelix.ymat.utils.SharedUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Customer service, settings hub, documents, update check, feedback, log out. */
public class SettingsJobsTest extends AppTest {

    @Test
    public void customerServicePhoneIsShownAndCopied() {
        Activity kefu = start(KeFuActivity.class);
        // The phone number arrives after the screen starts, so the test waits for it before
        // tapping.
        waitUntil(() -> text(kefu, R.id.tv_phone).equals("400-800-8888"));
        click(kefu, R.id.ll_call);
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) kefu.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("400-800-8888", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        Activity setting = start(SettingActivity.class);
        // Three parallel arrays: tapping row i must start screens[i] with a "type" extra of
        // types[i]. The -1 entries are the getIntExtra default, so those screens are expected to
        // get no type at all.
        int[] rows = {R.id.rl_setting_shdz, R.id.rl_setting_xgmm, R.id.rl_setting_yhxy, R.id.rl_setting_yszc,
                R.id.rl_setting_yjfk, R.id.rl_setting_about, R.id.rl_setting_jcgx, R.id.rl_setting_zxzh};
        Class<?>[] screens = {AddressActivity.class, ChangePwdActivity.class, H5WebViewActivity.class,
                H5WebViewActivity.class, FeedBackActivity.class, H5WebViewActivity.class, CheckUpActivity.class,
                LoginOffActivity.class};
        // The three document rows carry types 0, 1 and 2, the same indexes the document helper
        // uses.
        int[] types = {-1, -1, 0, 1, -1, 2, -1, -1};
        for (int i = 0; i < rows.length; i++) {
            click(setting, rows[i]);
            Intent intent = started(setting, screens[i]);
            assertEquals(types[i], intent.getIntExtra("type", -1));
        }
        click(setting, R.id.rl_setting_qxgl);
        // The permissions row opens the system's app details page for this package instead of a
        // screen of the app.
        Intent permissions = shadowOf(setting).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, permissions.getAction());
        assertEquals("package:" + setting.getPackageName(), permissions.getDataString());
    }

    /** Opens the document page `from` started and checks its title and the HTML its WebView got. */
    private static void document(Activity from, int type) {
        H5WebViewActivity h5 = next(from, H5WebViewActivity.class);
        assertEquals(type, h5.getIntent().getIntExtra("type", -1));
        // The type indexes both the expected title here and the expected HTML fragment below.
        assertEquals(new String[]{"用户协议", "隐私政策", "关于我们"}[type], text(h5, R.id.head_bar_title));
        WebView web = h5.findViewById(R.id.JsBridgeWebView);
        // The page's HTML is loaded later, so the test waits until the WebView records a
        // loadDataWithBaseURL call.
        waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        String html = new String[]{"易买商城用户协议", "易买商城隐私政策", "关于易买"}[type];
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains(html));
    }

    @Test
    public void documentsOpenFromEveryLink() {
        Activity login = start(LoginActivity.class); // first start: the agreement popup is shown
        TextView popup = (TextView) popupView(R.id.tv_yhxy_popup);
        // The popup's text holds the clickable links in order: the first opens the privacy policy
        // and the second the user agreement.
        ClickableSpan[] links = ((Spanned) popup.getText()).getSpans(0, popup.length(), ClickableSpan.class);
        links[0].onClick(popup);
        document(login, 1);
        links[1].onClick(popup);
        document(login, 0);
        click(login, R.id.tv_yhxy);
        document(login, 0);
        click(login, R.id.tv_yszc);
        document(login, 1);
        click(login, R.id.tv_regist);
        Activity reg = next(login, RegistActivity.class);
        click(reg, R.id.tv_yhxy);
        document(reg, 0);
        click(reg, R.id.tv_yszc);
        document(reg, 1);
        Activity setting = start(SettingActivity.class);
        click(setting, R.id.rl_setting_about);
        document(setting, 2);
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        CheckUpActivity up = start(CheckUpActivity.class);
        waitUntil(() -> text(up, R.id.tv_save).equals("立即更新"));
        assertEquals("发现新版本v1.1", text(up, R.id.tv_ver));
        // Storage permissions are granted first, so tapping update starts the download instead of
        // asking for them.
        shadowOf(up.getApplication()).grantPermissions(PermissionsUtil.EXTERNAL_Perms);
        click(up, R.id.tv_save);
        assertNotNull(up.getSupportFragmentManager().findFragmentByTag("LoadingDialog"));
        // Robolectric records a started service without running it, so the service is built from
        // the recorded intent and given one start command (flags 0, startId 1).
        Robolectric.buildService(LoadingService.class, shadowOf(up).getNextStartedService()).create().startCommand(0, 1);
        // The loading dialog is removed once the download has finished.
        waitUntil(() -> up.getSupportFragmentManager().findFragmentByTag("LoadingDialog") == null);
        Intent install = shadowOf(up.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The flags must match exactly: a new task plus read permission on the content URI.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags());
        assertEquals("content://com.sydelix.ymat.fileprovider/external_cache/download/ymat.apk", install.getData().toString());
        // The downloaded file under the external cache must hold exactly the bytes the server
        // sent.
        assertArrayEquals("stand-in file ymat-1.1.apk".getBytes(StandardCharsets.UTF_8),
                Files.readAllBytes(new File(up.getExternalCacheDir(), "download/ymat.apk").toPath()));

        // an app that already is at 1.1 has nothing newer
        shadowOf(up.getPackageManager()).getInternalMutablePackageInfo(up.getPackageName()).versionName = "1.1";
        Activity current = start(CheckUpActivity.class);
        waitUntil(() -> text(current, R.id.tv_ver).equals("当前版本v1.1"));
        assertEquals("检查更新", text(current, R.id.tv_save));
    }

    @Test
    public void feedbackIsSent() {
        login();
        Activity feedback = start(FeedBackActivity.class);
        type(feedback, R.id.edit_xx_add, "希望增加夜间模式");
        click(feedback, R.id.tv_save);
        // The screen closes after a successful send, and its toast is checked once it has closed.
        waitUntil(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        login();
        Activity feedback = start(FeedBackActivity.class);
        click(feedback, R.id.tv_save);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
    }

    @Test
    public void logOutBlanksTheTokenAndClearsTheTask() {
        login();
        Activity setting = start(SettingActivity.class);
        click(setting, R.id.tv_loginOut);
        tapPopup(R.id.tv_tips_ok);
        // Logging out stores an empty string as the token rather than removing the key.
        assertEquals("", SharedUtil.getString(setting, "login_token"));
        backToLogin(setting);
    }
}
