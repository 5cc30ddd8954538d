/*
 * Binds city entities to list rows that show each city's name, with an upper-cased initial header
 * above the first row of each letter group. Rows are reused through a holder kept in the view's
 * tag. On each bind, the header's visibility is decided by comparing the row's initial with the
 * initial of the row just above it. The cities must therefore already be ordered so that each
 * initial forms one contiguous run.
 */
package app.city.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.androidx.lv.base.bean.CityEntity;

import j0kx.s3hll.bejj.kt49g.d1786190376493195936.R;

import java.util.ArrayList;
import java.util.List;

public class CityListAdapter extends BaseAdapter {

    public Context context;
    public List<CityEntity> cities;
    public CityListAdapter(Context context) {
        this.context = context;
        cities = new ArrayList<>();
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
        CityListViewHolder holder;
        if (convertView == null) {
            holder = new CityListViewHolder();
            convertView = View.inflate(context, R.layout.city_list_item_layout, null);
            holder.keyView = convertView.findViewById(R.id.city_key_tv);
            holder.nameView = convertView.findViewById(R.id.city_name_tv);
            convertView.setTag(holder);
        } else {
            holder = (CityListViewHolder) convertView.getTag();
        }
        CityEntity city = cities.get(position);
        // The header is reset to visible first, so a recycled row that last hid its header shows
        // it again; position 0 keeps this state because it has no row above it.
        holder.keyView.setVisibility(View.VISIBLE);
        holder.keyView.setText(city.getInitial().toUpperCase());
        holder.nameView.setText(city.getName());

        // Show the initial only on the first city of each letter group
        if (position >= 1) {
            // The comparison ignores case because both initials are upper-cased: initials "b",
            // "B", "c" show B at position 0, hide the header at position 1, and show C at position
            // 2.
            String lastCh = cities.get(position - 1).getInitial().toUpperCase();
            String currCh = city.getInitial().toUpperCase();
            if (lastCh.equals(currCh)) {
                holder.keyView.setVisibility(View.GONE);
            } else {
                holder.keyView.setVisibility(View.VISIBLE);
            }
        }
        return convertView;
    }



    public static class CityListViewHolder {
        public TextView nameView;
        public TextView keyView;

    }
}
