/*
 * Closes the my-works screen on click by finishing the activity passed to the constructor.
 */
package app.mine.chat;

import android.view.View;

import com.grass.mh.ui.mine.activity.MyWorkActivity;

public final class MyWorkCloseListener implements View.OnClickListener {
    public final MyWorkActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public MyWorkCloseListener(MyWorkActivity myWorkActivity) {
        this.activity = myWorkActivity;
    }
}
