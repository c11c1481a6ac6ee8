/*
 * Declares a view and a presenter typed to it. getCategoryList takes no arguments and the view
 * receives a List of CategoryResp, while getSpuList takes a GetSpuListReq and the view receives a
 * GoodsResp.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.GetSpuListReq;
import com.sydelix.ymat.model.resp.CategoryResp;
import com.sydelix.ymat.model.resp.GoodsResp;

import java.util.List;

public interface FenLeiContract {

    interface FenLeiView extends BaseView {
        void showCategoryList(List<CategoryResp> categoryList);

        void showSpuList(GoodsResp goodsResp);
    }

    abstract class FenLeiPresenter extends BasePresenter<FenLeiView> {

        public abstract void getCategoryList();

        public abstract void getSpuList(GetSpuListReq spuListReq);
    }
}
