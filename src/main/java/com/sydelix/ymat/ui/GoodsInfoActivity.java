/*
 * Shows the details screen for one product. It reads a product id from the launching intent and
 * asks the presenter for the product's info. The presenter then calls back into this view to fill
 * the banner, price, title, comments, description page, favorite icon and shop card. showSpuInfo
 * is the hub: it replaces goodsResp and starts the follow-up requests for comments, favorite
 * state, the browse record and shop info. Both cart and buy buttons fetch the SKU list with a type
 * of 0 or 1 that is carried into the BuyPopup listener. Type 1 then requests the default address,
 * and showDefAddress builds an order from the SKU and count saved by that listener.
 */
package com.sydelix.ymat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JzvdStd;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.adapter.BannerMultipleTypesAdapter;
import com.sydelix.ymat.adapter.TalkAdapter;
import com.sydelix.ymat.adapter.VideoHolder;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.contract.GoodsInfoContract;
import com.sydelix.ymat.http.EventBusType;
import com.sydelix.ymat.model.DataBean;
import com.sydelix.ymat.model.req.AddCartReq;
import com.sydelix.ymat.model.req.CreateFavoriteReq;
import com.sydelix.ymat.model.req.CreateOrderReq;
import com.sydelix.ymat.model.req.CreateRecordReq;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.req.GetCommentListReq;
import com.sydelix.ymat.model.req.GetSkuListReq;
import com.sydelix.ymat.model.req.GetSpuInfoReq;
import com.sydelix.ymat.model.resp.AddressResp;
import com.sydelix.ymat.model.resp.CreateOrderResp;
import com.sydelix.ymat.model.resp.GoodsResp;
import com.sydelix.ymat.model.resp.OrderGoodsResp;
import com.sydelix.ymat.model.resp.PartnerResp;
import com.sydelix.ymat.model.resp.SkuListResp;
import com.sydelix.ymat.model.resp.TalkResp;
import com.sydelix.ymat.popup.BuyPopup;
import com.sydelix.ymat.popup.SharePopup;
import com.sydelix.ymat.popup.TipsPopup;
import com.sydelix.ymat.presenter.GoodsInfoPresenter;
import com.sydelix.ymat.utils.GlideUtil;
import com.sydelix.ymat.utils.HtmlFormat;
import com.sydelix.ymat.utils.LogMdf;
import com.sydelix.ymat.view.NumIndicator;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view callbacks the presenter invokes after each request, so most methods here run
 * only after a network result arrives.
 */
public class GoodsInfoActivity extends BaseActivity<GoodsInfoPresenter> implements GoodsInfoContract.GoodsInfoView {

    @BindView(R.id.good_banner)
    Banner goodBanner;
    @BindView(R.id.tv_goods_info_jiage)
    TextView tvGoodsInfoJiage;
    @BindView(R.id.tv_goods_info_xiaoLiang)
    TextView tvGoodsInfoXiaoLiang;
    @BindView(R.id.ll_01)
    LinearLayout ll01;
    @BindView(R.id.tv_01)
    TextView tv01;
    @BindView(R.id.tv_goods_info_title)
    TextView tvGoodsInfoTitle;
    @BindView(R.id.tv_xq)
    TextView tvXq;

    @BindView(R.id.iv_goods_info_img)
    ImageView ivGoodsInfoImg;
    @BindView(R.id.tv_dianPu_name)
    TextView tvDianPuName;
    @BindView(R.id.iv_xingXing_01)
    ImageView ivXingXing01;
    @BindView(R.id.iv_xingXing_02)
    ImageView ivXingXing02;
    @BindView(R.id.iv_xingXing_03)
    ImageView ivXingXing03;
    @BindView(R.id.iv_xingXing_04)
    ImageView ivXingXing04;
    @BindView(R.id.iv_xingXing_05)
    ImageView ivXingXing05;
    @BindView(R.id.tv_inTo_dianPu)
    TextView tvInToDianPu;
    @BindView(R.id.jBWebView)
    BridgeWebView jBWebView;
    @BindView(R.id.iv_dianPu_img)
    ImageView ivDianPuImg;
    @BindView(R.id.ll_dianPu)
    LinearLayout llDianPu;
    @BindView(R.id.rv_pingJia)
    RecyclerView rvPingJia;
    @BindView(R.id.tv_noPinglun)
    TextView tvNoPinglun;
    @BindView(R.id.rl_quanBu_pingJia)
    RelativeLayout rlQuanBuPingJia;

