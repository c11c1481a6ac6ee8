/*
 * Supplies a ListView-style list of agent entries and shows only each entry's city name. Rows are
 * reused through the view-holder tag: a new row is inflated and its two text views are looked up
 * once, and later binds fetch them from the tag.
 */
package com.sydelix.ymat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydelix.ymat.R;
import com.sydelix.ymat.model.resp.AgentListResp;

import java.util.List;

public class SearchCityListAdapter extends BaseAdapter {
    private List<AgentListResp> cityEntities;
    private LayoutInflater inflater;

    public SearchCityListAdapter(Context mContext, List<AgentListResp> cityEntities) {

        this.cityEntities = cityEntities;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, giving a count of 0.
        return cityEntities == null ? 0 : cityEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return cityEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever entries are added or removed ahead
        // of a row.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.city_list_item_layout, null);
            holder.cityKeyTv = (TextView) convertView.findViewById(R.id.city_key_tv);
            holder.cityNameTv = (TextView) convertView.findViewById(R.id.city_name_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AgentListResp entity = cityEntities.get(position);
        // The key label is hidden on every bind, leaving only the city name visible.
        holder.cityKeyTv.setVisibility(View.GONE);
        holder.cityNameTv.setText(entity.getCity());
        return convertView;
    }

    private class ViewHolder {
        TextView cityNameTv;
        TextView cityKeyTv;
    }

}
