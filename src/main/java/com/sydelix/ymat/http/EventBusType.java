package com.sydelix.ymat.http;

/**
 * Event codes 10010–10017. Keep every value distinct, since a repeated number would make two
 * events indistinguishable.
 */
public class EventBusType {
    /**
     * token 过期
     */
    public static final int TOKEN_FINISH = 10010;
    /**
     * 有新版本
     */
    public static final int OVERLOADING_NEW_VERSION = 10011;

    public static final int WX_PAY_SUCCESS = 10012;
    public static final int CreateAddress = 10013;
    public static final int ChangeAddress = 10014;
    public static final int ChangeCity = 10015;
    public static final int WX_PAY_ERROR = 10016;
    /**
     * 新版本下载结束（成功或失败）
     */
    public static final int DOWNLOAD_END = 10017;
}
