/*
 * A single JUnit test used as a launcher. It starts BackendServer, builds an intent from the
 * extras property and opens the chosen activity from com.grass.mh.ui.mine.activity. It then runs
 * the main looper for two seconds of wall time. Last, it prints the visible text of the window's
 * view tree and the latest toast.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (see README): opens -Dscreen with -Dextras=key=value,... under Robolectric,
 * with the backend stand-in running, and prints what the screen shows after two seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRunner {
    @Test
    public void run() throws Exception {
        Backend.start();
        Intent intent = new Intent();
        for (String extra : System.getProperty("extras", "").split(",")) {
            // The split is on the first = only, so values may contain =. Entries without one are
            // skipped, including the empty entry when extras is unset. Digit-only values such as
            // userId=10001 become long extras, and everything else becomes a string.
            String[] kv = extra.split("=", 2);
            if (kv.length == 2 && kv[1].matches("-?[0-9]+")) {
                intent.putExtra(kv[0], Long.parseLong(kv[1]));
            } else if (kv.length == 2) {
                intent.putExtra(kv[0], kv[1]);
            }
        }
        // Without -Dscreen it opens CitySelectActivity. The name must be a class in this package
        // that extends Activity, or forName or asSubclass throws and the run fails.
        Class<? extends Activity> screen = Class.forName("com.grass.mh.ui.mine.activity."
                + System.getProperty("screen", "CitySelectActivity")).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        long end = System.currentTimeMillis() + 2000;
        // The condition turns true only after the deadline, so await idles the looper for about
        // two seconds, well inside its ten-second cap.
        Backend.await(() -> System.currentTimeMillis() > end);
        print(activity.getWindow().getDecorView(), "");
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static void print(View view, String indent) {
        // A view that is invisible or gone is skipped together with everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty text is printed.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof AdapterView) {
            // Items come from the adapter rather than from child views, so rows off screen print
            // too, each indented two more spaces.
            Adapter adapter = ((AdapterView<?>) view).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                print(adapter.getView(i, null, (ViewGroup) view), indent + "  ");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
