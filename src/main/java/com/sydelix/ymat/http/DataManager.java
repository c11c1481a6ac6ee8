/*
 * Wraps the app's Retrofit API service in a lazily created, process-wide singleton and exposes one
 * method per server call, each returning the RxJava Flowable that the service builds. When a
 * method takes a request object, it first converts it with JsonUtil. Calls whose service parameter
 * takes a serialized body use object2RequestBody, and calls that take a key/value map use
 * object2Map. Methods without arguments forward straight through. Callers get the object through
 * getInstance and then subscribe to the returned Flowable themselves. Nothing here subscribes,
 * retries, switches threads or inspects responses.
 */
package com.sydelix.ymat.http;

import android.content.Context;

import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.model.AreaEntity;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.req.AddCartReq;
import com.sydelix.ymat.model.req.BannerReq;
import com.sydelix.ymat.model.req.CreateAddressReq;
import com.sydelix.ymat.model.req.CreateAfterSaleReq;
import com.sydelix.ymat.model.req.CreateBankcardReq;
import com.sydelix.ymat.model.req.CreateBrokerageReq;
import com.sydelix.ymat.model.req.CreateCommentReq;
import com.sydelix.ymat.model.req.CreateFavoriteReq;
import com.sydelix.ymat.model.req.CreateFeedbackReq;
import com.sydelix.ymat.model.req.CreateOrderReq;
import com.sydelix.ymat.model.req.CreateRecordReq;
import com.sydelix.ymat.model.req.CreateShopReq;
import com.sydelix.ymat.model.req.CreateUserReq;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.req.DeptByCityNameReq;
import com.sydelix.ymat.model.req.DocumentReq;
import com.sydelix.ymat.model.req.GetAgentListReq;
import com.sydelix.ymat.model.req.GetBrokerageListReq;
import com.sydelix.ymat.model.req.GetCommentListReq;
import com.sydelix.ymat.model.req.GetCountyAgentListByCityIdReq;
import com.sydelix.ymat.model.req.GetListByParentReq;
import com.sydelix.ymat.model.req.GetMyCommentListReq;
import com.sydelix.ymat.model.req.GetOrderDetailReq;
import com.sydelix.ymat.model.req.GetOrderListReq;
import com.sydelix.ymat.model.req.GetRecommendListReq;
import com.sydelix.ymat.model.req.GetRecordListReq;
import com.sydelix.ymat.model.req.GetSkuListReq;
import com.sydelix.ymat.model.req.GetSpuInfoReq;
import com.sydelix.ymat.model.req.GetSpuListReq;
import com.sydelix.ymat.model.req.IdenAuthenticationReq;
import com.sydelix.ymat.model.req.LoginReq;
import com.sydelix.ymat.model.req.NoticeReq;
import com.sydelix.ymat.model.req.PayOrderReq;
import com.sydelix.ymat.model.req.ResetPasswordReq;
import com.sydelix.ymat.model.req.SendSmsCodeReq;
import com.sydelix.ymat.model.req.UpdateCartCountReq;
import com.sydelix.ymat.model.req.UpdateMobileReq;
import com.sydelix.ymat.model.req.UpdatePasswordReq;
import com.sydelix.ymat.model.req.UpdateReadMessageReq;
import com.sydelix.ymat.model.req.UpdateUserInfoReq;
import com.sydelix.ymat.model.req.VersionReq;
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

import okhttp3.MultipartBody;

/**
 * Holds no per-call state: its one instance field is assigned once in the constructor and only
 * read afterwards, so every method is a pass-through that adds nothing beyond the JsonUtil
 * conversion.
 */
public class DataManager {
    /**
     * Every call below goes through this reference. It is never reassigned after the constructor
     * runs.
     */
    private RetrofitApiService mRetrofitService;
    /**
     * Being volatile is what makes the double-checked locking in getInstance correct. Without it,
     * a thread on the unsynchronized fast path could see a non-null reference before the
     * constructor's write to mRetrofitService is visible to it.
     */
    private volatile static DataManager instance;

