/*
 * Draws a vertical timeline of KuaiDiResp entries, choosing which connector lines and which dot
 * glyph each row shows from its position. It keeps its own reference to the list it was given, so
 * the last-row check uses that list's current size.
 */
package com.sydelix.ymat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.KuaiDiResp;

import java.util.ArrayList;
import java.util.List;

public class KuaiDiAdapter extends BaseQuickAdapter<KuaiDiResp, BaseViewHolder> {

    /**
     * Replaced by the constructor argument, so it refers to the same list that was given to the
     * base adapter.
     */
    List<KuaiDiResp> mKuaiDiRespList = new ArrayList<>();
    public KuaiDiAdapter(int layoutResId, @Nullable List<KuaiDiResp> data) {
        super(layoutResId, data);
        mKuaiDiRespList = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, KuaiDiResp item) {
        View view_top = helper.getView(R.id.view_top);
        TextView tv_dian = helper.getView(R.id.tv_dian);
        View view_bom = helper.getView(R.id.view_bom);
        TextView tv_kuaidi_bianHao = helper.getView(R.id.tv_kuaidi_bianHao);
        TextView tv_kuaidi_add = helper.getView(R.id.tv_kuaidi_add);
        // First entry is a filled dot without the upper line; the last has no lower line
        if (helper.getLayoutPosition() == 0) {
            view_top.setVisibility(View.INVISIBLE);
            view_bom.setVisibility(View.VISIBLE);
            tv_dian.setText("●");
        } else if (helper.getLayoutPosition() == mKuaiDiRespList.size()-1) {
            view_top.setVisibility(View.VISIBLE);
            view_bom.setVisibility(View.INVISIBLE);
            tv_dian.setText("○");
        } else {
            view_top.setVisibility(View.VISIBLE);
            view_bom.setVisibility(View.VISIBLE);
            tv_dian.setText("○");
        }
    }
}