    @BindView(R.id.ll_gouWuChe)
    LinearLayout llGouWuChe;
    @BindView(R.id.tv_inTo_gouWuChe)
    TextView tvInToGouWuChe;
    @BindView(R.id.tv_nowBuy)
    TextView tvNowBuy;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.ll_02)
    LinearLayout ll02;
    @BindView(R.id.ll_03)
    LinearLayout ll03;
    @BindView(R.id.rl_bom)
    RelativeLayout rlBom;
    @BindView(R.id.iv_shouCangStatus)
    ImageView ivShouCangStatus;
    @BindView(R.id.ll_shouCang)
    LinearLayout llShouCang;
    @BindView(R.id.tv_noXiangQing)
    TextView tvNoXiangQing;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;

    /**
     * Owned list handed to mTalkAdapter; showCommentList refills it in place so the adapter keeps
     * seeing the same list object.
     */
    List<TalkResp> mTalkRespList = new ArrayList<>();
    TalkAdapter mTalkAdapter;
    /**
     * Reused for every comment request; showSpuInfo sets its count to 2, so this screen shows at
     * most a short preview of the comments.
     */
    GetCommentListReq mGetCommentListReq = new GetCommentListReq();
    /**
     * One request object shared by the exists, create and delete favorite calls; its spuId is
     * filled in showSpuInfo.
     */
    CreateFavoriteReq mFavoriteReq = new CreateFavoriteReq();
    /**
     * Mirrors the server's favorite state and picks delete or create on click; it changes only in
     * the presenter callbacks, never on the click itself.
     */
    boolean shouCangStatus = false;
    /**
     * Taken from the "spuId" intent extra; getStringExtra returns null when the extra is absent,
     * and that value is sent as the info request id.
     */
    private String spuId = "";
    /**
     * First read from the "goodsResp" intent extra, then overwritten by showSpuInfo with the
     * server copy, which may be null.
     */
    GoodsResp.ListBean goodsResp;
    CreateRecordReq mCreateRecordReq = new CreateRecordReq();
    /**
     * A DeleteUserReq is used here only to carry the shop id for getShopInfo.
     */
    DeleteUserReq getShopReq = new DeleteUserReq();
    BuyPopup mBuyPopup;
    /**
     * Last count and SKU chosen in the buy popup; buyOnClick writes both before any request so
     * showDefAddress can read them later. skuNum starts at "1".
     */
    String skuNum = "1";
    SkuListResp mSkuListResp;
    GetSpuInfoReq mGetSpuInfoReq = new GetSpuInfoReq();

    SharePopup mSharePopup;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_goods_info;
    }

    @Override
    public void initView() {
        // Reads the intent before anything else because the info request below needs spuId.
        spuId = getIntent().getStringExtra("spuId");
        goodsResp = (GoodsResp.ListBean) getIntent().getSerializableExtra("goodsResp");
        StatusBarUtil.setTransparent(this);
        // Popups and the comment adapter are created before the request, so the callbacks find
        // them ready whatever order results arrive in.
        mBuyPopup = new BuyPopup(this);
        mSharePopup = new SharePopup(this);
        initTalkAdapter();
        mGetSpuInfoReq.setId(spuId);
        mPresenter.getSpuInfo(mGetSpuInfoReq);
    }

    /**
     * Builds the banner items: the video first (type 2) if a video URL exists, then each slider
     * picture (type 1), all carrying picUrl as cover. With a video and 3 pictures the list has 4
     * items and the video sits at position 0. stopVideo relies on that position.
     */
    public void initBanner() {
        List<DataBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(goodsResp.getVideoUrl())) {//视频
            list.add(new DataBean(goodsResp.getVideoUrl(), goodsResp.getPicUrl(), 2));
        }
        //图片
        for (int i = 0; i < goodsResp.getSliderPicUrls().size(); i++) {
            list.add(new DataBean(goodsResp.getSliderPicUrls().get(i), goodsResp.getPicUrl(), 1));
        }

        BannerMultipleTypesAdapter bannerMultipleTypesAdapter = new BannerMultipleTypesAdapter(this, list);
        goodBanner.addBannerLifecycleObserver(this)
                .setAdapter(bannerMultipleTypesAdapter)
                .setIndicator(new NumIndicator(this))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    // Fires repeatedly while dragging, so playback is released as soon as a scroll
                    // involves any page other than 0.
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        stopVideo(position);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        Log.e("--", "position:" + position);
                        stopVideo(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }

    private void initTalkAdapter() {
        mTalkAdapter = new TalkAdapter(R.layout.layout_talk_item, mTalkRespList);
        rvPingJia.setLayoutManager(new LinearLayoutManager(this));
        rvPingJia.setAdapter(mTalkAdapter);
    }

    /**
     * Configures the description view, then loads the product description HTML or shows the empty
     * placeholder. File URLs may not reach other files or origins, and password saving is off.
     */
    private void initWebView() {
        WebSettings webSettings = jBWebView.getSettings();
        webSettings.setSavePassword(false);
        jBWebView.clearCache(true);
        webSettings.setSupportZoom(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        jBWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        // Scales text to 320 percent of the default size, on top of the single-column,
        // overview-mode layout above.
        webSettings.setTextZoom(320);
        jBWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogMdf.LogE("加载进度==" + newProgress);
            }
        });
        // An empty or null description hides the web view and shows tvNoXiangQing instead; the two
        // views are always toggled together.
        if (!TextUtils.isEmpty(goodsResp.getDescription())) {
            jBWebView.setVisibility(View.VISIBLE);
            tvNoXiangQing.setVisibility(View.GONE);
            // The HTML is first wrapped by addHtmlTag, then passed through getNewContentToImg, and
            // loaded with a null base URL as UTF-8 text/html.
            jBWebView.loadDataWithBaseURL(null, HtmlFormat.getNewContentToImg(HtmlFormat.addHtmlTag(goodsResp.getDescription())), "text/html", "UTF-8", null);
        } else {
            jBWebView.setVisibility(View.GONE);
            tvNoXiangQing.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after super.onCreate returns; any
        // bound field read before this line is still null.
        ButterKnife.bind(this);
    }

    /**
     * Banner video player cached by stopVideo the first time the current banner holder is a
     * VideoHolder.
     */
    JzvdStd mJzvdStd;

    @OnClick({R.id.head_bar_back, R.id.iv_share, R.id.ll_dianPu, R.id.tv_inTo_dianPu, R.id.ll_shouCang,
            R.id.iv_shouCangStatus, R.id.rl_quanBu_pingJia, R.id.ll_gouWuChe, R.id.tv_inTo_gouWuChe, R.id.tv_nowBuy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                // Stops banner playback before the activity finishes.
                JzvdStd.releaseAllVideos();
                finish();
                break;
            case R.id.iv_share:
                //分享
                if (goodsResp != null) {
                    mSharePopup.setData(goodsResp);
                    mSharePopup.showPopupWindow();
                }
                break;
            case R.id.ll_shouCang:
            case R.id.iv_shouCangStatus:
                // Shows a progress dialog, then removes or adds the favorite by the current flag;
                // the icon only flips when the matching callback runs.
                if (shouCangStatus) {
                    showDialog();
                    mPresenter.deleteFavorite(mFavoriteReq);
                } else {
                    showDialog();
                    mPresenter.createFavorite(mFavoriteReq);
                }
                break;
            case R.id.ll_dianPu:
            case R.id.tv_inTo_dianPu:
                //进入店铺
                if (goodsResp != null && goodsResp.getShopId() != 0) {
                    // ll03 visibility acts as the shop-available flag: showSpuInfo hides it for a
                    // zero shopId and showShopInfo hides it when no shop info comes back.
                    if (ll03.getVisibility() != View.GONE) {
                        Intent intent = new Intent(GoodsInfoActivity.this, DianPuActivity.class);
                        intent.putExtra("shopId", goodsResp.getShopId());
                        startActivity(intent);
                    } else {
                        ToastUtils.show("未获取到店铺信息");
                    }
                } else {
                    ToastUtils.show("未获取到店铺信息");
                }
                break;
            case R.id.ll_gouWuChe:
                //进入购物车
                startActivity(new Intent(GoodsInfoActivity.this, ShopActivity.class));
                break;
            case R.id.rl_quanBu_pingJia:
                if (goodsResp != null) {
                    Intent intent = new Intent(GoodsInfoActivity.this, TalkActivity.class);
                    // Opens the full comment list with type 0 and this product's id.
                    intent.putExtra("type", 0);
                    intent.putExtra("spuId", goodsResp.getId());
                    startActivity(intent);
                }
                break;
            case R.id.tv_inTo_gouWuChe:
                //加入购物车
                if (goodsResp != null) {
                    GetSkuListReq req = new GetSkuListReq();
                    req.setSpuId(goodsResp.getId() + "");
                    // Type 0 flows through the presenter into showSkuList and its popup listener,
                    // where it selects the add-to-cart path.
                    mPresenter.getSkuList(req, 0);
                } else {
                    ToastUtils.show("商品信息为空，请退出重新进入");
                }
                break;
            case R.id.tv_nowBuy:
                //立即购买
                if (goodsResp != null) {
                    GetSkuListReq req = new GetSkuListReq();
                    req.setSpuId(goodsResp.getId() + "");
                    // Type 1 selects the buy-now path, which continues with the default address
                    // request.
                    mPresenter.getSkuList(req, 1);
                } else {
                    ToastUtils.show("商品信息为空，请退出重新进入");
                }
                break;
        }
    }

    /**
     * Releases all videos whenever the target position is not 0, since initBanner only ever places
     * the video at position 0. Swiping from the video to position 1 stops it, while returning to 0
     * leaves playback alone. On the first call it also caches the player if the current holder is
     * a video holder.
     */
    private void stopVideo(int position) {
        if (mJzvdStd == null) {
            RecyclerView.ViewHolder viewHolder = goodBanner.getAdapter().getViewHolder();
            if (viewHolder instanceof VideoHolder) {
                mJzvdStd = ((VideoHolder) viewHolder).videoplayer;
                if (position != 0) {
                    JzvdStd.releaseAllVideos();
                }
            }
        } else {
            if (position != 0) {
                JzvdStd.releaseAllVideos();
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each of these lifecycle exits releases every player so no audio keeps playing off
        // screen.
        JzvdStd.releaseAllVideos();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Releasing on resume too means a video never continues after the screen returns; the user
        // must start it again.
        JzvdStd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        JzvdStd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        JzvdStd.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    public void onBaseEvent(Integer refresh) {
        super.onBaseEvent(refresh);
        // Event CreateAddress requests the default address again, which reruns the buy-now step in
        // showDefAddress with the last chosen SKU and count.
        if (refresh == EventBusType.CreateAddress) {
            mPresenter.getDefaultAddress();
        }
    }

    @Override
    public void showSpuInfo(GoodsResp.ListBean spuInfo) {
        // The server copy replaces whatever came with the intent; a null result leaves the screen
        // unfilled and goodsResp null, which the click handlers check.
        goodsResp = spuInfo;
        if (goodsResp != null) {
            initBanner();
            tvGoodsInfoJiage.setText("" + goodsResp.getPrice());
            tvGoodsInfoXiaoLiang.setText(String.format("销量：%s%s", goodsResp.getSalesCount(), goodsResp.getUnitName()));
            tvGoodsInfoTitle.setText(goodsResp.getName());
            // Asks for two comments only; the full list is opened through rl_quanBu_pingJia.
            mGetCommentListReq.setCount(2);
            mGetCommentListReq.setSpuId(goodsResp.getId() + "");
            mPresenter.getCommentList(mGetCommentListReq);
            initWebView();
            // The favorite request's spuId must be set before exitsFavorite and before any
            // favorite click, since the same object is reused for all three calls.
            mFavoriteReq.setSpuId(goodsResp.getId() + "");
            mPresenter.exitsFavorite(mFavoriteReq);
            //添加浏览记录
            mCreateRecordReq.setSpuId(goodsResp.getId());
            mCreateRecordReq.setPrice(goodsResp.getPrice() + "");
            // The browse record carries the logged-in user's id from the application's stored
            // login response.
            mCreateRecordReq.setUserId(MyApplication.getInstance().getLoginResp().getUserId());
            mPresenter.createRecord(mCreateRecordReq);

            // The shop card is shown as soon as a non-zero shop id exists; showShopInfo can still
            // hide it when the shop lookup returns null.
            if (goodsResp.getShopId() != 0) {
                ll03.setVisibility(View.VISIBLE);
                getShopReq.setId(goodsResp.getShopId());
                mPresenter.getShopInfo(getShopReq);
            } else {
                ll03.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showCommentList(List<TalkResp> respList) {
        // An empty list shows the "no comments" text and hides the list; otherwise the reverse.
        if (respList.size() != 0) {
            rvPingJia.setVisibility(View.VISIBLE);
            tvNoPinglun.setVisibility(View.GONE);
        } else {
            rvPingJia.setVisibility(View.GONE);
            tvNoPinglun.setVisibility(View.VISIBLE);
        }
        // Clears then adds, so a second call replaces the preview instead of appending to it.
        mTalkRespList.clear();
        mTalkRespList.addAll(respList);
        mTalkAdapter.notifyDataSetChanged();
    }

    @Override
    public void showShopInfo(PartnerResp.ListBean resp) {
        if (resp != null) {
            ll03.setVisibility(View.VISIBLE);
            GlideUtil.setImage(this, resp.getLogo(), ivDianPuImg, R.mipmap.ymt_zw);
            tvDianPuName.setText(resp.getName());
            // Passes the shop score and the five star images to xingXing to draw the rating.
            xingXing(resp.getScore(), ivXingXing01, ivXingXing02, ivXingXing03, ivXingXing04, ivXingXing05);
        } else {
            ll03.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCreateFavoriteStatus() {
        // Flag and icon are kept in step; both change only after the server confirms.
        shouCangStatus = true;
        ivShouCangStatus.setImageResource(R.mipmap.icon_goods_shoucang_s);
    }

    @Override
    public void showDeleteFavoriteStatus() {
        shouCangStatus = false;
        ivShouCangStatus.setImageResource(R.mipmap.icon_goods_shoucang);
    }

    @Override
    public void showExitsFavoriteStatus(Boolean exists) {
        LogMdf.LogE("商品收藏状态=" + exists);
        // Sets the initial favorite state that decides whether the first click deletes or creates.
        shouCangStatus = exists;
        if (exists) {
            ivShouCangStatus.setImageResource(R.mipmap.icon_goods_shoucang_s);
        } else {
            ivShouCangStatus.setImageResource(R.mipmap.icon_goods_shoucang);
        }
    }

    @Override
    public void showCreateRecordStatus() {
        LogMdf.LogE("添加浏览记录成功");
    }

    @Override
    public void showAddCartStatus() {
        ToastUtils.show("添加购物车成功");
    }

    @Override
    public void showSkuList(List<SkuListResp> respList, int type) {
        ToastUtils.debugShow("获取SKU列表成功");
        if (goodsResp != null) {
            // The popup is refilled and its listener replaced on each call, so the captured type
            // always matches the button that started this SKU request.
            mBuyPopup.setData(type, goodsResp, respList);
            mBuyPopup.showPopupWindow();
            mBuyPopup.setBuyPopupListener(new BuyPopup.BuyPopupListener() {
                @Override
                public void buyOnClick(SkuListResp resp, String num) {
                    // Stored before branching so a later showDefAddress, including one triggered
                    // by the CreateAddress event, can build the order from the last choice.
                    skuNum = num;
                    mSkuListResp = resp;
                    if (type == 0) {
                        //加入购物车添加
                        AddCartReq req = new AddCartReq();
                        req.setCount(num);
                        req.setSkuId(resp.getId());
                        showDialog();
                        mPresenter.addCart(req);
                    } else {
                        //立即购买
                        mPresenter.getDefaultAddress();
                    }
                }
            });
        }
    }

    @Override
    public void showDefAddress(int code, AddressResp resp) {
        // Code 10010 leads to a prompt whose button opens the add-address screen; every other code
        // is treated as success, so resp must be non-null there.
        if (code == 10010) {
            TipsPopup popup = new TipsPopup(this);
            popup.setTitle("请先编辑收货地址", "编辑", new TipsPopup.TipsPopupListener() {
                @Override
                public void onOkClick() {
                    Intent intent = new Intent(GoodsInfoActivity.this, AddAddressActivity.class);
                    // Type 2 tells the address screen how it was opened. A later event CreateAddress can
                    // restart the buy-now step.
                    intent.putExtra("type", 2);
                    startActivity(intent);
                }
            });
            popup.showPopupWindow();
        } else {//获取地址成功
            // Builds a one-item order. Choosing SKU id 57 with count "3" gives items [{skuId "57",
            // count "3"}] plus the address id. It also builds a matching display row with price,
            // names, count and picture for the order screen.
            CreateOrderReq req = new CreateOrderReq();
            List<CreateOrderReq.ItemsBean> list = new ArrayList<>();

            CreateOrderReq.ItemsBean bean = new CreateOrderReq.ItemsBean();
            bean.setCount(skuNum);
            bean.setSkuId(mSkuListResp.getId() + "");
            list.add(bean);
            req.setItems(list);
            req.setAddressId(resp.getId());
            req.setDeliveryType(1);

            List<OrderGoodsResp> orderGoodsRespList = new ArrayList<>();
            OrderGoodsResp orderGoodsResp = new OrderGoodsResp();

            orderGoodsResp.setPrice(mSkuListResp.getPrice() + "");
            orderGoodsResp.setSpuName(goodsResp.getName());
            orderGoodsResp.setSkuNum(skuNum);
            orderGoodsResp.setSpuPicUrl(goodsResp.getPicUrl());
            orderGoodsResp.setSkuName(mSkuListResp.getName());
            orderGoodsRespList.add(orderGoodsResp);

            Intent intent = new Intent(GoodsInfoActivity.this, OrderActivity.class);
            intent.putExtra("createOrderReq", req);
            // ArrayList is Serializable; its OrderGoodsResp elements must be too for the extra to
            // be written.
            intent.putExtra("orderGoodsRespList", (Serializable) orderGoodsRespList);
            startActivity(intent);
        }
    }

    @Override
    public void showCreateOrder(CreateOrderReq createOrderReq, CreateOrderResp resp) {
        // Opens the order screen with only the request; unlike showDefAddress, no goods display
        // list is passed.
        Intent intent = new Intent(GoodsInfoActivity.this, OrderActivity.class);
        intent.putExtra("createOrderReq", createOrderReq);
        startActivity(intent);
    }
}
