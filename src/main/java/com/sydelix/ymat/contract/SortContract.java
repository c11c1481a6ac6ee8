/*
 * Defines the category contract: the presenter fetches either the full category list or the
 * children of a parent, and the view receives each result.
 */
package com.sydelix.ymat.contract;

import com.sydelix.ymat.base.BasePresenter;
import com.sydelix.ymat.base.BaseView;
import com.sydelix.ymat.model.req.GetListByParentReq;
import com.sydelix.ymat.model.resp.CategoryResp;

import java.util.List;

public interface SortContract {

    interface SortView extends BaseView {
        void showCategoryList(List<CategoryResp> categoryList);

        /**
         * Shares List<CategoryResp> with showCategoryList, so both levels use one model type.
         */
        void showListByParent(List<CategoryResp> categoryList);
    }

    abstract class SortPresenter extends BasePresenter<SortView> {

        public abstract void getCategoryList();

        /**
         * Only this lookup takes a request naming the parent.
         */
        public abstract void getListByParent(GetListByParentReq getListByParentReq);
    }
}
