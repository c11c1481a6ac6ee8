/*
 * Shows the user's shipping addresses and lets them edit one, make one the default, delete one or
 * add a new one; when opened with intent extra type 1, a row tap picks an address. The list is
 * reloaded from the presenter each time the screen resumes and after each successful update or
 * delete, and showAddressList copies the result into the list the adapter shares. A header button
 * switches the adapter between status 0 and 1. Row buttons open AddAddressActivity for editing, or
 * confirm through a TipsPopup before calling updateAddress or deleteAddress.
 */
package com.sydelix.ymat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.adapter.AddressAdapter;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.base.MyApplication;
import com.sydelix.ymat.contract.AddressContract;
import com.sydelix.ymat.http.EventBusType;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.resp.AddressResp;
import com.sydelix.ymat.popup.TipsPopup;
import com.sydelix.ymat.presenter.AddressPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的地址
 */
public class AddressActivity extends BaseActivity<AddressPresenter> implements AddressContract.AddressView {

    /**
     * 返回图标
     */
    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    /**
     * 标题
     */
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;

    @BindView(R.id.tv_bianJi)
    TextView tvBianJi;

    @BindView(R.id.rv_add)
    RecyclerView rvAdd;

    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Backing list shared with mAddressAdapter; showAddressList replaces its content in place, so
     * the adapter keeps the same list object.
     */
    List<AddressResp> mAddressRespList = new ArrayList<>();
    AddressAdapter mAddressAdapter;

    @BindView(R.id.ll_noData)
    LinearLayout llNoData;

    /**
     * From the "type" intent extra. Only 1 makes a row tap pick the address; any other value,
     * including -1 when the extra is absent, makes a row tap do nothing.
     */
    int type = -1;

    @Override
    public void onResume() {
        super.onResume();

        mPresenter.getAddressList();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_address;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type",-1);

        StatusBarUtil.setTransparent(this);
        headBarTitle.setText("收货地址");

        initAdapter();

    }

    private void initAdapter() {

        mAddressAdapter = new AddressAdapter(R.layout.layout_add_item,mAddressRespList);
        rvAdd.setLayoutManager(new LinearLayoutManager(this));
        rvAdd.setAdapter(mAddressAdapter);
        mAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A row tap only acts in pick mode. The chosen address is stored in MyApplication,
                // event ChangeAddress is posted, and the screen closes.
                AddressResp mAddressResp = mAddressRespList.get(position);
                if(type==1){
                    MyApplication.getInstance().setAddressResp(mAddressResp);
                    EventBus.getDefault().post(EventBusType.ChangeAddress);
                    finish();
                }

            }
        });
        mAddressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Address of the tapped row. The popup listeners below capture it, so confirming
                // acts on the row that was tapped.
                AddressResp mAddressResp = mAddressRespList.get(position);
                switch (view.getId()){
                    case R.id.iv_add_bi:
                        // Opens the editor in edit mode (type 1) with the address id and area id.
                        Intent intent = new Intent(AddressActivity.this,AddAddressActivity.class);
                        intent.putExtra("type",1);
                        intent.putExtra("id",mAddressResp.getId());
                        intent.putExtra("AreaId",mAddressResp.getAreaId());
                        startActivity(intent);
                        break;
                    case R.id.tv_addItem_swmr:
                        TipsPopup mTipsPopup = new TipsPopup(AddressActivity.this);
                        mTipsPopup.setTitle("确认将该地址设为默认?", "确认", new TipsPopup.TipsPopupListener() {
                            @Override
                            public void onOkClick() {

                                // Builds a fresh AddressResp from the row's fields with
                                // defaultStatus set to true and sends it as a full update.
                                AddressResp resp = new AddressResp();
                                resp.setAreaId(mAddressResp.getAreaId());
                                resp.setDefaultStatus(true);
                                resp.setDetailAddress(mAddressResp.getDetailAddress());
                                resp.setName(mAddressResp.getName());
                                resp.setMobile(mAddressResp.getMobile());
                                resp.setId(mAddressResp.getId());

                                mPresenter.updateAddress(resp);
                            }
                        });
                        mTipsPopup.showPopupWindow();
                        break;
                    case R.id.tv_addItem_del:
                        TipsPopup mTipsPopup2 = new TipsPopup(AddressActivity.this);
                        mTipsPopup2.setTitle("确认删除该地址?", "确认", new TipsPopup.TipsPopupListener() {
                            @Override
                            public void onOkClick() {
                                // Delete needs only the address id.
                                DeleteUserReq mDeleteUserReq = new DeleteUserReq();
                                mDeleteUserReq.setId(mAddressResp.getId());

                                mPresenter.deleteAddress(mDeleteUserReq);

                            }
                        });
                        mTipsPopup2.showPopupWindow();
                        break;
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.head_bar_back,R.id.tv_bianJi,R.id.tv_save})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_bianJi:
                // The button label tracks the adapter status: status 0 shows "编辑" and a tap
                // switches to 1; status 1 shows "完成" and a tap switches back to 0.
                // notifyDataSetChanged redraws the rows for the new status.
                if(mAddressAdapter!=null){
                    if(mAddressAdapter.getStatus()==0){
                        tvBianJi.setText("完成");
                        mAddressAdapter.setStatus(1);
                    }else{
                        tvBianJi.setText("编辑");
                        mAddressAdapter.setStatus(0);
                    }
                    mAddressAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_save:
                // New address: the editor is opened with type 0 and no id.
                Intent intent = new Intent(this,AddAddressActivity.class);
                intent.putExtra("type",0);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void showAddressList(List<AddressResp> resp) {
        // An empty result shows the no-data view and hides the list; the adapter's data is left
        // untouched in that case.
        if(resp.size()==0){
            llNoData.setVisibility(View.VISIBLE);
            rvAdd.setVisibility(View.GONE);
        }else{
            llNoData.setVisibility(View.GONE);
            rvAdd.setVisibility(View.VISIBLE);

            // clear then addAll keeps the list object the adapter holds and only swaps its
            // content.
            mAddressRespList.clear();
            mAddressRespList.addAll(resp);
            mAddressAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showAddressInfo(AddressResp resp) {

    }

    @Override
    public void showCreateAddress() {

    }

    /**
     * After a successful update, reload the list so the new default shows.
     */
    @Override
    public void showUpdateAddress() {
        ToastUtils.show("设置成功");

        mPresenter.getAddressList();
    }

    @Override
    public void showDeleteAddress() {
        ToastUtils.show("删除成功");

        // After a delete, reload the list so the removed row disappears.
        mPresenter.getAddressList();
    }
}
