/*
 * onCreate reads the city lists from assets, connects three adapters to the hot grid, the full
 * list and the search list, and hands the search box to CitySearchEditorActionListener, which
 * receives this activity. Every tap, from any of the three views, ends in pick, which sets the
 * result and closes the screen. search switches between the search list and the full list
 * depending on whether the keyword is empty.
 */
package com.grass.mh.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.city.list.CityGridAdapter;
import app.city.list.CityListAdapter;
import app.city.list.CityNameListAdapter;
import app.mine.chat.CitySearchEditorActionListener;

import base.listener.OnItemClickListener;

import com.androidx.lv.base.bean.CityEntity;
import com.androidx.lv.base.http.HttpUtils;
import com.grass.mh.databinding.ActivityCitySelectBinding;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks a city from the hot grid, the alphabetic list or a search, and returns its name as the
 * "city" extra with RESULT_OK.
 */
public class CitySelectActivity extends Activity implements OnItemClickListener {
    public ActivityCitySelectBinding binding;
    public CityGridAdapter gridAdapter;
    public CityListAdapter listAdapter;
    public CityNameListAdapter searchAdapter;

    /** The layout of assets/cities.json: the hot cities, and all cities ordered by initial. */
    static class CityData {
        /**
         * The field names must match the JSON keys hot and all for Gson to fill them.
         */
        List<CityEntity> hot;
        List<CityEntity> all;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCitySelectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CityData data;
        try (InputStreamReader in = new InputStreamReader(getAssets().open("cities.json"), StandardCharsets.UTF_8)) {
            data = HttpUtils.GSON.fromJson(in, CityData.class);
        } catch (IOException e) {
            // A missing or unreadable cities.json stops the screen at once instead of showing
            // empty lists.
            throw new IllegalStateException(e);
        }
        gridAdapter = new CityGridAdapter(this);
        gridAdapter.cities = data.hot;
        // Grid taps come back through onItemClick as positions in the hot list.
        gridAdapter.listener = this;
        binding.hotGrid.setAdapter(gridAdapter);
        listAdapter = new CityListAdapter(this);
        listAdapter.cities = data.all;
        binding.cityList.setAdapter(listAdapter);
        binding.cityList.setOnItemClickListener((parent, view, position, id) -> pick(listAdapter.cities.get(position)));
        searchAdapter = new CityNameListAdapter(this);
        binding.searchList.setAdapter(searchAdapter);
        binding.searchList.setOnItemClickListener((parent, view, position, id) -> pick(searchAdapter.cities.get(position)));
        binding.searchEdit.setOnEditorActionListener(new CitySearchEditorActionListener(this));
    }

    @Override
    public void onItemClick(View view, int position) {
        pick(gridAdapter.cities.get(position));
    }

    /** Shows the cities whose name contains the keyword; an empty keyword shows the full list again. */
    public static void search(CitySelectActivity activity, String keyword) {
        List<CityEntity> found = new ArrayList<>();
        for (CityEntity city : activity.listAdapter.cities) {
            // Only the name is lowercased, so the keyword must already be lowercase: par matches
            // Paris, but Par does not.
            if (city.getName().toLowerCase().contains(keyword)) {
                found.add(city);
            }
        }
        activity.searchAdapter.cities = found;
        activity.searchAdapter.notifyDataSetChanged();
        // An empty keyword matches every city, but the search list is then hidden and the full
        // list is shown instead.
        boolean searching = !keyword.isEmpty();
        activity.binding.searchList.setVisibility(searching ? View.VISIBLE : View.GONE);
        activity.binding.cityList.setVisibility(searching ? View.GONE : View.VISIBLE);
    }

    private void pick(CityEntity city) {
        setResult(RESULT_OK, new Intent().putExtra("city", city.getName()));
        finish();
    }
}
