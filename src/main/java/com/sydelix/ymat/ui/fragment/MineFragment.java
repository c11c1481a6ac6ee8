/*
 * Shows the user's profile page. On every resume it asks the presenter for user info and the
 * unread message count, and the presenter answers through showUserInfo and showUnreadCount, which
 * fill the header and the message badge. A grid of eight menu entries is built in initView from
 * two parallel arrays, and a tap is routed by the entry's title string to the matching activity.
 * Header views and order shortcuts are wired through @OnClick to one onClick switch. That switch
 * opens settings, notices, user info or the order center at a given tab position, or copies the
 * invite code to the clipboard.
 */
package com.sydelix.ymat.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.sydelix.ymat.R;
import com.sydelix.ymat.adapter.MineMenuAdapter;
import com.sydelix.ymat.base.BaseFragment;
import com.sydelix.ymat.contract.MineContract;
import com.sydelix.ymat.model.MenuBean;
import com.sydelix.ymat.model.resp.UserInfoResp;
import com.sydelix.ymat.presenter.MinePresenter;
import com.sydelix.ymat.ui.AccountActivity;
import com.sydelix.ymat.ui.AfterOrderActivity;
import com.sydelix.ymat.ui.BankActivity;
import com.sydelix.ymat.ui.CollectActivity;
import com.sydelix.ymat.ui.HistoryActivity;
import com.sydelix.ymat.ui.KeFuActivity;
import com.sydelix.ymat.ui.NoticeActivity;
import com.sydelix.ymat.ui.OrderCenterActivity;
import com.sydelix.ymat.ui.PartnerActivity;
import com.sydelix.ymat.ui.SettingActivity;
import com.sydelix.ymat.ui.TalkActivity;
import com.sydelix.ymat.ui.UserInfoActivity;
import com.sydelix.ymat.utils.GlideUtil;
import com.sydelix.ymat.utils.LogMdf;
import com.sydelix.ymat.utils.ToolUtils;
import com.sydelix.ymat.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */

