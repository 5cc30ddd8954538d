/*
 * Binds a list of city entities to a grid with one name label per cell, and reports taps on a
 * label to an optional click listener along with that cell's position. Callers set the public
 * cities and listener fields directly. Each cell view is inflated once and then reused through a
 * holder kept in the view's tag.
 */
package app.city.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import base.listener.OnItemClickListener;

import com.androidx.lv.base.bean.CityEntity;

import j0kx.s3hll.bejj.kt49g.d1786190376493195936.R;

import java.util.List;

public class CityGridAdapter extends BaseAdapter {
    /**
     * Stays null until a caller assigns it; while it is null, getCount reports zero, so no cells
     * are built.
     */
    public List<CityEntity> cities;
    public OnItemClickListener listener;
    public Context context;
    public CityGridAdapter(Context context) {
        this.context = context;
    }
    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities == null ? null : cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return cities == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityGridViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new CityGridViewHolder();
            convertView = View.inflate(context, R.layout.city_list_grid_item_layout, null);
            viewHolder.nameView = convertView.findViewById(R.id.city_list_grid_item_name_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (CityGridViewHolder) convertView.getTag();
        }

        // The click listener is set again on every bind, because a recycled view would otherwise
        // report the position it was first bound to.
        viewHolder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });

        CityEntity city = cities.get(position);
        viewHolder.nameView.setText(city.getName());
        return convertView;
    }


    public static class CityGridViewHolder {
        public TextView nameView;

    }

}
