/*
 * Runs a city search on the keyboard's search action: it hides the soft keyboard, normalises the
 * typed keyword and passes it to the city-select activity's static search.
 */
package app.mine.chat;

import android.content.Context;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.grass.mh.ui.mine.activity.CitySelectActivity;

public class CitySearchEditorActionListener implements TextView.OnEditorActionListener {

    public final CitySelectActivity activity;

    public CitySearchEditorActionListener(CitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            IBinder token = activity.binding.searchEdit.getWindowToken();
            // A null token means the field has no window, so hiding the keyboard is skipped.
            if (token != null) {
                InputMethodManager imeManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imeManager != null) {
                    imeManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
            // Trimmed and lower-cased, so "  Paris " is searched as "paris".
            final String keyword = this.activity.binding.searchEdit.getText().toString().trim().toLowerCase();
            CitySelectActivity.search(activity, keyword);
            // True consumes the search action; any other action returns false and falls through to
            // the default handling.
            return true;
        }
        return false;
    }

}
