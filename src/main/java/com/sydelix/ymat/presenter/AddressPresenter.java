/*
 * Backs the address screens: loading the list or one address, and creating, updating and deleting
 * entries. Reads use the RxUtil transformers and deliver typed data to the view. Writes use
 * RxBlankDataUtil, discard the BlankHttpResponse and report success through a no-argument view
 * callback. Each call is an independent request handed to addSubscribe, and the presenter keeps no
 * address state. After a write, a view that wants a fresh list must call getAddressList again
 * itself.
 */
package com.sydelix.ymat.presenter;

import com.sydelix.ymat.contract.AddressContract;
import com.sydelix.ymat.http.BlankHttpResponse;
import com.sydelix.ymat.http.DataManager;
import com.sydelix.ymat.http.MyObserver;
import com.sydelix.ymat.http.RxBlankDataUtil;
import com.sydelix.ymat.http.RxUtil;
import com.sydelix.ymat.model.req.CreateAddressReq;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.resp.AddressResp;

import java.util.List;

/**
 * @describe 地址列表的P层实现类
 */
public class AddressPresenter extends AddressContract.AddressPresenter {
    @Override
    public void getAddressList() {
        // The whole list arrives as one List<AddressResp> and is passed to showAddressList
        // unchanged. This is the only call in the class that overrides onError, and that override
        // adds nothing beyond MyObserver.
        addSubscribe(
                DataManager.getInstance().getAddressList()
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new MyObserver<List<AddressResp>>(mView) {
                            @Override
                            public void onNext(List<AddressResp> addressRespList) {
                                mView.showAddressList(addressRespList);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        }));
    }

    @Override
    public void createAddress(CreateAddressReq createAddressReq) {
        // Create, update and delete all follow the same shape: blank-response transformers, an
        // ignored BlankHttpResponse, and a no-argument view method as the only success signal.
        // Failures fall through to MyObserver.
        addSubscribe(
                DataManager.getInstance().createAddress(createAddressReq)
                        .compose(RxBlankDataUtil.rxSchedulerHelper())
                        .compose(RxBlankDataUtil.handleResult())
                        .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                            @Override
                            public void onNext(BlankHttpResponse blankHttpResponse) {
                                mView.showCreateAddress();
                            }
                        }));
    }

    @Override
    public void getAddressInfo(DeleteUserReq getAddressInfoReq) {
        // The address to fetch is identified by a DeleteUserReq, the same request type
        // deleteAddress takes. The single AddressResp goes to showAddressInfo.
        addSubscribe(
                DataManager.getInstance().getAddressInfo(getAddressInfoReq)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .subscribeWith(new MyObserver<AddressResp>(mView) {
                            @Override
                            public void onNext(AddressResp addressResp) {
                                mView.showAddressInfo(addressResp);
                            }
                        }));
    }

    @Override
    public void updateAddress(AddressResp updateAddressReq) {
        // The update body is an AddressResp rather than a separate request class. A view can
        // therefore edit a copy returned by getAddressInfo or getAddressList and send it back.
        addSubscribe(
                DataManager.getInstance().updateAddress(updateAddressReq)
                        .compose(RxBlankDataUtil.rxSchedulerHelper())
                        .compose(RxBlankDataUtil.handleResult())
                        .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                            @Override
                            public void onNext(BlankHttpResponse blankHttpResponse) {
                                mView.showUpdateAddress();
                            }
                        }));
    }

    @Override
    public void deleteAddress(DeleteUserReq deleteAddressReq) {
        // Deletion needs only the identifying DeleteUserReq. The view receives no data back, only
        // the showDeleteAddress call.
        addSubscribe(
                DataManager.getInstance().deleteAddress(deleteAddressReq)
                        .compose(RxBlankDataUtil.rxSchedulerHelper())
                        .compose(RxBlankDataUtil.handleResult())
                        .subscribeWith(new MyObserver<BlankHttpResponse>(mView) {
                            @Override
                            public void onNext(BlankHttpResponse blankHttpResponse) {
                                mView.showDeleteAddress();
                            }
                        }));
    }
}
