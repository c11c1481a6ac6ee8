/*
 * Backs the bank card screen: paged listing, adding and removing cards. Listing runs through
 * RxUtil and passes a BankResp to the view. Adding and deleting run through RxBlankDataUtil,
 * ignore the BlankHttpResponse and call a no-argument view method. None of the calls overrides
 * onError, so every failure is handled by MyObserver with mView. The presenter keeps no list
 * state, so after a change the view must reload the list itself.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.BankContract;
import com.sydelix.ymat.http.BlankHttpResponse;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxBlankDataUtil;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.req.CreateBankcardReq;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.resp.BankResp;

/**
 * @describe 银行卡的P层实现类
 */
public class BankPresenter extends BankContract.BankPresenter {
    @Override
    public void getBankcardList(PageBean getBankcardListReq) {
        // One PageBean yields one page, and the BankResp is handed over whole, so merging pages is
        // the view's job.
        addSubscribe(
                DataManager.getInstance().getBankcardList(getBankcardListReq)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new MyObserver<BankResp>(mView) {
                            @Override
                            public void onNext(BankResp bankResp) {
                                mView.showBankcardList(bankResp);
                            }
                        }));
    }

    @Override
    public void createBankcard(CreateBankcardReq createBankcardReq) {
        // The CreateBankcardReq is sent as given. showCreateBankcard carries no data, so the new
        // card appears only after a fresh list load.
        addSubscribe(
                DataManager.getInstance().createBankcard(createBankcardReq)
                        .compose(RxBlankDataUtil.rxSchedulerHelper())
                        .compose(RxBlankDataUtil.handleResult())
                        .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                            @Override
                            public void onNext(BlankHttpResponse blankHttpResponse) {
                                mView.showCreateBankcard();
                            }
                        }));
    }

    @Override
    public void deleteBankcard(DeleteUserReq deleteBankcardReq) {
        // The DeleteUserReq identifies the card to remove. On success the view gets only the
        // showDeleteBankcard signal.
        addSubscribe(
                DataManager.getInstance().deleteBankcard(deleteBankcardReq)
                        .compose(RxBlankDataUtil.rxSchedulerHelper())
                        .compose(RxBlankDataUtil.handleResult())
                        .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                            @Override
                            public void onNext(BlankHttpResponse blankHttpResponse) {
                                mView.showDeleteBankcard();
                            }
                        }));
    }
}
