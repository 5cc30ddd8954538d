/*
 * Binds city entities to rows that use the same item layout as the letter-grouped city list but
 * always hide the initial header, so only names show. The cities list starts empty, and callers
 * fill or replace it directly. Row views are reused through a holder stored in the view's tag.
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

public class CityNameListAdapter extends BaseAdapter {

    public Context context;
    public List<CityEntity> cities;
    public CityNameListAdapter(Context context) {
        this.context = context;
        cities = new ArrayList<>();
    }
    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityNameViewHolder holder;
        if (convertView == null) {
            holder = new CityNameViewHolder();
            convertView = View.inflate(context, R.layout.city_list_item_layout, null);
            holder.nameView = convertView.findViewById(R.id.city_name_tv);
            holder.keyView = convertView.findViewById(R.id.city_key_tv);
            convertView.setTag(holder);
        } else {
            holder = (CityNameViewHolder) convertView.getTag();
        }
        CityEntity city = cities.get(position);
        // The header is hidden on every bind, so each row, whether new or recycled, shows no
        // header whatever the layout's default is.
        holder.keyView.setVisibility(View.GONE);
        holder.nameView.setText(city.getName());
        return convertView;
    }

    public static class CityNameViewHolder {
        public TextView nameView;
        public TextView keyView;

    }

}
