/*
 * CitySelectActivity implements it to learn which hot-grid cell was tapped, by position.
 */
package base.listener;

import android.view.View;

/**
 * Told which item of a list or grid was tapped.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
