/*
 * Runs a partner shop form that either submits a new shop (type 0) or shows an existing one (type
 * 1), blocking most edits unless its audit status is 2. initView reads the intent, asks the
 * presenter for the region list and, in type 1, the shop details, builds the province/city/county
 * lists from the application's area tree, and wires three image grids. Each grid list holds
 * uploaded image URLs plus a "占位" marker entry; clicking the marker opens the gallery, and each
 * picked file goes to the presenter's upload under that grid's number 1, 2 or 3. showUpload adds
 * the returned URL to the matching list. Saving checks the fields, joins the lists into strings
 * and calls createShop, while showShopInfo fills the same fields and lists from the server's
 * answer.
 */
package com.sydelix.ymat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.adapter.SelectImageAdapter;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.contract.PartnerContract;
import com.sydelix.ymat.model.AreaEntity;
import com.sydelix.ymat.model.req.CreateShopReq;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.req.GetAgentListReq;
import com.sydelix.ymat.model.resp.AgentListResp;
import com.sydelix.ymat.model.resp.PartnerResp;
import com.sydelix.ymat.presenter.PartnerPresenter;
import com.sydelix.ymat.selector.ImageFileCompressEngine;
import com.sydelix.ymat.utils.GlideEngine;
import com.sydelix.ymat.utils.KeyboardUtils;
import com.sydelix.ymat.utils.LogMdf;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.VideoQuality;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the PartnerView for PartnerPresenter: the presenter calls the show* methods below with
 * its results, and those methods write into the fields this screen also reads when saving.
 */
