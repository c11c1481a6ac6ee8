/*
 * Defines a view that receives a DocumentResp and a presenter typed to that view. Its one request
 * takes a DocumentReq and returns void.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.DocumentReq;
import com.sydelix.ymat.model.resp.DocumentResp;

public interface H5WebViewContract {

    interface H5WebViewView extends BaseView {
        void showDocument(DocumentResp data);
    }

    abstract class H5WebViewPresenter extends BasePresenter<H5WebViewView> {

        public abstract void getDocument(DocumentReq req);
    }
}
