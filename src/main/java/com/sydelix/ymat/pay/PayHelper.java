/*
 * Starts in-app payments and relays their outcome. WexPay copies a WEXPayResp into a WeChat PayReq
 * and sends it through a lazily created IWXAPI. A Handler on the shared instance takes message
 * code 0 carrying a result map, reads its status through PayResult and calls the one registered
 * IPayListener with success or failure. Callers reach both through getInstance and should set the
 * listener before a result message arrives.
 */
package com.sydelix.ymat.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.utils.LogMdf;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayHelper {

    private static PayHelper mPayHelper;
    IWXAPI msgApi = null;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards. The
     * Handler field is built then, so it binds to the Looper of the first calling thread.
     */
    public static PayHelper getInstance() {
        if (mPayHelper == null) {
            mPayHelper = new PayHelper();
        }
        return mPayHelper;
    }

    public void WexPay(WEXPayResp data) {

        // The API object is created with the application context and registered once, on the first
        // WexPay call, and is reused for later payments.
        if (msgApi == null) {
            msgApi = WXAPIFactory.createWXAPI(MyApplication.getInstance(), "WX_APP_ID_PLACEHOLDER");
            msgApi.registerApp("WX_APP_ID_PLACEHOLDER");
        }

        // A null argument sends nothing, although the API object above is still created and
        // registered.
        if (data != null) {
            PayReq req = new PayReq();
            req.appId = data.getAppid();
            req.partnerId = data.getPartnerId();
            req.prepayId = data.getPrepayId();
            req.nonceStr = data.getNoncestr();
            req.sign = data.getSign();
            req.timeStamp = data.getTimestamp();
            req.extData = "app data";
            req.packageValue = data.getPackageValue();
            msgApi.sendReq(req);
        }
    }


    private PayHelper.IPayListener mIPayListener;


    /**
     * Messages with a what other than 0 are ignored. For 0, msg.obj must be a Map of result
     * strings, or the cast fails.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    PayResult result = new PayResult((Map<String, String>) msg.obj);
                    LogMdf.LogE("支付宝支付信息回调==" + result.getResult());
                    // "9000" is the Alipay success status
                    if (TextUtils.equals(result.getResultStatus(), "9000")) {
                        if (mIPayListener != null) {
                            mIPayListener.onSuccess();
                        }
                    } else {
                        if (mIPayListener != null) {
                            mIPayListener.onFail();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    public interface IPayListener {
        void onSuccess();

        void onFail();
    }

    public void setIPayListener(PayHelper.IPayListener mIPayListener) {
        this.mIPayListener = mIPayListener;
    }

    public void AliPay(Activity activity, final String orderInfo) {
    }


}
