/*
 * Lets the user file an after-sale request for one order item passed in the intent. The screen
 * shows the item, collects a reason, up to six photos and a way choice, then hands a
 * CreateAfterSaleReq to the presenter. Photos come from the picture selector, and each picked file
 * is uploaded through the presenter. Each returned URL arrives through showUpload and is added to
 * imageList, which the grid adapter displays. imageList is shared by the adapter, the picker's
 * limit, the remove listener and the save step. A placeholder entry in it stands for the add tile
 * and is filtered out before submission.
 */
package com.sydelix.ymat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.adapter.SelectImageAdapter;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.contract.AddAfterOrderContract;
import com.sydelix.ymat.model.req.CreateAfterSaleReq;
import com.sydelix.ymat.model.resp.OrderResp;
import com.sydelix.ymat.presenter.AddAfterOrderPresenter;
import com.sydelix.ymat.selector.ImageFileCompressEngine;
import com.sydelix.ymat.utils.GlideEngine;
import com.sydelix.ymat.utils.GlideUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.VideoQuality;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view side of AddAfterOrderContract; showUpload and showCreateAfterSale are the
 * callbacks through which results come back.
 */
public class AddAfterOrderActivity extends BaseActivity<AddAfterOrderPresenter> implements AddAfterOrderContract.AddAfterOrderView {

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_shop_info)
    ImageView ivShopInfo;
    @BindView(R.id.tv_shop_title)
    TextView tvShopTitle;
    @BindView(R.id.tv_shop_guiG)
    TextView tvShopGuiG;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_shop_num)
    TextView tvShopNum;
    @BindView(R.id.iv_way_10)
    ImageView ivWay10;
    @BindView(R.id.iv_way_20)
    ImageView ivWay20;

    /**
     * Holds uploaded image URLs plus at most one placeholder entry; the adapter renders this same
     * list object, so every change must be followed by notifyDataSetChanged.
     */
    List<String> imageList = new ArrayList<>();
    SelectImageAdapter mImageAdapter;
    /**
     * Read from the intent in initView; if it is null there, the screen closes before anything
     * else uses it.
     */
    OrderResp.OrderItemBean.ItemsBean itemsBean;
    /**
     * Filled in two stages: the order item id in initView, then price, reason, pictures and way
     * when saving.
     */
    CreateAfterSaleReq mCreateAfterSaleReq = new CreateAfterSaleReq();

    /**
     * Starts at 10, matching the first option; onClick switches it between 10 and 20 and swaps the
     * two icons to match.
     */
    int way = 10;

    @Override
    public void initView() {
        // A missing extra gives null, which is handled just below.
        itemsBean = (OrderResp.OrderItemBean.ItemsBean) getIntent().getSerializableExtra("itemsBean");
        // The order-level buttons send a whole order ("mOrderItemBean"), not an item: nothing to apply for.
        if (itemsBean == null) {
            ToastUtils.show("请选择要申请售后的商品");
            finish();
            return;
        }
        StatusBarUtil.setTransparent(this);
        headBarTitle.setText("申请售后");
        initAdapter();
        if (itemsBean != null) {
            GlideUtil.setImage(this, itemsBean.getPicUrl(), ivShopInfo, R.mipmap.ymt_zw);
            tvShopTitle.setText(itemsBean.getSpuName());
            tvShopGuiG.setText("规格:"+ itemsBean.getSkuName());
            tvShopPrice.setText("￥"+ itemsBean.getPayPrice());
            tvShopNum.setText("x" + itemsBean.getCount());
        }

        // Ties the request to this single item; the remaining fields are set only when the user
        // saves.
        mCreateAfterSaleReq.setOrderItemId(itemsBean.getId());
    }

    @Override
    public void showCreateAfterSale() {
        ToastUtils.show("申请成功，等待审核~");
        finish();
    }

    @Override
    public void showUpload(String imagUrl) {
        imageList.add(imagUrl);
        // Once the list reaches seven entries, the placeholder is dropped: the placeholder plus
        // six uploads, the most the picker allows, leaves six images and no add tile.
        if (imageList.size() == 7) {
            for (int i = 0; i < imageList.size(); i++) {
                if (imageList.get(i).equals("占位")) {
                    imageList.remove(i);
                }
            }
        }
        mImageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's content view;
        // those views are usable only after this call.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_after_order;
    }

    private void initAdapter() {
        // The list starts with just the placeholder, so the grid first shows a single add tile,
        // three tiles per row.
        imageList.add("占位");
        mImageAdapter = new SelectImageAdapter(R.layout.layout_select_image_item, imageList);
        rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        rvImg.setAdapter(mImageAdapter);
        mImageAdapter.notifyDataSetChanged();

        // Removing an image restores the placeholder entry if it is missing
        mImageAdapter.setSelectImageAdapterListener(new SelectImageAdapter.SelectImageAdapterListener() {
            @Override
            public void clearImage(int position) {
                // position indexes imageList directly, because the adapter's data is this same
                // list. For example, with six images and no placeholder, removing one leaves five,
                // so the placeholder is put back at index 0 and the add tile returns.
                imageList.remove(position);
                boolean zw = false;
                for (int i = 0; i < imageList.size(); i++) {
                    if (imageList.get(i).equals("占位")) {
                        zw = true;
                    }
                }
                if (!zw) {
                    imageList.add(0, "占位");
                }
                mImageAdapter.notifyDataSetChanged();

            }
        });
        mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the placeholder opens the picker; any other tile previews that image
                // through showImage.
                if (imageList.get(position).equals("占位")) {
                    PictureSelector.create(AddAfterOrderActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .isDisplayCamera(true)
                            .setVideoQuality(VideoQuality.VIDEO_QUALITY_HIGH)
                            .setMaxSelectNum(6- (imageList.size()-1))
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Prefers the compressed file path and falls back to the real
                                    // path when compression produced none.
                                    List<String> list = new ArrayList<>();
                                    for (int i = 0; i < result.size(); i++) {
                                        if (!TextUtils.isEmpty(result.get(i).getCompressPath())) {
                                            list.add(result.get(i).getCompressPath());
                                        } else {
                                            list.add(result.get(i).getRealPath());
                                        }
                                    }
                                    // Each path is uploaded on its own; its URL comes back through
                                    // showUpload.
                                    for (int i = 0; i < list.size(); i++) {
                                        mPresenter.upload(list.get(i));
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else {
                    showImage(imageList.get(position));
                }
            }
        });
    }

    @OnClick({R.id.head_bar_back, R.id.iv_way_10, R.id.iv_way_20, R.id.ll_way_10, R.id.ll_way_20, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            // The row and its icon both select the option, so a tap on either one works.
            case R.id.ll_way_10:
            case R.id.iv_way_10:
                way = 10;
                ivWay10.setImageResource(R.mipmap.icon_pay_s);
                ivWay20.setImageResource(R.mipmap.icon_pay_n);
                break;
            case R.id.ll_way_20:
            case R.id.iv_way_20:
                way = 20;
                ivWay10.setImageResource(R.mipmap.icon_pay_n);
                ivWay20.setImageResource(R.mipmap.icon_pay_s);
                break;
            case R.id.tv_save:
                // Collects only real image URLs; the placeholder is skipped so it never reaches
                // the request.
                List<String> list = new ArrayList<>();
                String reason = editContent.getText().toString();
                // Only the reason is required; photos are optional, and an empty list is sent when
                // none were added.
                if (TextUtils.isEmpty(reason)) {
                    ToastUtils.show("请输入售后原因");
                    return;
                }

                for (int i = 0; i < imageList.size(); i++) {
                    if (!imageList.get(i).equals("占位")) {
                        list.add(imageList.get(i));
                    }
                }
                // The refund amount is the item's full paid price; the user cannot change it on
                // this screen.
                mCreateAfterSaleReq.setRefundPrice(itemsBean.getPayPrice());
                mCreateAfterSaleReq.setApplyReason(reason);
                mCreateAfterSaleReq.setApplyPicUrls(list);
                mCreateAfterSaleReq.setWay(way);
                // The outcome comes back through the view callbacks; showCreateAfterSale shows a
                // toast and closes the screen.
                mPresenter.createAfterSale(mCreateAfterSaleReq);
                break;
        }
    }
}
