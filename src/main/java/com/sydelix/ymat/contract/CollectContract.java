/*
 * Defines a view that receives a GoodsResp and a presenter typed to that view. Its only request
 * takes a PageBean and returns void.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.PageBean;
import com.sydelix.ymat.model.resp.GoodsResp;

public interface CollectContract {

    interface CollectView extends BaseView {

        void showFavoriteList(GoodsResp goodsResp);
    }

    abstract class CollectPresenter extends BasePresenter<CollectView> {

        public abstract void getFavoriteList(PageBean pageBean);
    }
}
