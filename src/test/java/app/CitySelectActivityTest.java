/*
 * Robolectric checks of CitySelectActivity's three ways to pick a city: the hot-city grid, the
 * lettered list and the search box. Each pick must end with the activity finishing, RESULT_OK set,
 * and the city name in the "city" extra. The tests reach into the activity's public binding and
 * adapters directly instead of going through layout lookups.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import app.city.list.CityListAdapter;

import com.grass.mh.ui.mine.activity.CitySelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CitySelectActivityTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets a freshly created,
     * started and resumed activity.
     */
    private final CitySelectActivity activity = Robolectric.setupActivity(CitySelectActivity.class);

    private void assertPicked(String city) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(city, shadowOf(activity).getResultIntent().getStringExtra("city"));
    }

    /**
     * Mimics typing into the box and then pressing the keyboard's search key, which is what
     * triggers the search.
     */
    private void search(String text) {
        activity.binding.searchEdit.setText(text);
        activity.binding.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void hotGridTapPicksThatCity() {
        // The activity's hot-city order is fixed, and position 1 of the grid is expected to be
        // Shanghai.
        activity.gridAdapter.getView(1, null, activity.binding.hotGrid).performClick();
        assertPicked("Shanghai");
    }

    @Test
    public void listShowsHeaderOnlyOnFirstCityOfEachLetterAndRowTapPicks() {
        // VISIBLE marks the first city under a letter. Rows 0, 2 and 4 each start a new letter
        // group, while rows 1 and 3 share the letter of the row before them.
        int[] expected = {View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.VISIBLE};
        View row = null;
        for (int i = 0; i < expected.length; i++) {
            // Passing the previous row back as convertView checks that a recycled row has its
            // header visibility reset, rather than kept from the earlier city.
            row = activity.listAdapter.getView(i, row, activity.binding.cityList);
            assertEquals("row " + i, expected[i], ((CityListAdapter.CityListViewHolder) row.getTag()).keyView.getVisibility());
        }
        // Row 3 is expected to be Beijing; position and id are both 3.
        activity.binding.cityList.performItemClick(row, 3, 3);
        assertPicked("Beijing");
    }

    @Test
    public void searchListsMatchesIgnoringSpacesAndCaseAndTapPicks() {
        // Leading and trailing spaces and upper case must not stop "shen" from matching exactly
        // one city.
        search("  SHEN ");
        assertEquals(View.VISIBLE, activity.binding.searchList.getVisibility());
        assertEquals(1, activity.searchAdapter.getCount());
        assertEquals("Shenzhen", activity.searchAdapter.cities.get(0).getName());
        // A null view is passed, so the pick from the search list is expected to depend on the
        // position alone.
        activity.binding.searchList.performItemClick(null, 0, 0);
        assertPicked("Shenzhen");
    }

    @Test
    public void searchWithNoMatchListsNone() {
        search("zzz");
        assertEquals(0, activity.searchAdapter.getCount());
    }
}