public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.MineView {

    /**
     * Filled from the "title" argument in onCreate, and stays null when no arguments were set.
     */
    private String title;

    @BindView(R.id.tv_mine_msg_num)
    TextView tvMineMsgNum;
    @BindView(R.id.rl_mine_msg)
    RelativeLayout rlMineMsg;
    @BindView(R.id.iv_mine_setting)
    ImageView ivMineSetting;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.tv_mine_name)
    TextView tvMineName;
    @BindView(R.id.tv_mine_status)
    TextView tvMineStatus;
    @BindView(R.id.tv_mine_phone)
    TextView tvMinePhone;
    @BindView(R.id.ll_mine_all)
    LinearLayout llMineAll;
    @BindView(R.id.ll_mine_dfk)
    LinearLayout llMineDfk;
    @BindView(R.id.ll_mine_dfh)
    LinearLayout llMineDfh;
    @BindView(R.id.ll_mine_dsh)
    LinearLayout llMineDsh;
    @BindView(R.id.ll_mine_tk)
    LinearLayout llMineTk;
    @BindView(R.id.rv_mine_gd)
    RecyclerView rvMineGd;
    @BindView(R.id.tv_mine_yqm)
    TextView tvMineYqm;
    @BindView(R.id.tv_capy)
    TextView tvCapy;

    /**
     * menuTitles and menuImgs are parallel arrays: index i of each forms one menu entry, so both
     * must keep the same length and order. The titles are also the keys in the item click switch,
     * so renaming one here without changing its case leaves that entry doing nothing when tapped.
     */
    String[] menuTitles = {"我的账户", "我的评价", "商品收藏", "浏览历史", "银行卡", "售后订单", "合作商", "联系客服"};
    int[] menuImgs = {R.mipmap.icon_mine_wdzh, R.mipmap.icon_mine_wdpj, R.mipmap.icon_mine_spsc,
            R.mipmap.icon_mine_llls, R.mipmap.icon_mine_yhk, R.mipmap.icon_mine_shdd, R.mipmap.icon_mine_hzs, R.mipmap.icon_mine_kfdh_new};
    /**
     * Filled by initMenuAdapter; the item click handler reads the tapped entry's title from it by
     * position.
     */
    List<MenuBean> mMenuBeanList = new ArrayList<>();

    /**
     * Holds the last avatar URL loaded into civHead. It starts empty, so the first non-empty
     * avatar always loads and later identical URLs skip reloading.
     */
    String avatar = "";

    /**
     * Passes the title through the arguments Bundle, which the fragment keeps across recreation,
     * so onCreate can read it back under the same "title" key.
     */
    public static MineFragment newInstance(String title) {
        MineFragment mineFragment = new MineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        mineFragment.setArguments(bundle);
        return mineFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Does nothing here; the data is requested in onResume instead.
     */
    @Override
    public void onLazyLoad() {
    }

    @Override
    protected void initView() {
        initMenuAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests are repeated on every resume, so returning from UserInfoActivity or
        // NoticeActivity refreshes the name, avatar and badge. The results arrive asynchronously
        // through showUserInfo and showUnreadCount.
        mPresenter.getUserInfo();
        mPresenter.getUnreadCount();
    }

    /**
     * Pairs each title with its icon by index into MenuBean objects and lays them out four per
     * row, so the eight entries fill two rows.
     */
    private void initMenuAdapter() {
        for (int i = 0; i < menuTitles.length; i++) {
            mMenuBeanList.add(new MenuBean(menuImgs[i], menuTitles[i]));
        }
        MineMenuAdapter mineMenuAdapter = new MineMenuAdapter(R.layout.layout_mine_menu_item, mMenuBeanList);
        rvMineGd.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvMineGd.setAdapter(mineMenuAdapter);
        mineMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch is by title text, not by position, so reordering the arrays keeps each
                // entry's target. A title with no matching case is ignored.
                String title = mMenuBeanList.get(position).getTitle();
                Intent intent;
                switch (title) {
                    case "我的账户":
                        intent = new Intent(getActivity(), AccountActivity.class);
                        startActivity(intent);
                        break;
                    case "我的评价":
                        intent = new Intent(getActivity(), TalkActivity.class);
                        // TalkActivity is the only menu target that receives an extra; "type" is
                        // set to 1.
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    case "商品收藏":
                        intent = new Intent(getActivity(), CollectActivity.class);
                        startActivity(intent);
                        break;
                    case "浏览历史":
                        intent = new Intent(getActivity(), HistoryActivity.class);
                        startActivity(intent);
                        break;
                    case "银行卡":
                        intent = new Intent(getActivity(), BankActivity.class);
                        startActivity(intent);
                        break;
                    case "售后订单":
                        intent = new Intent(getActivity(), AfterOrderActivity.class);
                        startActivity(intent);
                        break;
                    case "合作商":
                        intent = new Intent(getActivity(), PartnerActivity.class);
                        startActivity(intent);
                        break;
                    case "联系客服":
                        intent = new Intent(getActivity(), KeFuActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    /**
     * One handler serves every bound view. icon_mine_bi has no field in this class and is bound
     * only for this click.
     */
    @OnClick({R.id.iv_mine_setting, R.id.rl_mine_msg, R.id.civ_head, R.id.tv_mine_name, R.id.ll_mine_all,
            R.id.ll_mine_dfk, R.id.ll_mine_dfh, R.id.ll_mine_dsh, R.id.ll_mine_tk, R.id.icon_mine_bi, R.id.tv_capy})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_mine_setting:
                intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_mine_msg:
                intent = new Intent(getActivity(), NoticeActivity.class);
                startActivity(intent);
                break;
            // The avatar, the name and icon_mine_bi all open UserInfoActivity.
            case R.id.civ_head:
            case R.id.tv_mine_name:
            case R.id.icon_mine_bi:
                intent = new Intent(getActivity(), UserInfoActivity.class);
                startActivity(intent);
                break;
            // The five order shortcuts open the same OrderCenterActivity and differ only in the
            // "position" extra. It runs 0 through 4 for ll_mine_all, ll_mine_dfk, ll_mine_dfh,
            // ll_mine_dsh and ll_mine_tk.
            case R.id.ll_mine_all:
                intent = new Intent(getActivity(), OrderCenterActivity.class);
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            case R.id.ll_mine_dfk:
                intent = new Intent(getActivity(), OrderCenterActivity.class);
                intent.putExtra("position", 1);
                startActivity(intent);
                break;
            case R.id.ll_mine_dfh:
                intent = new Intent(getActivity(), OrderCenterActivity.class);
                intent.putExtra("position", 2);
                startActivity(intent);
                break;
            case R.id.ll_mine_dsh:
                intent = new Intent(getActivity(), OrderCenterActivity.class);
                intent.putExtra("position", 3);
                startActivity(intent);
                break;
            case R.id.ll_mine_tk:
                intent = new Intent(getActivity(), OrderCenterActivity.class);
                intent.putExtra("position", 4);
                startActivity(intent);
                break;
            case R.id.tv_capy:
                // Copies the text currently shown in tvMineYqm, with surrounding spaces trimmed.
                // This is the invite code set by showUserInfo, or the layout's initial text if
                // user info has not arrived yet.
                ToolUtils.copyContentToClipboard(getActivity(), tvMineYqm.getText().toString().trim());
                ToastUtils.show("已复制到剪切板");
                break;
        }
    }

    @Override
    public void showUserInfo(UserInfoResp resp) {
        // The avatar is reloaded only when the response has a non-empty URL that differs from the
        // cached one. An empty URL leaves the previous image in place.
        if (!TextUtils.isEmpty(resp.getAvatar()) && !avatar.equals(resp.getAvatar())) {
            avatar = resp.getAvatar();
            GlideUtil.loadCircleImage(getActivity(), resp.getAvatar(), civHead);
        }
        //昵称
        if (!TextUtils.isEmpty(resp.getNickname())) {
            // When the nickname is empty, the mobile number is shown in the name line instead.
            tvMineName.setText(resp.getNickname());
        } else {
            tvMineName.setText(resp.getMobile());
        }
        tvMinePhone.setText(resp.getMobile());
        //实名认证
        if (!TextUtils.isEmpty(resp.getIdCard())) {
            // A non-empty ID card value shows 已认证 and an empty one shows 未认证; the label is made
            // visible in both branches.
            tvMineStatus.setVisibility(View.VISIBLE);
            tvMineStatus.setText("已认证");
        } else {
            tvMineStatus.setVisibility(View.VISIBLE);
            tvMineStatus.setText("未认证");
        }
        // This text is what the tv_capy click copies to the clipboard.
        tvMineYqm.setText(resp.getInviteCode());
    }

    @Override
    public void showUnreadCount(String resp) {
        LogMdf.LogE("未读数量=="+resp);
        if (!TextUtils.isEmpty(resp)) {
            // The badge is hidden when the count trims to exactly "0" or when the response is null
            // or empty. Any other text shows the badge.
            if (resp.trim().equals("0")) {
                tvMineMsgNum.setVisibility(View.GONE);
            } else {
                tvMineMsgNum.setVisibility(View.VISIBLE);
                // Counts above 99 are capped, so "150" shows 99+ while "42" shows 42 unchanged.
                // The untrimmed string goes to Integer.parseInt, so it has to be a plain integer.
                if (Integer.parseInt(resp) > 99) {
                    tvMineMsgNum.setText("99+");
                } else {
                    tvMineMsgNum.setText(resp);
                }
            }
        } else {
            tvMineMsgNum.setVisibility(View.GONE);
        }
    }
}
