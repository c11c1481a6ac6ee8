/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method binds one verb and
 * relative path to a call that returns a Flowable, and the request goes out when that Flowable is
 * subscribed. Read calls take their arguments as a QueryMap of string pairs. Write calls send a
 * prebuilt RequestBody, and the file upload sends one multipart part. Replies arrive either as
 * BlankHttpResponse, which carries a code and message, or as MainHttpResponse wrapping a typed
 * payload such as a page object, a list, a Boolean or a String. The methods share no state.
 */
package com.sydelix.ymat.http;

import com.sydelix.ymat.model.AreaEntity;
import com.sydelix.ymat.model.resp.AccountResp;
import com.sydelix.ymat.model.resp.AddressResp;
import com.sydelix.ymat.model.resp.AfterSaleListResp;
import com.sydelix.ymat.model.resp.AgentListResp;
import com.sydelix.ymat.model.resp.BankResp;
import com.sydelix.ymat.model.resp.BannerResp;
import com.sydelix.ymat.model.resp.BrokerageResp;
import com.sydelix.ymat.model.resp.CategoryMenuResp;
import com.sydelix.ymat.model.resp.CategoryResp;
import com.sydelix.ymat.model.resp.CreateOrderResp;
import com.sydelix.ymat.model.resp.DocumentResp;
import com.sydelix.ymat.model.resp.ExpressTrackResp;
import com.sydelix.ymat.model.resp.GoodsResp;
import com.sydelix.ymat.model.resp.LoginResp;
import com.sydelix.ymat.model.resp.MyCommentListResp;
import com.sydelix.ymat.model.resp.MyMessageResp;
import com.sydelix.ymat.model.resp.NoticeResp;
import com.sydelix.ymat.model.resp.OrderResp;
import com.sydelix.ymat.model.resp.PartnerResp;
import com.sydelix.ymat.model.resp.PayOrderResp;
import com.sydelix.ymat.model.resp.ShopResp;
import com.sydelix.ymat.model.resp.SkuListResp;
import com.sydelix.ymat.model.resp.TalkResp;
import com.sydelix.ymat.model.resp.TxRecordResp;
import com.sydelix.ymat.model.resp.UserInfoResp;
import com.sydelix.ymat.model.resp.VersionResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

public interface RetrofitApiService {

    //获取注册验证码
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("member/auth/send-sms-code")
    Flowable<BlankHttpResponse> sendSmsCode(@Body RequestBody params);

    //手机号登录
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("member/auth/login")
    Flowable<MainHttpResponse<LoginResp>> mobileLogin(@Body RequestBody params);

    //图片上传
    @Multipart
    @POST("infra/file/upload")
    Flowable<MainHttpResponse<String>> upload(@Part MultipartBody.Part file);

    //广告列表
    @GET("shop/rotation/list")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<List<BannerResp>>> getBannerList(@QueryMap Map<String, String> maps);

    //资讯列表
    @GET("system/notice/page")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<NoticeResp>> getNoticeList(@QueryMap Map<String, String> maps);

    //分类父级列表
    @GET("product/category/page")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<CategoryMenuResp>> getCategoryMenu(@QueryMap Map<String, String> maps);

    //分类列表
    @GET("product/category/list-by-parent-id")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<List<CategoryResp>>> getListByParent(@QueryMap Map<String, String> maps);

    //获取用户信息
    @GET("member/user/get")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<UserInfoResp>> getUserInfo();

    //修改昵称头像
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @PUT("member/user/update")
    Flowable<BlankHttpResponse> updateUserInfo(@Body RequestBody params);

    //获取系统文档
    @GET("system/document/get")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<DocumentResp>> getDocument(@QueryMap Map<String, String> maps);

    //查询商品列表
    @GET("product/spu/page")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    Flowable<MainHttpResponse<GoodsResp>> getSpuList(@QueryMap Map<String, String> maps);

    //获取商品详情
    @GET("product/spu/get-detail")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<GoodsResp.ListBean>> getSpuInfo(@QueryMap Map<String, String> maps);

    //获取推荐商品列表
    @GET("product/spu/recommend")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<List<GoodsResp.ListBean>>> getRecommendList(@QueryMap Map<String, String> maps);

    //获取商品评论
    @GET("product/comment/list")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<List<TalkResp>>> getCommentList(@QueryMap Map<String, String> maps);

    //商品收藏
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("product/favorite/create")
    Flowable<BlankHttpResponse> createFavorite(@Body RequestBody params);