    /**
     * Private, so getInstance is the only way to construct one. The context is only forwarded to
     * RetrofitUtil and is not kept in a field here.
     */
    private DataManager(Context context) {
        mRetrofitService = RetrofitUtil.getInstance(context).getRetrofitApiService();
    }

    /**
     * Double-checked lazy initialization. The outer null check avoids taking the class lock on
     * every call once the instance exists. The inner check inside the lock stops two threads that
     * both saw null from each building an instance. The first call requires
     * MyApplication.getInstance() to already return the application object, because that is the
     * context the service is built from.
     */
    public static DataManager getInstance() {
        if (instance == null) {
            synchronized (DataManager.class) {
                if (instance == null) {
                    // Writing the fully constructed object to the volatile field publishes it, so
                    // later callers return at the outer check without locking.
                    instance = new DataManager(MyApplication.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * 获取验证码
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> sendSmsCode(SendSmsCodeReq req) {
        // Body-style call: the whole request object is serialized by JsonUtil.object2RequestBody
        // into one request body, rather than flattened into a map as in getDocument.
        return mRetrofitService.sendSmsCode(JsonUtil.object2RequestBody(req));
    }

    /**
     * 注册
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> createUser(CreateUserReq req) {
        // BlankHttpResponse is not generic, so registration yields no typed payload for the
        // subscriber to read.
        return mRetrofitService.createUser(JsonUtil.object2RequestBody(req));
    }

    /**
     * 登录
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<LoginResp>> mobileLogin(LoginReq req) {
        // The LoginResp payload is only passed through. Keeping anything from it is left to the
        // subscriber, because this class holds no session state.
        return mRetrofitService.mobileLogin(JsonUtil.object2RequestBody(req));
    }

    /**
     * 获取文章
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<DocumentResp>> getDocument(DocumentReq req) {
        // Map-style call: JsonUtil.object2Map turns the request object's fields into key/value
        // pairs for the service method instead of a single serialized body.
        return mRetrofitService.getDocument(JsonUtil.object2Map(req));
    }

    /**
     * 获取版本
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<VersionResp>> getLastVersion(VersionReq req) {
        return mRetrofitService.getLastVersion(JsonUtil.object2Map(req));
    }

    /**
     * 获取地区
     *
     * @return
     */
    public Flowable<MainHttpResponse<List<AreaEntity>>> getAreaTree() {
        return mRetrofitService.getAreaTree();
    }

    /**
     * 首页轮播图
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<List<BannerResp>>> getBannerList(BannerReq req) {
        return mRetrofitService.getBannerList(JsonUtil.object2Map(req));
    }

    /**
     * 文件上传
     *
     * @return
     */
    public Flowable<MainHttpResponse<String>> upload(MultipartBody.Part file) {
        // The multipart part is forwarded exactly as the caller built it, with no JsonUtil
        // conversion. The result arrives typed as a plain String.
        return mRetrofitService.upload(file);
    }

    /**
     * 获取用户信息
     *
     * @return
     */
    public Flowable<MainHttpResponse<UserInfoResp>> getUserInfo() {
        return mRetrofitService.getUserInfo();
    }

    /**
     * 修改用户信息
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> updateUserInfo(UpdateUserInfoReq req) {
        return mRetrofitService.updateUserInfo(JsonUtil.object2RequestBody(req));
    }

    /**
     * 身份认证
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> idenAuthentication(IdenAuthenticationReq req) {
        return mRetrofitService.idenAuthentication(JsonUtil.object2RequestBody(req));
    }

    /**
     * 修改手机号
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> updateMobile(UpdateMobileReq req) {
        return mRetrofitService.updateMobile(JsonUtil.object2RequestBody(req));
    }

    /**
     * 修改密码
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> updatePassword(UpdatePasswordReq req) {
        return mRetrofitService.updatePassword(JsonUtil.object2RequestBody(req));
    }

    /**
     * 重置密码
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> resetPassword(ResetPasswordReq req) {
        return mRetrofitService.resetPassword(JsonUtil.object2RequestBody(req));
    }

    /**
     * 注销
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> deleteUser(DeleteUserReq req) {
        // DeleteUserReq is also the request type for deleteBankcard, getAddressInfo,
        // deleteAddress, getShopInfo, deleteComment and getAfterSaleInfo, and all seven calls
        // convert it with object2Map. A field added to it is therefore sent by all seven calls.
        return mRetrofitService.deleteUser(JsonUtil.object2Map(req));
    }

    /**
     * 获取银行卡列表
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<BankResp>> getBankcardList(PageBean req) {
        // PageBean is the request for eight list calls here: this one, getShopList,
        // getMyMessageList, getCategoryMenu, getFavoriteList, getWithdrawList, getAfterSaleList
        // and getMyShopPageList. Each sends it through object2Map, so changing its fields changes
        // the map all eight send.
        return mRetrofitService.getBankcardList(JsonUtil.object2Map(req));
    }

    /**
     * 添加银行卡
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> createBankcard(CreateBankcardReq req) {
        return mRetrofitService.createBankcard(JsonUtil.object2RequestBody(req));
    }

    /**
     * 删除银行卡
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> deleteBankcard(DeleteUserReq req) {
        return mRetrofitService.deleteBankcard(JsonUtil.object2Map(req));
    }

    /**
     * 获取地址列表
     *
     * @return
     */
    public Flowable<MainHttpResponse<List<AddressResp>>> getAddressList() {
        return mRetrofitService.getAddressList();
    }

    /**
     * 添加地址
     *
     * @return
     */
    public Flowable<BlankHttpResponse> createAddress(CreateAddressReq req) {
        return mRetrofitService.createAddress(JsonUtil.object2RequestBody(req));
    }

    /**
     * 获取地址信息
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<AddressResp>> getAddressInfo(DeleteUserReq req) {
        return mRetrofitService.getAddressInfo(JsonUtil.object2Map(req));
    }

    /**
     * 修改地址
     *
     * @return
     */
    public Flowable<BlankHttpResponse> updateAddress(AddressResp req) {
        // AddressResp is the type that getAddressInfo and getAddressList return, so an address
        // read from either can be edited and passed back here. object2RequestBody serializes the
        // whole object, not only the changed fields.
        return mRetrofitService.updateAddress(JsonUtil.object2RequestBody(req));
    }

    /**
     * 获取默认地址
     *
     * @return
     */
    public Flowable<MainHttpResponse<AddressResp>> getDefaultAddress() {
        return mRetrofitService.getDefaultAddress();
    }

    /**
     * 删除地址
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> deleteAddress(DeleteUserReq req) {
        return mRetrofitService.deleteAddress(JsonUtil.object2Map(req));
    }

    /**
     * 添加反馈
     *
     * @return
     */
    public Flowable<BlankHttpResponse> createFeedback(CreateFeedbackReq req) {
        return mRetrofitService.createFeedback(JsonUtil.object2RequestBody(req));
    }

    /**
     * 我的合伙人列表
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<PartnerResp>> getShopList(PageBean req) {
        // Returns the same PartnerResp type as getMyShopPageList, and getShopInfo returns its
        // nested ListBean. A change to PartnerResp therefore affects how all three calls are
        // parsed.
        return mRetrofitService.getShopList(JsonUtil.object2Map(req));
    }

    /**
     * 获取客服联系方式
     *
     * @return
     */
    public Flowable<MainHttpResponse<String>> getCustomerPhone() {
        return mRetrofitService.getCustomerPhone();
    }

    /**
     * 获取合伙人信息
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<PartnerResp.ListBean>> getShopInfo(DeleteUserReq req) {
        return mRetrofitService.getShopInfo(JsonUtil.object2Map(req));
    }

    /**
     * 提交成为合伙人
     *
     * @return
     */
    public Flowable<BlankHttpResponse> createShop(CreateShopReq req) {
        return mRetrofitService.createShop(JsonUtil.object2RequestBody(req));
    }

    /**
     * 服务部列表
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<List<AgentListResp>>> getAgentList(GetAgentListReq req) {
        // Returns the same List of AgentListResp as getCountyAgentListByCityId, and
        // getDeptByCityName returns a single AgentListResp. All three share one model.
        return mRetrofitService.getAgentList(JsonUtil.object2Map(req));
    }

    /**
     * 按城市获取县级服务部列表
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<List<AgentListResp>>> getCountyAgentListByCityId(GetCountyAgentListByCityIdReq req) {
        return mRetrofitService.getCountyAgentListByCityId(JsonUtil.object2Map(req));
    }

    /**
     * 公告通知
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<NoticeResp>> getNoticeList(NoticeReq req) {
        return mRetrofitService.getNoticeList(JsonUtil.object2Map(req));
    }

    /**
     * 获取我的消息未读数量
     *
     * @return
     */
    public Flowable<MainHttpResponse<String>> getUnreadCount() {
        // The count arrives typed as String, so a caller that needs a number must parse it and
        // handle a value that does not parse.
        return mRetrofitService.getUnreadCount();
    }

    /**
     * 获取我的消息列表
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<MyMessageResp>> getMyMessageList(PageBean req) {
        return mRetrofitService.getMyMessageList(JsonUtil.object2Map(req));
    }

    /**
     * 修改我的消息已读状态
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> updateReadMessage(UpdateReadMessageReq req) {
        // UpdateReadMessageReq is also the request for deleteCart. Both calls flatten it with
        // object2Map, so they send keys built from the same fields.
        return mRetrofitService.updateReadMessage(JsonUtil.object2Map(req));
    }

    /**
     * 获取办事处信息
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<AgentListResp>> getDeptByCityName(DeptByCityNameReq req) {
        return mRetrofitService.getDeptByCityName(JsonUtil.object2Map(req));
    }

    /**
     * 获取分类列表
     *
     * @return
     */
    public Flowable<MainHttpResponse<List<CategoryResp>>> getCategoryList() {
        // Returns the same List of CategoryResp as getListByParent, which adds a request object
        // while this call sends none.
        return mRetrofitService.getCategoryList();
    }

    /**
     * 获取菜单
     *
     * @return
     */
    public Flowable<MainHttpResponse<CategoryMenuResp>> getCategoryMenu(PageBean pageBean) {
        return mRetrofitService.getCategoryMenu(JsonUtil.object2Map(pageBean));
    }

    /**
     * 按父级获取分类列表
     *
     * @return
     */
    public Flowable<MainHttpResponse<List<CategoryResp>>> getListByParent(GetListByParentReq req) {
        return mRetrofitService.getListByParent(JsonUtil.object2Map(req));
    }

    /**
     * 产品搜索
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<GoodsResp>> getSpuList(GetSpuListReq req) {
        // GoodsResp is also the payload of getFavoriteList. Search results and favorites therefore
        // share one parsed shape.
        return mRetrofitService.getSpuList(JsonUtil.object2Map(req));
    }

    /**
     * 猜你喜欢
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<List<GoodsResp.ListBean>>> getRecommendList(GetRecommendListReq req) {
        // Each element is GoodsResp.ListBean. This is the same item type nested in GoodsResp,
        // returned on its own by getSpuInfo, and listed by HistoryResp.
        return mRetrofitService.getRecommendList(JsonUtil.object2Map(req));
    }

    /**
     * 产品详情
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<GoodsResp.ListBean>> getSpuInfo(GetSpuInfoReq req) {
        return mRetrofitService.getSpuInfo(JsonUtil.object2Map(req));
    }

    /**
     * 产品规格列表
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<List<SkuListResp>>> getSkuList(GetSkuListReq req) {
        return mRetrofitService.getSkuList(JsonUtil.object2Map(req));
    }

    /**
     * 商品评论
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<List<TalkResp>>> getCommentList(GetCommentListReq req) {
        // Product comments come back as a plain List of TalkResp, whereas getMyCommentList returns
        // a MyCommentListResp wrapper. The two comment calls do not share a payload type.
        return mRetrofitService.getCommentList(JsonUtil.object2Map(req));
    }

    /**
     * 我的评论
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<MyCommentListResp>> getMyCommentList(GetMyCommentListReq req) {
        return mRetrofitService.getMyCommentList(JsonUtil.object2Map(req));
    }

    /**
     * 添加收藏
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> createFavorite(CreateFavoriteReq req) {
        // One CreateFavoriteReq type drives add, delete and the existence check, but only this
        // call serializes it as a body. deleteFavorite and exitsFavorite flatten it with
        // object2Map, so a field added to it must work under both conversions.
        return mRetrofitService.createFavorite(JsonUtil.object2RequestBody(req));
    }

    /**
     * 删除收藏
     *
     * @return
     */
    public Flowable<BlankHttpResponse> deleteFavorite(CreateFavoriteReq req) {
        return mRetrofitService.deleteFavorite(JsonUtil.object2Map(req));
    }

    /**
     * 是否已经收藏
     *
     * @return
     */
    public Flowable<MainHttpResponse<Boolean>> exitsFavorite(CreateFavoriteReq req) {
        // The payload is a boxed Boolean, so reading it as a primitive boolean unboxes it.
        return mRetrofitService.exitsFavorite(JsonUtil.object2Map(req));
    }

    /**
     * 收藏列表
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<GoodsResp>> getFavoriteList(PageBean req) {
        return mRetrofitService.getFavoriteList(JsonUtil.object2Map(req));
    }

    /**
     * 产品添加历史记录
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> createRecord(CreateRecordReq req) {
        return mRetrofitService.createRecord(JsonUtil.object2RequestBody(req));
    }

    /**
     * 产品获取历史记录
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<HistoryResp>> getRecordList(GetRecordListReq req) {
        // The payload type HistoryResp wraps a list of the same GoodsResp.ListBean items that the
        // product calls return.
        return mRetrofitService.getRecordList(JsonUtil.object2Map(req));
    }

    /**
     * 添加到购物车
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> addCart(AddCartReq req) {
        return mRetrofitService.addCart(JsonUtil.object2RequestBody(req));
    }

    /**
     * 获取购物车列表
     *
     * @return
     */
    public Flowable<MainHttpResponse<List<ShopResp>>> getCartList() {
        return mRetrofitService.getCartList();
    }

    /**
     * 修改购物车数量
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> updateCartCount(UpdateCartCountReq req) {
        return mRetrofitService.updateCartCount(JsonUtil.object2RequestBody(req));
    }

    /**
     * 删除购物车
     *
     * @return
     */
    public Flowable<BlankHttpResponse> deleteCart(UpdateReadMessageReq req) {
        // Uses the same UpdateReadMessageReq type as updateReadMessage, converted the same way
        // with object2Map.
        return mRetrofitService.deleteCart(JsonUtil.object2Map(req));
    }

    /**
     * 清空购物车
     *
     * @return
     */
    public Flowable<BlankHttpResponse> resetCart() {
        return mRetrofitService.resetCart();
    }

    /**
     * 创建订单
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<CreateOrderResp>> createOrder(CreateOrderReq req) {
        // createOrder and createOrder_new take the same CreateOrderReq, convert it the same way
        // and return the same CreateOrderResp. They differ only in which RetrofitApiService method
        // they invoke, so switching a caller between them changes only that service call.
        return mRetrofitService.createOrder(JsonUtil.object2RequestBody(req));
    }

    /**
     * 创建订单
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<CreateOrderResp>> createOrder_new(CreateOrderReq req) {
        return mRetrofitService.createOrder_new(JsonUtil.object2RequestBody(req));
    }

    /**
     * 获取配送费
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<String>> getDelivery(CreateOrderReq req) {
        // Reuses CreateOrderReq, so the fee can be requested with the same object later passed to
        // createOrder or createOrder_new. The fee arrives typed as a String.
        return mRetrofitService.getDelivery(JsonUtil.object2RequestBody(req));
    }

    /**
     * 支付订单
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<PayOrderResp>> payOrder(PayOrderReq req) {
        // Only issues the request. Nothing in this class handles the PayOrderResp result or
        // reports payment completion.
        return mRetrofitService.payOrder(JsonUtil.object2RequestBody(req));
    }

    /**
     * 获取我的佣金
     *
     * @return
     */
    public Flowable<MainHttpResponse<BrokerageResp>> getBrokerage() {
        return mRetrofitService.getBrokerage();
    }

    /**
     * 获取累计账户
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<AccountResp>> getBrokerageList(GetBrokerageListReq req) {
        return mRetrofitService.getBrokerageList(JsonUtil.object2Map(req));
    }

    /**
     * 我要提现
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> createBrokerage(CreateBrokerageReq req) {
        return mRetrofitService.createBrokerage(JsonUtil.object2RequestBody(req));
    }

    /**
     * 我的提现记录
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<TxRecordResp>> getWithdrawList(PageBean req) {
        return mRetrofitService.getWithdrawList(JsonUtil.object2Map(req));
    }

    /**
     * 订单列表
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<OrderResp>> getOrderList(GetOrderListReq req) {
        return mRetrofitService.getOrderList(JsonUtil.object2Map(req));
    }

    /**
     * 订单详情
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<OrderResp.OrderItemBean>> getOrderDetail(GetOrderDetailReq req) {
        // GetOrderDetailReq drives getOrderDetail, cancelOrder, receiveOrder and getExpressTrack.
        // Three of them flatten it with object2Map, while receiveOrder serializes it as a body, so
        // a field added to it must work under both conversions.
        return mRetrofitService.getOrderDetail(JsonUtil.object2Map(req));
    }

    /**
     * 取消订单
     *
     * @return
     */
    public Flowable<BlankHttpResponse> cancelOrder(GetOrderDetailReq req) {
        return mRetrofitService.cancelOrder(JsonUtil.object2Map(req));
    }

    /**
     * 确认收货
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> receiveOrder(GetOrderDetailReq req) {
        // Unlike the other three calls that take GetOrderDetailReq, this one sends the object as a
        // serialized body.
        return mRetrofitService.receiveOrder(JsonUtil.object2RequestBody(req));
    }

    /**
     * 订单物流
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<ExpressTrackResp>> getExpressTrack(GetOrderDetailReq req) {
        return mRetrofitService.getExpressTrack(JsonUtil.object2Map(req));
    }

    /**
     * 创建评论
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> createComment(CreateCommentReq req) {
        return mRetrofitService.createComment(JsonUtil.object2RequestBody(req));
    }

    /**
     * 我的售后记录
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<AfterSaleListResp>> getAfterSaleList(PageBean req) {
        return mRetrofitService.getAfterSaleList(JsonUtil.object2Map(req));
    }

    /**
     * 创建售后
     *
     * @param req
     * @return
     */
    public Flowable<BlankHttpResponse> createAfterSale(CreateAfterSaleReq req) {
        return mRetrofitService.createAfterSale(JsonUtil.object2RequestBody(req));
    }

    /**
     * 我的服务店列表
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<PartnerResp>> getMyShopPageList(PageBean req) {
        // Takes the same PageBean request and returns the same PartnerResp payload as getShopList.
        // Only the service method invoked differs.
        return mRetrofitService.getMyShopPageList(JsonUtil.object2Map(req));
    }

    /**
     * 删除评论
     *
     * @return
     */
    public Flowable<BlankHttpResponse> deleteComment(DeleteUserReq req) {
        return mRetrofitService.deleteComment(JsonUtil.object2Map(req));
    }

    /**
     * 获取售后详情
     *
     * @param req
     * @return
     */
    public Flowable<MainHttpResponse<AfterSaleListResp.ListBean>> getAfterSaleInfo(DeleteUserReq req) {
        // Returns the nested ListBean type of the AfterSaleListResp that getAfterSaleList returns,
        // so list entries and the detail view share one model.
        return mRetrofitService.getAfterSaleInfo(JsonUtil.object2Map(req));
    }
}
