package com.sydelix.ymat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.MallServer;

import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MainHttpResponse;
import com.sydelix.ymat.model.req.LoginReq;
import com.sydelix.ymat.model.resp.LoginResp;
import com.sydelix.ymat.pay.PayHelper;
import com.sydelix.ymat.utils.SharedUtil;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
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

    /** The server's reply to a login through the app's own request. */
    protected static MainHttpResponse<LoginResp> loginReply(String phone, String password) {
        LoginReq req = new LoginReq();
        req.setMobile(phone);
        req.setPassword(password);
        return DataManager.getInstance().mobileLogin(req).blockingFirst();
    }

    /** Logs in through the app's own request and keeps the token as LoginActivity does. */
    protected static LoginResp login(String phone, String password) {
        LoginResp resp = loginReply(phone, password).getData();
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
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    /** The intent of the activity that the given one started last, after checking its class. */
    protected static Intent started(Activity from, Class<?> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The activity that the given one started last, started in its turn. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, started(from, cls)).setup().get();
    }

    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    protected static void click(Activity a, int id) {
        tap(a.findViewById(id));
    }

    protected static void click(View root, int id) {
        tap(root.findViewById(id));
    }

    /**
     * Checks that a finger can find the view: once scrolled to, it is shown whole on the screen, with
     * some area, and has a picture if it is an image.
     */
    protected static void onScreen(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        String name = v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId());
        Rect seen = new Rect();
        assertTrue(name + " is not on the screen", v.isShown() && v.getGlobalVisibleRect(seen)
                && seen.width() == v.getWidth() && seen.height() == v.getHeight());
        assertTrue(name + " shows no picture", !(v instanceof ImageView) || ((ImageView) v).getDrawable() != null);
    }

    /** Taps a view once onScreen holds for it. */
    protected static void tap(View v) {
        onScreen(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(Fragment f, int id) {
        return text(f.getView(), id);
    }

    protected static void type(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    /** The first view under v, v too, that meets the test. */
    protected static View find(View v, Predicate<View> test) {
        View hit = test.test(v) ? v : null;
        for (int i = 0; hit == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            hit = find(((ViewGroup) v).getChildAt(i), test);
        }
        return hit;
    }

    /**
     * After a second on the main looper, the shown view with this id in the newest window holding one,
     * a popup's too (a popup's content is a root namespace that findViewById does not enter); or null.
     */
    protected static View popupView(int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View found = null;
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            View v = find(root, x -> x.getId() == id && x.isShown());
            found = v != null ? v : found;
        }
        return found;
    }

    /** Taps the popupView of this id once it is shown. */
    protected static void tapPopup(int id) {
        waitUntil(() -> popupView(id) != null);
        click(popupView(id), id);
    }

    /** The laid-out row of a list, once the list holds it. */
    protected static View row(RecyclerView list, int position) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        int width = list.getWidth() > 0 ? list.getWidth() : 1080;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Field declared(Object owner, String name) throws NoSuchFieldException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    protected static Object field(Object owner, String name) throws Exception {
        return declared(owner, name).get(owner);
    }

    /** Puts into the owner's field a WeChat API that says WeChat is installed; what is sent to it. */
    protected static List<BaseReq> fakeWeChat(Object owner, String name) throws Exception {
        List<BaseReq> sent = new ArrayList<>();
        declared(owner, name).set(owner, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (p, m, args) -> {
                    if (m.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                    }
                    return m.getReturnType() == boolean.class ? Boolean.TRUE : null;
                }));
        return sent;
    }

    /** Taps the pay button, then WeChat in the pay popup; what the app sent to a stand-in WeChat. */
    protected static List<BaseReq> payByWeChat(View pay) throws Exception {
        List<BaseReq> sent = fakeWeChat(PayHelper.getInstance(), "msgApi");
        try {
            click(pay, pay.getId());
            tapPopup(R.id.tv_pay_ok);
            waitUntil(() -> !sent.isEmpty());
        } finally {
            declared(PayHelper.getInstance(), "msgApi").set(PayHelper.getInstance(), null);
        }
        return sent;
    }

    /** A small PNG file in the cache dir, as the picture selector would hand over; its path. */
    protected static String picture(Context c, String name) throws IOException {
        File f = new File(c.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        return f.getPath();
    }
}
