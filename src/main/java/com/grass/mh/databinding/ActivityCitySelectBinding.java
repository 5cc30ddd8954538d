/*
 * Inflates activity_city_select without a parent and looks up its four views once, so screens use
 * these fields instead of calling findViewById again.
 */
package com.grass.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import j0kx.s3hll.bejj.kt49g.d1786190376493195936.R;

/**
 * View binding of activity_city_select.
 */
public final class ActivityCitySelectBinding {
    private final View rootView;
    public final EditText searchEdit;
    public final GridView hotGrid;
    public final ListView searchList;
    public final ListView cityList;

    private ActivityCitySelectBinding(View rootView) {
        this.rootView = rootView;
        // A field stays null if the layout lacks that id.
        searchEdit = rootView.findViewById(R.id.search_edit);
        hotGrid = rootView.findViewById(R.id.hot_grid);
        searchList = rootView.findViewById(R.id.search_list);
        cityList = rootView.findViewById(R.id.city_list);
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityCitySelectBinding inflate(LayoutInflater inflater) {
        // The view is not attached to a parent; the caller passes getRoot to setContentView.
        return new ActivityCitySelectBinding(inflater.inflate(R.layout.activity_city_select, null, false));
    }
}
