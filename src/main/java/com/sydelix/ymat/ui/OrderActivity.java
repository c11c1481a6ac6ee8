/*
 * Confirms an order: takes the order request and its goods from the launching intent, shows the
 * goods, freight, total and default address, then creates the order and pays it through a chosen
 * channel. initView fires the freight and default-address requests; showDelivery fills the totals
 * through setAllData, and showDefAddress or a ChangeAddress event sets the address id in
 * mCreateOrderReq. Paying runs createOrder, then a PayPopup choice, then payOrder, then a WeChat
 * or Alipay call through PayHelper. Result popups read the amount back from tvHeJi's text, so
 * setAllData must have run before a payment result arrives.
 */
package com.sydelix.ymat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.adapter.OrderGoodsAdapter;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.contract.OrderContract;
import com.sydelix.ymat.http.EventBusType;
import com.sydelix.ymat.model.req.CreateOrderReq;
import com.sydelix.ymat.model.req.PayOrderReq;
import com.sydelix.ymat.model.resp.AddressResp;
import com.sydelix.ymat.model.resp.CreateOrderResp;
import com.sydelix.ymat.model.resp.OrderGoodsResp;
import com.sydelix.ymat.model.resp.PayOrderResp;
import com.sydelix.ymat.pay.PayHelper;
import com.sydelix.ymat.pay.WEXPayResp;
import com.sydelix.ymat.popup.PayPopup;
import com.sydelix.ymat.popup.PayStatusPopup;
import com.sydelix.ymat.presenter.OrderPresenter;
import com.sydelix.ymat.utils.LogMdf;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单
 */
