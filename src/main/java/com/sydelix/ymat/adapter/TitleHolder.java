/*
 * ViewHolder that looks up the bannerTitle TextView once at creation and exposes it as title for
 * binding code.
 */
package com.sydelix.ymat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydelix.ymat.R;

public class TitleHolder extends RecyclerView.ViewHolder{
    public TextView title;

    public TitleHolder(View itemView) {
        super(itemView);

        title = itemView.findViewById(R.id.bannerTitle);
    }
}