    //商品取消收藏
    @DELETE("product/favorite/delete")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<BlankHttpResponse> deleteFavorite(@QueryMap Map<String, String> maps);

    //是否收藏
    @GET("product/favorite/exits")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<Boolean>> exitsFavorite(@QueryMap Map<String, String> maps);

    //添加商品评论
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("trade/order/item/create-comment")
    Flowable<BlankHttpResponse> createComment(@Body RequestBody params);

    //删除商品评论
    @DELETE("product/comment/delete")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<BlankHttpResponse> deleteComment(@QueryMap Map<String, String> maps);

    //获取浏览记录列表
    @GET("member/browse-record/page")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<HistoryResp>> getRecordList(@QueryMap Map<String, String> maps);

    //添加浏览记录
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("member/browse-record/create")
    Flowable<BlankHttpResponse> createRecord(@Body RequestBody body);

    //获取用户收藏列表
    @GET("product/favorite/page")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<GoodsResp>> getFavoriteList(@QueryMap Map<String, String> maps);


    //获取购物车列表
    @GET("trade/cart/list")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<List<ShopResp>>> getCartList();

    //商品添加购物车
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("trade/cart/add")
    Flowable<BlankHttpResponse> addCart(@Body RequestBody params);

    //修改购物车商品数量
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @PUT("trade/cart/update-count")
    Flowable<BlankHttpResponse> updateCartCount(@Body RequestBody params);

    //删除购物车商品
    @DELETE("trade/cart/delete")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<BlankHttpResponse> deleteCart(@QueryMap Map<String, String> maps);

    //清空购物车商品
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @PUT("trade/cart/reset")
    Flowable<BlankHttpResponse> resetCart();

    //获取用户收货地址列表
    @GET("member/address/list")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<List<AddressResp>>> getAddressList();

    //获取用户指定地址
    @GET("member/address/get")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<AddressResp>> getAddressInfo(@QueryMap Map<String, String> maps);

    //获取默认收货地址
    @GET("member/address/get-default")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<AddressResp>> getDefaultAddress();


    //添加用户收货地址
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("member/address/create")
    Flowable<BlankHttpResponse> createAddress(@Body RequestBody body);

    //修改用户收货地址
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @PUT("member/address/update")
    Flowable<BlankHttpResponse> updateAddress(@Body RequestBody body);

    //删除用户收货地址
    @DELETE("member/address/delete")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<BlankHttpResponse> deleteAddress(@QueryMap Map<String, String> maps);


    //获取退货办理列表
    @GET("trade/after-sale/page")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<AfterSaleListResp>> getAfterSaleList(@QueryMap Map<String, String> maps);

    //获取退货办理
    @GET("trade/after-sale/get")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<AfterSaleListResp.ListBean>> getAfterSaleInfo(@QueryMap Map<String, String> maps);

    //新增退货办理
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("trade/after-sale/create")
    Flowable<BlankHttpResponse> createAfterSale(@Body RequestBody body);

    //获取用户佣金信息
    @GET("trade/brokerage-user/get")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<BrokerageResp>> getBrokerage();

    //获取订单列表
    @GET("trade/order/page")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<OrderResp>> getOrderList(@QueryMap Map<String, String> maps);

    //取消订单
    @DELETE("trade/order/cancel")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<BlankHttpResponse> cancelOrder(@QueryMap Map<String, String> maps);

    //查询订单详情
    @GET("trade/order/get-detail")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<OrderResp.OrderItemBean>> getOrderDetail(@QueryMap Map<String, String> maps);

    //查询物流情况
    @GET("trade/order/get-express-track")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<ExpressTrackResp>> getExpressTrack(@QueryMap Map<String, String> maps);

    //确认收货
    @PUT("trade/order/receive")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<BlankHttpResponse> receiveOrder(@Body RequestBody body);

    //申请发货
    @POST("trade/order/delivery")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<String>> getDelivery(@Body RequestBody body);

    //商家列表
    @GET("shop/detail/page")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<PartnerResp>> getShopList(@QueryMap Map<String, String> maps);

    //地图商家列表
    @GET("system/dept/getAgentList")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<List<AgentListResp>>> getAgentList(@QueryMap Map<String, String> maps);

    //地图县级商家列表
    @GET("system/dept/getCountyAgentListByCityId")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<List<AgentListResp>>> getCountyAgentListByCityId(@QueryMap Map<String, String> maps);

    //查询商家信息
    @GET("shop/detail/get")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<PartnerResp.ListBean>> getShopInfo(@QueryMap Map<String, String> maps);