public class AddPartnerActivity extends BaseActivity<PartnerPresenter> implements PartnerContract.PartnerView{
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_lianXiRen)
    EditText editLianXiRen;
    @BindView(R.id.edit_phone)
    EditText editPhone;

    @BindView(R.id.edit_add)
    TextView editAdd;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.rv_xuanChuanImg)
    RecyclerView rvXuanChuanImg;
    @BindView(R.id.rv_logo_Img)
    RecyclerView rvLogoImg;
    @BindView(R.id.edit_quYu)
    TextView editQuYu;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.tv_yyzz)
    TextView tvYyzz;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_status_yuanYin)
    TextView tvStatusYuanYin;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;

    /**
     * Region choices from showAgentList; the region picker shows this same list object, so it
     * holds whatever was last loaded when the picker is first built.
     */
    List<AgentListResp> mAgentListRespList = new ArrayList<>();

    /**
     * The three lists are index-aligned: cities.get(i) holds the cities of provinces.get(i), and
     * counties.get(i).get(c) holds the counties of city c in province i, which is the shape the
     * linked picker needs.
     */
    List<AreaEntity> provinces = new ArrayList<>();//一级列表数据
    List<List<AreaEntity>> cities = new ArrayList<>();//二级列表数据
    List<List<List<AreaEntity>>> counties = new ArrayList<>();//三级列表数据
    /**
     * Built on first click and then reused, so the picker keeps the lists it was given at that
     * first build.
     */
    OptionsPickerView pvOptions;
    OptionsPickerView quYuPvOptions;

    /**
     * Each adapter is built over the list below with the same name and is notified after every
     * change to that list.
     */
    SelectImageAdapter mImageAdapter;
    SelectImageAdapter mXuanChuanImageAdapter;
    SelectImageAdapter mLogoImageAdapter;
    /**
     * Licence image URLs; the "占位" entry in any of these three lists is a marker, not a URL, and
     * is filtered out before saving.
     */
    List<String> imageList = new ArrayList<>();
    List<String> xuanChuanImageList = new ArrayList<>();
    List<String> logoImageList = new ArrayList<>();

    /**
     * Read from the intent extra "type": 0 for a new shop, 1 for an existing shop whose data comes
     * from listBean and getShopInfo.
     */
    int type = 0;//0新增
    /**
     * Set either by the address picker or by showShopInfo; save refuses to continue while province
     * is empty.
     */
    private String province, city, county;
    private int provinceId, cityId, countyId;

    /**
     * -1 means no region has been picked yet; save rejects that value, and both the region picker
     * and showShopInfo replace it.
     */
    private int parentDeptId = -1;

    /**
     * Only assigned when type is 1; the type == 1 checks guard most uses, but showShopInfo reads
     * it directly, so that callback relies on type 1.
     */
    PartnerResp.ListBean mListBean;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_partner;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and registers the @OnClick handler for this activity.
        ButterKnife.bind(this);

    }

    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this);

        // Defaults to 0, so an intent without the extra opens the empty form for a new shop.
        type = getIntent().getIntExtra("type",0);

        headBarTitle.setText(type == 0 ? "合作商入驻" : "合作商信息");

        // In type 1 the existing record is read from the intent, its id drives getShopInfo, and
        // audit status 0 or 1 locks the three text fields and hides the save button; status 2
        // leaves them editable.
        if (type == 1){
            mListBean = (PartnerResp.ListBean) getIntent().getSerializableExtra("listBean");

            DeleteUserReq req1 = new DeleteUserReq();
            req1.setId(mListBean.getId());
            // The answer arrives in showShopInfo, which fills the image lists through the adapters
            // that initImgAdapter creates further down in this method.
            mPresenter.getShopInfo(req1);

            if (mListBean.getAuditStatus()== 0){
                editName.setEnabled(false);
                editLianXiRen.setEnabled(false);
                editPhone.setEnabled(false);
                tvSave.setVisibility(View.GONE);
            }else if (mListBean.getAuditStatus() == 1){
                editName.setEnabled(false);
                editLianXiRen.setEnabled(false);
                editPhone.setEnabled(false);
                tvSave.setVisibility(View.GONE);
            } else if (mListBean.getAuditStatus()== 2){
            }
            // The status row is shown only for an existing shop; showShopInfo fills its text.
            llStatus.setVisibility(View.VISIBLE);
        }else{
            llStatus.setVisibility(View.GONE);
        }


        //获取所属区域数据
        GetAgentListReq req = new GetAgentListReq();
        // Region list request with dept type "2"; the result lands in showAgentList.
        req.setDeptType("2");
        mPresenter.getAgentList(req);

        //获取地址数据
        getAddressData();

        //初始化图片adapter
        initImgAdapter();

    }

    /**
     * 获取地址数据
     */
    private void getAddressData() {
        // Uses the area tree the application already holds; if it is null, all three picker lists
        // stay empty.
        List<AreaEntity> mList = MyApplication.getInstance().getAreaTreeRespList();
        LogMdf.LogE("==============" + (mList == null ? 0 : mList.size()));

        if (mList != null) {
            provinces.clear();
            provinces.addAll(mList);
            // For each province the loop collects one county list per city, then adds the
            // province's city list to cities and the collected county lists to counties, keeping
            // both aligned with provinces by index.
            for (int i = 0; i < provinces.size(); i++) {//遍历省份
                List<List<AreaEntity>> city = new ArrayList<>();//保存每个省的城市

                for (int c = 0; c < provinces.get(i).getChildren().size(); c++) {//遍历城市
                    List<AreaEntity> county = provinces.get(i).getChildren().get(c).getChildren();//保存每个城市的区县
                    city.add(county);//添加所有城市
                }
                cities.add(provinces.get(i).getChildren());//添加所有城市
                counties.add(city);
            }
        }

        LogMdf.LogE("provinces==" + provinces.size() + "cities==" + cities.size() + "counties==" + counties.size());
    }

    /**
     * 初始化图片adapter
     */
    private void initImgAdapter() {
        // A new shop starts each grid with only the marker entry so the user can add images; an
        // existing shop starts empty and waits for showShopInfo.
        if (type == 0){
            imageList.add("占位");
        }
        mImageAdapter = new SelectImageAdapter(R.layout.layout_select_image_item, imageList);
        // For an existing shop that was not rejected (status other than 2) the adapter is told to
        // hide, which goes with the locked fields in initView.
        if (type == 1 && mListBean.getAuditStatus()!= 2){
            mImageAdapter.setHide(true);
        }
        // Three columns, matching the limit of three licence images that the picker and showUpload
        // work with.
        rvImg.setLayoutManager(new GridLayoutManager(this, 3));
        rvImg.setAdapter(mImageAdapter);
        mImageAdapter.notifyDataSetChanged();
        // After an image is deleted the list is scanned for a marker; if none is left, one is put
        // back at index 0, so a full grid of three images gets its add entry again after a
        // deletion.
        mImageAdapter.setSelectImageAdapterListener(new SelectImageAdapter.SelectImageAdapterListener() {
            @Override
            public void clearImage(int pothion) {
                imageList.remove(pothion);

                boolean isManZu = false;
                for (int i = 0; i < imageList.size(); i++) {
                    if (imageList.get(i).equals("占位")) {
                        isManZu = true;
                    }
                }
                if (!isManZu) {
                    imageList.add(0, "占位");
                }
                mImageAdapter.notifyDataSetChanged();
            }
        });

        mImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A marker entry opens the gallery; any other entry is a URL and is shown full
                // size by showImage.
                if (imageList.get(position).equals("占位")) {
                    // The maximum selection is three minus the images already present, taking one
                    // entry as the marker: with the marker and one image (size 2) the user may
                    // pick 2 more.
                    PictureSelector.create(AddPartnerActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .isDisplayCamera(true)
                            .setVideoQuality(VideoQuality.VIDEO_QUALITY_HIGH)
                            .setMaxSelectNum(3 - (imageList.size() - 1))
                            .forResult(new OnResultCallbackListener<LocalMedia>() {

                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // The compressed path is used when the compress engine
                                    // produced one, otherwise the real file path.
                                    List<String> imageListTemp = new ArrayList<>();
                                    for (int i = 0; i < result.size(); i++) {
                                        if (!TextUtils.isEmpty(result.get(i).getCompressPath())) {
                                            imageListTemp.add(result.get(i).getCompressPath());
                                        } else {
                                            imageListTemp.add(result.get(i).getRealPath());
                                        }
                                    }
                                    // Every picked file is uploaded on its own under number 1, and
                                    // each success comes back through showUpload, which adds the
                                    // URL to imageList.
                                    for (int j = 0; j < imageListTemp.size(); j++) {
                                        //上传图片
                                        mPresenter.upload(1, imageListTemp.get(j));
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

        //宣传图片
        if (type == 0){
            xuanChuanImageList.add("占位");
        }
        mXuanChuanImageAdapter = new SelectImageAdapter(R.layout.layout_select_image_item,xuanChuanImageList);
        if (type == 1 && mListBean.getAuditStatus()!= 2){
            mXuanChuanImageAdapter.setHide(true);
        }
        rvXuanChuanImg.setLayoutManager(new GridLayoutManager(this,3));
        rvXuanChuanImg.setAdapter(mXuanChuanImageAdapter);
        mXuanChuanImageAdapter.notifyDataSetChanged();
        // Same deletion rule as the licence grid: the marker is put back at index 0 if the
        // deletion left none.
        mXuanChuanImageAdapter.setSelectImageAdapterListener(new SelectImageAdapter.SelectImageAdapterListener() {
            @Override
            public void clearImage(int pothion) {
                xuanChuanImageList.remove(pothion);

                boolean isManZu = false;
                for (int i = 0; i < xuanChuanImageList.size(); i++) {
                    if (xuanChuanImageList.get(i).equals("占位")) {
                        isManZu = true;
                    }
                }
                if (!isManZu) {
                    xuanChuanImageList.add(0, "占位");
                }

                mXuanChuanImageAdapter.notifyDataSetChanged();
            }
        });

        mXuanChuanImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (xuanChuanImageList.get(position).equals("占位")) {
                    PictureSelector.create(AddPartnerActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .isDisplayCamera(true)
                            .setVideoQuality(VideoQuality.VIDEO_QUALITY_HIGH)
                            .setMaxSelectNum(3 - (xuanChuanImageList.size() - 1))
                            .forResult(new OnResultCallbackListener<LocalMedia>(){

                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    List<String> imageListTemp = new ArrayList<>();
                                    for (int i = 0; i < result.size(); i++) {
                                        if (!TextUtils.isEmpty(result.get(i).getCompressPath())) {
                                            imageListTemp.add(result.get(i).getCompressPath());
                                        } else {
                                            imageListTemp.add(result.get(i).getRealPath());
                                        }
                                    }
                                    // Uploads go under number 2, so showUpload adds them to
                                    // xuanChuanImageList.
                                    for (int j = 0; j < imageListTemp.size(); j++) {
                                        //上传图片
                                        mPresenter.upload(2, imageListTemp.get(j));
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }else{
                    showImage(xuanChuanImageList.get(position));
                }
            }
        });

        //logo
        if (type == 0){
            logoImageList.add("占位");
        }
        mLogoImageAdapter = new SelectImageAdapter(R.layout.layout_select_image_item,logoImageList);
        if (type == 1 && mListBean.getAuditStatus()!= 2){
            mLogoImageAdapter.setHide(true);
        }
        rvLogoImg.setLayoutManager(new GridLayoutManager(this,3));
        rvLogoImg.setAdapter(mLogoImageAdapter);
        mLogoImageAdapter.notifyDataSetChanged();
        // Same deletion rule: with the only logo removed the list is empty, so the marker is added
        // back.
        mLogoImageAdapter.setSelectImageAdapterListener(new SelectImageAdapter.SelectImageAdapterListener() {
            @Override
            public void clearImage(int pothion) {
                logoImageList.remove(pothion);

                boolean isManZu = false;
                for (int i = 0; i < logoImageList.size(); i++) {
                    if (logoImageList.get(i).equals("占位")) {
                        isManZu = true;
                    }
                }
                if (!isManZu) {
                    logoImageList.add(0, "占位");
                }

                mLogoImageAdapter.notifyDataSetChanged();
            }
        });

        mLogoImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (logoImageList.get(position).equals("占位")) {
                    PictureSelector.create(AddPartnerActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .isDisplayCamera(true)
                            .setVideoQuality(VideoQuality.VIDEO_QUALITY_HIGH)
                            .setMaxSelectNum(1)
                            .forResult(new OnResultCallbackListener<LocalMedia>(){

                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    List<String> imageListTemp = new ArrayList<>();
                                    for (int i = 0; i < result.size(); i++) {
                                        if (!TextUtils.isEmpty(result.get(i).getCompressPath())) {
                                            imageListTemp.add(result.get(i).getCompressPath());
                                        } else {
                                            imageListTemp.add(result.get(i).getRealPath());
                                        }
                                    }
                                    // Uploads go under number 3, so showUpload adds them to
                                    // logoImageList.
                                    for (int j = 0; j < imageListTemp.size(); j++) {
                                        //上传图片
                                        mPresenter.upload(3, imageListTemp.get(j));
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }else{
                    showImage(logoImageList.get(position));
                }
            }
        });
    }

    /**
     * One handler for the back arrow, the address field, the region field and the save button,
     * dispatched on the view id.
     */
    @OnClick({R.id.edit_add, R.id.edit_quYu, R.id.head_bar_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.edit_add:
                // An existing shop that is not rejected cannot change its address; the click is
                // ignored.
                if (type == 1 && mListBean.getAuditStatus()!= 2){
                    return;
                }


                // Hides the soft keyboard so it does not cover the picker.
                KeyboardUtils.setSoftInput(this);

                // Built once and reused, so later clicks show the same picker with the lists it
                // got on its first build.
                if (pvOptions != null) {
                    pvOptions.show();
                } else {
                    //条件选择器
                    pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            String areaText = provinces.get(options1).getPickerViewText() +
                                    cities.get(options1).get(option2).getPickerViewText() +
                                    counties.get(options1).get(option2).get(options3).getPickerViewText();

                            //获取地址
                            editAdd.setText(areaText);

                            // Stores each level's text and id separately for the request; with
                            // options 0, 1, 2 the city is cities[0][1] and the county is
                            // counties[0][1][2].
                            province = provinces.get(options1).getPickerViewText();
                            city = cities.get(options1).get(option2).getPickerViewText();
                            county = counties.get(options1).get(option2).get(options3).getPickerViewText();
                            provinceId = provinces.get(options1).getId();
                            cityId = cities.get(options1).get(option2).getId();
                            countyId = counties.get(options1).get(option2).get(options3).getId();

                        }
                    })
                            .setOutSideCancelable(false)
                            .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                                @Override
                                public void customLayout(View v) {
                                    // Uses its own layout; the finish button calls returnData to
                                    // fire onOptionsSelect before closing, and the dismiss button
                                    // closes without selecting.
                                    final TextView tvFinish = v.findViewById(R.id.tv_finish);
                                    final TextView tvDismiss = v.findViewById(R.id.tv_dismiss);
                                    tvFinish.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            pvOptions.returnData();
                                            pvOptions.dismiss();
                                        }
                                    });
                                    tvDismiss.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            pvOptions.dismiss();
                                        }
                                    });
                                }
                            })
                            .build();

                    //三级联动效果
                    pvOptions.setPicker(provinces, cities, counties);
                    pvOptions.show();
                }
                break;
            case R.id.edit_quYu:
                // Same lock as the address field: only a new shop or a rejected one may change its
                // region.
                if (type == 1 && mListBean.getAuditStatus()!= 2){
                    return;
                }


                KeyboardUtils.setSoftInput(this);

                if (quYuPvOptions != null) {
                    quYuPvOptions.show();
                } else {
                    //条件选择器
                    quYuPvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // With no regions loaded (yet) there is nothing to pick.
                            if (mAgentListRespList.isEmpty()) {
                                return;
                            }
                            // Only the first column is used because the region list is a single
                            // level; the picked item's id becomes the parent dept id sent on save.
                            editQuYu.setText(mAgentListRespList.get(options1).getPickerViewText());
                            parentDeptId = mAgentListRespList.get(options1).getId();


                        }
                    })
                            .setOutSideCancelable(false)
                            .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                                @Override
                                public void customLayout(View v) {
                                    // The region picker uses the same custom layout as the address
                                    // picker, with its own title.
                                    TextView tv_title = v.findViewById(R.id.tv_title);
                                    tv_title.setText("区域选择");

                                    final TextView tvFinish = v.findViewById(R.id.tv_finish);
                                    final TextView tvDismiss = v.findViewById(R.id.tv_dismiss);
                                    tvFinish.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            quYuPvOptions.returnData();
                                            quYuPvOptions.dismiss();
                                        }
                                    });
                                    tvDismiss.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            quYuPvOptions.dismiss();
                                        }
                                    });
                                }
                            })
                            .build();

                    // The list passed here is the same object that showAgentList refills, so
                    // regions loaded after the build still reach the picker's data source.
                    quYuPvOptions.setPicker(mAgentListRespList);
                    quYuPvOptions.show();
                }

                break;
            case R.id.tv_save:
                // Checks run in form order and stop at the first missing value with a toast: name,
                // contact, phone, address (province), then region.
                CreateShopReq req = new CreateShopReq();
                String name = editName.getText().toString();
                String contacts = editLianXiRen.getText().toString();
                String phone = editPhone.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("企业名字不能为空");
                    return;
                }
                if (TextUtils.isEmpty(contacts)) {
                    ToastUtils.show("联系人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("联系人电话不能为空");
                    return;
                }
                if (TextUtils.isEmpty(province)) {
                    ToastUtils.show("请选择省市区");
                    return;
                }
                if (parentDeptId == -1) {
                    ToastUtils.show("请选择所属区域");
                    return;
                }
                // Non-marker licence URLs are joined with a comma after each one, so two images
                // give "a,b," and none gives an empty string.
                String yyzzStr = "";
                for (int i = 0; i < imageList.size(); i++) {
                    if (!imageList.get(i).equals("占位")) {
                        yyzzStr = yyzzStr + imageList.get(i) + ",";
                    }
                }
                LogMdf.LogE("营业执照=" + yyzzStr);

                //宣传图片
                String xuanChuanImageStr = "";
                // Banner URLs are joined the same way, each followed by a comma.
                for (int i = 0; i < xuanChuanImageList.size(); i++) {
                    if (!xuanChuanImageList.get(i).equals("占位")) {
                        xuanChuanImageStr = xuanChuanImageStr + xuanChuanImageList.get(i) + ",";
                    }
                }
                LogMdf.LogE("宣传图=" + xuanChuanImageStr);

                //logo
                String logoStr = "";
                // Keeps the last non-marker entry, so with one logo the string is that URL and
                // with none it is empty.
                for (int i = 0; i < logoImageList.size(); i++) {
                    if (!logoImageList.get(i).equals("占位")) {
                        logoStr = logoImageList.get(i);
                    }
                }
                LogMdf.LogE("logo=" + logoStr);

                req.setName(name);
                req.setContacts(contacts);
                req.setPhone(phone);
                req.setProvince(province);
                req.setProvinceId(provinceId);
                req.setCity(city);
                req.setCityId(cityId);
                req.setCounty(county);
                req.setCountyId(countyId);
                req.setParentDeptId(parentDeptId);
                req.setLicenses(yyzzStr);
                req.setBannerImg(xuanChuanImageStr);
                req.setLogo(logoStr);

                // The dialog is shown before the create request; on success showCreateShopStatus
                // toasts and closes this screen.
                showDialog();
                mPresenter.createShop(req);
                break;
        }
    }

    @Override
    public void showShopList(PartnerResp resp) {

    }

    @Override
    public void showMyShopPageList(PartnerResp resp) {

    }

    @Override
    public void showShopInfo(PartnerResp.ListBean resp) {
        // Copies the stored address and region into the same fields the pickers set, so saving
        // again without reopening the pickers sends the existing values.
        province = resp.getProvince();
        city = resp.getCity();
        county = resp.getCounty();
        provinceId = resp.getProvinceId();
        cityId = resp.getCityId();
        countyId = resp.getCountyId();

        parentDeptId = resp.getParentDeptId();

        editName.setText(resp.getName());
        // Fills the fields from getContactsReal and getPhoneReal rather than other getters.
        editLianXiRen.setText(resp.getContactsReal());
        editPhone.setText(resp.getPhoneReal());
        editAdd.setText(resp.getProvince() + resp.getCity() + resp.getCounty());

        editQuYu.setText(resp.getParentDeptName());

        // Status 0, 1 and 2 each get their own text and colour; only status 2 shows the reason row
        // with getAuditReason.
        if (resp.getAuditStatus() == 0) {
            tvStatus.setText("审核中~");
            tvStatus.setTextColor(getResources().getColor(R.color.color_FC8C2E));

        } else if (resp.getAuditStatus() == 1) {
            tvStatus.setText("审核通过");
            tvStatus.setTextColor(getResources().getColor(R.color.color_49BF2E));
        } else if (resp.getAuditStatus() == 2) {
            tvStatus.setText("被驳回");
            tvStatus.setTextColor(getResources().getColor(R.color.color_D70202));
            tvStatusYuanYin.setVisibility(View.VISIBLE);
            tvStatusYuanYin.setText(resp.getAuditReason());
        }

        //宣传图
        if (!TextUtils.isEmpty(resp.getBannerImg())){
            // The stored string is split on commas; Java's split drops trailing empty parts, so
            // "a,b," gives two URLs. For a rejected shop with fewer than three entries a marker is
            // appended at the end, while clearImage puts it back at index 0.
            String[] imgArray = resp.getBannerImg().split(",");
            for (int i = 0; i < imgArray.length; i++) {
                xuanChuanImageList.add(imgArray[i]);
            }
            if (xuanChuanImageList.size() < 3) {
                // Only a rejected shop gets the marker, which matches the hidden adapters and
                // locked pickers for the other statuses.
                if (mListBean.getAuditStatus()== 2){
                    xuanChuanImageList.add("占位");
                }
            }
            mXuanChuanImageAdapter.notifyDataSetChanged();
        } else if (mListBean.getAuditStatus() == 2) {
            // A rejected shop without banners gets the add tile alone.
            xuanChuanImageList.add("占位");
            mXuanChuanImageAdapter.notifyDataSetChanged();
        }

        //logo
        if (!TextUtils.isEmpty(resp.getLogo())){
            // Each comma part is added, so a stored single logo gives one entry.
            String[] logoArray = resp.getLogo().split(",");
            for (int i = 0; i < logoArray.length; i++) {
                // A loaded logo fills its one place, so no placeholder follows it.
                logoImageList.add(logoArray[i]);
            }
            mLogoImageAdapter.notifyDataSetChanged();
        } else if (mListBean.getAuditStatus() == 2) {
            // A rejected shop without a logo gets the add tile, so one can be added.
            logoImageList.add("占位");
            mLogoImageAdapter.notifyDataSetChanged();
        }

        //营业执照
        if (!TextUtils.isEmpty(resp.getLicenses())){
            // Licences are handled like banners: split, add, then a trailing marker for a rejected
            // shop with room for more.
            String[] yyzzArray = resp.getLicenses().split(",");
            for (int i = 0; i < yyzzArray.length; i++) {
                imageList.add(yyzzArray[i]);
            }

            if (imageList.size() < 3) {
                if (mListBean.getAuditStatus()== 2){
                    imageList.add("占位");
                }
            }
            mImageAdapter.notifyDataSetChanged();

        } else if (mListBean.getAuditStatus() == 2) {
            // A rejected shop without a licence gets the add tile alone.
            imageList.add("占位");
            mImageAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void showCreateShopStatus() {
        // The success toast comes first, then the screen closes, returning to whatever opened it.
        ToastUtils.show("提交成功");
        finish();
    }

    @Override
    public void showAgentList(List<AgentListResp> respList) {
        // Replaces the contents in place instead of swapping the list, because the region picker
        // may already hold this list object.
        mAgentListRespList.clear();
        mAgentListRespList.addAll(respList);
    }

    @Override
    public void showUpload(int type,String imagUrl) {
        if (type == 1){//营业执照
            // The URL is appended after the marker; once the list reaches four entries (marker
            // plus three images) the marker is removed, leaving three images and no add entry.
            imageList.add(imagUrl);
            if (imageList.size() == 4) {
                for (int i = 0; i < imageList.size(); i++) {
                    if (imageList.get(i).equals("占位")) {
                        imageList.remove(i);
                    }
                }
            }
            mImageAdapter.notifyDataSetChanged();
        }else if (type == 2){//宣传图片
            xuanChuanImageList.add(imagUrl);
            if (xuanChuanImageList.size() == 4) {
                for (int i = 0; i < xuanChuanImageList.size(); i++) {
                    if (xuanChuanImageList.get(i).equals("占位")) {
                        xuanChuanImageList.remove(i);
                    }
                }
            }
            mXuanChuanImageAdapter.notifyDataSetChanged();
        }else if (type == 3){//logo
            // The logo grid holds one image, so a size of two (marker plus the new logo) is the
            // point where the marker is dropped.
            logoImageList.add(imagUrl);
            if (logoImageList.size() == 2) {
                for (int i = 0; i < logoImageList.size(); i++) {
                    if (logoImageList.get(i).equals("占位")) {
                        logoImageList.remove(i);
                    }
                }
            }
            mLogoImageAdapter.notifyDataSetChanged();

        }

    }
}
