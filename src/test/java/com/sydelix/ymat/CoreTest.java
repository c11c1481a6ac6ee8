/*
 * Drives the login presenter, the shared Rx transformers and the observer's token handling from
 * plain JUnit tests. login() wires a recording LoginView into a LoginPresenter, sends the request
 * and blocks until the presenter has reported a status, so both login tests read a settled view.
 * The token test stores an unknown token in shared preferences and listens on the default EventBus
 * for the integer code posted while the request runs. The last test feeds a hand-built response
 * through handleResult with no server call at all.
 */
package com.sydelix.ymat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sydelix.ymat.contract.LoginContract;
import com.sydelix.ymat.http.ApiException;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.EventBusType;
import com.sydelix.ymat.http.MainHttpResponse;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.LoginReq;
import com.sydelix.ymat.model.resp.LoginResp;
import com.sydelix.ymat.model.resp.UserInfoResp;
import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.presenter.LoginPresenter;
import com.sydelix.ymat.utils.SharedUtil;

import io.reactivex.Flowable;
import io.reactivex.subscribers.TestSubscriber;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

/** The http layer and a presenter against the replacement server. */
public class CoreTest extends AppTest {

    /**
     * Keeps only the last showLoginData call, and the loading and error callbacks do nothing.
     * status stays null until the presenter answers.
     */
    static class LoginView implements LoginContract.LoginView {
        Boolean status;
        LoginResp data;

        @Override
        public void showLoginData(boolean status, LoginResp data) {
            this.status = status;
            this.data = data;
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showErrorMsg(String msg) {
        }
    }

    private LoginView login(String password) {
        LoginView view = new LoginView();
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachModelView(view);
        LoginReq req = new LoginReq();
        req.setMobile(PHONE);
        req.setPassword(password);
        presenter.login(req);
        // status is a boxed Boolean so null can mean no answer yet; polling on it keeps the test
        // from reading data before the asynchronous reply arrives.
        waitUntil(() -> view.status != null);
        return view;
    }

    @Test
    public void loginPresenterGivesTheViewAToken() {
        LoginView view = login(PASSWORD);
        assertTrue(view.status);
        assertFalse(view.data.getAccessToken().isEmpty());
    }

    @Test
    public void wrongPasswordReachesTheViewAsFailure() {
        LoginView view = login("wrong-password");
        assertFalse(view.status);
        // A false status alone does not show that the user was told, so the failure must also
        // appear as this toast.
        waitForToast("手机号或密码不正确");
    }

    public static class Events {
        final List<Integer> codes = new ArrayList<>();

        @Subscribe
        public void on(Integer code) {
            codes.add(code);
        }
    }

    @Test
    public void unknownTokenPostsTokenFinish() {
        // The test passes only if a request made with this stored token leads to TOKEN_FINISH
        // being posted on the bus.
        SharedUtil.putString(MyApplication.getInstance(), "login_token", "no-such-token");
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            DataManager.getInstance().getUserInfo()
                    .compose(RxUtil.rxSchedulerHelper())
                    .compose(RxUtil.handleResult())
                    .subscribeWith(new MyObserver<UserInfoResp>(new LoginView()) {
                        @Override
                        public void onNext(UserInfoResp resp) {
                        }
                    });
            waitUntil(() -> events.codes.contains(EventBusType.TOKEN_FINISH));
        } finally {
            // Unregistering in finally keeps this subscriber off the shared default bus for later
            // tests, even if the wait fails.
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void handleResultTurnsANonZeroCodeIntoApiException() {
        MainHttpResponse<String> resp = new MainHttpResponse<>();
        resp.setCode(400);
        resp.setMsg("验证码不正确");
        // Flowable.just emits synchronously, so test() already holds the outcome; code 400 is
        // non-zero, so handleResult must fail with an ApiException that carries 400 and the
        // response's message.
        TestSubscriber<String> sub = Flowable.just(resp).compose(RxUtil.<String>handleResult()).test();
        sub.assertError(e -> e instanceof ApiException && ((ApiException) e).getCode() == 400
                && "验证码不正确".equals(e.getMessage()));
    }
}