    //从城市名称 获取市级信息
    @GET("system/dept/getDeptByCityName")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<AgentListResp>> getDeptByCityName(@QueryMap Map<String, String> maps);

    //申请入驻
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("shop/detail/create")
    Flowable<BlankHttpResponse> createShop(@Body RequestBody body);

    //商品SKU列表
    @GET("product/sku/list")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<List<SkuListResp>>> getSkuList(@QueryMap Map<String, String> maps);

    //佣金记录列表
    @GET("trade/brokerage-record/page")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<AccountResp>> getBrokerageList(@QueryMap Map<String, String> maps);

    //银行卡列表
    @GET("member/bankcard/page")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<BankResp>> getBankcardList(@QueryMap Map<String, String> maps);

    //新增银行卡
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("member/bankcard/create")
    Flowable<BlankHttpResponse> createBankcard(@Body RequestBody body);

    //删除银行卡
    @DELETE("member/bankcard/delete")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<BlankHttpResponse> deleteBankcard(@QueryMap Map<String, String> maps);

    //修改密码
    @PUT("member/user/update-password")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<BlankHttpResponse> updatePassword(@Body RequestBody body);

    //重置密码
    @PUT("member/user/reset-password")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<BlankHttpResponse> resetPassword(@Body RequestBody body);

    /**
     * Sends the JSON body as a PUT to change the account's phone number. The reply has no payload,
     * so success is judged by its code, for example through RxBlankDataUtil.handleResult.
     */
    @PUT("member/user/update-mobile")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<BlankHttpResponse> updateMobile(@Body RequestBody body);

    /**
     * Posts the JSON body as a new feedback entry. The reply has no payload, so success is judged
     * by its code in the same way as the other BlankHttpResponse calls.
     */
    @POST("member/feedback/create")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<BlankHttpResponse> createFeedback(@Body RequestBody body);

    //身份认证
    @POST("member/user/idenAuthentication")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<BlankHttpResponse> idenAuthentication(@Body RequestBody body);

    //创建用户
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("member/user/create")
    Flowable<BlankHttpResponse> createUser(@Body RequestBody body);

    /**
     * Deletes a user. The DELETE carries no body, so the map entries travel as query parameters in
     * the URL.
     */
    @DELETE("member/user/delete")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<BlankHttpResponse> deleteUser(@QueryMap Map<String, String> maps);

    //获取提现申请列表
    @GET("trade/brokerage-withdraw/page")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<TxRecordResp>> getWithdrawList(@QueryMap Map<String, String> maps);

    //获取平台客服电话
    @GET("shop/detail/getCustomerPhone")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<String>> getCustomerPhone();

    //获取分类信息
    @GET("product/category/list")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<List<CategoryResp>>> getCategoryList();

    //获取系统最新版本
    @GET("system/version/getLastVersion")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<VersionResp>> getLastVersion(@QueryMap Map<String, String> maps);

    //添加提现申请
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("trade/brokerage-withdraw/create")
    Flowable<BlankHttpResponse> createBrokerage(@Body RequestBody body);

    //获取行政区域数据
    @GET("system/area/tree")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<List<AreaEntity>>> getAreaTree();

    //提交订单
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("trade/order/create")
    Flowable<MainHttpResponse<CreateOrderResp>> createOrder(@Body RequestBody body);

    //H5支付下单
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("pay/order/submit")
    Flowable<MainHttpResponse<PayOrderResp>> payOrder(@Body RequestBody body);

    //获取我的互动
    @GET("product/comment/page")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<MyCommentListResp>> getMyCommentList(@QueryMap Map<String, String> maps);

    //获取我的通知
    @GET("system/notify-message/my-page")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<MyMessageResp>> getMyMessageList(@QueryMap Map<String, String> maps);

    //获取我代理的合作社列表
    @GET("shop/detail/myShopPage")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<PartnerResp>> getMyShopPageList(@QueryMap Map<String, String> maps);

    //修改已读用户消息
    @PUT("system/notify-message/update-read")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<BlankHttpResponse> updateReadMessage(@QueryMap Map<String, String> maps);

    //获取用户消息未读数量
    @GET("system/notify-message/get-unread-count")
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    Flowable<MainHttpResponse<String>> getUnreadCount();


    //新提交订单
    @Headers("Content-Type:application/json;charset=UTF-8; charset=utf-8")
    @POST("trade/order/create-by-shop")
    Flowable<MainHttpResponse<CreateOrderResp>> createOrder_new(@Body RequestBody body);

}
