/*
 * Groups address operations into one view and one presenter typed to it, covering lookup of one
 * entry, listing, creation, update and deletion. Every presenter method returns void.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.CreateAddressReq;
import com.sydelix.ymat.model.req.DeleteUserReq;
import com.sydelix.ymat.model.resp.AddressResp;

import java.util.List;

public interface AddressContract {

    interface AddressView extends BaseView {

        void showAddressInfo(AddressResp addressResp);

        void showAddressList(List<AddressResp> addressRespList);

        void showCreateAddress();

        void showUpdateAddress();

        void showDeleteAddress();
    }

    abstract class AddressPresenter extends BasePresenter<AddressView> {

        /**
         * Takes a DeleteUserReq, the same request type that deleteAddress uses.
         */
        public abstract void getAddressInfo(DeleteUserReq userReq);

        public abstract void getAddressList();

        public abstract void createAddress(CreateAddressReq req);

        /**
         * Receives an AddressResp, a response type, rather than a request object like the one
         * createAddress takes.
         */
        public abstract void updateAddress(AddressResp addressResp);

        public abstract void deleteAddress(DeleteUserReq userReq);
    }
}
