/*
 * Builds a WeChat web-page message and sends it through the given IWXAPI, either to a chat or to
 * moments. Each public method chooses its scene constant.
 */
package com.sydelix.ymat.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Shares a web page to WeChat. The caller checks isWeChatAppInstalled first and shows the toast
 * itself.
 */
public class ShotShareUtil {

    public static boolean isWeChatAppInstalled(Context context, IWXAPI api) {
        // The answer comes from the api alone.
        return api.isWXAppInstalled();
    }

    /**
     * To a chat (微信好友).
     */
    public static void shareToWechatFriend(Context context, IWXAPI api, String url, String title) {
        shareWebPage(api, url, title, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * To moments (朋友圈).
     */
    public static void shareToWechatPyq(Context context, IWXAPI api, String url, String title) {
        shareWebPage(api, url, title, SendMessageToWX.Req.WXSceneTimeline);
    }

    private static void shareWebPage(IWXAPI api, String url, String title, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        // The title doubles as the description shown under it.
        msg.description = title;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string, distinct per millisecond, identifies this request; WeChat's
        // response carries it back.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }
}