public class OrderActivity extends BaseActivity<OrderPresenter>  implements OrderContract.OrderView{


    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.iv_order_info_status)
    ImageView ivOrderInfoStatus;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_order_quxiao)
    TextView tvOrderQuxiao;
    @BindView(R.id.tv_order_fukuan)
    TextView tvOrderFukuan;
    @BindView(R.id.ll_bom)
    LinearLayout llBom;
    @BindView(R.id.tv_add_name)
    TextView tvAddName;
    @BindView(R.id.tv_add_diZhi)
    TextView tvAddDiZhi;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.iv_add_back)
    ImageView ivAddBack;
    @BindView(R.id.rl_selectAdd)
    RelativeLayout rlSelectAdd;
    @BindView(R.id.tv_yunFei)
    TextView tvYunFei;
    @BindView(R.id.tv_heJi)
    TextView tvHeJi;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    OrderGoodsAdapter mOrderGoodsAdapter;
    /**
     * Replaced in initView by the intent extra, which can be null; the pay click checks for that
     * before use.
     */
    CreateOrderReq mCreateOrderReq = new CreateOrderReq();
    /**
     * Goods from the intent; setAllData sums their skuNum and price to get the totals.
     */
    List<OrderGoodsResp> mOrderGoodsRespList = new ArrayList<>();
    /**
     * A single popup, reused for every success and failure message from both pay channels.
     */
    PayStatusPopup payStatusPopup;

    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this);
        headBarTitle.setText("确认订单");
        payStatusPopup =new PayStatusPopup(this);
        // Both extras are read by these keys, and the casts expect a CreateOrderReq and a List of
        // OrderGoodsResp.
        mCreateOrderReq = (CreateOrderReq) getIntent().getSerializableExtra("createOrderReq");
        mOrderGoodsRespList = (List<OrderGoodsResp>) getIntent().getSerializableExtra("orderGoodsRespList");
        initAdapter();
        // The freight reply drives setAllData, so the count and totals stay empty until it
        // arrives.
        mPresenter.getDelivery(mCreateOrderReq);//计算运费
        mPresenter.getDefaultAddress();//获取地址
    }

    private void initAdapter() {
        mOrderGoodsAdapter = new OrderGoodsAdapter(R.layout.layout_order_goods_item, mOrderGoodsRespList);
        rvOrder.setLayoutManager(new LinearLayoutManager(this));
        rvOrder.setAdapter(mOrderGoodsAdapter);
    }

    @Override
    public void onBaseEvent(Integer refresh) {
        super.onBaseEvent(refresh);
        // On ChangeAddress the chosen address is read from MyApplication's stored AddressResp, and
        // its id replaces the one in the order request.
        if(refresh==EventBusType.ChangeAddress){//修改地址刷新
                tvAddName.setText(MyApplication.getInstance().getAddressResp().getName() + " " + MyApplication.getInstance().getAddressResp().getMobile());
                tvAddDiZhi.setText(MyApplication.getInstance().getAddressResp().getAreaName() + MyApplication.getInstance().getAddressResp().getDetailAddress());
                tvAddDiZhi.setVisibility(View.VISIBLE);
                mCreateOrderReq.setAddressId(MyApplication.getInstance().getAddressResp().getId());
        }else if (refresh ==EventBusType.WX_PAY_SUCCESS){
            // The amount shown is the total text with the trailing 元 removed, e.g. "31.00元" gives
            // "31.00"; on success the popup's button closes the screen.
            payStatusPopup.setData(tvHeJi.getText().toString().replace("元",""),true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            payStatusPopup.showPopupWindow();

        }else if (refresh == EventBusType.WX_PAY_ERROR){
            // On failure the popup's button does nothing, so the order page stays open.
            payStatusPopup.setData(tvHeJi.getText().toString().replace("元",""),false, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            payStatusPopup.showPopupWindow();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.head_bar_back, R.id.ll_address, R.id.tv_order_quxiao, R.id.tv_order_fukuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.ll_address://选择地址
                // No result is awaited here; the picked address reaches this screen through the
                // ChangeAddress branch of onBaseEvent.
                Intent selectAddIntent = new Intent(this,AddressActivity.class);
                selectAddIntent.putExtra("type",1);
                startActivity(selectAddIntent);
                break;
            case R.id.tv_order_quxiao:
                finish();
                break;
            case R.id.tv_order_fukuan://付款
                String remark = editRemark.getText().toString().trim();
                if (mCreateOrderReq!=null){
                    // An address id of 0 means none has been set; only showDefAddress with a valid
                    // reply or a ChangeAddress event fills it in.
                    if (mCreateOrderReq.getAddressId()==0){
                        ToastUtils.show("请选择收货地址");
                        return;
                    }
                    showDialog();
                    // The remark is trimmed and stored just before sending, so text edited after
                    // an earlier attempt is picked up.
                    mCreateOrderReq.setRemark(remark);
                    mPresenter.createOrder(mCreateOrderReq);
                }else {
                    ToastUtils.show("mCreateOrderReq==null");
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void showDelivery(String resp) {
        // A freight of "-1" is shown as 0 and counted as 0 in the totals; any other value must
        // parse as a double in setAllData.
        if (resp.equals("-1")) {
            tvYunFei.setText("0元");
            setAllData("0");
        } else {
            ToastUtils.show("运费获取成功==" + resp);
            tvYunFei.setText(resp + "元");
            setAllData(resp);
        }

    }

    @Override
    public void showDefAddress(int code, AddressResp resp) {
        // Code 10010 leaves the address empty with a prompt hint and the address id at 0, so
        // payment is blocked until an address is picked.
        if (code == 10010) {
            tvAddName.setHint("请选择收货地址");
            tvAddDiZhi.setVisibility(View.GONE);
            //点击选择地址
        } else {
            // With no order request the views are left untouched as well, since there is nothing
            // to attach the address to.
            if (mCreateOrderReq != null) {
                tvAddName.setVisibility(View.VISIBLE);
                tvAddDiZhi.setVisibility(View.VISIBLE);
                tvAddName.setText(resp.getName() + " " + resp.getMobile());
                tvAddDiZhi.setText(resp.getAreaName() + resp.getDetailAddress());
                mCreateOrderReq.setAddressId(resp.getId());
            }
        }
    }

    @Override
    public void showCreateOrder(CreateOrderResp resp) {
        //支付方式
        PayPopup payPopup = new PayPopup(this,tvHeJi.getText().toString());
        payPopup.showPopupWindow();
        payPopup.setPayPopupListener(new PayPopup.PayPopupListener() {
            @Override
            public void payOnClick(int status) {
                PayOrderReq mPayOrderReq = new PayOrderReq();
                // The pay request carries the payOrderId returned by createOrder.
                mPayOrderReq.setId(resp.getPayOrderId());
                mPayOrderReq.setDisplayMode("app");
                // status 0 selects WeChat and 1 selects Alipay; any other value sends the request
                // without a channel code.
                if(status== 0){//微信支付方式
                    LogMdf.LogE("微信支付方式");
                    mPayOrderReq.setChannelCode("wx_app");
                }else if (status ==1){//支付宝支付方式
                    LogMdf.LogE("支付宝支付方式");
                    mPayOrderReq.setChannelCode("alipay_app");
                }
                mPresenter.payOrder(mPayOrderReq);
            }
        });
    }

    @Override
    public void showPayOrderStatus(String channelCode, PayOrderResp resp) {
        // channelCode is the one set in showCreateOrder; WeChat's displayContent is parsed as JSON
        // into WEXPayResp, while Alipay's is passed on as a plain string.
        if(channelCode.equals("wx_app")){
            Gson gson = new Gson();
            WEXPayResp wexPayResp = gson.fromJson(resp.getDisplayContent().toString(),WEXPayResp.class);
            // The WeChat outcome is shown by onBaseEvent when WX_PAY_SUCCESS or WX_PAY_ERROR
            // arrives.
            PayHelper.getInstance().WexPay(wexPayResp);
        }else if(channelCode.equals("alipay_app")){
            PayHelper.getInstance().AliPay(this,resp.getDisplayContent().toString());
            // Alipay outcomes come through this listener and show the same popups as the WeChat
            // events.
            PayHelper.getInstance().setIPayListener(new PayHelper.IPayListener() {
                @Override
                public void onSuccess() {
                    payStatusPopup.setData(tvHeJi.getText().toString().replace("元", ""), true, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    payStatusPopup.showPopupWindow();
                }

                @Override
                public void onFail() {
                    payStatusPopup.setData(tvHeJi.getText().toString().replace("元", ""), false, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    payStatusPopup.showPopupWindow();
                }
            });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_order;
    }

    /**
     * Quantities and prices are strings parsed per item, so a non-numeric skuNum or price throws
     * NumberFormatException. Example: items (skuNum "2", price "10") and ("1", "5") with freight
     * "6" give "共3件商品", "合计￥31.00" and "31.00元".
     */
    private void setAllData(String yunFei) {
        int shopNum = 0;
        double shopPrice = 0.0;
        for (int i = 0; i < mOrderGoodsRespList.size(); i++) {
            shopNum = shopNum + Integer.parseInt(mOrderGoodsRespList.get(i).getSkuNum());
            // Each line adds quantity times unit price in double arithmetic; the %.2f formats
            // below round the sum for display.
            shopPrice = shopPrice + Integer.parseInt(mOrderGoodsRespList.get(i).getSkuNum()) * Double.parseDouble(mOrderGoodsRespList.get(i).getPrice());
        }
        tvShopNum.setText(String.format("共%s件商品", shopNum));
        //商品总价+运费
        tvShopPrice.setText(String.format("合计￥%.2f", Double.parseDouble(yunFei) + shopPrice));
        tvHeJi.setText(String.format("%.2f元", shopPrice + Double.parseDouble(yunFei)));
    }
}
