/*
 * Feeds the vertical notice ticker, where each page is a single TextView that fills the page and
 * shows one notice title. onCreateHolder builds and styles the view once per holder, and
 * TopLineHolder keeps that view as title. onBindView only replaces the text, so the styling is not
 * repeated each time a page is reused.
 */
package com.sydelix.ymat.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydelix.ymat.model.resp.NoticeResp;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Home notice ticker (vertical banner): one line per notice with its title. The page view is
 * built in code (no layout file).
 */
public class TopLineAdapter extends BannerAdapter<NoticeResp.ListBean, TopLineAdapter.TopLineHolder> {

    public TopLineAdapter(List<NoticeResp.ListBean> mDatas) {
        super(mDatas);
    }

    @Override
    public TopLineHolder onCreateHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // A single line ending in an ellipsis keeps a long title from wrapping past the height of
        // the ticker page.
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(13);
        textView.setTextColor(Color.parseColor("#333333"));
        return new TopLineHolder(textView);
    }

    @Override
    public void onBindView(TopLineHolder holder, NoticeResp.ListBean data, int position, int size) {
        // A null title leaves the line empty rather than failing.
        holder.title.setText(data.getTitle());
    }

    public static class TopLineHolder extends RecyclerView.ViewHolder {
        TextView title;

        TopLineHolder(@NonNull TextView view) {
            super(view);
            // The holder's root view is itself the title, so no child lookup is needed.
            this.title = view;
        }
    }
}
