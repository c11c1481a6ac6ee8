/*
 * Collects name, ID-card number, bank card number and phone, checks them in a fixed order, and
 * sends a CreateBankcardReq through BankPresenter. Validation stops at the first failing field
 * with a toast, so at most one message shows per tap. The showCreateBankcard callback shows a
 * toast and closes the screen. The list and delete callbacks of the shared BankContract view do
 * nothing here.
 */
package com.sydelix.ymat.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.sydelix.ymat.R;
import com.sydelix.ymat.base.BaseActivity;
import com.sydelix.ymat.contract.BankContract;
import com.sydelix.ymat.model.req.CreateBankcardReq;
import com.sydelix.ymat.model.resp.BankResp;
import com.sydelix.ymat.presenter.BankPresenter;
import com.sydelix.ymat.utils.ToolUtils;

public class AddBankActivity extends BaseActivity<BankPresenter> implements BankContract.BankView {

    @BindView(R.id.head_bar_back)
    ImageView headBarBack;
    @BindView(R.id.head_bar_title)
    TextView headBarTitle;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_idCard)
    EditText editIdCard;
    @BindView(R.id.edit_bankNum)
    EditText editBankNum;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    public void initView() {
        StatusBarUtil.setTransparent(this);
        headBarTitle.setText("添加银行卡");
    }

    @Override
    public void showBankcardList(BankResp resp) {

    }

    @Override
    public void showCreateBankcard() {
        ToastUtils.show("添加银行卡成功");
        finish();
    }

    @Override
    public void showDeleteBankcard() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_bank;
    }


    @OnClick({R.id.head_bar_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_bar_back:
                finish();
                break;
            case R.id.tv_save:
                // Values are taken untrimmed; TextUtils.isEmpty treats only null or zero-length
                // text as empty.
                String name = editName.getText().toString();
                String idCard = editIdCard.getText().toString();
                String bankNum = editBankNum.getText().toString();
                String phone = editPhone.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.show("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(idCard)) {
                    ToastUtils.show("请输入身份证号");
                    return;
                }
                // Format checks run only after the emptiness check, so an empty field gets the
                // prompt to enter a value rather than the format error.
                if (!ToolUtils.isIdCardNum(idCard)) {
                    ToastUtils.show("身份证号格式不正确");
                    return;
                }
                // The card number is checked only for being non-empty; no format check applies to
                // it.
                if (TextUtils.isEmpty(bankNum)) {
                    ToastUtils.show("请输入银行卡号");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号码");
                    return;
                }
                if (!ToolUtils.isMobileNo(phone)) {
                    ToastUtils.show("手机号格式不正确");
                    return;
                }
                // The request is built only once every check has passed, so each field is set from
                // validated text.
                CreateBankcardReq req = new CreateBankcardReq();
                req.setCardNo(bankNum);
                req.setName(name);
                req.setIdCard(idCard);
                req.setPhone(phone);
                mPresenter.createBankcard(req);
                break;
        }
    }
}
