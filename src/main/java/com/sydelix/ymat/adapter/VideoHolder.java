/*
 * ViewHolder that finds the JzvdStd player with id videoplayer once at creation and exposes it for
 * binding code.
 */
package com.sydelix.ymat.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.sydelix.ymat.R;

public class VideoHolder extends RecyclerView.ViewHolder{
    public JzvdStd videoplayer;

    public VideoHolder(View itemView) {
        super(itemView);

        videoplayer = itemView.findViewById(R.id.videoplayer);
    }

}
