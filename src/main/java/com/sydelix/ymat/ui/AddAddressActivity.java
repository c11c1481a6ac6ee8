/*
 * Lets the user enter a new delivery address or edit an existing one, then save it through
 * AddressPresenter. initView reads the mode and ids from the Intent and builds the three picker
 * levels from the area tree cached in MyApplication. In edit mode it also loads the existing
 * address. The picker sets areaId, which saving requires. Save checks the fields in order, then
 * sends either an update carrying id or a create request. The presenter's showCreateAddress or
 * showUpdateAddress then closes the screen, and in mode 2 a create also posts an EventBus event.
 */
package com.sydelix.ymat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.contract.AddressContract;
import com.sydelix.ymat.http.EventBusType;
import com.sydelix.ymat.model.AreaEntity;
import com.sydelix.ymat.model.req.CreateAddressReq;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.resp.AddressResp;
import com.sydelix.ymat.presenter.AddressPresenter;
import com.sydelix.ymat.utils.KeyboardUtils;
import com.sydelix.ymat.utils.ToolUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增 / 编辑收货地址
 */
public class AddAddressActivity extends BaseActivity<AddressPresenter> implements AddressContract.AddressView {

    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_add)
    TextView editAdd;
    @BindView(R.id.edit_detail)
    EditText editDetail;
    @BindView(R.id.sw_default)
    Switch swDefault;

    /**
     * 0 新增, 1 编辑 "id" 的地址, 2 新增后发送 CreateAddress (立即购买)
     */
    int type = 0;
    /**
     * Address id from the Intent. Only the edit path uses it, and it is -1 when the extra is
     * absent.
     */
    int id = -1;
    /**
     * County id of the address; 0 until one is chosen.
     */
    int areaId = 0;

    /**
     * The three lists are parallel by index. cities.get(p) holds the cities of provinces.get(p),
     * and counties.get(p).get(c) holds the counties of that city. This is the shape setPicker
     * needs for three linked wheels.
     */
    List<AreaEntity> provinces = new ArrayList<>();//一级列表数据
    List<List<AreaEntity>> cities = new ArrayList<>();//二级列表数据
    List<List<List<AreaEntity>>> counties = new ArrayList<>();//三级列表数据
    /**
     * Built on the first tap of the area field and reused on later taps rather than rebuilt.
     */
    OptionsPickerView pvOptions;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initView() {
        // When an extra is missing, the defaults are type 0 (add), id -1 and areaId 0.
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getIntExtra("id", -1);
        // showAddressInfo fills the area text but not areaId. In edit mode this "AreaId" extra is
        // therefore the only source of areaId until the user picks an area again.
        areaId = getIntent().getIntExtra("AreaId", 0);

        StatusBarUtil.setTransparent(this);
        // Runs before the user can tap the area field, so the wheel data is ready when the picker
        // opens.
        getAddressData();

        if (type == 1) {
            headBarTitle.setText("编辑收货地址");
            DeleteUserReq req = new DeleteUserReq();
            req.setId(id);
            showDialog();
            // A DeleteUserReq carries the id for this fetch; only its id is set.
            mPresenter.getAddressInfo(req);
        } else {
            headBarTitle.setText("新增收货地址");
            // 立即购买时新地址作为默认地址
            if (type == 2) {
                swDefault.setChecked(true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 省市区数据（MainActivity 加载的地区树）
     */
    private void getAddressData() {
        // Can be null when no area tree is cached. All three lists then stay empty, and tapping
        // the area field shows a toast instead of the picker.
        List<AreaEntity> mList = MyApplication.getInstance().getAreaTreeRespList();
        if (mList != null) {
            // Only provinces is cleared; cities and counties are appended to. The method therefore
            // relies on being called once per activity, as initView does.
            provinces.clear();
            provinces.addAll(mList);
            for (int i = 0; i < provinces.size(); i++) {//遍历省份
                List<List<AreaEntity>> city = new ArrayList<>();//保存每个省的城市
                // Each province's and each city's getChildren must be non-null here, because
                // size() and get() are called on them.
                for (int c = 0; c < provinces.get(i).getChildren().size(); c++) {//遍历城市
                    city.add(provinces.get(i).getChildren().get(c).getChildren());//保存每个城市的区县
                }
                // Appended in the same pass as counties, so index i means the same province in all
                // three lists. For example, a province with cities A and B gives cities[i] = [A,
                // B] and counties[i] = [A's counties, B's counties].
                cities.add(provinces.get(i).getChildren());
                counties.add(city);
            }
        }
    }

    @OnClick({R.id.head_bar_back, R.id.edit_add, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.edit_add:
                KeyboardUtils.setSoftInput(this);
                if (provinces.size() == 0) {
                    ToastUtils.show("暂无地区数据");
                    return;
                }
                if (pvOptions != null) {
                    pvOptions.show();
                } else {
                    //条件选择器
                    pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            // The wheel indexes go straight into the parallel lists. The label
                            // joins the three names with no separator: province P, city C and
                            // county X give "PCX".
                            String areaText = provinces.get(options1).getPickerViewText() +
                                    cities.get(options1).get(option2).getPickerViewText() +
                                    counties.get(options1).get(option2).get(options3).getPickerViewText();
                            editAdd.setText(areaText);
                            // Only the county id is kept and sent with the address; province and
                            // city are not stored separately.
                            areaId = counties.get(options1).get(option2).get(options3).getId();
                        }
                    })
                            .setOutSideCancelable(false)
                            .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                                @Override
                                public void customLayout(View v) {
                                    TextView tvTitle = v.findViewById(R.id.tv_title);
                                    tvTitle.setText("所在地区");
                                    TextView tvFinish = v.findViewById(R.id.tv_finish);
                                    TextView tvDismiss = v.findViewById(R.id.tv_dismiss);
                                    tvFinish.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // returnData passes the current wheel positions to
                                            // onOptionsSelect before closing. The dismiss button
                                            // closes without it, leaving editAdd and areaId
                                            // unchanged.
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
            case R.id.tv_save:
                // The values are trimmed, so input made only of spaces counts as empty.
                String name = editName.getText().toString().trim();
                String mobile = editPhone.getText().toString().trim();
                String detail = editDetail.getText().toString().trim();
                // The checks run in this order and stop at the first failure, each with its own
                // toast. Nothing is sent until all of them pass.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("收货人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.show("手机号不能为空");
                    return;
                }
                if (!ToolUtils.isMobileNo(mobile)) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                // 0 means no county came from either the picker or the AreaId extra.
                if (areaId == 0) {
                    ToastUtils.show("请选择所在地区");
                    return;
                }
                if (TextUtils.isEmpty(detail)) {
                    ToastUtils.show("详细地址不能为空");
                    return;
                }
                // The progress dialog opens only after validation, so a rejected form shows no
                // dialog.
                showDialog();
                if (type == 1) {
                    // An edit is sent as an AddressResp carrying the existing id. Modes 0 and 2
                    // both take the create path below, which sends no id.
                    AddressResp resp = new AddressResp();
                    resp.setId(id);
                    resp.setName(name);
                    resp.setMobile(mobile);
                    resp.setAreaId(areaId);
                    resp.setDetailAddress(detail);
                    resp.setDefaultStatus(swDefault.isChecked());
                    mPresenter.updateAddress(resp);
                } else {
                    CreateAddressReq req = new CreateAddressReq();
                    req.setName(name);
                    req.setMobile(mobile);
                    req.setAreaId(areaId);
                    req.setDetailAddress(detail);
                    req.setDefaultStatus(swDefault.isChecked());
                    mPresenter.createAddress(req);
                }
                break;
        }
    }

    @Override
    public void showAddressInfo(AddressResp resp) {
        // Fills the form from the fetched address but leaves areaId alone.
        editName.setText(resp.getName());
        editPhone.setText(resp.getMobile());
        editAdd.setText(resp.getAreaName());
        editDetail.setText(resp.getDetailAddress());
        swDefault.setChecked(resp.isDefaultStatus());
    }

    @Override
    public void showAddressList(List<AddressResp> addressRespList) {

    }

    @Override
    public void showCreateAddress() {
        ToastUtils.show("添加成功");
        if (type == 2) {
            // The event is posted only in mode 2 and before finish; the other modes just toast and
            // close.
            EventBus.getDefault().post(EventBusType.CreateAddress);
        }
        finish();
    }

    @Override
    public void showUpdateAddress() {
        ToastUtils.show("修改成功");
        finish();
    }

    @Override
    public void showDeleteAddress() {

    }
}
