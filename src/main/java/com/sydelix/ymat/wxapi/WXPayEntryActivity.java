/*
 * Receives WeChat's payment result. handleIntent parses the launching intent and calls back
 * onResp, which posts a success or error event on EventBus and finishes the activity, so
 * subscribers learn the outcome.
 */
package com.sydelix.ymat.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sydelix.ymat.http.EventBusType;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls this after a payment. errCode ERR_OK posts WX_PAY_SUCCESS, anything else
 * WX_PAY_ERROR; then it finishes. App id as in PayHelper.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    /**
     * Requests from WeChat are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only ERR_OK counts as success, so a cancellation and a failure both post WX_PAY_ERROR.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(EventBusType.WX_PAY_SUCCESS);
        } else {
            EventBus.getDefault().post(EventBusType.WX_PAY_ERROR);
        }
        finish();
    }
}
