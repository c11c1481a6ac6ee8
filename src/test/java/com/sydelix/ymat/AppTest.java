package com.sydelix.ymat;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.MallServer;

import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.model.req.LoginReq;
import com.sydelix.ymat.model.resp.LoginResp;
import com.sydelix.ymat.utils.SharedUtil;

import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the app's tests: one replacement server per test JVM, on a free loopback port, with the
 * app's base-URL setting pointed at it; helpers that wait for the app's network replies on the
 * main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    protected static final MallServer server = startServer();

    private static synchronized MallServer startServer() {
        MallServer s = MallServer.start(0);
        System.setProperty("ymat.base_url", s.baseUrl());
        return s;
    }

    @Before
    public void freshServerData() {
        server.reset();
    }

    /** Logs in through the app's own request and keeps the token as LoginActivity does. */
    protected static LoginResp login(String phone, String password) {
        LoginReq req = new LoginReq();
        req.setMobile(phone);
        req.setPassword(password);
        LoginResp resp = DataManager.getInstance().mobileLogin(req).blockingFirst().getData();
        SharedUtil.putString(MyApplication.getInstance(), "login_token", resp.getAccessToken());
        MyApplication.getInstance().setLoginResp(resp);
        return resp;
    }

    protected static LoginResp login() {
        return login(PHONE, PASSWORD);
    }

    /** Runs the main looper until the condition holds (the app's replies arrive on it). */
    protected static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!Boolean.TRUE.equals(condition.call())) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls);
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup().visible();
        return c.get();
    }

    /** The activity that the given one started last, started in its turn. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        org.junit.Assert.assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }
}
